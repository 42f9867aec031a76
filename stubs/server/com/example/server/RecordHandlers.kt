/*
 * Registers routes on an AppServer for the caller's health records: patient history, prescriptions
 * with their drug entries, procedures, and test orders, each with one result record and its
 * samples. It also serves a search over lab test codes, which are seeded into the global table
 * when the routes are registered. Each record kind follows the same pattern: list, fetch by id,
 * create with a fresh server id and times, patch, and delete. In a patch a null field keeps the
 * old value and notes and attachments are merged, and a missing id is answered by a 404
 * ServerFailure. RecordKit holds the helpers they share: it reads the app's date texts into epoch
 * milliseconds, merges notes by id, resolves attachment ids through FileHandlers, and stamps
 * models with an id and times through their Gson JSON form.
 */
package com.example.server

import com.example.core.core.data.remote.models.hospital_visit.GetTestOrderCode
import com.example.core.core.data.remote.models.hospital_visit.GetTestOrderResultResponse
import com.example.core.core.data.remote.models.hospital_visit.TestOrderCode
import com.example.uppapp.core.data.remote.models.files.FileChild
import com.example.uppapp.core.data.remote.models.hospital_visit.AddFullPrescriptionRequest
import com.example.uppapp.core.data.remote.models.hospital_visit.AddMedicalProcedureRequest
import com.example.uppapp.core.data.remote.models.hospital_visit.AddPatientHistoryRequest
import com.example.uppapp.core.data.remote.models.hospital_visit.AddTestOrderRequest
import com.example.uppapp.core.data.remote.models.hospital_visit.AddTestOrderResultRequest
import com.example.uppapp.core.data.remote.models.hospital_visit.DoctorNoteResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.FullPrescriptionResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.GetAllTestOrderRequestResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.GetHospitalProceduresResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.GetPatientHistoryResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.GetPrescriptionEntriesResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.GetVisitPrescriptions
import com.example.uppapp.core.data.remote.models.hospital_visit.HospitalProcedureResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.PatientHistoryResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.PrescriptionEntryResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.TestOrderRequestResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.TestOrderResultResponse
import com.example.uppapp.core.data.remote.models.user_profile_auth.User
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoField

/**
 * Part of the server stand-in (see AppServer): the patient's own health records — medical
 * history, prescriptions and their drug entries, procedures, lab test orders with their result
 * and samples — kept per user, and the lab test codes the server holds.
 *
 * Tables: per user "patientHistory", "prescriptions", "procedures", "testOrders"; global
 * "testCodes" (seeded with a handful of common tests; tests may add more).
 */
object RecordHandlers : Handlers {
    private val seedTestCodes = listOf(
        "FBC" to "Full blood count",
        "HBA1C" to "Glycated haemoglobin",
        "LIPID" to "Lipid profile",
        "MPS" to "Malaria parasite smear",
        "URINE" to "Urinalysis"
    )

    override fun register(server: AppServer) {
        val codes = server.global.table<TestOrderCode>("testCodes")
        seedTestCodes.forEach { (code, name) ->
            val id = server.nextId()
            codes[id] = TestOrderCode(code = code, name = name, description = name, id = id, created = RecordKit.now())
        }

        patientHistory(server)
        prescriptions(server)
        procedures(server)
        testOrders(server)

        server.route("GET", "/data/test") {
            val term = query("term")?.trim()?.lowercase().orEmpty()
            val found = codes.values.filter { code ->
                term.isEmpty() || listOfNotNull(code.code, code.name, code.description).any { it.lowercase().contains(term) }
            }
            Reply.ok(GetTestOrderCode().apply { addAll(found) })
        }
    }

    private fun patientHistory(server: AppServer) {
        server.route("GET", "/healthProfile/patientHistory") {
            Reply.ok(GetPatientHistoryResponse().apply { addAll(data.table<PatientHistoryResponse>("patientHistory").values) })
        }
        server.route("GET", "/healthProfile/patientHistory/{historyId}") {
            Reply.ok(RecordKit.found(data.table<PatientHistoryResponse>("patientHistory"), longParam("historyId"), "Patient history"))
        }
        server.route("POST", "/healthProfile/patientHistory") {
            val request = body(AddPatientHistoryRequest::class.java)
            val id = server.nextId()
            val now = RecordKit.now()
            val history = PatientHistoryResponse(
                attachments = RecordKit.files(this, request.attachments),
                category = request.category,
                created = now,
                date = RecordKit.millis(request.date),
                entity = request.entity?.let { RecordKit.stamp(server, it) },
                id = id,
                notes = RecordKit.notes(server, null, request.notes),
                type = request.type,
                updated = now
            )
            data.table<PatientHistoryResponse>("patientHistory")[id] = history
            Reply.ok(history)
        }
        server.route("PATCH", "/healthProfile/patientHistory/{historyId}") {
            val table = data.table<PatientHistoryResponse>("patientHistory")
            val old = RecordKit.found(table, longParam("historyId"), "Patient history")
            val request = body(AddPatientHistoryRequest::class.java)
            val history = old.copy(
                attachments = RecordKit.addFiles(this, old.attachments, request.attachments),
                category = request.category ?: old.category,
                date = RecordKit.millis(request.date) ?: old.date,
                entity = request.entity?.let { e ->
                    old.entity?.let { o -> o.copy(name = e.name ?: o.name, abstract = e.abstract ?: o.abstract, entityId = e.entityId ?: o.entityId, updated = RecordKit.now()) }
                        ?: RecordKit.stamp(server, e)
                } ?: old.entity,
                notes = RecordKit.notes(server, old.notes, request.notes),
                type = request.type ?: old.type,
                updated = RecordKit.now()
            )
            table[old.id!!] = history
            Reply.ok(history)
        }
        server.route("DELETE", "/healthProfile/patientHistory/{historyId}") {
            RecordKit.remove(data.table<PatientHistoryResponse>("patientHistory"), longParam("historyId"), "Patient history")
            Reply.empty()
        }
    }

    private fun prescriptions(server: AppServer) {
        server.route("GET", "/healthProfile/prescription") {
            Reply.ok(GetVisitPrescriptions().apply { addAll(data.table<FullPrescriptionResponse>("prescriptions").values) })
        }
        server.route("GET", "/healthProfile/prescription/{prescriptionId}") {
            Reply.ok(RecordKit.found(data.table<FullPrescriptionResponse>("prescriptions"), longParam("prescriptionId"), "Prescription"))
        }
        server.route("POST", "/healthProfile/prescription") {
            val request = body(AddFullPrescriptionRequest::class.java)
            val id = server.nextId()
            val now = RecordKit.now()
            val prescription = FullPrescriptionResponse(
                attachments = RecordKit.files(this, request.attachments),
                created = now,
                entries = request.entries?.map { newEntry(server, it) },
                externalId = request.externalId,
                id = id,
                updated = now
            )
            data.table<FullPrescriptionResponse>("prescriptions")[id] = prescription
            Reply.ok(prescription)
        }
        server.route("PATCH", "/healthProfile/prescription/{prescriptionId}") {
            val table = data.table<FullPrescriptionResponse>("prescriptions")
            val old = RecordKit.found(table, longParam("prescriptionId"), "Prescription")
            val request = body(AddFullPrescriptionRequest::class.java)
            val prescription = old.copy(
                attachments = RecordKit.addFiles(this, old.attachments, request.attachments),
                entries = if (request.entries.isNullOrEmpty()) old.entries
                else old.entries.orEmpty() + request.entries!!.map { newEntry(server, it) },
                externalId = request.externalId ?: old.externalId,
                updated = RecordKit.now()
            )
            table[old.id!!] = prescription
            Reply.ok(prescription)
        }
        server.route("DELETE", "/healthProfile/prescription/{prescriptionId}") {
            RecordKit.remove(data.table<FullPrescriptionResponse>("prescriptions"), longParam("prescriptionId"), "Prescription")
            Reply.empty()
        }

        server.route("GET", "/healthProfile/prescription/{prescriptionId}/entry") {
            val prescription = RecordKit.found(data.table<FullPrescriptionResponse>("prescriptions"), longParam("prescriptionId"), "Prescription")
            Reply.ok(GetPrescriptionEntriesResponse().apply { addAll(prescription.entries.orEmpty()) })
        }
        server.route("POST", "/healthProfile/prescription/{prescriptionId}/entry") {
            val table = data.table<FullPrescriptionResponse>("prescriptions")
            val prescription = RecordKit.found(table, longParam("prescriptionId"), "Prescription")
            val entry = newEntry(server, body(PrescriptionEntryResponse::class.java))
            table[prescription.id!!] = prescription.copy(entries = prescription.entries.orEmpty() + entry, updated = RecordKit.now())
            Reply.ok(entry)
        }
        server.route("PATCH", "/healthProfile/prescription/{prescriptionId}/entry/{entryId}") {
            val table = data.table<FullPrescriptionResponse>("prescriptions")
            val prescription = RecordKit.found(table, longParam("prescriptionId"), "Prescription")
            val entryId = longParam("entryId")
            val old = prescription.entries?.firstOrNull { it.id == entryId } ?: throw ServerFailure(404, "Prescription entry $entryId not found")
            val request = body(PrescriptionEntryResponse::class.java)
            val entry = old.copy(
                dosage = request.dosage ?: old.dosage,
                drugName = request.drugName ?: old.drugName,
                instructions = RecordKit.notes(server, old.instructions, request.instructions),
                type = request.type ?: old.type,
                updated = RecordKit.now()
            )
            table[prescription.id!!] = prescription.copy(entries = prescription.entries.map { if (it.id == entryId) entry else it }, updated = RecordKit.now())
            Reply.ok(entry)
        }
        server.route("DELETE", "/healthProfile/prescription/{prescriptionId}/entry/{entryId}") {
            val table = data.table<FullPrescriptionResponse>("prescriptions")
            val prescription = RecordKit.found(table, longParam("prescriptionId"), "Prescription")
            val entryId = longParam("entryId")
            if (prescription.entries?.none { it.id == entryId } != false) throw ServerFailure(404, "Prescription entry $entryId not found")
            table[prescription.id!!] = prescription.copy(entries = prescription.entries.filter { it.id != entryId }, updated = RecordKit.now())
            Reply.empty()
        }
    }

    private fun newEntry(server: AppServer, entry: PrescriptionEntryResponse): PrescriptionEntryResponse {
        val now = RecordKit.now()
        return entry.copy(id = server.nextId(), created = now, updated = now, instructions = RecordKit.notes(server, null, entry.instructions))
    }

    private fun procedures(server: AppServer) {
        server.route("GET", "/healthProfile/procedure") {
            Reply.ok(GetHospitalProceduresResponse().apply { addAll(data.table<HospitalProcedureResponse>("procedures").values) })
        }
        server.route("GET", "/healthProfile/procedure/{procedureId}") {
            Reply.ok(RecordKit.found(data.table<HospitalProcedureResponse>("procedures"), longParam("procedureId"), "Procedure"))
        }
        server.route("POST", "/healthProfile/procedure") {
            val request = body(AddMedicalProcedureRequest::class.java)
            val id = server.nextId()
            val now = RecordKit.now()
            val procedure = HospitalProcedureResponse(
                completedDate = RecordKit.millis(request.completedDate),
                conductedDate = RecordKit.millis(request.conductedDate),
                created = now,
                id = id,
                notes = RecordKit.notes(server, null, request.notes),
                orderDate = request.orderDate,
                attachments = RecordKit.files(this, request.attachments),
                procedure = request.procedure?.let { RecordKit.stamp(server, it) },
                status = request.status,
                updated = now
            )
            data.table<HospitalProcedureResponse>("procedures")[id] = procedure
            Reply.ok(procedure)
        }
        server.route("PATCH", "/healthProfile/procedure/{procedureId}") {
            val table = data.table<HospitalProcedureResponse>("procedures")
            val old = RecordKit.found(table, longParam("procedureId"), "Procedure")
            val request = body(AddMedicalProcedureRequest::class.java)
            val procedure = old.copy(
                completedDate = RecordKit.millis(request.completedDate) ?: old.completedDate,
                conductedDate = RecordKit.millis(request.conductedDate) ?: old.conductedDate,
                notes = RecordKit.notes(server, old.notes, request.notes),
                orderDate = request.orderDate ?: old.orderDate,
                attachments = RecordKit.addFiles(this, old.attachments, request.attachments),
                procedure = request.procedure?.let { RecordKit.stamp(server, it.copy(id = old.procedure?.id ?: it.id)) } ?: old.procedure,
                status = request.status ?: old.status,
                updated = RecordKit.now()
            )
            table[old.id!!] = procedure
            Reply.ok(procedure)
        }
        server.route("DELETE", "/healthProfile/procedure/{procedureId}") {
            RecordKit.remove(data.table<HospitalProcedureResponse>("procedures"), longParam("procedureId"), "Procedure")
            Reply.empty()
        }
    }

    private fun testOrders(server: AppServer) {
        server.route("GET", "/healthProfile/test") {
            Reply.ok(GetAllTestOrderRequestResponse().apply { addAll(data.table<TestOrderRequestResponse>("testOrders").values) })
        }
        server.route("GET", "/healthProfile/test/{testOrderId}") {
            Reply.ok(RecordKit.found(data.table<TestOrderRequestResponse>("testOrders"), longParam("testOrderId"), "Test order"))
        }
        server.route("POST", "/healthProfile/test") {
            val request = body(AddTestOrderRequest::class.java)
            val id = server.nextId()
            val now = RecordKit.now()
            val order = TestOrderRequestResponse(
                attachments = RecordKit.files(this, request.attachments),
                code = request.code,
                collectionDate = RecordKit.millis(request.collectionDate),
                conductedDate = RecordKit.millis(request.conductedDate),
                created = now,
                id = id,
                orderDate = RecordKit.millis(request.orderDate),
                orderNotes = RecordKit.notes(server, null, request.orderNotes.orEmpty() + request.notes.orEmpty()),
                // Every order gets its result record, which samples are then added to.
                result = mergeResult(this, GetTestOrderResultResponse(id = server.nextId(), created = now), request.result),
                status = request.status,
                test = request.test?.let { RecordKit.stamp(server, it) },
                updated = now
            )
            data.table<TestOrderRequestResponse>("testOrders")[id] = order
            Reply.ok(order)
        }
        server.route("PATCH", "/healthProfile/test/{testOrderId}") {
            val table = data.table<TestOrderRequestResponse>("testOrders")
            val old = RecordKit.found(table, longParam("testOrderId"), "Test order")
            val request = body(AddTestOrderRequest::class.java)
            val order = old.copy(
                attachments = RecordKit.addFiles(this, old.attachments?.filterNotNull(), request.attachments),
                code = request.code ?: old.code,
                collectionDate = RecordKit.millis(request.collectionDate) ?: old.collectionDate,
                conductedDate = RecordKit.millis(request.conductedDate) ?: old.conductedDate,
                orderDate = RecordKit.millis(request.orderDate) ?: old.orderDate,
                orderNotes = RecordKit.notes(server, old.orderNotes?.filterNotNull(), request.orderNotes.orEmpty() + request.notes.orEmpty()),
                result = mergeResult(this, old.result ?: GetTestOrderResultResponse(id = server.nextId(), created = RecordKit.now()), request.result),
                status = request.status ?: old.status,
                test = request.test?.let { RecordKit.stamp(server, it.copy(id = old.test?.id ?: it.id)) } ?: old.test,
                updated = RecordKit.now()
            )
            table[old.id!!] = order
            Reply.ok(order)
        }
        server.route("DELETE", "/healthProfile/test/{testOrderId}") {
            RecordKit.remove(data.table<TestOrderRequestResponse>("testOrders"), longParam("testOrderId"), "Test order")
            Reply.empty()
        }

        server.route("GET", "/healthProfile/test/{testOrderId}/result") {
            val order = RecordKit.found(data.table<TestOrderRequestResponse>("testOrders"), longParam("testOrderId"), "Test order")
            Reply.ok(order.result ?: throw ServerFailure(404, "Test order ${order.id} has no result"))
        }
        server.route("POST", "/healthProfile/test/{testOrderId}/result/{testOrderResultId}/sample") {
            val table = data.table<TestOrderRequestResponse>("testOrders")
            val order = RecordKit.found(table, longParam("testOrderId"), "Test order")
            val result = resultOf(order, longParam("testOrderResultId"))
            val now = RecordKit.now()
            val sample = body(TestOrderResultResponse::class.java).copy(id = server.nextId(), created = now, updated = now)
            table[order.id!!] = order.copy(result = result.copy(results = result.results.orEmpty() + sample, updated = now), updated = now)
            Reply.ok(sample)
        }
        server.route("DELETE", "/healthProfile/test/{testOrderId}/result/{testOrderResultId}/sample/{sampleId}") {
            val table = data.table<TestOrderRequestResponse>("testOrders")
            val order = RecordKit.found(table, longParam("testOrderId"), "Test order")
            val result = resultOf(order, longParam("testOrderResultId"))
            val sampleId = longParam("sampleId")
            if (result.results?.none { it.id == sampleId } != false) throw ServerFailure(404, "Sample $sampleId not found")
            val now = RecordKit.now()
            table[order.id!!] = order.copy(result = result.copy(results = result.results.filter { it.id != sampleId }, updated = now), updated = now)
            Reply.empty()
        }
    }

    private fun resultOf(order: TestOrderRequestResponse, resultId: Long): GetTestOrderResultResponse =
        order.result?.takeIf { it.id == resultId } ?: throw ServerFailure(404, "Test result $resultId not found")

    private fun mergeResult(call: ServerCall, result: GetTestOrderResultResponse, change: AddTestOrderResultRequest?): GetTestOrderResultResponse {
        if (change == null) return result
        return result.copy(
            attachments = RecordKit.addFiles(call, result.attachments, change.attachments),
            code = change.code ?: result.code,
            notes = RecordKit.notes(call.server, result.notes, change.notes),
            observation = RecordKit.notes(call.server, result.observation, change.observation),
            results = result.results.orEmpty() + change.results.orEmpty().map {
                it.copy(id = call.server.nextId(), created = RecordKit.now(), updated = RecordKit.now())
            },
            updated = RecordKit.now()
        )
    }
}

/**
 * What the health-record, visit, appointment and marketplace handlers share: dates as the app
 * sends them, notes, attached files, users, and stamping new records with an id and times.
 */
internal object RecordKit {
    private val dateTimes = listOf("dd-MM-yyyy HH:mm", "dd-MM-yyyy HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd'T'HH:mm", "yyyy-MM-dd'T'HH:mm:ss")
        .map { DateTimeFormatter.ofPattern(it) }
    private val dates = listOf("dd-MM-yyyy", "yyyy-MM-dd", "dd/MM/yyyy").map { DateTimeFormatter.ofPattern(it) }

    fun now(): Long = System.currentTimeMillis()

    /**
     * Epoch milliseconds of a date the app sends as text (the screens write "dd-MM-yyyy HH:mm" in
     * this machine's zone; plain days, ISO instants and millisecond numbers are read too); null
     * when absent.
     */
    fun millis(text: String?): Long? {
        val value = text?.trim()?.takeIf { it.isNotEmpty() } ?: return null
        value.toLongOrNull()?.let { return it }
        runCatching { return Instant.parse(value).toEpochMilli() }
        val zone = ZoneId.systemDefault()
        dateTimes.forEach { format ->
            runCatching { return LocalDateTime.parse(value, format).atZone(zone).toInstant().toEpochMilli() }
        }
        dates.forEach { format ->
            runCatching { return LocalDate.parse(value, format).atStartOfDay(zone).toInstant().toEpochMilli() }
        }
        throw ServerFailure(400, "Unreadable date: $value")
    }

    /** A day the app sends as "dd-MM-yyyy" (or ISO). */
    fun day(text: String?): LocalDate {
        val value = text?.trim()?.takeIf { it.isNotEmpty() } ?: throw ServerFailure(400, "A date must be given")
        dates.forEach { format -> runCatching { return LocalDate.parse(value, format) } }
        throw ServerFailure(400, "Unreadable date: $value")
    }

    /** A day as the app keeps it in appointments and time slots: its midnight in UTC, in ms. */
    fun dayMillis(day: LocalDate): Long = day.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()

    fun time(text: String?): LocalTime =
        runCatching { LocalTime.parse(text!!.trim()) }.getOrElse { throw ServerFailure(400, "Unreadable time: $text") }

    /** A time of day as the app keeps it in appointments and time slots: microseconds of the day. */
    fun micros(time: LocalTime): Long = time.getLong(ChronoField.MICRO_OF_DAY)

    fun <T : Any> found(table: MutableMap<Long, T>, id: Long, what: String): T =
        table[id] ?: throw ServerFailure(404, "$what $id not found")

    fun <T : Any> remove(table: MutableMap<Long, T>, id: Long, what: String): T =
        table.remove(id) ?: throw ServerFailure(404, "$what $id not found")

    /**
     * Gives a new record its id and times where it has none; works on any of the app's models
     * through their JSON form.
     */
    fun <T : Any> stamp(server: AppServer, item: T): T {
        val json = server.gson.toJsonTree(item).asJsonObject
        val now = now()
        if (json.get("id")?.isJsonNull != false) json.addProperty("id", server.nextId())
        if (json.get("created")?.isJsonNull != false) json.addProperty("created", now)
        json.addProperty("updated", now)
        @Suppress("UNCHECKED_CAST")
        return server.gson.fromJson(json, item.javaClass) as T
    }

    fun <T : Any> stampAll(server: AppServer, items: List<T>?): List<T>? = items?.map { stamp(server, it) }

    /** The notes after [added] are applied to [existing]: a note with a known id replaces it, any other is added. */
    fun notes(server: AppServer, existing: List<DoctorNoteResponse>?, added: List<DoctorNoteResponse>?): List<DoctorNoteResponse>? {
        if (added.isNullOrEmpty()) return existing
        val result = existing.orEmpty().toMutableList()
        added.forEach { note ->
            val at = result.indexOfFirst { note.id != null && it.id == note.id }
            if (at >= 0) result[at] = note.copy(created = result[at].created, updated = now())
            else result += stamp(server, note)
        }
        return result
    }

    /** The files the app attached by id, as the file store (FileHandlers) holds them. */
    fun files(call: ServerCall, ids: List<Long>?): List<FileChild>? = ids?.map { file(call, it) }

    fun addFiles(call: ServerCall, existing: List<FileChild>?, ids: List<Long>?): List<FileChild>? =
        if (ids.isNullOrEmpty()) existing else existing.orEmpty() + ids.filter { id -> existing.orEmpty().none { it.id == id } }.map { file(call, it) }

    // A record's attachment carries no delete flag of its own: the record screens list the
    // attachments whose flag is not true.
    fun file(call: ServerCall, id: Long): FileChild =
        FileHandlers.fileChild(call.server, call.userId, id)?.copy(isDeleted = null) ?: throw ServerFailure(404, "File $id not found")

    /** The registered user with [id]. */
    fun user(server: AppServer, id: Long?): User? = id?.let { server.accounts[it]?.user }
}
