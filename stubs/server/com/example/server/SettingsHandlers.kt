package com.example.server

import com.example.core.core.data.remote.models.migration.FirebaseAccount
import com.example.core.core.data.remote.models.migration.FirebaseAccountId
import com.example.core.core.data.remote.models.migration.FirebaseFile
import com.example.core.core.data.remote.models.migration.FirebaseFileResponse
import com.example.core.core.data.remote.models.migration.FirebaseMeta
import com.example.core.core.data.remote.models.migration.FirebaseUserData
import com.example.core.core.data.remote.models.migration.FirebaseUserResponse
import com.example.core.core.data.remote.models.migration.GetFirebaseAccountResponse
import com.example.core.core.data.remote.models.migration.GetFirebaseFileResponse
import com.example.core.core.data.remote.models.migration.GetFirebaseUserDataResponse
import com.example.core.core.data.remote.models.migration.SaveFirebaseMapsRequest
import com.example.core.core.data.remote.models.setting.AddSettingsRequest
import com.example.core.core.data.remote.models.setting.SettingsResponse
import com.example.core.core.data.remote.models.setting.SettingsResponseId
import com.example.core.core.data.remote.models.user_profile_auth.Contacts
import com.example.core.core.data.remote.models.utils.ReturnNothing

/**
 * Part of the server stand-in (see AppServer): user and system settings, and the move of data from
 * the former (Firebase-era) app.
 *
 * Settings: each user's in its "settings" table, the system's in the global "systemSettings" table
 * (SettingsResponse by any id); a setting nobody saved answers 404.
 *
 * Former-app data is held only by the server, in the global store: its users in "firebaseUsers"
 * (FirebaseUserData, found by the phone or email of one of the caller's contacts, named by their id)
 * and their files in "firebaseCertificates", "firebaseDoctorNotes", "firebasePrescriptions",
 * "firebaseMedications" and "firebaseInvoices" (FirebaseFile, belonging to the former user named by
 * patient or creator.id). A user links a former account to one of its verified contacts
 * ("firebaseAccounts", by contact id), then asks for items to be moved; each request is kept with
 * its status ("firebaseMaps").
 */
object SettingsHandlers : Handlers {
    private const val USER_DATA = "User data"

    // Label of each kind of former file (as the app names them), its table and its path prefix.
    private val fileKinds = listOf(
        Triple("Certificates", "firebaseCertificates", "certificates"),
        Triple("Doctor notes", "firebaseDoctorNotes", "doctorNotes"),
        Triple("Prescriptions", "firebasePrescriptions", "prescriptions"),
        Triple("Medications", "firebaseMedications", "medications"),
        Triple("Invoices", "firebaseInvoices", "invoices")
    )

    override fun register(server: AppServer) {
        server.route("GET", "/setting/user") {
            val key = key()
            Reply.ok(userSettings(data).values.firstOrNull { it.id?.keyStr == key } ?: throw ServerFailure(404, "No setting $key"))
        }

        server.route("POST", "/setting/user") {
            val request = body(AddSettingsRequest::class.java)
            val key = request.key?.takeIf { it.isNotBlank() } ?: throw ServerFailure(400, "A key must be given")
            val settings = userSettings(data)
            val now = System.currentTimeMillis()
            val saved = synchronized(settings) {
                val old = settings.entries.firstOrNull { it.value.id?.keyStr == key }
                SettingsResponse(old?.value?.created ?: now, SettingsResponseId(false, key, userId), now, request.value)
                    .also { settings[old?.key ?: server.nextId()] = it }
            }
            Reply.ok(saved)
        }

        server.route("DELETE", "/setting/user") {
            val key = key()
            if (!userSettings(data).values.removeIf { it.id?.keyStr == key }) throw ServerFailure(404, "No setting $key")
            Reply.ok(ReturnNothing())
        }

        server.route("GET", "/setting/system") {
            val key = key()
            Reply.ok(
                server.global.table<SettingsResponse>("systemSettings").values.firstOrNull { it.id?.keyStr == key }
                    ?: throw ServerFailure(404, "No setting $key")
            )
        }

        // The former app's callable function getUsersByPhones (see the Functions stand-in): for each
        // phone number of the JSON list it is given, whether a former user has it, and that user's id.
        server.route("POST", "functions/getUsersByPhones", open = true) {
            val phones = server.gson.fromJson(json().asJsonObject.get("data").asString, Array<String>::class.java)
            val users = server.global.table<FirebaseUserData>("firebaseUsers").values
            Reply.ok(mapOf("result" to phones.map { phone ->
                val user = users.firstOrNull { it.id != null && normal(it.phone) == normal(phone) }
                mapOf("success" to (user != null), "user_id" to (user?.id ?: ""), "user_phone" to phone)
            }))
        }

        // The former accounts that match the caller's contacts, linked or not yet.
        server.route("GET", "/app-sync/find") {
            val links = links(data)
            val found = AuthHandlers.contactsOf(server, userId).values.flatMap { contact ->
                links[contact.id]?.let { listOf(it) }
                    ?: formerUsersOf(server, contact).map { FirebaseAccount(firebaseId = it.id, id = FirebaseAccountId(contact.id, userId)) }
            }
            if (found.isEmpty()) throw ServerFailure(404, "No account of the former app was found")
            Reply.ok(GetFirebaseAccountResponse.of(found))
        }

        // Links former accounts to the caller's verified contacts.
        server.route("POST", "/app-sync/all") {
            val accounts = body(GetFirebaseAccountResponse::class.java)
            val contacts = AuthHandlers.contactsOf(server, userId)
            val now = System.currentTimeMillis()
            val checked = accounts.map { account ->
                if (account.id?.userId != userId) throw ServerFailure(403, "Not your account")
                val contact = contacts[account.id!!.contactId] ?: throw ServerFailure(404, "No such contact")
                if (contact.verified != true) throw ServerFailure(400, "The contact is not verified")
                if (formerUsersOf(server, contact).none { it.id == account.firebaseId })
                    throw ServerFailure(404, "No such account of the former app for this contact")
                contact.id!! to account
            }
            val links = links(data)
            val saved = checked.map { (contactId, account) ->
                FirebaseAccount(links[contactId]?.created ?: now, account.firebaseId, FirebaseAccountId(contactId, userId), now)
                    .also { links[contactId] = it }
            }
            Reply.ok(GetFirebaseAccountResponse.of(saved))
        }

        server.route("GET", "/app-sync/{userId}/contact/{contactId}/findUser") {
            val link = link(this)
            val items = formerItems(server, this, link).filter { it.first.type == USER_DATA }
            Reply.ok(GetFirebaseUserDataResponse().apply {
                items.forEach { (meta, record) -> add(FirebaseUserResponse(meta, record as FirebaseUserData)) }
            })
        }

        fileKinds.forEach { (label, _, _) ->
            val endpoint = when (label) {
                "Certificates" -> "findCertificate"
                "Doctor notes" -> "findDoctorNote"
                "Prescriptions" -> "findPrescription"
                "Medications" -> "findMedication"
                else -> "findInvoice"
            }
            server.route("GET", "/app-sync/{userId}/contact/{contactId}/$endpoint") {
                val items = formerItems(server, this, link(this)).filter { it.first.type == label }
                Reply.ok(GetFirebaseFileResponse().apply {
                    items.forEach { (meta, record) -> add(FirebaseFileResponse(meta, record as FirebaseFile)) }
                })
            }
        }

        // A request to move one item (or several) of the former account; kept with its status.
        server.route("POST", "/app-sync/{userId}/contact/{contactId}/") {
            Reply.ok(saveMap(server, this, body(FirebaseMeta::class.java)))
        }

        server.route("POST", "/app-sync/{userId}/contact/{contactId}/all") {
            val metas = body(SaveFirebaseMapsRequest::class.java)
            Reply.ok(SaveFirebaseMapsRequest().apply { metas.forEach { add(saveMap(server, this@route, it)) } })
        }

        server.route("GET", "/app-sync/{userId}/contact/{contactId}/all") {
            val link = link(this)
            val type = query("type")
            val status = query("status")
            val maps = maps(data).values
                .filter { it.firebaseUserIdentity?.id == link.id }
                .filter { (type == null || it.type == type) && (status == null || it.status == status) }
                .sortedBy { it.created }
            Reply.ok(SaveFirebaseMapsRequest().apply { addAll(page(maps)) })
        }
    }

    private fun ServerCall.key() = query("key")?.takeIf { it.isNotBlank() } ?: throw ServerFailure(400, "A key must be given")

    private fun userSettings(data: UserData): MutableMap<Long, SettingsResponse> = data.table("settings")

    private fun links(data: UserData): MutableMap<Long, FirebaseAccount> = data.table("firebaseAccounts")

    private fun maps(data: UserData): MutableMap<Long, FirebaseMeta> = data.table("firebaseMaps")

    private fun normal(address: String?) = address?.replace(" ", "")?.lowercase()

    // The former users whose phone or email is the contact's address.
    private fun formerUsersOf(server: AppServer, contact: Contacts): List<FirebaseUserData> {
        val address = normal(contact.address) ?: return emptyList()
        return server.global.table<FirebaseUserData>("firebaseUsers").values
            .filter { it.id != null && (normal(it.phone) == address || normal(it.email) == address) }
    }

    // The caller's link for the path's contact.
    private fun link(call: ServerCall): FirebaseAccount {
        if (call.longParam("userId") != call.userId) throw ServerFailure(403, "Not your account")
        return links(call.data)[call.longParam("contactId")]
            ?: throw ServerFailure(404, "No account of the former app is linked to this contact")
    }

    // Every item of the linked former account, with its meta (path, type and the status of its move).
    private fun formerItems(server: AppServer, call: ServerCall, link: FirebaseAccount): List<Pair<FirebaseMeta, Any>> {
        val uid = link.firebaseId
        val moves = maps(call.data).values.filter { it.firebaseUserIdentity?.id == link.id }.associateBy { it.path }
        fun meta(path: String, type: String, created: Long?) =
            FirebaseMeta(created, link, path, moves[path]?.status, type, moves[path]?.updated ?: created, moves[path]?.comment)
        val users = server.global.table<FirebaseUserData>("firebaseUsers").values.filter { it.id == uid }
            .map { meta("users/${it.id}", USER_DATA, it.createTime) to it as Any }
        val files = fileKinds.flatMap { (label, table, prefix) ->
            server.global.table<FirebaseFile>(table).values
                .filter { it.id != null && (it.patient == uid || it.creator?.id == uid) }
                .map { meta("$prefix/${it.id}", label, it.createTime) to it as Any }
        }
        return users + files
    }

    private fun saveMap(server: AppServer, call: ServerCall, meta: FirebaseMeta): FirebaseMeta {
        val link = link(call)
        val item = formerItems(server, call, link).firstOrNull { it.first.path == meta.path }?.first
            ?: throw ServerFailure(404, "No such item in the former account")
        val maps = maps(call.data)
        val now = System.currentTimeMillis()
        return synchronized(maps) {
            val old = maps.entries.firstOrNull { it.value.firebaseUserIdentity?.id == link.id && it.value.path == meta.path }
            FirebaseMeta(old?.value?.created ?: now, link, item.path, meta.status ?: "PENDING", item.type, now, meta.comment)
                .also { maps[old?.key ?: server.nextId()] = it }
        }
    }
}
