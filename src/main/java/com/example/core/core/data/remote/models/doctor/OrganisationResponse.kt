/*
 * A network-shaped organisation record with all fields nullable, plus a converter that rebuilds it
 * from the locally stored OrganisationEntity. The converter parses the entity's serialised nested
 * fields back into objects and copies scalar fields across unchanged.
 */
package com.example.core.core.data.remote.models.doctor

import com.example.afyarekodui.data.remote.models.api.GetContactsResponse
import com.example.core.core.data.local.models.userProfile.OrganisationEntity
import com.example.core.core.data.remote.models.marketplace.GetServicesResponse
import com.example.core.core.data.remote.models.user_profile_auth.GetAddressResponse
import com.example.core.core.utils.Extensions.fromJson
import com.example.uppapp.core.data.remote.models.user_profile_auth.Account
import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse

data class OrganisationResponse(
    val account: Account? = null,
    val active: Boolean? = null,
    val address: GetAddressResponse? = null,
    val acc: Long? = null,
    val contacts: GetContactsResponse? = null,
    val services: GetServicesResponse? = null,
    val description: String? = null,
    val created: Long? = null,
    val id: Long? = null,
    val name: String? = null,
    val updated: Long? = null,
    val veirified: Boolean? = null,
):ApiResponse{
    companion object{
        fun fromOrganisationEntity(org: OrganisationEntity): OrganisationResponse{
            // The null-safe call keeps a null stored field null without calling fromJson. A
            // non-null field is turned into its typed object by fromJson with the given class.
            val account = org.account?.fromJson(Account::class.java)
            val active = org.active
            val acc = org.acc
            // Contacts, address and services are deserialised the same way as account. The order
            // of these steps does not matter, since none depends on another.
            val contacts = org.contacts?.fromJson(GetContactsResponse::class.java)
            val address = org.address?.fromJson(GetAddressResponse::class.java)
            val services = org.services?.fromJson(GetServicesResponse::class.java)
            val description = org.description
            val created = org.created
            val id = org.id
            val name = org.name
            val updated = org.updated
            val verified = org.veirified
            // Named arguments keep each value on its matching parameter, including verified going
            // into the veirified field.
            return OrganisationResponse(
                account = account,
                active = active,
                address = address,
                acc = acc,
                contacts = contacts,
                services = services,
                description = description,
                created = created,
                id = id,
                name = name,
                updated = updated,
                veirified = verified
            )
        }
    }
}
