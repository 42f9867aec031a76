package com.example.server

import com.example.afyarekodui.data.remote.models.api.GetContactsResponse
import com.example.core.core.data.remote.models.user_profile_auth.Contacts
import com.example.core.core.data.remote.models.user_profile_auth.CountriesResponseItem
import com.example.core.core.data.remote.models.user_profile_auth.GetAccessToken
import com.example.core.core.data.remote.models.user_profile_auth.RSAKeyResponse
import com.example.uppapp.core.data.remote.models.doctor.DoctorPrivateProfile
import com.example.uppapp.core.data.remote.models.user_profile_auth.Account
import com.example.uppapp.core.data.remote.models.user_profile_auth.CheckVerificationRequest
import com.example.uppapp.core.data.remote.models.user_profile_auth.CheckVerificationResponse
import com.example.uppapp.core.data.remote.models.user_profile_auth.CountriesResponse
import com.example.uppapp.core.data.remote.models.user_profile_auth.LoginRequest
import com.example.uppapp.core.data.remote.models.user_profile_auth.LoginResponse
import com.example.uppapp.core.data.remote.models.user_profile_auth.PasswordResetNewPasswordRequest
import com.example.uppapp.core.data.remote.models.user_profile_auth.PasswordResetResponse
import com.example.uppapp.core.data.remote.models.user_profile_auth.RegisterAccountRequest
import com.example.uppapp.core.data.remote.models.user_profile_auth.RegisterAccountResponse
import com.example.uppapp.core.data.remote.models.user_profile_auth.ResetPasswordIdentifierRequest
import com.example.uppapp.core.data.remote.models.user_profile_auth.ResetPasswordLinkSentResponse
import com.example.uppapp.core.data.remote.models.user_profile_auth.SendVerificationCodeRequest
import com.example.uppapp.core.data.remote.models.user_profile_auth.SendVerificationCodeResponse
import com.example.uppapp.core.data.remote.models.user_profile_auth.SwitchRequest
import com.example.uppapp.core.data.remote.models.user_profile_auth.UpdateContactInfoRequest
import com.example.uppapp.core.data.remote.models.user_profile_auth.User
import java.security.SecureRandom
import java.util.Base64
import java.util.UUID
import javax.crypto.Cipher

/**
 * Part of the server stand-in (see AppServer): the RSA key, registration, login, switching between
 * linked accounts and into doctor mode, access tokens for linked accounts, contacts and their
 * verification codes, identifier look-up, password reset and the country list. Passwords come
 * encrypted with the public key of GET /rsa/ (or plain when the app had no key) and are checked
 * after decryption; register and login hand out the bearer token the other calls need.
 *
 * Kept in the store: each user's contacts (table "contacts"), the users one may act for (table
 * "linkedUsers", user id to user id), the doctor-mode session (table "session", key 0); in the
 * global store the verification codes that were "sent" ("verificationCodes"), the password reset
 * tokens that were "mailed" ("passwordResets") and the countries ("countries").
 */
class ServerAccount(
    var user: User,
    val account: Account,
    var password: String,
    var identifiers: Set<String>
)

/** A verification code sent to a contact's address. */
data class VerificationCode(val address: String, val code: String, val userId: Long, val created: Long)

/** A password reset token sent to a user. */
data class PasswordReset(val token: String, val userId: Long, val created: Long)

/**
 * Doctor mode, entered through auth/switch with the id of the caller's doctor profile (and an
 * organisation it belongs to).
 */
data class DoctorSession(val doctorId: Long, val orgId: Long?, val account: Account)

object AuthHandlers : Handlers {
    private const val CODE_LIFETIME = 10 * 60 * 1000L
    private val random = SecureRandom()

    override fun register(server: AppServer) {
        // The countries the app offers at registration and login; tests may add more.
        server.global.table<CountriesResponseItem>("countries").apply {
            put(1, CountriesResponseItem(listOf("+254"), "Kenya", "KE"))
            put(2, CountriesResponseItem(listOf("+256"), "Uganda", "UG"))
            put(3, CountriesResponseItem(listOf("+255"), "Tanzania", "TZ"))
            put(4, CountriesResponseItem(listOf("+234"), "Nigeria", "NG"))
            put(5, CountriesResponseItem(listOf("+44"), "United Kingdom", "GB"))
            put(6, CountriesResponseItem(listOf("+1"), "United States", "US"))
        }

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

        server.route("GET", "authConstants/countries", open = true) {
            Reply.ok(CountriesResponse().apply { addAll(server.global.table<CountriesResponseItem>("countries").values) })
        }

        server.route("POST", "auth/register", open = true) {
            val request = body(RegisterAccountRequest::class.java)
            if (request.contacts.none { !it.address.isNullOrBlank() })
                throw ServerFailure(400, "An email or phone number must be given")
            val account = createAccount(server, request)
            val id = account.user.id!!
            Reply.ok(RegisterAccountResponse(server.issueToken(id), account.user, account.account, server.issueToken(id)))
        }

        server.route("POST", "auth/login", open = true) {
            val request = body(LoginRequest::class.java)
            val identifier = request.identifier?.trim()?.lowercase() ?: throw ServerFailure(400, "An identifier must be given")
            val password = secret(server, request.secret, request.secretEncrypted, request.keyId)
            // A phone number counts by its digits: the app's phone login joins the chosen country code
            // and the number field, which starts with "+" as well ("+254" + "+712345678").
            val phone = identifier.takeIf { it.matches(Regex("[+0-9 ]+")) }?.let { "+" + it.filter(Char::isDigit) }
            val account = server.accounts.values.firstOrNull { identifier in it.identifiers || phone in it.identifiers }
            if (account == null || password != account.password) throw ServerFailure(401, "Wrong credentials")
            val id = account.user.id!!
            server.dataOf(id).table<DoctorSession>("session").clear()
            Reply.ok(LoginResponse(server.issueToken(id), account.user, account.account, server.issueToken(id)))
        }

        // To a linked account (accountId), or into doctor mode (doctorId, organisationId).
        server.route("POST", "auth/switch") {
            val request = body(SwitchRequest::class.java)
            when {
                request.accountId != null -> {
                    val target = accountById(server, request.accountId)
                    val targetId = target.user.id!!
                    if (!canActFor(server, userId, targetId)) throw ServerFailure(403, "Not linked to this account")
                    server.dataOf(targetId).table<DoctorSession>("session").clear()
                    Reply.ok(LoginResponse(server.issueToken(targetId), target.user, target.account, server.issueToken(targetId)))
                }
                request.doctorId != null -> {
                    val me = accountOf(server, userId)
                    if (server.global.table<DoctorPrivateProfile>("doctorPrivateProfiles")[userId]?.id != request.doctorId)
                        throw ServerFailure(403, "Not this doctor")
                    if (request.organisationId != null && !MarketplaceHandlers.isOrgMember(server, request.organisationId, userId))
                        throw ServerFailure(403, "Not a member of this organisation")
                    val now = System.currentTimeMillis()
                    val session = DoctorSession(
                        request.doctorId, request.organisationId,
                        Account(id = server.nextId(), enabled = true, type = "Doctor", created = now, updated = now)
                    )
                    data.table<DoctorSession>("session")[0L] = session
                    Reply.ok(LoginResponse(server.issueToken(userId), me.user, session.account, server.issueToken(userId)))
                }
                else -> throw ServerFailure(400, "An account or a doctor must be given")
            }
        }

        // The token with which the signed-in user acts for a linked account (sent back as ACCESS-TOKEN).
        // The app passes the linked account's id under the name userId; a user id is taken too.
        server.route("GET", "auth/accessToken") {
            val id = query("userId")?.toLongOrNull() ?: throw ServerFailure(400, "A user must be given")
            val targetId = accountById(server, id).user.id!!
            if (!canActFor(server, userId, targetId)) throw ServerFailure(403, "Not linked to this account")
            val token = server.issueToken(targetId)
            Reply.ok(GetAccessToken(accessToken = token, accessTokenV2 = token))
        }

        server.route("GET", "auth/checkIdentifier") {
            val identifier = query("query")?.trim()?.lowercase() ?: throw ServerFailure(400, "An identifier must be given")
            val account = server.accounts.values.firstOrNull { identifier in it.identifiers }
                ?: throw ServerFailure(404, "No user with this identifier")
            Reply.ok(account.user)
        }

        server.route("GET", "/auth/contacts") {
            Reply.ok(GetContactsResponse().apply { addAll(contactsOf(server, subjectId).values) })
        }

        // Adds a contact (no id) or changes one; a changed address is unverified again.
        server.route("POST", "auth/updateContactInfo") {
            val request = body(UpdateContactInfoRequest::class.java)
            val ownerId = subjectId
            val address = request.contact.trim()
            if (address.isEmpty()) throw ServerFailure(400, "Contact can not be blank")
            if (server.accounts.values.any { it.user.id != ownerId && address.lowercase() in it.identifiers })
                throw ServerFailure(400, "Contact already exists")
            val contacts = contactsOf(server, ownerId)
            val now = System.currentTimeMillis()
            val old = request.id?.let { contacts[it] ?: throw ServerFailure(404, "No such contact") }
            val id = old?.id ?: server.nextId()
            if (request.primary) contacts.replaceAll { _, c -> c.copy(primary = false) }
            contacts[id] = Contacts(
                id = id,
                type = request.type,
                address = address,
                primary = request.primary,
                canAuthenticate = request.canAuthenticate,
                verified = old?.verified == true && old.address.equals(address, ignoreCase = true),
                created = old?.created ?: now,
                updated = now
            )
            refreshIdentifiers(server, ownerId)
            Reply.ok(accountOf(server, ownerId).user)
        }

        // "Sends" a code to a contact of the caller or of a user the caller acts for; 406 while an
        // earlier code is still good.
        server.route("POST", "auth/sendVerification") {
            val address = body(SendVerificationCodeRequest::class.java).address.trim()
            val ownerId = (listOf(userId) + linkedUsers(server, userId).keys).firstOrNull { id ->
                contactsOf(server, id).values.any { it.address.equals(address, ignoreCase = true) }
            } ?: throw ServerFailure(404, "No such contact")
            val codes = server.global.table<VerificationCode>("verificationCodes")
            val now = System.currentTimeMillis()
            synchronized(codes) {
                codes.values.removeIf { now - it.created > CODE_LIFETIME }
                if (codes.values.any { it.address.equals(address, ignoreCase = true) })
                    throw ServerFailure(406, "A code was already sent to this contact")
                codes[server.nextId()] = VerificationCode(address, "%06d".format(random.nextInt(1_000_000)), ownerId, now)
            }
            Reply.ok(SendVerificationCodeResponse("A verification code was sent to $address"))
        }

        server.route("POST", "auth/checkVerification") {
            val request = body(CheckVerificationRequest::class.java)
            val codes = server.global.table<VerificationCode>("verificationCodes")
            val now = System.currentTimeMillis()
            val sent = synchronized(codes) {
                codes.entries.firstOrNull {
                    it.value.address.equals(request.address.trim(), ignoreCase = true) && it.value.code == request.code.trim() &&
                        now - it.value.created <= CODE_LIFETIME
                }?.also { codes.remove(it.key) }?.value
            } ?: throw ServerFailure(400, "Invalid verification code")
            contactsOf(server, sent.userId).replaceAll { _, c ->
                if (c.address.equals(sent.address, ignoreCase = true)) c.copy(verified = true, updated = now) else c
            }
            Reply.ok(CheckVerificationResponse(verified = true))
        }

        server.route("POST", "/auth/resetToken", open = true) {
            val identifier = body(ResetPasswordIdentifierRequest::class.java).identifier?.trim()?.lowercase()
                ?: throw ServerFailure(400, "An identifier must be given")
            val account = server.accounts.values.firstOrNull { identifier in it.identifiers }
                ?: throw ServerFailure(404, "No user with this identifier")
            val token = UUID.randomUUID().toString()
            server.global.table<PasswordReset>("passwordResets")[server.nextId()] =
                PasswordReset(token, account.user.id!!, System.currentTimeMillis())
            Reply.ok(ResetPasswordLinkSentResponse(token))
        }

        // The reset token comes as a bearer value.
        server.route("POST", "/reset", open = true) {
            val resets = server.global.table<PasswordReset>("passwordResets")
            val sent = request.headers.values("Authorization").map { it.removePrefix("Bearer ").trim() }
            val reset = synchronized(resets) {
                resets.entries.firstOrNull { it.value.token in sent }?.also { resets.remove(it.key) }?.value
            } ?: throw ServerFailure(404, "Unknown reset token")
            val request = body(PasswordResetNewPasswordRequest::class.java)
            val password = secret(server, request.secret, request.secretEncrypted, request.keyId)
                ?: throw ServerFailure(400, "A password must be given")
            accountOf(server, reset.userId).password = password
            Reply.ok(PasswordResetResponse(success = true))
        }
    }

    /**
     * A new user with a Default account, its contacts and password (encrypted or plain); 400 when
     * a contact belongs to someone already.
     */
    fun createAccount(server: AppServer, request: RegisterAccountRequest): ServerAccount {
        val password = secret(server, request.credential?.secret, request.credential?.secretEncrypted, request.credential?.keyId)
            ?: throw ServerFailure(400, "A password must be given")
        val given = request.contacts.filter { !it.address.isNullOrBlank() }
        val addresses = given.map { it.address!!.trim().lowercase() }.toSet()
        if (server.accounts.values.any { account -> account.identifiers.any { it in addresses } })
            throw ServerFailure(400, "Contact already exists")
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
        val contacts = contactsOf(server, id)
        given.forEachIndexed { i, c ->
            val contactId = server.nextId()
            contacts[contactId] = c.copy(
                id = contactId, address = c.address!!.trim(), primary = i == 0, verified = false, created = now, updated = now
            )
        }
        val account = Account(id = server.nextId(), enabled = true, type = "Default", created = now, updated = now)
        return ServerAccount(user, account, password, emptySet()).also {
            server.accounts[id] = it
            refreshIdentifiers(server, id)
        }
    }

    fun accountOf(server: AppServer, userId: Long): ServerAccount =
        server.accounts[userId] ?: throw ServerFailure(404, "No such user")

    /** The account whose account id or user id is [id]. */
    fun accountById(server: AppServer, id: Long): ServerAccount =
        server.accounts[id] ?: server.accounts.values.firstOrNull { it.account.id == id } ?: throw ServerFailure(404, "No such account")

    fun contactsOf(server: AppServer, userId: Long): MutableMap<Long, Contacts> = server.dataOf(userId).table("contacts")

    /** The users [userId] may act for (dependants it added), by id. */
    fun linkedUsers(server: AppServer, userId: Long): MutableMap<Long, Long> = server.dataOf(userId).table("linkedUsers")

    fun canActFor(server: AppServer, userId: Long, targetId: Long) = userId == targetId || targetId in linkedUsers(server, userId)

    /** The doctor-mode session of [userId], if it switched into one. */
    fun sessionOf(server: AppServer, userId: Long): DoctorSession? = server.dataOf(userId).table<DoctorSession>("session")[0L]

    // A user signs in with any of its contacts' addresses or its arcode.
    private fun refreshIdentifiers(server: AppServer, userId: Long) {
        val account = accountOf(server, userId)
        account.identifiers = contactsOf(server, userId).values.mapNotNull { it.address?.trim()?.lowercase() }.toSet() +
            account.user.arcode!!.lowercase()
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
