package com.example.server

import com.example.core.core.data.remote.models.forms.FormCollectionResponse
import com.example.core.core.data.remote.models.forms.FormDescription
import com.example.core.core.data.remote.models.forms.GetFormCollectionResponse
import com.example.core.core.data.remote.models.forms.GetFormDescription
import com.example.core.core.data.remote.models.forms.GetFormParticipationResponseResponse
import com.example.uppapp.core.data.remote.models.forms.FormOptionAllAnswerResponse
import com.example.uppapp.core.data.remote.models.forms.FormOptionAnswerResponse
import com.example.uppapp.core.data.remote.models.forms.FormOptionResponseRequest
import com.example.uppapp.core.data.remote.models.forms.FormParticipationGetAllResponse
import com.example.uppapp.core.data.remote.models.forms.FormParticipationGetResponse
import com.example.uppapp.core.data.remote.models.forms.FormParticipationResponse
import com.example.uppapp.core.data.remote.models.forms.FormParticipationResponseResponse
import com.example.uppapp.core.data.remote.models.forms.FormQuestionAnswerResponse
import com.example.uppapp.core.data.remote.models.forms.FormQuestionContent
import com.example.uppapp.core.data.remote.models.forms.FormQuestionOption
import com.example.uppapp.core.data.remote.models.forms.FormQuestionParticipationRequest
import com.example.uppapp.core.data.remote.models.forms.FormQuestionResponse
import com.example.uppapp.core.data.remote.models.forms.FormResponse
import com.example.uppapp.core.data.remote.models.forms.GetAllFormQuestionResponse
import com.example.uppapp.core.data.remote.models.forms.GetAllFormsResponse

/**
 * Part of the server stand-in (see AppServer): forms and surveys. Form groups ("formGroups") and
 * forms with their questions ("forms") are global and seeded with one group and two forms; an
 * option's nextQuestion names (by id) the question that choosing it leads to. Participations
 * ("formParticipations") are global too, found by form and by the user they are about.
 */
object FormHandlers : Handlers {
    override fun register(server: AppServer) {
        seed(server)

        // The literal two-segment paths come before form/{formId}, which would also match them.
        // The option chosen leads to its nextQuestion; without one, to the next question by serial
        // number that no option alone leads to. 404 when none follows: the app then ends the form.
        server.route("GET", "form/nextQuestion") {
            val questions = form(server, longQuery(this, "formId")).questions.orEmpty()
            val questionId = longQuery(this, "questionId")
            val current = questions.firstOrNull { it.id == questionId } ?: throw ServerFailure(404, "No question $questionId")
            val option = query("optionId")?.toLongOrNull()?.let { id ->
                current.options?.firstOrNull { it.id == id } ?: throw ServerFailure(400, "Option $id is not one of question $questionId")
            }
            val nextId = option?.nextQuestion?.id
            val next = if (nextId != null) questions.firstOrNull { it.id == nextId }
            else questions.filter { it.isChild != true && (it.serialNumber ?: 0) > (current.serialNumber ?: 0) }
                .minByOrNull { it.serialNumber ?: 0 }
            Reply.ok(next ?: throw ServerFailure(404, "No question follows question $questionId"))
        }

        server.route("GET", "form/participation/") {
            val formId = longQuery(this, "formId")
            val participant = longQuery(this, "userId")
            val filledBy = query("filledByUserId")?.toLongOrNull()
            val found = participations(server).values
                .filter { it.form?.id == formId && it.userId == participant && (filledBy == null || it.primaryUserId == filledBy) }
                .sortedByDescending { it.id }
            Reply.ok(FormParticipationGetAllResponse().apply { addAll(page(found)) })
        }

        // The groups inside formGroupId, or the top-level ones without it.
        server.route("GET", "form/group/") {
            val parent = query("formGroupId")?.toLongOrNull()
            val term = query("term")?.trim()?.lowercase()
            val found = groups(server).values
                .filter { it.formGroup?.id == parent }
                .filter { term.isNullOrEmpty() || "${it.name} ${it.description}".lowercase().contains(term) }
                .sortedBy { it.name }
            Reply.ok(GetFormCollectionResponse().apply { addAll(page(found)) })
        }

        // The forms inside formGroup, or those in no group without it.
        server.route("GET", "form/") {
            val group = query("formGroup")?.toLongOrNull()
            val status = query("status")
            val type = query("type")
            val term = query("search")?.trim()?.lowercase()
            val found = forms(server).values
                .filter { it.formGroup?.id == group }
                .filter { status == null || it.status.equals(status, ignoreCase = true) }
                .filter { type == null || it.type.equals(type, ignoreCase = true) }
                .filter { form ->
                    term.isNullOrEmpty() || form.description.orEmpty().any { "${it.title} ${it.description}".lowercase().contains(term) }
                }
                .sortedByDescending { it.id }
            Reply.ok(GetAllFormsResponse().apply { addAll(page(found)) })
        }

        server.route("GET", "form/{formId}") { Reply.ok(form(server, longParam("formId"))) }

        server.route("GET", "form/{formId}/question") {
            val questions = form(server, longParam("formId")).questions.orEmpty().sortedBy { it.serialNumber }
            Reply.ok(GetAllFormQuestionResponse().apply { addAll(page(questions)) })
        }

        server.route("GET", "form/{formId}/question/{questionId}") {
            Reply.ok(question(form(server, longParam("formId")), longParam("questionId")))
        }

        // The caller fills the form in (primaryUserId) about request.userId, themself by default.
        server.route("POST", "form/{formId}/participation") {
            val form = form(server, longParam("formId"))
            val request = body(FormQuestionParticipationRequest::class.java)
            val now = System.currentTimeMillis()
            val id = server.nextId()
            val coords = request.coordinates?.takeIf { it.lat != null || it.lon != null }
            val participation = FormParticipationGetResponse(
                accountId = server.accounts[userId]?.account?.id,
                coordLat = coords?.lat,
                coordLon = coords?.lon,
                coordinatesId = coords?.let { server.nextId() },
                created = now,
                form = form,
                id = id,
                primaryUserId = userId,
                responses = GetFormParticipationResponseResponse().apply {
                    request.responses.orEmpty().filterNotNull().forEach { add(response(server, form, it.questionId, it.answers, now)) }
                },
                updated = now,
                userId = request.userId ?: userId
            )
            participations(server)[id] = participation
            Reply.ok(summary(participation))
        }

        // Answering a question again replaces the earlier answer.
        server.route("POST", "form/{formId}/participation/{participationId}/question/{questionId}/answer") {
            val stored = participation(this)
            val questionId = longParam("questionId")
            val now = System.currentTimeMillis()
            val response = response(server, form(server, longParam("formId")), questionId, body(FormOptionResponseRequest::class.java).answers, now)
            participations(server)[stored.id!!] = stored.copy(
                responses = GetFormParticipationResponseResponse().apply {
                    addAll(stored.responses.orEmpty().filter { it.question?.id != questionId })
                    add(response)
                },
                updated = now
            )
            Reply.ok(response.answers)
        }

        server.route("GET", "form/{formId}/participation/{participationId}/single") { Reply.ok(participation(this)) }
    }

    private fun groups(server: AppServer) = server.global.table<FormCollectionResponse>("formGroups")
    private fun forms(server: AppServer) = server.global.table<FormResponse>("forms")
    private fun participations(server: AppServer) = server.global.table<FormParticipationGetResponse>("formParticipations")

    private fun longQuery(call: ServerCall, name: String): Long =
        call.query(name)?.toLongOrNull() ?: throw ServerFailure(400, "Missing query value $name")

    private fun form(server: AppServer, id: Long): FormResponse = forms(server)[id] ?: throw ServerFailure(404, "No form $id")

    private fun question(form: FormResponse, id: Long?): FormQuestionResponse =
        form.questions?.firstOrNull { it.id == id } ?: throw ServerFailure(404, "No question $id in form ${form.id}")

    private fun participation(call: ServerCall): FormParticipationGetResponse {
        val id = call.longParam("participationId")
        return participations(call.server)[id]?.takeIf { it.form?.id == call.longParam("formId") }
            ?: throw ServerFailure(404, "No participation $id in this form")
    }

    // The answers to one question; a chosen option must be one of the question's own.
    private fun response(
        server: AppServer, form: FormResponse, questionId: Long?, answers: List<FormQuestionAnswerResponse>?, now: Long
    ): FormParticipationResponseResponse {
        val question = question(form, questionId)
        return FormParticipationResponseResponse(
            answers = FormOptionAllAnswerResponse().apply {
                answers.orEmpty().forEach { answer ->
                    val option = answer.optionId?.let { id ->
                        question.options?.firstOrNull { it.id == id } ?: throw ServerFailure(400, "Option $id is not one of question $questionId")
                    }
                    add(FormOptionAnswerResponse(answer = answer.answer, created = now, id = server.nextId(), option = option, updated = now))
                }
            },
            created = now,
            id = server.nextId(),
            question = question,
            updated = now
        )
    }

    private fun summary(p: FormParticipationGetResponse) = FormParticipationResponse(
        accountId = p.accountId, created = p.created, form = p.form, id = p.id, primaryUserId = p.primaryUserId,
        updated = p.updated, userId = p.userId
    )

    private fun seed(server: AppServer) {
        val respiratory = FormCollectionResponse(
            description = "Short surveys about your breathing", id = server.nextId(), name = "Respiratory"
        )
        groups(server)[respiratory.id!!] = respiratory

        form(
            server, "Daily check-in", "Tell your doctor how you are today", "SIMPLE", null, listOf(
                question(server, 1, "SINGLE_SELECTION", "How do you feel today?", true, listOf(
                    option(server, "Good", 1), option(server, "Fair", 2), option(server, "Poor", 3)
                )),
                question(server, 2, "STRING", "Anything you want your doctor to know?", false)
            )
        )

        val days = question(server, 2, "NUMBER", "For how many days have you had the cough?", true, isChild = true)
        form(
            server, "Cough screening", "A few questions about a cough", "DECISION", respiratory, listOf(
                question(server, 1, "SINGLE_SELECTION", "Do you have a cough?", true, listOf(
                    option(server, "Yes", 1, next = days), option(server, "No", 0)
                )),
                days,
                question(server, 3, "SINGLE_SELECTION", "Do you have a fever?", true, listOf(
                    option(server, "Yes", 1), option(server, "No", 0)
                ))
            )
        )
    }

    private fun form(
        server: AppServer, title: String, about: String, type: String, group: FormCollectionResponse?,
        questions: List<FormQuestionResponse>
    ) {
        val id = server.nextId()
        forms(server)[id] = FormResponse(
            description = GetFormDescription().apply { add(FormDescription(description = about, language = "en", title = title)) },
            formGroup = group,
            id = id,
            maxResponsesPerUser = 10,
            questions = GetAllFormQuestionResponse().apply { addAll(questions) },
            requireAccount = true,
            status = "PUBLISHED",
            type = type
        )
    }

    private fun question(
        server: AppServer, serial: Int, inputType: String, text: String, required: Boolean,
        options: List<FormQuestionOption> = emptyList(), isChild: Boolean = false
    ) = FormQuestionResponse(
        content = listOf(FormQuestionContent(content = text, language = "en")), id = server.nextId(), inputType = inputType,
        isChild = isChild, required = required, options = options, serialNumber = serial
    )

    private fun option(server: AppServer, text: String, value: Int, next: FormQuestionResponse? = null) = FormQuestionOption(
        content = listOf(FormQuestionContent(content = text, language = "en")), id = server.nextId(),
        nextQuestion = next?.let { FormQuestionResponse(id = it.id) }, value = value
    )
}
