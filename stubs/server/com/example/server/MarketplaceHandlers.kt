package com.example.server

import com.example.afyarekodui.data.remote.models.api.GetContactsResponse
import com.example.core.core.data.remote.models.doctor.GetEducationResponse
import com.example.core.core.data.remote.models.doctor.OrganisationResponse
import com.example.core.core.data.remote.models.marketplace.GetServicesResponse
import com.example.core.core.data.remote.models.marketplace.ServiceOrder
import com.example.core.core.data.remote.models.user_profile_auth.Contacts
import com.example.core.core.data.remote.models.user_profile_auth.GetAddressResponse
import com.example.uppapp.core.data.remote.models.doctor.AddEditDoctorPrivateProfileRequest
import com.example.uppapp.core.data.remote.models.doctor.AddEditDoctorPublicProfile
import com.example.uppapp.core.data.remote.models.doctor.DoctorListingResponse
import com.example.uppapp.core.data.remote.models.doctor.DoctorPrivateProfile
import com.example.uppapp.core.data.remote.models.doctor.DoctorPublicProfile
import com.example.uppapp.core.data.remote.models.doctor.GetAllDoctorSpecialitiesResponse
import com.example.uppapp.core.data.remote.models.doctor.GetDoctorListingResponse
import com.example.uppapp.core.data.remote.models.doctor.GetOrganisationResponse
import com.example.uppapp.core.data.remote.models.doctor.GetSpecialitiesResponse
import com.example.uppapp.core.data.remote.models.doctor.GetSpecialitiesResponseItem
import com.example.uppapp.core.data.remote.models.files.GetFiles
import com.example.uppapp.core.data.remote.models.schedule_appointment.GenerateTimeslotsRequests
import com.example.uppapp.core.data.remote.models.schedule_appointment.GetDoctorTimeSlotResponse
import com.example.uppapp.core.data.remote.models.schedule_appointment.TimeSlot
import com.example.uppapp.core.data.remote.models.schedule_appointment.TimeSlotId
import com.example.uppapp.core.data.remote.models.user_profile_auth.Address
import java.time.format.DateTimeFormatter
import kotlin.math.abs

/**
 * Part of the server stand-in (see AppServer): the marketplace and doctor mode.
 *
 * A doctor is a registered user with a doctor profile: "doctorPublicProfiles" and
 * "doctorPrivateProfiles", both keyed by user id, written by POST doctor/public and doctor/private.
 * The doctor listing and the speciality search read them. Specialities are data of the server
 * ("specialities", seeded with a handful). Organisations ("organisations"), their kind
 * ("organisationTypes": org id -> HOSPITAL, PHARMACY, ...), their members ("orgMembers": org id ->
 * user ids) and the services offered ("services") are global records that tests put into the
 * store; a user's organisation is one whose account is the user's or that lists the user.
 * Time slots ("timeSlots") are made by the doctor (generate, then create) and reserved by booking
 * an appointment (see AppointmentHandlers).
 */
object MarketplaceHandlers : Handlers {
    private val seedSpecialities = listOf(
        "general_practice" to "General practice",
        "paediatrics" to "Paediatrics",
        "cardiology" to "Cardiology",
        "dermatology" to "Dermatology",
        "gynaecology" to "Obstetrics and gynaecology"
    )
    private val hhmmss = DateTimeFormatter.ofPattern("HH:mm:ss")

    override fun register(server: AppServer) {
        val specialities = server.global.table<GetSpecialitiesResponseItem>("specialities")
        seedSpecialities.forEach { (key, name) ->
            val id = server.nextId()
            specialities[id] = GetSpecialitiesResponseItem(created = RecordKit.now(), id = id, key = key, name = name)
        }
        listing(server)
        organisations(server)
        doctorProfiles(server)
        timeSlots(server)
        server.route("GET", "/service/") {
            val user = query("user")?.toLongOrNull()
            val acc = query("acc")?.toLongOrNull()
            val found = services(server).values.filter { s ->
                s.active != false &&
                    (user == null || s.offeredByDoctor?.id == user) &&
                    (acc == null || s.offeredByOrganisation?.let { it.acc == acc || it.account?.id == acc || it.id == acc } == true)
            }
            Reply.ok(GetServicesResponse().apply { addAll(found) })
        }
        server.route("GET", "/service/{serviceId}") {
            Reply.ok(service(server, longParam("serviceId")))
        }
    }

    // region Listing and specialities

    private fun listing(server: AppServer) {
        server.route("GET", "/doctor-listing/") {
            val term = query("term")?.trim()?.lowercase()
            val speciality = query("speciality")?.trim()?.lowercase()
            val country = query("country")?.trim()
            val lat = query("lat")?.toDoubleOrNull()
            val lon = query("lon")?.toDoubleOrNull()
            val accuracy = query("accuracy")?.toDoubleOrNull()
            val publicEnabled = query("publicEnabled")?.toBoolean()
            val found = publicProfiles(server).values.filter { p ->
                val user = RecordKit.user(server, p.userId)
                val private = privateProfiles(server)[p.userId]
                user != null &&
                    (publicEnabled?.let { p.enabled == it } ?: (p.enabled != false)) &&
                    (term == null || listOfNotNull(p.firstName, p.lastName, user.firstName, user.lastName, user.arcode)
                        .any { it.lowercase().contains(term) }) &&
                    (speciality == null || specialitiesOf(server, p.userId!!).any { it.name?.lowercase() == speciality || it.key?.lowercase() == speciality }) &&
                    query("featured")?.let { p.featured == it.toBoolean() } != false &&
                    query("publicVerified")?.let { p.verified == it.toBoolean() } != false &&
                    query("privateEnabled")?.let { private?.enabled == it.toBoolean() } != false &&
                    query("privateVerified")?.let { private?.verified == it.toBoolean() } != false &&
                    query("practiceYear")?.let { p.practiceStartYear == it.toLongOrNull() } != false &&
                    (country == null || user.country.equals(country, true) || p.address.orEmpty().any { it.country.equals(country, true) }) &&
                    (lat == null || lon == null || accuracy == null || p.address.orEmpty().any { near(it, lat, lon, accuracy) })
            }
            Reply.ok(GetDoctorListingResponse().apply { addAll(page(found.map { listed(server, it) })) })
        }
        server.route("GET", "speciality/") {
            val term = query("term")?.trim()?.lowercase().orEmpty()
            val found = server.global.table<GetSpecialitiesResponseItem>("specialities").values
                .filter { s -> term.isEmpty() || listOfNotNull(s.name, s.key).any { it.lowercase().contains(term) } }
            Reply.ok(GetSpecialitiesResponse().apply { addAll(page(found)) })
        }
        server.route("GET", "speciality/doctor/{id}") {
            val doctorId = longParam("id")
            if (!isDoctor(server, doctorId)) throw ServerFailure(404, "Doctor $doctorId not found")
            Reply.ok(GetAllDoctorSpecialitiesResponse().apply { addAll(page(specialitiesOf(server, doctorId))) })
        }
        server.route("GET", "speciality/{id}/doctor") {
            val specialityId = longParam("id")
            val found = publicProfiles(server).values.filter { p ->
                p.enabled != false && RecordKit.user(server, p.userId) != null && specialitiesOf(server, p.userId!!).any { it.id == specialityId }
            }
            Reply.ok(GetDoctorListingResponse().apply { addAll(page(found.map { listed(server, it) })) })
        }
    }

    private fun listed(server: AppServer, p: DoctorPublicProfile) = DoctorListingResponse(
        profileId = p.id,
        accountId = server.accounts[p.userId]?.account?.id,
        profileImage = p.profileImage,
        banner = p.banner,
        address = p.address,
        user = RecordKit.user(server, p.userId),
        profile = p,
        specialities = specialitiesOf(server, p.userId!!)
    )

    /** A doctor's specialities, from the public and the private profile. */
    private fun specialitiesOf(server: AppServer, userId: Long): List<GetSpecialitiesResponseItem> =
        (publicProfiles(server)[userId]?.speciality.orEmpty() + privateProfiles(server)[userId]?.speciality.orEmpty())
            .distinctBy { it.id ?: it.name }

    /** Whether an address lies within [accuracy] degrees of the given point. */
    private fun near(address: Address, lat: Double, lon: Double, accuracy: Double): Boolean {
        val coords = address.coords ?: return false
        val aLat = coords.lat ?: return false
        val aLon = coords.lon ?: return false
        return abs(aLat - lat) <= accuracy && abs(aLon - lon) <= accuracy
    }

    /** The catalogue entries the app picked, found by id or name. */
    private fun catalogue(server: AppServer, picked: List<GetSpecialitiesResponseItem>): List<GetSpecialitiesResponseItem> {
        val all = server.global.table<GetSpecialitiesResponseItem>("specialities").values
        return picked.map { item ->
            all.firstOrNull { (item.id != null && it.id == item.id) || (item.id == null && it.name.equals(item.name, true)) }
                ?: throw ServerFailure(404, "Speciality ${item.id ?: item.name} not found")
        }
    }

    // endregion

    // region Organisations

    private fun organisations(server: AppServer) {
        server.route("GET", "/org/search") {
            val term = query("term")?.trim()?.lowercase()
            val country = query("country")?.trim()
            val type = query("type")?.trim()
            val address = query("address")?.trim()?.lowercase()
            val lat = query("lat")?.toDoubleOrNull()
            val lon = query("lon")?.toDoubleOrNull()
            val types = server.global.table<String>("organisationTypes")
            var found = orgs(server).values.filter { o ->
                (term == null || listOfNotNull(o.name, o.description).any { it.lowercase().contains(term) }) &&
                    (country == null || o.address.orEmpty().any { it.country.equals(country, true) }) &&
                    (type == null || types[o.id]?.equals(type, true) == true) &&
                    (address == null || o.address.orEmpty().any { a -> listOfNotNull(a.name, a.street, a.city, a.building, a.country).any { it.lowercase().contains(address) } }) &&
                    query("active")?.let { o.active == it.toBoolean() } != false &&
                    query("verified")?.let { o.veirified == it.toBoolean() } != false
            }
            if (lat != null && lon != null) found = found.sortedBy { o ->
                o.address.orEmpty().mapNotNull { a -> a.coords?.let { c -> if (c.lat == null || c.lon == null) null else abs(c.lat!! - lat) + abs(c.lon!! - lon) } }.minOrNull() ?: Double.MAX_VALUE
            }
            val skip = query("skip")?.toIntOrNull() ?: 0
            val limit = query("limit")?.toIntOrNull() ?: Int.MAX_VALUE
            Reply.ok(GetOrganisationResponse().apply { addAll(found.drop(skip).take(limit)) })
        }
        server.route("GET", "/org/{orgId}/address") {
            Reply.ok(organisation(server, longParam("orgId")).address ?: GetAddressResponse())
        }
        server.route("GET", "/org/{orgId}") {
            Reply.ok(organisation(server, longParam("orgId")))
        }
        server.route("GET", "org/") {
            Reply.ok(orgs(server).values.firstOrNull { isOrgMember(server, it.id!!, userId) } ?: throw ServerFailure(404, "No organisation"))
        }
        server.route("GET", "doctor/organisations") {
            Reply.ok(GetOrganisationResponse().apply { addAll(orgs(server).values.filter { isOrgMember(server, it.id!!, userId) }) })
        }
    }

    private fun orgs(server: AppServer) = server.global.table<OrganisationResponse>("organisations")

    fun organisation(server: AppServer, id: Long): OrganisationResponse = RecordKit.found(orgs(server), id, "Organisation")

    /** Whether the user runs the organisation (its account is theirs) or is listed among its members. */
    fun isOrgMember(server: AppServer, orgId: Long, userId: Long): Boolean {
        val org = orgs(server)[orgId] ?: return false
        val accountId = server.accounts[userId]?.account?.id
        return (accountId != null && (org.account?.id == accountId || org.acc == accountId)) ||
            server.global.table<List<Long>>("orgMembers")[orgId]?.contains(userId) == true
    }

    private fun services(server: AppServer) = server.global.table<ServiceOrder>("services")

    fun service(server: AppServer, id: Long): ServiceOrder = RecordKit.found(services(server), id, "Service")

    // endregion

    // region Doctor profiles

    private fun publicProfiles(server: AppServer) = server.global.table<DoctorPublicProfile>("doctorPublicProfiles")

    private fun privateProfiles(server: AppServer) = server.global.table<DoctorPrivateProfile>("doctorPrivateProfiles")

    fun isDoctor(server: AppServer, userId: Long): Boolean =
        server.accounts.containsKey(userId) && (publicProfiles(server).containsKey(userId) || privateProfiles(server).containsKey(userId))

    private fun doctorProfiles(server: AppServer) {
        server.route("GET", "doctor/public") {
            Reply.ok(publicProfiles(server)[userId] ?: throw ServerFailure(404, "No doctor profile"))
        }
        server.route("GET", "doctor/public/{userId}") {
            val id = longParam("userId")
            Reply.ok(publicProfiles(server)[id] ?: throw ServerFailure(404, "Doctor $id not found"))
        }
        server.route("GET", "doctor/public/{doctorId}/contacts/") {
            val id = longParam("doctorId")
            Reply.ok(publicProfiles(server)[id]?.contact ?: if (isDoctor(server, id)) GetContactsResponse() else throw ServerFailure(404, "Doctor $id not found"))
        }
        server.route("POST", "doctor/public") {
            val request = body(AddEditDoctorPublicProfile::class.java)
            val user = RecordKit.user(server, userId)!!
            val now = RecordKit.now()
            val old = publicProfiles(server)[userId] ?: DoctorPublicProfile(
                id = server.nextId(), userId = userId, firstName = user.firstName, lastName = user.lastName,
                verified = false, enabled = true, featured = false, created = now
            )
            val profile = old.copy(
                contact = request.contact?.let { GetContactsResponse().apply { addAll(byId(server, old.contact, it) { c -> c.id }) } } ?: old.contact,
                address = request.address?.let { GetAddressResponse().apply { addAll(byId(server, old.address, it) { a -> a.id }) } } ?: old.address,
                speciality = request.speciality?.let { catalogue(server, it) } ?: old.speciality,
                firstName = request.firstName ?: old.firstName,
                lastName = request.lastName ?: old.lastName,
                practiceStartYear = request.practiceStartYear?.toLong() ?: old.practiceStartYear,
                profileDescription = request.profileDescription ?: old.profileDescription,
                profileImage = request.profileImage?.let { RecordKit.file(this, it) } ?: old.profileImage,
                banner = RecordKit.addFiles(this, old.banner, request.banner),
                enabled = request.enabled ?: old.enabled,
                updated = now
            )
            publicProfiles(server)[userId] = profile
            Reply.ok(profile)
        }

        server.route("GET", "doctor/private") {
            Reply.ok(privateProfiles(server)[userId] ?: throw ServerFailure(404, "No doctor profile"))
        }
        server.route("GET", "doctor/private/{userId}") {
            val id = longParam("userId")
            Reply.ok(privateProfiles(server)[id] ?: throw ServerFailure(404, "Doctor $id not found"))
        }
        server.route("POST", "doctor/private") {
            val request = body(AddEditDoctorPrivateProfileRequest::class.java)
            val now = RecordKit.now()
            val old = privateProfiles(server)[userId] ?: DoctorPrivateProfile(
                id = server.nextId(), accountId = server.accounts[userId]?.account?.id, type = "doctor",
                verified = false, enabled = true, created = now
            )
            fun GetFiles?.withFile(fileId: Long?): GetFiles? =
                if (fileId == null) this else GetFiles().apply { addAll(RecordKit.addFiles(this@route, this@withFile, listOf(fileId))!!) }
            val profile = old.copy(
                workRegistrationNumber = request.workRegistrationNumber ?: old.workRegistrationNumber,
                identificationNumber = request.identificationNumber ?: old.identificationNumber,
                license = old.license.withFile(request.practiceLicense),
                signature = old.signature.withFile(request.signature),
                passport = old.passport.withFile(request.passport),
                edication = request.education?.let { GetEducationResponse().apply { addAll(byId(server, old.edication, it) { e -> e.id }) } } ?: old.edication,
                speciality = request.speciality?.let { GetSpecialitiesResponse().apply { addAll(catalogue(server, it)) } } ?: old.speciality,
                enabled = request.enabled ?: old.enabled,
                updated = now
            )
            privateProfiles(server)[userId] = profile
            Reply.ok(profile)
        }
    }

    /** [existing] with [changes] applied: an entry with a known id replaces it, any other is added with a new id. */
    private fun <T : Any> byId(server: AppServer, existing: List<T>?, changes: List<T>, id: (T) -> Long?): List<T> {
        val result = existing.orEmpty().toMutableList()
        changes.forEach { change ->
            val at = result.indexOfFirst { id(change) != null && id(it) == id(change) }
            if (at >= 0) result[at] = RecordKit.stamp(server, change) else result += RecordKit.stamp(server, change)
        }
        return result
    }

    // endregion

    // region Time slots

    private fun slots(server: AppServer) = server.global.table<TimeSlot>("timeSlots")

    private fun slotKey(server: AppServer, id: TimeSlotId): Long? = slots(server).entries.firstOrNull { it.value.id == id }?.key

    /** The stored time slot with [id], as it stands now. */
    fun slot(server: AppServer, id: TimeSlotId): TimeSlot? = slotKey(server, id)?.let { slots(server)[it] }

    /** Reserves the empty slot [id] with [status]; 409 when it is not free. */
    fun reserve(server: AppServer, id: TimeSlotId, status: String): TimeSlot = synchronized(this) {
        val key = slotKey(server, id) ?: throw ServerFailure(404, "Time slot not found")
        val slot = slots(server)[key]!!
        if (slot.status != "EMPTY") throw ServerFailure(409, "The time slot is already booked")
        slot.copy(status = status, updated = RecordKit.now()).also { slots(server)[key] = it }
    }

    /** Frees the slot [id] again. */
    fun release(server: AppServer, id: TimeSlotId) = mark(server, id, "EMPTY")

    fun mark(server: AppServer, id: TimeSlotId, status: String) {
        val key = slotKey(server, id) ?: return
        slots(server)[key] = slots(server)[key]!!.copy(status = status, updated = RecordKit.now())
    }

    private fun timeSlots(server: AppServer) {
        server.route("GET", "timeslot/") {
            val doctorId = query("userId")?.toLongOrNull() ?: throw ServerFailure(400, "A doctor must be given")
            val day = RecordKit.dayMillis(RecordKit.day(query("date")))
            val found = slots(server).values.filter { it.id?.doctorId == doctorId && it.id?.date == day }.sortedBy { it.id!!.start }
            Reply.ok(GetDoctorTimeSlotResponse().apply { addAll(page(found)) })
        }
        // The slots a day's hours give, for the doctor to review; nothing is stored yet.
        server.route("POST", "timeslot/generate") {
            if (!isDoctor(server, userId)) throw ServerFailure(403, "Only a doctor has time slots")
            val request = body(GenerateTimeslotsRequests::class.java)
            val generated = GetDoctorTimeSlotResponse()
            request.timeSlots.orEmpty().forEach { r ->
                val day = RecordKit.day(r.date)
                val from = RecordKit.time(r.startTime)
                val to = RecordKit.time(r.endTime)
                val minutes = r.duration?.takeIf { it > 0 } ?: throw ServerFailure(400, "A duration must be given")
                if (!to.isAfter(from)) throw ServerFailure(400, "The end must come after the start")
                val excluded = r.excluded.orEmpty().map { RecordKit.time(it.start) to RecordKit.time(it.end) }
                var start = from
                while (true) {
                    val end = start.plusMinutes(minutes.toLong())
                    if (end.isAfter(to) || end.isBefore(start)) break
                    if (excluded.none { (exFrom, exTo) -> start.isBefore(exTo) && end.isAfter(exFrom) }) {
                        generated += TimeSlot(
                            day = day.toString(),
                            end = RecordKit.micros(end),
                            endTime = end.format(hhmmss),
                            id = TimeSlotId(date = RecordKit.dayMillis(day), doctorId = userId, start = RecordKit.micros(start)),
                            startTime = start.format(hhmmss),
                            status = "EMPTY",
                            zoneOffset = r.startUtc ?: "+00:00"
                        )
                    }
                    start = end
                }
            }
            Reply.ok(generated)
        }
        server.route("POST", "timeslot/create") {
            if (!isDoctor(server, userId)) throw ServerFailure(403, "Only a doctor has time slots")
            val request = body(GetDoctorTimeSlotResponse::class.java)
            val created = GetDoctorTimeSlotResponse()
            request.forEach { slot ->
                val id = slot.id ?: throw ServerFailure(400, "A time slot needs its id")
                if (id.doctorId != userId) throw ServerFailure(403, "A doctor makes only their own time slots")
                val stored = synchronized(this@MarketplaceHandlers) {
                    slot(server, id) ?: RecordKit.now().let { now ->
                        slot.copy(status = "EMPTY", created = now, updated = now).also { slots(server)[server.nextId()] = it }
                    }
                }
                created += stored
            }
            Reply.ok(created)
        }
    }

    // endregion
}
