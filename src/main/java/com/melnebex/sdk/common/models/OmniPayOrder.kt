/*
 * Carries the game's pay request (count, product id, game info) through an Intent as a Parcelable.
 * writeToParcel and CREATOR must keep the same field order.
 */
package com.melnebex.sdk.common.models

import android.os.Parcel
import android.os.Parcelable

/**
 * The order the game asks to pay, carried to the pay screen inside RouterInfo.
 */
data class OmniPayOrder(
        var count: Int = 1,
        var productId: String? = null,
        var gameInfo: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(count)
        parcel.writeString(productId)
        parcel.writeString(gameInfo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OmniPayOrder> {
            override fun createFromParcel(parcel: Parcel): OmniPayOrder {
                // Reads the fields back in write order: count, then productId, then gameInfo. A
                // mismatch would swap the two strings.
                return OmniPayOrder(parcel.readInt(), parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<OmniPayOrder?> {
                return arrayOfNulls(size)
            }
        }
    }
}
