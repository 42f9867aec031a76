package com.example.server

import com.example.core.core.data.remote.models.hospital_visit.Symptom
import com.example.uppapp.core.data.remote.models.diary.AddDiaryEntryRequest
import com.example.uppapp.core.data.remote.models.diary.AddDiarySymptomRequest
import com.example.uppapp.core.data.remote.models.diary.CreateDiaryRequest
import com.example.uppapp.core.data.remote.models.diary.Diary
import com.example.uppapp.core.data.remote.models.diary.DiaryConfigRequest
import com.example.uppapp.core.data.remote.models.diary.DiaryConfigResponse
import com.example.uppapp.core.data.remote.models.diary.DiaryEntryResponse
import com.example.uppapp.core.data.remote.models.diary.GetDiariesResponse
import com.example.uppapp.core.data.remote.models.diary.GetDiaryEntriesResponse
import com.example.uppapp.core.data.remote.models.diary.GetDiarySymptoms
import com.example.uppapp.core.data.remote.models.icd.GetIcdSearchResponse
import com.example.uppapp.core.data.remote.models.icd.GetIcdSearchResponseItem
import java.time.LocalTime

/**
 * Part of the server stand-in (see AppServer): the health diary. Each user's diaries and their
 * entries are kept with that user; the symptom catalogue ("symptoms") and the ICD terms
 * ("icdTerms") are global, seeded with a few entries. A symptom the user types that the
 * catalogue lacks joins the catalogue when it is added to a diary. A diary whose config is set
 * to isDeleted leaves the lists.
 */
object DiaryHandlers : Handlers {
    override fun register(server: AppServer) {
        seed(server)

        server.route("GET", "symptom/") {
            val term = query("term")?.trim()?.lowercase()
            Reply.ok(GetDiarySymptoms().apply {
                addAll(symptoms(server).values.filter { term.isNullOrEmpty() || it.name.orEmpty().lowercase().contains(term) }
                    .sortedBy { it.name })
            })
        }

        server.route("GET", "icd-layer/search") {
            val term = query("term")?.trim()?.lowercase().orEmpty()
            val found = icdTerms(server).values.filter { item ->
                (listOfNotNull(item.name, item.theCode, item.description) + item.synonyms.orEmpty())
                    .any { it.lowercase().contains(term) }
            }
            // The app reads 404 as "no term matches".
            if (found.isEmpty()) throw ServerFailure(404, "No ICD term matches $term")
            Reply.ok(GetIcdSearchResponse().apply { addAll(found) })
        }

        server.route("GET", "symptom/{symptomId}/history/{userId}") {
            val symptomId = longParam("symptomId")
            val owner = longParam("userId")
            Reply.ok(GetDiaryEntriesResponse().apply {
                addAll(entries(server.dataOf(owner)).values.filter { it.symptom?.id == symptomId }.sortedByDescending { it.id })
            })
        }

        // getAllDiaries (term, page, size) and getCreatedDiary (no query) share this path.
        server.route("GET", "diary/") {
            val term = query("term")?.trim()?.lowercase()
            val found = diaries(data).values
                .filter { it.config?.isDeleted != true && (term.isNullOrEmpty() || it.name.orEmpty().lowercase().contains(term)) }
                .sortedByDescending { it.id }
            Reply.ok(GetDiariesResponse().apply { addAll(page(found)) })
        }

        server.route("POST", "diary/") {
            val request = body(CreateDiaryRequest::class.java)
            val now = System.currentTimeMillis()
            val id = server.nextId()
            val diary = Diary(
                addedBy = server.accounts[userId]?.user,
                config = configOf(request.config, DiaryConfigResponse(id = server.nextId(), created = now), now),
                created = now,
                description = request.description,
                entryMode = request.entryMode,
                id = id,
                isEnabled = request.isEnabled ?: true,
                name = request.name,
                symptoms = GetDiarySymptoms().apply { request.symptoms?.forEach { add(catalogued(server, it, now)) } },
                updated = now
            )
            diaries(data)[id] = diary
            Reply.ok(diary)
        }

        server.route("GET", "diary/{diaryId}") { Reply.ok(diary(this)) }

        // Fields the request leaves out keep their stored value.
        server.route("PATCH", "diary/{diaryId}") {
            val stored = diary(this)
            val request = body(CreateDiaryRequest::class.java)
            val now = System.currentTimeMillis()
            val updated = stored.copy(
                description = request.description ?: stored.description,
                entryMode = request.entryMode ?: stored.entryMode,
                isEnabled = request.isEnabled ?: stored.isEnabled,
                name = request.name ?: stored.name,
                config = request.config?.let { configOf(it, stored.config, now) } ?: stored.config,
                symptoms = request.symptoms?.let { list -> GetDiarySymptoms().apply { list.forEach { add(catalogued(server, it, now)) } } }
                    ?: stored.symptoms,
                updated = now
            )
            diaries(data)[stored.id!!] = updated
            Reply.ok(updated)
        }

        server.route("GET", "diary/{diaryId}/config") {
            Reply.ok(diary(this).config ?: throw ServerFailure(404, "The diary has no settings"))
        }

        // The app sends the whole settings screen each time, so the config is replaced by it
        // (a reminder or quiet time switched off comes as null and is cleared).
        server.route("PATCH", "diary/{diaryId}/config") {
            val stored = diary(this)
            val now = System.currentTimeMillis()
            val config = configOf(body(DiaryConfigRequest::class.java), stored.config, now)
            diaries(data)[stored.id!!] = stored.copy(config = config, updated = now)
            Reply.ok(config)
        }

        server.route("GET", "diary/{diaryId}/symptoms") {
            Reply.ok(diary(this).symptoms ?: GetDiarySymptoms())
        }

        server.route("PATCH", "diary/{diaryId}/symptoms") {
            val stored = diary(this)
            val now = System.currentTimeMillis()
            val symptoms = GetDiarySymptoms().apply { addAll(stored.symptoms.orEmpty()) }
            body(AddDiarySymptomRequest::class.java).forEach { requested ->
                val symptom = catalogued(server, requested, now)
                if (symptoms.none { it.id == symptom.id }) symptoms.add(symptom)
            }
            val updated = stored.copy(symptoms = symptoms, updated = now)
            diaries(data)[stored.id!!] = updated
            Reply.ok(updated)
        }

        server.route("DELETE", "diary/{diaryId}/symptoms/{symptomId}") {
            val stored = diary(this)
            val symptomId = longParam("symptomId")
            val symptoms = stored.symptoms.orEmpty()
            if (symptoms.none { it.id == symptomId }) throw ServerFailure(404, "The diary has no symptom $symptomId")
            diaries(data)[stored.id!!] = stored.copy(
                symptoms = GetDiarySymptoms().apply { addAll(symptoms.filter { it.id != symptomId }) },
                updated = System.currentTimeMillis()
            )
            Reply.empty()
        }

        server.route("POST", "diary/{diaryId}/entry") {
            val stored = diary(this)
            val request = body(AddDiaryEntryRequest::class.java)
            val symptom = stored.symptoms?.firstOrNull { it.id == request.symptomId }
                ?: symptoms(server)[request.symptomId ?: -1]
                ?: throw ServerFailure(400, "Unknown symptom ${request.symptomId}")
            val now = System.currentTimeMillis()
            val id = server.nextId()
            val entry = DiaryEntryResponse(
                addedBy = server.accounts[userId]?.user,
                coords = request.coords?.copy(id = server.nextId(), created = now, updated = now),
                symptomId = symptom.id,
                created = now,
                diary = stored,
                entryMode = stored.entryMode,
                id = id,
                symptom = symptom,
                updated = now,
                value = request.value
            )
            entries(data)[id] = entry
            Reply.ok(entry)
        }

        server.route("GET", "diary/{diaryId}/entry") {
            val diaryId = diary(this).id
            val term = query("term")?.trim()?.lowercase()
            val found = entries(data).values
                .filter { it.diary?.id == diaryId && (term.isNullOrEmpty() || it.symptom?.name.orEmpty().lowercase().contains(term)) }
                .sortedByDescending { it.id }
            Reply.ok(GetDiaryEntriesResponse().apply { addAll(page(found)) })
        }

        server.route("DELETE", "diary/{diaryId}/entry/{entryId}") {
            val diaryId = diary(this).id
            val entryId = longParam("entryId")
            if (entries(data)[entryId]?.diary?.id != diaryId) throw ServerFailure(404, "No entry $entryId in this diary")
            entries(data).remove(entryId)
            Reply.empty()
        }
    }

    private fun diaries(data: UserData) = data.table<Diary>("diaries")
    private fun entries(data: UserData) = data.table<DiaryEntryResponse>("diaryEntries")
    private fun symptoms(server: AppServer) = server.global.table<Symptom>("symptoms")
    private fun icdTerms(server: AppServer) = server.global.table<GetIcdSearchResponseItem>("icdTerms")

    private fun diary(call: ServerCall): Diary {
        val id = call.longParam("diaryId")
        return diaries(call.data)[id]?.takeIf { it.config?.isDeleted != true } ?: throw ServerFailure(404, "No diary $id")
    }

    // The catalogue's symptom for one the app sends: by id, else by name, else a new entry.
    private fun catalogued(server: AppServer, symptom: Symptom, now: Long): Symptom {
        val catalogue = symptoms(server)
        symptom.id?.let { id -> catalogue[id]?.let { return it } }
        val name = symptom.name?.trim()
        if (name.isNullOrEmpty()) throw ServerFailure(400, "A symptom needs a name")
        catalogue.values.firstOrNull { it.name.equals(name, ignoreCase = true) }?.let { return it }
        val id = server.nextId()
        return Symptom(abstract = symptom.abstract, created = now, entityId = symptom.entityId, id = id, name = name, updated = now)
            .also { catalogue[id] = it }
    }

    // Times come as "HH:mm" and are kept as microseconds of the day, as the app reads them.
    private fun configOf(request: DiaryConfigRequest?, stored: DiaryConfigResponse?, now: Long) = DiaryConfigResponse(
        created = stored?.created ?: now,
        customColor = request?.customColor,
        doNotDisturbFrom = micros(request?.doNotDisturbFrom),
        doNotDisturbUntil = micros(request?.doNotDisturbUntil),
        endAt = micros(request?.endAt),
        id = stored?.id,
        isDeleted = request?.isDeleted ?: false,
        notifySMS = request?.notifySMS,
        reminderInterval = request?.reminderInterval,
        startAt = micros(request?.startAt),
        startDelay = request?.startDelay,
        updated = now
    )

    private fun micros(time: String?): Long? = time?.let {
        try {
            LocalTime.parse(it).toNanoOfDay() / 1000
        } catch (e: Exception) {
            throw ServerFailure(400, "Bad time $it")
        }
    }

    private fun seed(server: AppServer) {
        listOf(
            "Headache" to "Pain in the head",
            "Fever" to "A raised body temperature",
            "Cough" to "A sudden expulsion of air from the lungs",
            "Fatigue" to "Tiredness that rest does not ease",
            "Nausea" to "A feeling of sickness",
            "Dizziness" to "Feeling faint or unsteady"
        ).forEach { (name, about) ->
            val id = server.nextId()
            symptoms(server)[id] = Symptom(abstract = about, id = id, name = name)
        }
        listOf(
            Triple("J11", "Influenza, virus not identified", listOf("Flu")),
            Triple("I10", "Essential (primary) hypertension", listOf("High blood pressure")),
            Triple("E11", "Type 2 diabetes mellitus", listOf("Adult-onset diabetes")),
            Triple("J45", "Asthma", listOf("Wheezing")),
            Triple("B54", "Unspecified malaria", listOf("Malaria"))
        ).forEach { (code, name, synonyms) ->
            val id = server.nextId()
            icdTerms(server)[id] = GetIcdSearchResponseItem(
                children = emptyList(), description = name, identifier = id, theCode = code, name = name,
                parents = emptyList(), synonyms = synonyms
            )
        }
    }
}
