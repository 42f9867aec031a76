/*
 * Models a file record and converts it between a local FileEntity, this network model and Android
 * Parcels. fromFileChildEnty rebuilds the nested location, directory and user objects from the
 * JSON text stored in the entity. writeToParcel and CREATOR.createFromParcel are a pair: the
 * reader consumes values in exactly the order the writer emits them. Adding or reordering a field
 * means changing both sides in the same way.
 */
package com.example.uppapp.core.data.remote.models.files

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.example.core.core.data.local.models.file.FileEntity
import com.example.core.core.data.remote.models.utils.BaseEntity
import com.example.core.core.utils.Extensions.fromJson
import com.example.uppapp.core.data.remote.models.location.Location
import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse
import com.example.uppapp.core.data.remote.models.user_profile_auth.User

data class FileChild(
		val id: Long?,
		val name: String?,
		val type: String?,
		val location: Location?,
		val systemName: String?,
		val isDeleted: Boolean? = false,
		val path: String?,
		val size: Long?,
		val directory: Directory?,
        val addedBy: User?,
		override val created: Long?,
		override val updated: Long?
): BaseEntity(), Parcelable, ApiResponse {

	companion object {

        /**
         * Builds a FileChild from a FileEntity; isDeleted is not passed, so it takes the default
         * false, and a null JSON column gives a null nested object.
         */
        fun fromFileChildEnty(file: FileEntity): FileChild {
            // Nested objects are stored as JSON strings in the local entity
            val location = file.location?.let { fromJson(it, Location::class.java) }
            val directory = file.directory?.let { fromJson(it, Directory::class.java) }
            val user = file.addedBy?.let { fromJson(it, User::class.java) }
            return FileChild(
                id = file.id,
                name = file.name,
                type = file.type,
                location = location,
                systemName = file.systemName,
                path = file.path,
                size = file.size,
                directory = directory,
                addedBy = user,
                created = file.created,
                updated = file.updated
            )
        }

		@JvmField
		val CREATOR = object: Parcelable.Creator<FileChild> {

			// Strings carry their own null marker, so they need no flag, while every other field
			// first reads the int flag; for example, a null id reads 0 and no Long follows.
			override fun createFromParcel(parcel: Parcel): FileChild = FileChild(
 					 if (parcel .readInt() == 0) null else parcel.readLong(),
					 parcel.readString(),
					 parcel.readString(),
					if (parcel .readInt() == 0) null else parcelableCreator<Location>().createFromParcel(parcel),
					parcel.readString(),
					if (parcel .readInt() == 0) null else  parcel.readInt()!=0,
					parcel.readString(),
					if (parcel .readInt() == 0) null else parcel.readLong(),
					if (parcel .readInt() == 0) null else parcelableCreator<Directory>().createFromParcel(parcel),
                   if (parcel .readInt() == 0) null else User.CREATOR.createFromParcel(parcel),
                   if (parcel .readInt() == 0) null else parcel.readLong(),
                   if (parcel .readInt() == 0) null else parcel.readLong()
           )

			override fun newArray(size: Int): Array<FileChild?> = arrayOfNulls<FileChild>(size)
		}
	}

	/**
	 * No file descriptors or other special objects are written, so the content flags are 0.
	 */
	override fun describeContents(): Int = 0

	// Each nullable field is preceded by a presence flag (0 = null, 1 = value follows)
	override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
			if (id == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeLong(id!!)
			}
			writeString(name)
			writeString(type)
			if (location == null) {
				writeInt(0)
			} else {
				writeInt(1)
				location.writeToParcel(out, flags)
			}
			writeString(systemName)
			// isDeleted takes two ints, the presence flag and then 1 or 0, so true writes 1,1 and
			// null writes only 0.
			if (isDeleted == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt((if (isDeleted!!) 1 else 0))
			}
			writeString(path)
			if (size == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeLong(size!!)
			}
			if (directory == null) {
				writeInt(0)
			} else {
				writeInt(1)
				 directory.writeToParcel(out, flags)
			}
            // The user is written with its own writeToParcel, and the read side relies on
            // User.CREATOR consuming the same layout.
            if (addedBy == null) {
                writeInt(0)
            } else {
                writeInt(1)
                 addedBy.writeToParcel(out, flags)
            }
		if (created == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(created!!)
        }
        if (updated == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(updated!!)
        }
    }
}
