package com.example.server

import com.example.core.core.data.remote.models.schedule_appointment.BookAppointmentOrderResponse
import com.example.uppapp.core.data.remote.models.biodata.BioProfileUpdateRequest
import com.example.uppapp.core.data.remote.models.biodata.BioProfileUpdateResponse
import com.example.uppapp.core.data.remote.models.biodata.BloodType
import com.example.uppapp.core.data.remote.models.biodata.DateOfBirth
import com.example.uppapp.core.data.remote.models.biodata.Gender
import com.example.uppapp.core.data.remote.models.doctor.GetDoctorNoteResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.DiagnosisResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.DoctorNoteResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.FullPrescriptionResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.GetDiagnosisResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.GetHospitalPhysicalExamsResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.GetHospitalProceduresResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.GetHospitalVisitComplaintsResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.GetHospitalVisitOverViewResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.GetPatientAppointmentResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.GetPatientHistoryResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.GetTestOrderRequestsResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.HospitalPhysicalExamResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.HospitalVisitComplaintsResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.HospitalVisitOverviewResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.HospitalVisitResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.HospitalVisitVitalsResponse
import com.example.uppapp.core.data.remote.models.schedule_appointment.BookAppointmentRequest
import com.example.uppapp.core.data.remote.models.schedule_appointment.BookAppointmentResponse
import com.example.uppapp.core.data.remote.models.schedule_appointment.TimeSlot
import com.example.uppapp.core.data.remote.models.user_profile_auth.Account

/**
 * Part of the server stand-in (see AppServer): hospital visits and appointments.
 *
 * Visits are global records ("visits", HospitalVisitResponse) that show for their patient and
 * their doctor; both may add to them (complaints, diagnoses, physical exams, notes, vitals). A
 * doctor's private notes show only for the doctor. A visit's patient-history entries are kept in
 * "visitHistory" under the visit id. The app creates no visits: tests put them into the store.
 *
 * Appointments are global records ("appointments", BookAppointmentResponse) that show for their
 * patient, their doctor and the members of their organisation. Booking with a slot id reserves the
 * doctor's time slot (status PENDING); rescheduling moves the reservation, cancelling frees the
 * slot, confirming takes it; deleting removes the appointment.
 *
 * (ICD search, listed for this part too, is served by DiaryHandlers.)
 */
object AppointmentHandlers : Handlers {
    override fun register(server: AppServer) {
        appointments(server)
        visits(server)
    }

    // region Appointments

    private fun appointments(server: AppServer) {
        server.route("GET", "appointment/all") {
            val low = query("dateLStr")?.let { RecordKit.dayMillis(RecordKit.day(it)) }
            val high = query("dateHStr")?.let { RecordKit.dayMillis(RecordKit.day(it)) }
            val from = query("start")?.let { RecordKit.micros(RecordKit.time(it)) }
            val to = query("end")?.let { RecordKit.micros(RecordKit.time(it)) }
            val found = visibleAppointments(this).filter { a ->
                query("orgId")?.let { a.organisation?.id == it.toLongOrNull() } != false &&
                    query("doctorId")?.let { a.doctor?.id == it.toLongOrNull() } != false &&
                    query("userId")?.toLongOrNull()?.let { a.patient?.id == it || a.doctor?.id == it } != false &&
                    query("orderId")?.let { a.order?.id == it.toLongOrNull() } != false &&
                    low?.let { (a.date ?: Long.MIN_VALUE) >= it } != false &&
                    high?.let { (a.date ?: Long.MAX_VALUE) <= it } != false &&
                    from?.let { (a.start ?: Long.MIN_VALUE) >= it } != false &&
                    to?.let { (a.end ?: Long.MAX_VALUE) <= it } != false &&
                    query("type")?.let { a.type.equals(it, ignoreCase = true) } != false &&
                    query("reason")?.let { a.reason?.contains(it, ignoreCase = true) == true } != false &&
                    query("isFulFiled")?.let { (a.status == "COMPLETED") == it.toBoolean() } != false &&
                    // A deleted appointment is gone from the store.
                    query("isDeleted")?.toBoolean() != true
            }
            Reply.ok(GetPatientAppointmentResponse().apply { addAll(page(found)) })
        }
        server.route("GET", "appointment/patient/{id}") {
            val patientId = longParam("id")
            Reply.ok(GetPatientAppointmentResponse().apply { addAll(visibleAppointments(this@route).filter { it.patient?.id == patientId }) })
        }
        server.route("GET", "appointment/doctor/{id}") {
            val doctorId = longParam("id")
            val day = query("date")?.let { RecordKit.dayMillis(RecordKit.day(it)) }
            val found = visibleAppointments(this).filter { it.doctor?.id == doctorId && (day == null || it.date == day) }
            Reply.ok(GetPatientAppointmentResponse().apply { addAll(found) })
        }
        server.route("GET", "appointment/{appId}") {
            Reply.ok(appointment(this, longParam("appId")))
        }
        server.route("POST", "appointment/") {
            Reply.ok(book(this, body(BookAppointmentRequest::class.java)))
        }
        server.route("PATCH", "appointment/{appointmentId}") {
            Reply.ok(update(this, appointment(this, longParam("appointmentId")), body(BookAppointmentRequest::class.java)))
        }
    }

    private fun canSee(call: ServerCall, a: BookAppointmentResponse): Boolean =
        a.patient?.id == call.userId || a.doctor?.id == call.userId ||
            (a.organisation?.id?.let { MarketplaceHandlers.isOrgMember(call.server, it, call.userId) } == true)

    /** The appointments the caller may see, each with its time slot as it stands now, by day and time. */
    private fun visibleAppointments(call: ServerCall): List<BookAppointmentResponse> =
        call.server.global.table<BookAppointmentResponse>("appointments").values
            .filter { canSee(call, it) }
            .map { current(call.server, it) }
            .sortedWith(compareBy<BookAppointmentResponse>({ it.date }, { it.start }))

    private fun appointment(call: ServerCall, id: Long): BookAppointmentResponse {
        val a = call.server.global.table<BookAppointmentResponse>("appointments")[id]
        if (a == null || !canSee(call, a)) throw ServerFailure(404, "Appointment $id not found")
        return current(call.server, a)
    }

    private fun current(server: AppServer, a: BookAppointmentResponse): BookAppointmentResponse =
        a.copy(timeSlot = a.timeSlot?.id?.let { MarketplaceHandlers.slot(server, it) } ?: a.timeSlot)

    private fun book(call: ServerCall, request: BookAppointmentRequest): BookAppointmentResponse {
        val server = call.server
        val patientId = request.patientUserId ?: call.userId
        val patient = RecordKit.user(server, patientId) ?: throw ServerFailure(404, "Patient $patientId not found")
        val doctor = request.doctorUserId?.let { id ->
            if (!MarketplaceHandlers.isDoctor(server, id)) throw ServerFailure(404, "Doctor $id not found")
            RecordKit.user(server, id)
        }
        val organisation = request.organisationId?.let { MarketplaceHandlers.organisation(server, it) }
        if (doctor == null && organisation == null) throw ServerFailure(400, "A doctor or an organisation must be given")
        val id = server.nextId()
        val now = RecordKit.now()
        var slot: TimeSlot? = null
        val date: Long
        val start: Long
        val end: Long?
        if (request.slotId != null) {
            slot = MarketplaceHandlers.reserve(server, request.slotId!!, "PENDING")
            if (doctor != null && slot.id?.doctorId != doctor.id) {
                MarketplaceHandlers.release(server, request.slotId!!)
                throw ServerFailure(400, "The time slot is not the doctor's")
            }
            date = slot.id!!.date
            start = slot.id!!.start
            end = slot.end
        } else {
            date = RecordKit.dayMillis(RecordKit.day(request.date))
            start = RecordKit.micros(RecordKit.time(request.start))
            end = request.end?.let { RecordKit.micros(RecordKit.time(it)) }
        }
        val appointment = BookAppointmentResponse(
            created = now,
            date = date,
            doctor = doctor,
            day = slot?.day ?: java.time.Instant.ofEpochMilli(date).atZone(java.time.ZoneOffset.UTC).toLocalDate().toString(),
            end = end,
            id = id,
            organisation = organisation,
            order = request.order?.let { order(call, it, patientId, doctor?.id, organisation?.id) },
            patient = patient,
            reason = request.reason,
            start = start,
            status = request.status ?: "PENDING",
            timeSlot = slot,
            timeSlotId = slot?.id?.let { "${it.doctorId}-${it.date}-${it.start}" },
            type = request.type ?: if (doctor != null) "doctor" else "organisation",
            updated = now
        )
        server.global.table<BookAppointmentResponse>("appointments")[id] = appointment
        return appointment
    }

    private fun order(
        call: ServerCall,
        request: com.example.core.core.data.remote.models.schedule_appointment.BookAppointmentOrderRequest,
        patientId: Long,
        doctorId: Long?,
        orgId: Long?
    ): BookAppointmentOrderResponse {
        val service = request.serviceId?.let { MarketplaceHandlers.service(call.server, it) } ?: throw ServerFailure(400, "A service must be given")
        val price = service.itemPrice.orEmpty().mapNotNull { it.price }.firstOrNull { it.id == request.priceId }
            ?: throw ServerFailure(404, "Price ${request.priceId} not found")
        val amount = price.price?.toInt()
        val now = RecordKit.now()
        return BookAppointmentOrderResponse(
            appliedDiscounts = emptyList(),
            created = now,
            grossAmount = amount,
            id = call.server.nextId(),
            itemCode = service.itemCode,
            orderedBy = patientId,
            orderedFrom = orgId,
            orgId = orgId,
            providedBy = doctorId,
            serviceItemPriceId = price.id,
            serviceOfferId = service.id,
            status = "PENDING",
            totalAmount = amount,
            totalDiscount = 0,
            updated = now
        )
    }

    private fun update(call: ServerCall, old: BookAppointmentResponse, request: BookAppointmentRequest): BookAppointmentResponse {
        val server = call.server
        val table = server.global.table<BookAppointmentResponse>("appointments")
        val holdsSlot = old.timeSlot?.id != null && old.status != "CANCELED"
        if (request.deleted == true) {
            if (holdsSlot) MarketplaceHandlers.release(server, old.timeSlot!!.id!!)
            table.remove(old.id!!)
            return old
        }
        var a = old
        if (request.slotId != null && request.slotId != old.timeSlot?.id) {
            val slot = MarketplaceHandlers.reserve(server, request.slotId!!, "PENDING")
            if (holdsSlot) MarketplaceHandlers.release(server, old.timeSlot!!.id!!)
            a = a.copy(
                date = slot.id!!.date, start = slot.id!!.start, end = slot.end, day = slot.day, timeSlot = slot,
                timeSlotId = "${slot.id!!.doctorId}-${slot.id!!.date}-${slot.id!!.start}",
                status = if (old.status == "CANCELED") "PENDING" else old.status
            )
        } else if (request.slotId == null && a.timeSlot == null) {
            request.date?.let { a = a.copy(date = RecordKit.dayMillis(RecordKit.day(it))) }
            request.start?.let { a = a.copy(start = RecordKit.micros(RecordKit.time(it))) }
            request.end?.let { a = a.copy(end = RecordKit.micros(RecordKit.time(it))) }
        }
        request.status?.let { status ->
            val slotId = a.timeSlot?.id
            if (slotId != null) when (status) {
                "CANCELED" -> if (a.status != "CANCELED") MarketplaceHandlers.release(server, slotId)
                "CONFIRMED" -> MarketplaceHandlers.mark(server, slotId, "TAKEN")
                "PENDING" -> if (a.status == "CANCELED") MarketplaceHandlers.reserve(server, slotId, "PENDING")
            }
            a = a.copy(status = status)
        }
        a = a.copy(
            reason = request.reason ?: a.reason,
            type = request.type ?: a.type,
            updated = RecordKit.now()
        )
        table[a.id!!] = a
        return current(server, a)
    }

    // endregion

    // region Visits

    private fun visits(server: AppServer) {
        val table = server.global.table<HospitalVisitResponse>("visits")

        server.route("GET", "/visit/") {
            Reply.ok(overview(table.values.filter { it.patient?.id == userId || it.doctor?.id == userId }))
        }
        server.route("GET", "/visit/doctor/{doctorId}") {
            val doctorId = longParam("doctorId")
            Reply.ok(overview(table.values.filter { it.doctor?.id == doctorId && canSee(this, it) }))
        }
        server.route("GET", "/visit/{visitId}") { Reply.ok(visitOf(this)) }
        server.route("GET", "/visit/{visitId}/vitals") { Reply.ok(visitOf(this).vitals ?: HospitalVisitVitalsResponse()) }
        server.route("PATCH", "/visit/{visitId}/vitals") {
            val visit = visitOf(this)
            val request = body(BioProfileUpdateRequest::class.java)
            val old = visit.vitals ?: HospitalVisitVitalsResponse()
            fun <T : Any> plus(list: List<T>?, added: List<T>?) = if (added.isNullOrEmpty()) list else list.orEmpty() + RecordKit.stampAll(server, added)!!
            val vitals = old.copy(
                allergy = plus(old.allergy, request.allergy),
                bloodOxygen = plus(old.bloodOxygen, request.bloodOxygen),
                bloodPressure = plus(old.bloodPressure, request.bloodPressure),
                bloodType = request.bloodType?.let { RecordKit.stamp(server, it) } ?: old.bloodType,
                dateOfBirth = request.dateOfBirth?.let { RecordKit.stamp(server, it) } ?: old.dateOfBirth,
                gender = request.gender?.let { RecordKit.stamp(server, it) } ?: old.gender,
                heartRate = plus(old.heartRate, request.heartRate),
                height = plus(old.height, request.height),
                temperature = plus(old.temperature, request.temperature),
                visualAcuity = plus(old.visualAcuity, request.visualAcuity),
                weight = plus(old.weight, request.weight)
            )
            val now = RecordKit.now()
            save(this, visit.copy(vitals = vitals, updated = now))
            Reply.ok(
                BioProfileUpdateResponse(
                    id = visit.id!!,
                    account = visit.patient?.id?.let { server.accounts[it]?.account } ?: Account(),
                    allergies = vitals.allergy.orEmpty(),
                    bloodPressure = vitals.bloodPressure.orEmpty(),
                    weights = vitals.weight.orEmpty(),
                    temperature = vitals.temperature.orEmpty(),
                    heights = vitals.height.orEmpty(),
                    heartRates = vitals.heartRate.orEmpty(),
                    visualAcuity = vitals.visualAcuity.orEmpty(),
                    bloodOxygen = vitals.bloodOxygen.orEmpty(),
                    dob = vitals.dateOfBirth?.date.orEmpty(),
                    gender = vitals.gender ?: Gender(),
                    bloodType = vitals.bloodType ?: BloodType(),
                    dateOfBirth = vitals.dateOfBirth ?: DateOfBirth(),
                    created = visit.created ?: now,
                    updated = now
                )
            )
        }

        server.route("GET", "/visit/{visitId}/history") {
            val visit = visitOf(this)
            Reply.ok(GetPatientHistoryResponse().apply { addAll(history(server, visit.id!!)) })
        }
        server.route("GET", "/visit/{visitId}/history/{historyId}") {
            val visit = visitOf(this)
            val historyId = longParam("historyId")
            Reply.ok(history(server, visit.id!!).firstOrNull { it.id == historyId } ?: throw ServerFailure(404, "Patient history $historyId not found"))
        }

        server.route("GET", "/visit/{visitId}/complaints") {
            Reply.ok(GetHospitalVisitComplaintsResponse().apply { addAll(visitOf(this@route).complaints.orEmpty()) })
        }
        server.route("PATCH", "/visit/{visitId}/complaints") {
            val visit = visitOf(this)
            val request = body(HospitalVisitComplaintsResponse::class.java)
            val complaint = request.copy(notes = RecordKit.notes(server, null, request.notes), symptom = request.symptom?.let { RecordKit.stamp(server, it) })
            val saved = save(this, visit.copy(complaints = visit.complaints.orEmpty() + complaint, updated = RecordKit.now()))
            Reply.ok(GetHospitalVisitComplaintsResponse().apply { addAll(saved.complaints!!) })
        }

        server.route("GET", "/visit/{visitId}/prescription") {
            // A visit without a prescription answers with an empty one.
            Reply.ok(visitOf(this).prescriptions ?: FullPrescriptionResponse())
        }

        server.route("GET", "/visit/{visitId}/physicals") {
            Reply.ok(GetHospitalPhysicalExamsResponse().apply { addAll(visitOf(this@route).physical.orEmpty()) })
        }
        server.route("GET", "/visit/{visitId}/physicals/{physicalId}") {
            val id = longParam("physicalId")
            Reply.ok(visitOf(this).physical?.firstOrNull { it.id == id } ?: throw ServerFailure(404, "Physical exam $id not found"))
        }
        server.route("POST", "/visit/{visitId}/physicals") {
            val visit = visitOf(this)
            val request = body(HospitalPhysicalExamResponse::class.java)
            val exam = RecordKit.stamp(server, request.copy(id = null, notes = RecordKit.notes(server, null, request.notes)))
            val saved = save(this, visit.copy(physical = visit.physical.orEmpty() + exam, updated = RecordKit.now()))
            Reply.ok(GetHospitalPhysicalExamsResponse().apply { addAll(saved.physical!!) })
        }

        server.route("GET", "/visit/{visitId}/diagnosis") {
            Reply.ok(GetDiagnosisResponse().apply { addAll(visitOf(this@route).diagnosis.orEmpty()) })
        }
        server.route("GET", "/visit/{visitId}/diagnosis/{diagnosisId}") {
            val id = longParam("diagnosisId")
            Reply.ok(visitOf(this).diagnosis?.firstOrNull { it.id == id } ?: throw ServerFailure(404, "Diagnosis $id not found"))
        }
        server.route("PATCH", "/visit/{visitId}/diagnosis") {
            val visit = visitOf(this)
            val request = body(DiagnosisResponse::class.java)
            val diagnosis = RecordKit.stamp(server, request.copy(id = null, notes = RecordKit.notes(server, null, request.notes)))
            val saved = save(this, visit.copy(diagnosis = visit.diagnosis.orEmpty() + diagnosis, updated = RecordKit.now()))
            Reply.ok(GetDiagnosisResponse().apply { addAll(saved.diagnosis!!) })
        }
        server.route("PATCH", "/visit/{visitId}/diagnosis/{diagnosisId}") {
            val visit = visitOf(this)
            val id = longParam("diagnosisId")
            val old = visit.diagnosis?.firstOrNull { it.id == id } ?: throw ServerFailure(404, "Diagnosis $id not found")
            val request = body(DiagnosisResponse::class.java)
            val diagnosis = old.copy(
                entityId = request.entityId ?: old.entityId,
                name = request.name ?: old.name,
                notes = RecordKit.notes(server, old.notes, request.notes),
                updated = RecordKit.now()
            )
            save(this, visit.copy(diagnosis = visit.diagnosis.map { if (it.id == id) diagnosis else it }, updated = RecordKit.now()))
            Reply.ok(diagnosis)
        }

        server.route("GET", "/visit/{visitId}/testOrder") {
            Reply.ok(GetTestOrderRequestsResponse().apply { addAll(visitOf(this@route).testsOrders.orEmpty()) })
        }
        server.route("GET", "/visit/{visitId}/testOrder/{testOrder}") {
            val id = longParam("testOrder")
            Reply.ok(visitOf(this).testsOrders?.firstOrNull { it.id == id } ?: throw ServerFailure(404, "Test order $id not found"))
        }
        server.route("GET", "/visit/{visitId}/testOrder/{testOrderId}/result") {
            val id = longParam("testOrderId")
            val order = visitOf(this).testsOrders?.firstOrNull { it.id == id } ?: throw ServerFailure(404, "Test order $id not found")
            Reply.ok(order.result ?: throw ServerFailure(404, "Test order $id has no result"))
        }

        server.route("GET", "/visit/{visitId}/doctorNote") {
            Reply.ok(GetDoctorNoteResponse().apply { addAll(notesFor(this@route, visitOf(this@route))) })
        }
        server.route("POST", "/visit/{visitId}/doctorNote") {
            val visit = visitOf(this)
            val note = body(DoctorNoteResponse::class.java)
            val saved = save(this, visit.copy(doctorsNotes = visit.doctorsNotes.orEmpty() + RecordKit.stamp(server, note.copy(id = null)), updated = RecordKit.now()))
            Reply.ok(GetDoctorNoteResponse().apply { addAll(notesFor(this@route, saved)) })
        }

        server.route("GET", "/visit/{visitId}/procedures") {
            Reply.ok(GetHospitalProceduresResponse().apply { addAll(visitOf(this@route).procedures.orEmpty()) })
        }
    }

    private fun canSee(call: ServerCall, visit: HospitalVisitResponse) =
        visit.patient?.id == call.userId || visit.doctor?.id == call.userId

    /** The visit of the call's visitId, when the caller is its patient or its doctor. */
    private fun visitOf(call: ServerCall): HospitalVisitResponse {
        val id = call.longParam("visitId")
        val visit = call.server.global.table<HospitalVisitResponse>("visits")[id]
        if (visit == null || !canSee(call, visit)) throw ServerFailure(404, "Hospital visit $id not found")
        return visit
    }

    private fun save(call: ServerCall, visit: HospitalVisitResponse): HospitalVisitResponse {
        call.server.global.table<HospitalVisitResponse>("visits")[visit.id!!] = visit
        return visit
    }

    private fun overview(visits: Collection<HospitalVisitResponse>) = GetHospitalVisitOverViewResponse().apply {
        addAll(visits.sortedByDescending { it.started ?: it.created }.map {
            HospitalVisitOverviewResponse(it.created, it.ended, it.externalVisitId, it.id, it.started, it.updated)
        })
    }

    private fun history(server: AppServer, visitId: Long): List<com.example.uppapp.core.data.remote.models.hospital_visit.PatientHistoryResponse> =
        server.global.table<GetPatientHistoryResponse>("visitHistory")[visitId].orEmpty()

    /** A doctor's private notes show only for the visit's doctor. */
    private fun notesFor(call: ServerCall, visit: HospitalVisitResponse): List<DoctorNoteResponse> =
        visit.doctorsNotes.orEmpty().filter { it.isPrivateToDoctor != true || visit.doctor?.id == call.userId }

    // endregion
}
