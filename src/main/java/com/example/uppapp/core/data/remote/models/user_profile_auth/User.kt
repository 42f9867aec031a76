/*
 * Models a user account from the remote API and lets it be passed between Android components as a
 * Parcelable. A companion factory builds a User from a stored PatientEntity and parses its two
 * JSON-string fields back into typed objects. writeToParcel flattens the fields in a fixed order.
 * The private Parcel constructor, reached through CREATOR, reads them back in that same order, so
 * both sides must change together.
 */
package com.example.uppapp.core.data.remote.models.user_profile_auth

import android.os.Parcel
import android.os.Parcelable
import com.example.core.core.data.local.models.doctor_patient.PatientEntity
import com.example.core.core.data.remote.models.utils.BaseEntity
import com.example.core.core.data.remote.models.utils.GetStringList
import com.example.core.core.utils.Extensions.fromJson

data class User(
    val id: Long? = 0L,
    val arcode: String? = null,
    val enabled: Boolean = false,
    val firstName: String? = null,
    val lastName: String? = null,
    val otherNames: GetStringList? = null,
    val linkedAccounts: GetLinkedAccountResponse? = null,
    val profilePicture: Long? = null,
    val country: String? = null,
    val referralCode: String? = null,
    val referrer: String? = null,
    val bc_wallet: String? = null,
    override val created: Long? = null,
    override val updated: Long? = null
) : BaseEntity(), ApiResponse, Parcelable {

    companion object{
        /**
         * Copies each field across by name. otherNames and linkedAccounts are held as JSON text in
         * the entity, so they are parsed here, and a null string stays null through the safe call
         * instead of reaching fromJson.
         */
        fun fromPatientEntity(patientEntity: PatientEntity): User {
            return User(
                id = patientEntity.id,
                firstName = patientEntity.firstName,
                lastName = patientEntity.lastName,
                otherNames = patientEntity.otherNames?.fromJson(GetStringList::class.java),
                referralCode = patientEntity.referralCode,
                arcode = patientEntity.arcode,
                linkedAccounts = patientEntity.linkedAccounts?.fromJson(GetLinkedAccountResponse::class.java),
                enabled = patientEntity.enabled,
                bc_wallet = patientEntity.bcWallet,
                country = patientEntity.country,
                profilePicture = patientEntity.profilePicture,
                referrer = patientEntity.referrer,
                created = patientEntity.created,
                updated = patientEntity.updated
            )
        }
         @JvmField
         val CREATOR = object : Parcelable.Creator<User> {
             override fun createFromParcel(parcel: Parcel): User {
                 return User(parcel)
             }

             override fun newArray(size: Int): Array<User?> {
                 return arrayOfNulls(size)
             }
         }
    }


    // Nullable longs are read as a presence flag followed by the value
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as GetStringList?,
        parcel.readSerializable() as GetLinkedAccountResponse?,
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes 0 for null, or 1 followed by the value; for example, id 42 becomes int 1 then
        // long 42. The constructor checks the flag before reading a long, so dropping it would
        // misalign every later field.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(arcode)
        // The Boolean is stored as int 1 or 0 and read back with nonzero meaning true.
        parcel.writeInt(if (enabled) 1 else 0)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        // Both nested objects go through Java serialization and are cast back to their types when
        // read.
        parcel.writeSerializable(otherNames)
        parcel.writeSerializable(linkedAccounts)
        if (profilePicture == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(profilePicture)
        }
        parcel.writeString(country)
        parcel.writeString(referralCode)
        parcel.writeString(referrer)
        parcel.writeString(bc_wallet)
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

    /**
     * Zero means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
