/*
 * Initialization settings held in a Parcelable data class of ten mutable properties, with strings
 * defaulting to empty and two booleans. writeToParcel and createFromParcel must keep one identical
 * field order, so adding a field means changing both methods.
 */
package com.melnebex.sdk.common.dto

import android.os.Parcel
import android.os.Parcelable

data class OmniSDKInitDto(
    var env_id: String? = "",
    var lang: String? = "",
    var server_id: String? = "",
    var volc_app_id: String? = "",
    var oaid_pubkey: String? = "",
    var appflyer_app_key: String? = "",
    var needLogToLocal: Boolean = false,
    var showMobileLog: Boolean = true,
    var facebookId: String? = "",
    var facebookSecToken: String? = ""
) : Parcelable {

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeString(env_id)
        parcel.writeString(lang)
        parcel.writeString(server_id)
        parcel.writeString(volc_app_id)
        parcel.writeString(oaid_pubkey)
        parcel.writeString(appflyer_app_key)
        // Booleans are stored as Int; for example, needLogToLocal = true is written as 1.
        parcel.writeInt(if (needLogToLocal) 1 else 0)
        parcel.writeInt(if (showMobileLog) 1 else 0)
        parcel.writeString(facebookId)
        parcel.writeString(facebookSecToken)
    }

    /**
     * The companion object is named CREATOR so that it compiles to the static CREATOR field that
     * Android's Parcelable lookup expects.
     */
    companion object CREATOR : Parcelable.Creator<OmniSDKInitDto> {
        override fun createFromParcel(parcel: Parcel): OmniSDKInitDto {
            // Each field is read in write order. readInt() != 0 turns 1 back into true, and a null
            // read for a string stays null instead of falling back to the empty default.
            return OmniSDKInitDto(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an all-null array of the requested size.
         */
        override fun newArray(size: Int): Array<OmniSDKInitDto?> {
            return arrayOfNulls(size)
        }
    }
}
