/*
 * Carries an account's binding details and converts them to and from an Android Parcel.
 * writeToParcel and CREATOR.createFromParcel must use the same field order: four strings, then the
 * bindings list, then accId. Any change to one side must be mirrored on the other.
 */
package com.melnebex.sdk.common.beans.response

import android.os.Parcel
import android.os.Parcelable

import com.melnebex.sdk.common.models.OmniBindings

/**
 * 账号绑定信息响应
 */
data class OmniBindingInfoResp(var account: String = "",
                                        var id_card: String = "",
                                        var name: String = "",
                                        var server_time: String = "",
                                        var bindings: MutableList<OmniBindings>?,
                                        var accId: String? = ""): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * account, id_card, name and server_time are non-null here, so they always write real strings.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(account)
        out.writeString(id_card)
        out.writeString(name)
        out.writeString(server_time)
        val bindings = this.bindings
        // null marker, then size and each element without per-item markers
        if (bindings == null) {
            out.writeInt(0)
        } else {
            // An empty list still writes 1 and then size 0, so it comes back as an empty list
            // rather than null.
            out.writeInt(1)
            // The reader relies on this count: size 2 means exactly two OmniBindings are read
            // before accId.
            out.writeInt(bindings.size)
            for (item in bindings) {
                item.writeToParcel(out, flags)
            }
        }
        out.writeString(accId)
    }

    companion object CREATOR : Parcelable.Creator<OmniBindingInfoResp> {
        /**
         * Reads in write order. A null string becomes "" for the four non-null fields, while accId
         * can stay null.
         */
        override fun createFromParcel(parcel: Parcel): OmniBindingInfoResp {
            return OmniBindingInfoResp(
                    account = parcel.readString() ?: "",
                    id_card = parcel.readString() ?: "",
                    name = parcel.readString() ?: "",
                    server_time = parcel.readString() ?: "",
                    bindings = if (parcel.readInt() == 0) {
                        // A marker of 0 means bindings was null. Any other value means a size and
                        // its elements follow.
                        null
                    } else {
                        val size = parcel.readInt()
                        val list = ArrayList<OmniBindings>(size)
                        for (i in 0 until size) {
                            list.add(OmniBindings.CREATOR.createFromParcel(parcel))
                        }
                        list
                    },
                    accId = parcel.readString()
            )
        }

        /**
         * Returns an all-null array, as the Parcelable.Creator contract expects.
         */
        override fun newArray(size: Int): Array<OmniBindingInfoResp?> {
            return arrayOfNulls(size)
        }
    }
}
