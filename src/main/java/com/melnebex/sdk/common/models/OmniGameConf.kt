/*
 * Parcelable wrapper for a single game_id, written and read as one int.
 */
package com.melnebex.sdk.common.models

import android.os.Parcel
import android.os.Parcelable

data class OmniGameConf(var game_id: Int = 0) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(game_id)
    }

    /**
     * Returns 0 because no file descriptors are carried.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OmniGameConf> {
            override fun createFromParcel(parcel: Parcel): OmniGameConf {
                // Mirrors writeToParcel; any added field needs the same order in both methods.
                return OmniGameConf(parcel.readInt())
            }

            override fun newArray(size: Int): Array<OmniGameConf?> {
                return arrayOfNulls(size)
            }
        }
    }
}
