/*
 * Turns raw registration form fields into a RegisterAccountRequest. Missing names or password come
 * back as SimpleResource.Error. Otherwise it collects phone and email contacts, passes the
 * password and optional public key to encryptPassword, and wraps the assembled request in
 * SimpleResource.Success.
 */
package com.example.core.features.auth.domain.use_cases

import com.example.core.core.data.local.models.RSAKeyEntity
import com.example.core.core.data.remote.models.user_profile_auth.Contacts
import com.example.core.core.utils.SimpleResource
import com.example.uppapp.core.data.remote.models.user_profile_auth.Credential
import com.example.uppapp.core.data.remote.models.user_profile_auth.RegisterAccountRequest

import com.example.uppapp.core.utils.Constants
import javax.inject.Inject

class ArRegistrationRequestUseCase @Inject constructor() {



     operator fun invoke(
         countryCode:String?,
         countryPhoneCode:String?,
         phoneNumber:Long?,
         email:String?,
         password:String?,
         firstName:String?,
         secondName:String?,
         publicKey: RSAKeyEntity?

    ):SimpleResource<RegisterAccountRequest>{
       // An empty string counts as missing. Names are checked before the password, so input
       // lacking both reports only the names error.
       if(firstName.isNullOrEmpty() || secondName.isNullOrEmpty())
           return  SimpleResource.Error(message = "At least two names must be given")

            if(password.isNullOrEmpty())
                return SimpleResource.Error(message = "At password must be provided")

         val contacts= mutableListOf<Contacts>()
        /**
         * the phone contact value is the country phone code followed by the phone number
         * */
        phoneNumber?.let {
            // Example: code "+44" and number 7700900123 give "+447700900123". The number is a
            // Long, so it has no leading zeros.
            val fullPhoneNumber=countryPhoneCode+phoneNumber
            contacts.add(
                Contacts(
                    type = "Phone",
                    address = fullPhoneNumber,

                    )
            )}

        // Email is added only when non-empty and after the phone, so contacts holds zero to two
        // entries, phone first.
        if(!email.isNullOrEmpty()){
            contacts.add(
                Contacts(
                    type = "Email",
                    address = email,

                    )
            )
        }

            // The result is destructured by position: the first component fills secretEncrypted
            // and the second fills secret. The password is non-null and non-empty here because of
            // the earlier check.
            val (encryptedPassword, pass) =encryptPassword(password, publicKey)
            val  credentialModel=Credential(
                type = Constants.USER_ACCOUNT_TYPE,
                secret = pass,
                secretEncrypted = encryptedPassword,
                keyId = publicKey?.keyStoreId

            )

        // country carries the country code, falling back to an empty string when it is absent.
        val registrationRequest=RegisterAccountRequest(

            contacts= contacts,
            credential = credentialModel,
            firstName=firstName,
            lastName=secondName,
            country =countryCode ?: ""

        )
        return SimpleResource.Success(registrationRequest) }
    }
