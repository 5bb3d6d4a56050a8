/*
 * Parcelable for identity data: age_level followed by two flags, with each flag stored as an int.
 */
package com.melnebex.sdk.common.models

import android.os.Parcel
import android.os.Parcelable

data class OmniIdentity(
        var age_level: Int,
        var is_rn: Boolean,
        var is_adult: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(age_level)
        // Flags are written as 1 or 0; on read, any nonzero value is true.
        parcel.writeInt(if (is_rn) 1 else 0)
        parcel.writeInt(if (is_adult) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OmniIdentity> {
            override fun createFromParcel(parcel: Parcel): OmniIdentity {
                // The argument order matches the write order: age_level, is_rn, then is_adult.
                // Swapping the reads would mix up the flags.
                return OmniIdentity(parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<OmniIdentity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
