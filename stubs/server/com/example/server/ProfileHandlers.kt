/*
 * Registers routes on an AppServer for linked accounts, dependants, a doctor's and an
 * organisation's patients, user groups and the health profile. Each route reads its request
 * through the ServerCall receiver and answers with Reply.ok or Reply.empty, or fails with a
 * ServerFailure carrying a status. Per-user data goes through subjectData, while patients and user
 * groups sit in the server's global tables, so every call to the same server shares them. The
 * doctor-mode routes first fetch the caller's DoctorSession and answer 403 without one. Group
 * lookups answer 404 both for a missing group and for one the caller may not see. Vital readings
 * are converted to each unit before they are stored and are listed newest first by id.
 */
package com.example.server

import com.example.core.core.data.remote.models.doctor.GetOrgPatientResponse
import com.example.core.core.data.remote.models.doctor.GetOrgPatientResponseItem
import com.example.core.core.data.remote.models.doctor.OrganisationResponse
import com.example.core.core.data.remote.models.user_group.AddUserGroupRequest
import com.example.core.core.data.remote.models.user_group.AddUsersToGroupRequest
import com.example.core.core.data.remote.models.user_group.GetUserGroupResponse
import com.example.core.core.data.remote.models.user_group.UserGroup
import com.example.core.core.data.remote.models.user_profile_auth.AccountDetail
import com.example.core.core.data.remote.models.user_profile_auth.GetAddressResponse
import com.example.core.core.data.remote.models.user_profile_auth.GetUsersResponse
import com.example.core.core.data.remote.models.utils.GetStringList
import com.example.core.core.data.remote.models.utils.ReturnNothing
import com.example.uppapp.core.data.remote.models.biodata.Allergy
import com.example.uppapp.core.data.remote.models.biodata.BioProfileUpdateRequest
import com.example.uppapp.core.data.remote.models.biodata.BioProfileUpdateResponse
import com.example.uppapp.core.data.remote.models.biodata.BloodOxygen
import com.example.uppapp.core.data.remote.models.biodata.BloodPressure
import com.example.uppapp.core.data.remote.models.biodata.BloodType
import com.example.uppapp.core.data.remote.models.biodata.DateOfBirth
import com.example.uppapp.core.data.remote.models.biodata.FeetInches
import com.example.uppapp.core.data.remote.models.biodata.Gender
import com.example.uppapp.core.data.remote.models.biodata.GetAllergiesResponse
import com.example.uppapp.core.data.remote.models.biodata.GetBloodOxygenResponse
import com.example.uppapp.core.data.remote.models.biodata.GetBloodPressureResponse
import com.example.uppapp.core.data.remote.models.biodata.GetHeartRateResponse
import com.example.uppapp.core.data.remote.models.biodata.GetHeightResponse
import com.example.uppapp.core.data.remote.models.biodata.GetTemperatureResponse
import com.example.uppapp.core.data.remote.models.biodata.GetWeightResponse
import com.example.uppapp.core.data.remote.models.biodata.HeartRate
import com.example.uppapp.core.data.remote.models.biodata.Heights
import com.example.uppapp.core.data.remote.models.biodata.PoundsAndOunces
import com.example.uppapp.core.data.remote.models.biodata.Temperature
import com.example.uppapp.core.data.remote.models.biodata.VisualAcuity
import com.example.uppapp.core.data.remote.models.biodata.Weight
import com.example.uppapp.core.data.remote.models.user_profile_auth.GetLinkedAccountResponse
import com.example.uppapp.core.data.remote.models.user_profile_auth.GetLinkedAccountResponseItem
import com.example.uppapp.core.data.remote.models.user_profile_auth.GetProfileResponse
import com.example.uppapp.core.data.remote.models.user_profile_auth.RegisterAccountRequest
import com.example.uppapp.core.data.remote.models.user_profile_auth.UpdateUserRequest
import com.example.uppapp.core.data.remote.models.user_profile_auth.User
import java.time.LocalDate
import kotlin.math.round

/**
 * Part of the server stand-in (see AppServer): the profile, dependants (users a user adds and may
 * then act for), a doctor's and an organisation's patients and user groups, and the health profile
 * (vitals). Calls carrying an ACCESS-TOKEN work on the linked user it stands for.
 *
 * Kept in the store: per user the vitals ("bio.allergies", "bio.weights", "bio.heights",
 * "bio.heartRates", "bio.temperatures", "bio.bloodOxygen", "bio.bloodPressure", "bio.visualAcuity")
 * and the single values ("bio.profile", key 0); in the global store the patients of doctors and
 * organisations ("patients") and the user groups ("userGroups"). The organisation shown in doctor
 * mode is read from the global "organisations" table (OrganisationResponse by id).
 */
data class Patient(val doctorId: Long, val orgId: Long?, val userId: Long, val externalId: String?, val created: Long)

data class ServerUserGroup(val group: UserGroup, val doctorId: Long, val orgId: Long?, val ownerId: Long, val userIds: List<Long>)

/** The single values of a health profile. */
data class BioProfile(
    val id: Long,
    val created: Long,
    val updated: Long,
    val gender: Gender? = null,
    val bloodType: BloodType? = null,
    val dateOfBirth: DateOfBirth? = null
)

object ProfileHandlers : Handlers {
    override fun register(server: AppServer) {
        // The accounts the user may use: its own first, then those of its dependants.
        server.route("GET", "auth/accounts") {
            val ownerId = subjectId
            val ids = listOf(ownerId) + AuthHandlers.linkedUsers(server, ownerId).keys
            Reply.ok(GetLinkedAccountResponse().apply {
                ids.mapNotNull { server.accounts[it] }.forEach { add(GetLinkedAccountResponseItem(it.account, it.user)) }
            })
        }

        server.route("GET", "auth/info") {
            val subject = AuthHandlers.accountOf(server, subjectId)
            val session = AuthHandlers.sessionOf(server, userId)?.takeIf { subjectId == userId }
            Reply.ok(
                AccountDetail(
                    account = session?.account ?: subject.account,
                    loggedInUser = AuthHandlers.accountOf(server, userId).user,
                    accessingInfoOf = subject.user,
                    org = session?.orgId?.let { server.global.table<OrganisationResponse>("organisations")[it] },
                    doctorId = session?.doctorId
                )
            )
        }

        // A dependant: a new user that the caller (or the user it acts for) may then act for.
        server.route("POST", "auth/createUser") {
            val ownerId = subjectId
            val created = AuthHandlers.createAccount(server, body(RegisterAccountRequest::class.java))
            val id = created.user.id!!
            AuthHandlers.linkedUsers(server, ownerId)[id] = id
            if (ownerId != userId) AuthHandlers.linkedUsers(server, userId)[id] = id
            Reply.ok(created.user)
        }

        server.route("POST", "/auth/updateProfile") {
            val request = body(UpdateUserRequest::class.java)
            val account = AuthHandlers.accountOf(server, subjectId)
            val user = account.user
            account.user = user.copy(
                firstName = request.first_name ?: user.firstName,
                lastName = request.last_name ?: user.lastName,
                otherNames = request.other_names?.let { names -> GetStringList().apply { addAll(names) } } ?: user.otherNames,
                country = request.country ?: user.country,
                profilePicture = request.profileImage ?: user.profilePicture,
                updated = System.currentTimeMillis()
            )
            Reply.ok(account.user)
        }

        // A doctor's patients, and an organisation's, in doctor mode.
        server.route("POST", "org/patient") {
            val session = doctorSession(server)
            val created = AuthHandlers.createAccount(server, body(RegisterAccountRequest::class.java))
            addPatient(server, session, created.user.id!!, null)
            Reply.ok(created.user)
        }

        server.route("POST", "/org/importPatient") {
            val session = doctorSession(server)
            val request = body(GetOrgPatientResponseItem::class.java)
            val patientId = request.userId ?: request.user?.id ?: throw ServerFailure(400, "A user must be given")
            val user = AuthHandlers.accountOf(server, patientId).user
            val patient = addPatient(server, session, patientId, request.externalId)
            Reply.ok(GetOrgPatientResponseItem(user = user, externalId = patient.externalId, userId = patientId))
        }

        server.route("GET", "org/patients") {
            val session = doctorSession(server)
            val orgId = session.orgId ?: throw ServerFailure(403, "Not signed in to an organisation")
            val found = patients(server) { it.orgId == orgId }
                .map { it to AuthHandlers.accountOf(server, it.userId).user }
                .filter { (_, user) -> matches(server, user, query("term")) }
            Reply.ok(GetOrgPatientResponse().apply {
                addAll(page(found).map { (p, user) -> GetOrgPatientResponseItem(user, p.externalId, p.userId) })
            })
        }

        server.route("GET", "doctor/patients") {
            val session = doctorSession(server)
            val users = patients(server) { it.doctorId == session.doctorId }.map { it.userId }.distinct()
                .map { AuthHandlers.accountOf(server, it).user }
                .filter { matches(server, it, query("term")) }
            Reply.ok(GetUsersResponse().apply { addAll(page(users)) })
        }

        server.route("GET", "usergroup/") {
            val doctorId = query("doctorId")?.toLongOrNull() ?: throw ServerFailure(400, "A doctor must be given")
            val orgId = query("orgId")?.toLongOrNull()
            val term = query("term")?.trim()?.lowercase().orEmpty()
            val groups = groups(server).values
                .filter { it.doctorId == doctorId && (orgId == null || it.orgId == orgId) }
                .map { it.group }
                .filter { g -> term.isEmpty() || listOfNotNull(g.name, g.description, g.type).any { term in it.lowercase() } }
            Reply.ok(GetUserGroupResponse().apply { addAll(page(groups)) })
        }

        server.route("POST", "usergroup/") {
            val session = doctorSession(server)
            val request = body(AddUserGroupRequest::class.java)
            if (request.name.isNullOrBlank()) throw ServerFailure(400, "A group needs a name")
            val id = server.nextId()
            val now = System.currentTimeMillis()
            val group = UserGroup(
                created = now,
                description = request.description,
                id = id,
                name = request.name,
                type = request.type,
                location = request.location?.let { GetAddressResponse().apply { add(it.copy(id = it.id ?: server.nextId(), created = now, updated = now)) } },
                target = request.target?.let { GetStringList().apply { addAll(it) } },
                updated = now
            )
            groups(server)[id] = ServerUserGroup(group, session.doctorId, session.orgId, userId, emptyList())
            Reply.ok(group)
        }

        server.route("GET", "usergroup/{userGroupId}") {
            Reply.ok(group(server, this).group)
        }

        server.route("DELETE", "usergroup/{userGroupId}") {
            groups(server).remove(group(server, this).group.id)
            Reply.empty()
        }

        server.route("GET", "usergroup/{userGroupId}/user/") {
            val users = group(server, this).userIds.map { AuthHandlers.accountOf(server, it).user }
                .filter { matches(server, it, query("term")) }
            Reply.ok(GetUsersResponse().apply { addAll(page(users)) })
        }

        server.route("POST", "usergroup/{userGroupId}/user/") {
            val stored = group(server, this)
            val ids = body(AddUsersToGroupRequest::class.java).userIds.orEmpty()
            ids.forEach { AuthHandlers.accountOf(server, it) }
            groups(server)[stored.group.id!!] = stored.copy(userIds = (stored.userIds + ids).distinct())
            Reply.ok(ReturnNothing())
        }

        // The health profile: the latest of each vital, the single values and the allergies.
        server.route("GET", "bio/get") {
            val data = subjectData
            val profile = data.table<BioProfile>("bio.profile")[0L]
            Reply.ok(
                GetProfileResponse(
                    allergies = GetAllergiesResponse().apply { addAll(newestFirst<Allergy>(data, "bio.allergies")) },
                    allergy = newestFirst<Allergy>(data, "bio.allergies").firstOrNull(),
                    bloodOxygen = newestFirst<BloodOxygen>(data, "bio.bloodOxygen").firstOrNull(),
                    bloodPressure = newestFirst<BloodPressure>(data, "bio.bloodPressure").firstOrNull(),
                    bloodType = profile?.bloodType,
                    dateOfBirth = profile?.dateOfBirth,
                    gender = profile?.gender,
                    heartRate = newestFirst<HeartRate>(data, "bio.heartRates").firstOrNull(),
                    height = newestFirst<Heights>(data, "bio.heights").firstOrNull(),
                    temperature = newestFirst<Temperature>(data, "bio.temperatures").firstOrNull(),
                    visualAcuity = newestFirst<VisualAcuity>(data, "bio.visualAcuity").firstOrNull(),
                    weight = newestFirst<Weight>(data, "bio.weights").firstOrNull()
                )
            )
        }

        server.route("GET", "bio/allergy") { Reply.ok(GetAllergiesResponse().apply { addAll(page(newestFirst<Allergy>(subjectData, "bio.allergies"))) }) }
        server.route("GET", "bio/weight") { Reply.ok(GetWeightResponse().apply { addAll(page(newestFirst<Weight>(subjectData, "bio.weights"))) }) }
        server.route("GET", "bio/height") { Reply.ok(GetHeightResponse().apply { addAll(page(newestFirst<Heights>(subjectData, "bio.heights"))) }) }
        server.route("GET", "bio/heartRate") { Reply.ok(GetHeartRateResponse().apply { addAll(page(newestFirst<HeartRate>(subjectData, "bio.heartRates"))) }) }
        server.route("GET", "bio/temperature") { Reply.ok(GetTemperatureResponse().apply { addAll(page(newestFirst<Temperature>(subjectData, "bio.temperatures"))) }) }
        server.route("GET", "bio/bloodOxygen") { Reply.ok(GetBloodOxygenResponse().apply { addAll(page(newestFirst<BloodOxygen>(subjectData, "bio.bloodOxygen"))) }) }
        server.route("GET", "bio/bloodPressure") { Reply.ok(GetBloodPressureResponse().apply { addAll(page(newestFirst<BloodPressure>(subjectData, "bio.bloodPressure"))) }) }

        // New readings are added (each in every unit the app shows); single values are replaced.
        server.route("POST", "bio/update") {
            val request = body(BioProfileUpdateRequest::class.java)
            val data = subjectData
            val now = System.currentTimeMillis()
            fun nextInt() = server.nextId().toInt()
            val allergies = data.table<Allergy>("bio.allergies")
            request.allergy.orEmpty().filter { !it.name.isNullOrBlank() }.forEach { a ->
                if (allergies.values.none { it.name.equals(a.name!!.trim(), ignoreCase = true) }) {
                    val id = nextInt()
                    allergies[id.toLong()] = Allergy(a.name!!.trim(), id, now, now)
                }
            }
            request.weight.orEmpty().forEach { w ->
                val kgs = w.kgs ?: w.poundsAndOunces?.let { (it.pounds ?: 0.0) * 0.45359237 + (it.ounces ?: 0.0) * 0.028349523 }
                    ?: w.grams?.let { it / 1000 } ?: throw ServerFailure(400, "A weight needs a value")
                val id = server.nextId()
                data.table<Weight>("bio.weights")[id] =
                    Weight(now, round2(kgs * 1000), id, round2(kgs), PoundsAndOunces(round2(kgs / 0.45359237), 0.0), now)
            }
            request.height.orEmpty().forEach { h ->
                val cm = h.centimeters ?: h.feetInches?.let { (it.feet ?: 0.0) * 30.48 + (it.inches ?: 0.0) * 2.54 }
                    ?: throw ServerFailure(400, "A height needs a value")
                val id = server.nextId()
                data.table<Heights>("bio.heights")[id] =
                    Heights(id, round2(cm), null, FeetInches(round2(cm / 30.48), 0.0), now, now)
            }
            request.temperature.orEmpty().forEach { t ->
                val c = t.celsius ?: t.fahrenheit?.let { (it - 32) * 5 / 9 } ?: t.kelvin?.let { it - 273.15f }
                    ?: throw ServerFailure(400, "A temperature needs a value")
                val id = nextInt()
                data.table<Temperature>("bio.temperatures")[id.toLong()] =
                    Temperature(id, round2(c), round2(c + 273.15f), round2(c * 9 / 5 + 32), now, now)
            }
            request.bloodPressure.orEmpty().forEach { bp ->
                val id = server.nextId()
                data.table<BloodPressure>("bio.bloodPressure")[id] = BloodPressure(id, bp.systolic, bp.diastolic, now, now)
            }
            request.bloodOxygen.orEmpty().forEach { o ->
                val id = nextInt()
                data.table<BloodOxygen>("bio.bloodOxygen")[id.toLong()] = BloodOxygen(o.value, id, now, now)
            }
            request.heartRate.orEmpty().forEach { r ->
                val id = nextInt()
                data.table<HeartRate>("bio.heartRates")[id.toLong()] = HeartRate(r.bpm, now, id, now)
            }
            request.visualAcuity.orEmpty().forEach { v ->
                val id = nextInt()
                data.table<VisualAcuity>("bio.visualAcuity")[id.toLong()] = VisualAcuity(id, v.leftEye, v.rightEye, now, now)
            }
            val profiles = data.table<BioProfile>("bio.profile")
            val old = profiles[0L] ?: BioProfile(server.nextId(), now, now)
            val profile = old.copy(
                updated = now,
                gender = request.gender?.let { Gender(old.gender?.created ?: now, old.gender?.id ?: nextInt(), now, it.value) } ?: old.gender,
                bloodType = request.bloodType?.let { BloodType(old.bloodType?.created ?: now, old.bloodType?.id ?: nextInt(), now, it.value) } ?: old.bloodType,
                dateOfBirth = request.dateOfBirth?.let { d ->
                    val date = try {
                        d.date?.let { LocalDate.parse(it) } ?: LocalDate.of(d.year!!, d.month!!, d.day!!)
                    } catch (e: Exception) {
                        throw ServerFailure(400, "Not a date of birth")
                    }
                    DateOfBirth(old.dateOfBirth?.created ?: now, date.toString(), date.dayOfMonth, old.dateOfBirth?.id ?: nextInt(), date.monthValue, now, date.year)
                } ?: old.dateOfBirth
            )
            profiles[0L] = profile
            Reply.ok(
                BioProfileUpdateResponse(
                    id = profile.id,
                    account = AuthHandlers.accountOf(server, subjectId).account,
                    allergies = newestFirst(data, "bio.allergies"),
                    bloodPressure = newestFirst(data, "bio.bloodPressure"),
                    weights = newestFirst(data, "bio.weights"),
                    temperature = newestFirst(data, "bio.temperatures"),
                    heights = newestFirst(data, "bio.heights"),
                    heartRates = newestFirst(data, "bio.heartRates"),
                    visualAcuity = newestFirst(data, "bio.visualAcuity"),
                    bloodOxygen = newestFirst(data, "bio.bloodOxygen"),
                    dob = profile.dateOfBirth?.date ?: "",
                    gender = profile.gender ?: Gender(),
                    bloodType = profile.bloodType ?: BloodType(),
                    dateOfBirth = profile.dateOfBirth ?: DateOfBirth(),
                    created = profile.created,
                    updated = profile.updated
                )
            )
        }
    }

    // Readings were stored in the order they came, under increasing ids.
    private fun <T : Any> newestFirst(data: UserData, table: String): List<T> =
        data.table<T>(table).entries.sortedByDescending { it.key }.map { it.value }

    private fun round2(value: Double) = round(value * 100) / 100
    private fun round2(value: Float) = round(value * 100) / 100

    private fun ServerCall.doctorSession(server: AppServer): DoctorSession =
        AuthHandlers.sessionOf(server, userId) ?: throw ServerFailure(403, "Not signed in as a doctor")

    private fun patients(server: AppServer, filter: (Patient) -> Boolean): List<Patient> =
        server.global.table<Patient>("patients").values.filter(filter).sortedBy { it.created }

    private fun addPatient(server: AppServer, session: DoctorSession, userId: Long, externalId: String?): Patient {
        val table = server.global.table<Patient>("patients")
        synchronized(table) {
            table.values.firstOrNull { it.userId == userId && it.doctorId == session.doctorId && it.orgId == session.orgId }?.let { return it }
            return Patient(session.doctorId, session.orgId, userId, externalId, System.currentTimeMillis()).also { table[server.nextId()] = it }
        }
    }

    // A user matches a search term by a name, its arcode or a contact's address.
    private fun matches(server: AppServer, user: User, term: String?): Boolean {
        val t = term?.trim()?.lowercase().orEmpty()
        if (t.isEmpty()) return true
        val fields = listOfNotNull(user.firstName, user.lastName, user.arcode) + user.otherNames.orEmpty() +
            AuthHandlers.contactsOf(server, user.id!!).values.mapNotNull { it.address }
        return fields.any { t in it.lowercase() } ||
            "${user.firstName.orEmpty()} ${user.lastName.orEmpty()}".lowercase().contains(t)
    }

    private fun groups(server: AppServer): MutableMap<Long, ServerUserGroup> = server.global.table("userGroups")

    // A group is seen by the doctor who made it and by the doctors of its organisation.
    private fun group(server: AppServer, call: ServerCall): ServerUserGroup {
        val stored = groups(server)[call.longParam("userGroupId")] ?: throw ServerFailure(404, "No such group")
        val session = AuthHandlers.sessionOf(server, call.userId)
        if (stored.ownerId != call.userId && (stored.orgId == null || stored.orgId != session?.orgId))
            throw ServerFailure(404, "No such group")
        return stored
    }
}
