/*
 * Moves a user's session state across Android Parcel boundaries. writeToParcel flattens every
 * field into a positional stream, and createFromParcel reads it back field by field. Both methods
 * must keep the same order and the same presence-flag convention, or later reads land on the wrong
 * bytes. Nested bindings and identity are written inline by their own writeToParcel and read by
 * their own CREATOR.
 */
package com.melnebex.sdk.common.models

import android.os.Parcel
import android.os.Parcelable

data class OmniUser(
    var accId: String? = "",
    var accToken: String? = "",
    var bindings: List<OmniBindings>?,
    var openId: String? = "",
    var identity: OmniIdentity?,
    var isNewReg: Boolean,
    var serverTime: Int?,
    var omniId: String? = "",
    var omniToken: String? = "",
    var expireTime: Int?,
    var isActive: Boolean = false,
    var loginType: String? = "",
    var currentUserName: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accId)
        parcel.writeString(accToken)
        // Nullable values are preceded by a presence flag (0 = null, 1 = present)
        val bindingList = bindings
        if (bindingList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count follows the flag so the reader knows how many entries to read. For
            // example, two bindings write 1, 2, then two binding payloads. An empty list writes 1,
            // 0 and is read back as an empty list, not null.
            parcel.writeInt(bindingList.size)
            for (binding in bindingList) {
                binding.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(openId)
        val userIdentity = identity
        if (userIdentity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            userIdentity.writeToParcel(parcel, flags)
        }
        // Booleans are stored as ints, 1 for true and 0 for false; the reader treats any non-zero
        // value as true.
        parcel.writeInt(if (isNewReg) 1 else 0)
        val serverTimeValue = serverTime
        if (serverTimeValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A null serverTime writes only the flag, so the parcel holds one int instead of two.
            parcel.writeInt(serverTimeValue)
        }

        parcel.writeString(omniId)
        parcel.writeString(omniToken)
        val expireTimeValue = expireTime
        if (expireTimeValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(expireTimeValue)
        }
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeString(loginType)
        parcel.writeString(currentUserName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR because Parcelable lookup expects a creator under that name.
     */
    companion object CREATOR : Parcelable.Creator<OmniUser> {
        override fun createFromParcel(parcel: Parcel): OmniUser {
            val accId = parcel.readString()
            val accToken = parcel.readString()
            val bindings: List<OmniBindings>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // The list capacity comes from the count read from the parcel, so a corrupted
                // count directly sizes this allocation.
                val list = ArrayList<OmniBindings>(size)
                for (i in 0 until size) {
                    list.add(OmniBindings.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val openId = parcel.readString()
            val identity = if (parcel.readInt() == 0) null else OmniIdentity.CREATOR.createFromParcel(parcel)
            val isNewReg = parcel.readInt() != 0
            val serverTime = if (parcel.readInt() == 0) null else parcel.readInt()
            val omniId = parcel.readString()
            val omniToken = parcel.readString()
            // The condition is inverted compared with serverTime, but the meaning is the same: a
            // non-zero flag means the int that follows is read.
            val expireTime = if (parcel.readInt() != 0) parcel.readInt() else null
            val isActive = parcel.readInt() != 0
            val loginType = parcel.readString()
            val currentUserName = parcel.readString()
            // Values are passed by position in constructor order. This order happens to match the
            // parcel read order, so reordering either one silently swaps fields of the same type.
            return OmniUser(
                accId,
                accToken,
                bindings,
                openId,
                identity,
                isNewReg,
                serverTime,
                omniId,
                omniToken,
                expireTime,
                isActive,
                loginType,
                currentUserName
            )
        }

        override fun newArray(size: Int): Array<OmniUser?> {
            return arrayOfNulls(size)
        }
    }
}
