package com.example.server

import com.example.core.core.data.remote.models.user_profile_auth.RSAKeyResponse
import com.example.uppapp.core.data.remote.models.user_profile_auth.Account
import com.example.uppapp.core.data.remote.models.user_profile_auth.LoginRequest
import com.example.uppapp.core.data.remote.models.user_profile_auth.LoginResponse
import com.example.uppapp.core.data.remote.models.user_profile_auth.RegisterAccountRequest
import com.example.uppapp.core.data.remote.models.user_profile_auth.RegisterAccountResponse
import com.example.uppapp.core.data.remote.models.user_profile_auth.User
import java.util.Base64
import javax.crypto.Cipher

/**
 * Part of the server stand-in (see AppServer): the RSA key, registration and login. Passwords come
 * encrypted with the public key of GET /rsa/ (or plain when the app had no key) and are checked
 * after decryption; register and login hand out the bearer token the other calls need.
 */
class ServerAccount(
    val user: User,
    val account: Account,
    val password: String,
    val identifiers: Set<String>
)

object AuthHandlers : Handlers {
    override fun register(server: AppServer) {
        server.route("GET", "/rsa/", open = true) {
            Reply.ok(
                RSAKeyResponse(
                    alg = "RSA",
                    enabled = true,
                    keyStoreId = server.rsaKeyStoreId,
                    publicKey = Base64.getEncoder().encodeToString(server.rsa.public.encoded)
                )
            )
        }

        server.route("POST", "auth/register", open = true) {
            val request = body(RegisterAccountRequest::class.java)
            val password = secret(server, request.credential?.secret, request.credential?.secretEncrypted, request.credential?.keyId)
                ?: throw ServerFailure(400, "A password must be given")
            val identifiers = request.contacts.mapNotNull { it.address?.trim()?.lowercase() }.toSet()
            if (identifiers.isEmpty()) throw ServerFailure(400, "An email or phone number must be given")
            if (server.accounts.values.any { account -> account.identifiers.any { it in identifiers } })
                throw ServerFailure(409, "An account with this email or phone number already exists")
            val id = server.nextId()
            val now = System.currentTimeMillis()
            val user = User(
                id = id,
                arcode = "AR$id",
                enabled = true,
                firstName = request.firstName,
                lastName = request.lastName,
                country = request.country,
                created = now,
                updated = now
            )
            val account = Account(id = server.nextId(), enabled = true, type = "Default", created = now, updated = now)
            server.accounts[id] = ServerAccount(user, account, password, identifiers + user.arcode!!.lowercase())
            Reply.ok(RegisterAccountResponse(server.issueToken(id), user, account, server.issueToken(id)))
        }

        server.route("POST", "auth/login", open = true) {
            val request = body(LoginRequest::class.java)
            val identifier = request.identifier?.trim()?.lowercase() ?: throw ServerFailure(400, "An identifier must be given")
            val password = secret(server, request.secret, request.secretEncrypted, request.keyId)
            val account = server.accounts.values.firstOrNull { identifier in it.identifiers }
            if (account == null || password != account.password) throw ServerFailure(401, "Wrong credentials")
            val id = account.user.id!!
            Reply.ok(LoginResponse(server.issueToken(id), account.user, account.account, server.issueToken(id)))
        }
    }

    // The clear password: the encrypted one decrypted with the server's key, else the plain one.
    private fun secret(server: AppServer, plain: String?, encrypted: String?, keyId: Long?): String? {
        if (encrypted == null) return plain
        if (keyId != null && keyId != server.rsaKeyStoreId) throw ServerFailure(400, "Unknown key")
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.DECRYPT_MODE, server.rsa.private)
        return try {
            String(cipher.doFinal(Base64.getDecoder().decode(encrypted)))
        } catch (e: Exception) {
            throw ServerFailure(400, "The password could not be read")
        }
    }
}
