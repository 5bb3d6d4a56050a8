/*
 * Parcelable holder for one account binding, written field by field and read back in the same
 * order.
 */
package com.melnebex.sdk.common.models

import android.os.Parcel
import android.os.Parcelable

data class OmniBindings(
        var bind_type: String? = "",
        var user_id: String? = "",
        var user_name: String? = "",
        var has_pass: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bind_type)
        parcel.writeString(user_id)
        parcel.writeString(user_name)
        // has_pass is sent as an int: true writes 1, and readInt() != 0 restores it.
        parcel.writeInt(if (has_pass) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OmniBindings> {
            override fun createFromParcel(parcel: Parcel): OmniBindings {
                // Reads follow the write order exactly; the nullable fields accept a null string.
                return OmniBindings(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<OmniBindings?> {
                return arrayOfNulls(size)
            }
        }
    }
}
