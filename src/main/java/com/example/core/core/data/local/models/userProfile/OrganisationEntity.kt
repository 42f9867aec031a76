/*
 * Maps an organisation response onto an organisations table row. Scalar fields are copied
 * directly, while the nested account, contacts, services and address values are stored as
 * serialized text in the columns marked JSON.
 */
package com.example.core.core.data.local.models.userProfile

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.example.core.core.data.remote.models.doctor.OrganisationResponse
import com.example.core.core.utils.Extensions.toJson

@Entity(tableName = "organisations")
data class OrganisationEntity(
    @PrimaryKey(autoGenerate = false)
    val id: Long,
    val acc: Long? = null,
    val account: String? = null, // JSON
    val active: Boolean? = null,
    val contacts: String? = null, // JSON
    val description: String? = null,
    val services: String? = null, // JSON
    val created: Long? = null,
    val name: String? = null,
    val updated: Long? = null,
    val address: String? = null, // JSON
    val veirified: Boolean? = null
) {
    companion object {
        fun fromOrganisationResponse(org: OrganisationResponse): OrganisationEntity {
            // A response with a null id is stored under key 1, so all such responses share that
            // key. Nullable nested values skip toJson and stay null, and veirified is copied
            // unchanged.
            return OrganisationEntity(
                id = org.id ?: 1,
                acc = org.acc,
                account = org.account?.toJson(),
                active = org.active,
                contacts = org.contacts?.toJson(),
                address = org.address?.toJson(),
                description = org.description,
                services = org.services?.toJson(),
                created = org.created,
                name = org.name,
                updated = org.updated,
                veirified = org.veirified
            )
        }
    }
}
