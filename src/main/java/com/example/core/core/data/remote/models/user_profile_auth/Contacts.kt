/*
 * Models one contact entry, with its type, address, primary and authentication flags, verification
 * state and timestamps, and lets it pass through an Android Parcel using a hand-written
 * Parcelable. writeToParcel and CREATOR.createFromParcel must use the same field order and
 * encoding, because a Parcel stores values with no names and a mismatch shifts every later read.
 */
package com.example.core.core.data.remote.models.user_profile_auth

import android.os.Parcel
import android.os.Parcelable
import com.example.core.core.data.remote.models.utils.BaseEntity
import com.google.gson.annotations.SerializedName

/**
 * Gson reads address from either a contact or an address key and writes it as contact. The created
 * and updated timestamps override members of BaseEntity.
 */
data class Contacts(
    val id: Long? = null,
    val type: String? = null,
    @SerializedName(value = "contact", alternate = ["address"])
    val address: String? = null,
    val primary: Boolean = false,
    val canAuthenticate: Boolean = false,
    val verified: Boolean? = null,
    override val created: Long?=null,
    override val updated: Long?=null,
): BaseEntity(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are written as a presence flag (0/1) followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(type)
        parcel.writeString(address)
        // Non-null booleans are written as a bare int, 1 for true and 0 for false, with no
        // presence flag.
        parcel.writeInt(if (primary) 1 else 0)
        parcel.writeInt(if (canAuthenticate) 1 else 0)
        if (verified == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (verified) 1 else 0)
        }
        if (created == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(created)
        }
        if (updated == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(updated)
        }
    }

    companion object CREATOR : Parcelable.Creator<Contacts> {
        /**
         * Reads values back in write order. Any non-zero int counts as true, and a presence flag
         * of 0 restores null without consuming a value.
         */
        override fun createFromParcel(parcel: Parcel): Contacts {
            return Contacts(
                id=if(parcel.readInt()==0) null else parcel.readLong(),
                type=parcel.readString(),
                address=parcel.readString(),
                primary=parcel.readInt()!=0,
                canAuthenticate=parcel.readInt()!=0,
                verified=if(parcel.readInt()==0) null else parcel.readInt()!=0,
                created=if(parcel.readInt()==0) null else parcel.readLong(),
                updated=if(parcel.readInt()==0) null else parcel.readLong()
                )
        }

        override fun newArray(size: Int): Array<Contacts?> {
            return arrayOfNulls(size)
        }
    }
}
