/*
 * Carries an app id and an optional nested game configuration across Android Parcel boundaries.
 * writeToParcel writes the fields in a fixed order that createFromParcel reads back in the same
 * order. The nested config is written inline by its own writeToParcel and read back by
 * OmniGameConf.CREATOR, so both sides must agree on its layout.
 */
package com.melnebex.sdk.common.models

import android.os.Parcel
import android.os.Parcelable

data class OmniSDKConf(
    var app_id: String? = "",
    var game_config: OmniGameConf? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(app_id)
        // Nullable objects are preceded by a presence flag (0 = null, 1 = present)
        val gameConfig = game_config
        if (gameConfig == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            gameConfig.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OmniSDKConf> {
        override fun createFromParcel(parcel: Parcel): OmniSDKConf {
            // Arguments are read in write order: the id string, then the presence flag, then the
            // nested config's own fields only when the flag is non-zero.
            return OmniSDKConf(
                parcel.readString(),
                if (parcel.readInt() == 0) null else OmniGameConf.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<OmniSDKConf?> {
            return arrayOfNulls(size)
        }
    }
}
