/*
 * Carries routing data such as the source activity ID, user, pay order, login type, session ID,
 * init data and a string list between Android components as a Parcelable. writeToParcel writes the
 * fields in a fixed order, and CREATOR reads them back in that same order. Reordering or adding a
 * field in one of the two without the other shifts every later read.
 */
package com.melnebex.sdk.common.router

import android.os.Parcel
import android.os.Parcelable

import com.melnebex.sdk.common.models.OmniPayOrder
import com.melnebex.sdk.common.models.OmniUser

data class RouterInfo(
        var mFrom: Int = 0,                 //请求来源的activityID
        var omniUser: OmniUser? = null,     //登录的用户信息
        var payOrder: OmniPayOrder? = null, //支付订单信息
        var mLoginType: String? = null,     //路由登录类型，不同与账号中心的登录类型
        var session_id: String? = null,     //登录session_id
        var initData: String? = null,
        var listData: List<String>? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RouterInfo> = object : Parcelable.Creator<RouterInfo> {
            override fun createFromParcel(parcel: Parcel): RouterInfo {
                // The arguments follow the write order exactly. For a nullable object, an int flag
                // is read first: 0 means null, and anything else means the object's own parcel
                // data follows.
                return RouterInfo(
                        parcel.readInt(),
                        if (parcel.readInt() == 0) null else OmniUser.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else OmniPayOrder.CREATOR.createFromParcel(parcel),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.createStringArrayList())
            }

            override fun newArray(size: Int): Array<RouterInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(mFrom)
        // Writes flag 1 followed by the user's own parcel data, or just 0 when omniUser is null.
        // The run block returns Unit, not null, so the elvis branch runs only for a null user.
        omniUser?.run {
            out.writeInt(1)
            writeToParcel(out, flags)
        } ?: out.writeInt(0)
        payOrder?.run {
            out.writeInt(1)
            writeToParcel(out, flags)
        } ?: out.writeInt(0)
        out.writeString(mLoginType)
        out.writeString(session_id)
        out.writeString(initData)
        // Pairs with createStringArrayList on the read side, so a null list comes back as null and
        // a list comes back as an ArrayList.
        out.writeStringList(listData)
    }

}
