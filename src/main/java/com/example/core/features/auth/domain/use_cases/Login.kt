/*
 * Logs a user in. An empty identifier or password is rejected with SimpleResource.Error. Otherwise
 * it passes the password and optional public key to encryptPassword, builds a LoginRequest from
 * both password forms and the key's keyStoreId, and returns whatever repository.loginUser yields.
 */
package com.example.core.features.auth.domain.use_cases

import com.example.core.core.data.local.models.RSAKeyEntity
import com.example.core.core.domain.repositories.MainRepository
import com.example.core.core.utils.SimpleResource
import com.example.uppapp.core.data.remote.models.user_profile_auth.LoginRequest
import com.example.uppapp.core.data.remote.models.user_profile_auth.LoginResponse

import com.example.uppapp.core.utils.Constants
import javax.inject.Inject

class Login @Inject constructor(private  val repository: MainRepository) {

  suspend  operator fun invoke(identifier:String, password:String, publicKey: RSAKeyEntity?): SimpleResource<LoginResponse>{
        // The identifier is checked before the password, so when both are empty only the
        // identifier message is returned.
        if (identifier.isEmpty()){
           return SimpleResource.Error<LoginResponse>(message = "An email or phone number must be given")
        }
        if (password.isEmpty()){
            return SimpleResource.Error<LoginResponse>(message = "The password must be given")
        }

      // publicKey may be null, and then keyId below is sent as null.
      val encryptionResult =encryptPassword(password,publicKey)
     val request=LoginRequest(
          type = Constants.USER_ACCOUNT_TYPE,
          identifier = identifier,
          secret = encryptionResult.password,
          secretEncrypted = encryptionResult.encryptedPassword,
          keyId = publicKey?.keyStoreId,
      )

        return repository.loginUser(request)
    }


}
