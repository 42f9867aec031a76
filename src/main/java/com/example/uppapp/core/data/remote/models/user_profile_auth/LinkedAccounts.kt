/*
 * Makes a linked account record passable through an Android Parcel with hand-written
 * serialization. writeToParcel and the CREATOR companion must keep the exact same field order: id,
 * account, role, permissions, created, updated.
 */
package com.example.uppapp.core.data.remote.models.user_profile_auth

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import com.example.core.core.data.remote.models.utils.BaseEntity

data class LinkedAccounts(
    val id: Long? = null,
    val account: Account? = null,
    val role: String? = null,
    val permissions: AccountPermissionsResponse? = null,
    override val created: Long? = null,
    override val updated: Long? = null
) : BaseEntity(), Parcelable {
    /**
     * Each nullable field other than role is written as an int presence flag: 0 for null, or 1
     * followed by the value. For example, an id of 5 writes 1 and then 5L, while a null id writes
     * only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        if (account == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested account is written inline, so the Account creator used on read must
            // consume exactly what this call writes.
            account.writeToParcel(parcel, flags)
        }
        // Role needs no flag because writeString and readString carry null themselves.
        parcel.writeString(role)
        if (permissions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            permissions.writeToParcel(parcel, flags)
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

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LinkedAccounts> {
        override fun createFromParcel(parcel: Parcel): LinkedAccounts {
            // Arguments are positional, so each readInt flag check must stay in the constructor's
            // parameter order.
            return LinkedAccounts(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcelableCreator<Account>().createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<AccountPermissionsResponse>().createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<LinkedAccounts?> {
            return arrayOfNulls(size)
        }
    }
}
