/*
 * Holds the screen state for listing, loading, answering and submitting forms, with MainRepository
 * calls run on Dispatchers.IO inside viewModelScope. Results land in two state flows, one for the
 * form as a whole and one for the current question; paged lists go into replay-one shared flows,
 * and one-off outcomes such as errors or a finished form go out through an event channel. There
 * are two ways to answer. respondToQuestion saves one answer at a time and asks the repository for
 * the next question. setQuestionAnswerSimpleForm gathers answers locally until
 * saveSimpleFormResponse checks the required questions and submits them all at once. getResult and
 * getResultWithoutLoading unwrap the SimpleResource results of most of these calls.
 */
package com.example.core.features.form_participation.domain.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.example.core.core.data.remote.models.forms.FormCollectionResponse
import com.example.core.core.data.remote.models.location.AppLocation
import com.example.core.core.domain.repositories.MainRepository
import com.example.core.core.utils.Extensions.getMessageToDisplayForErrorCode
import com.example.core.core.utils.Extensions.log
import com.example.core.core.utils.SimpleResource
import com.example.core.core.utils.getResultAsync
import com.example.core.features.form_participation.domain.model.FormQuestionUiState
import com.example.core.features.form_participation.domain.model.FormUiEvent
import com.example.core.features.form_participation.domain.model.FormsUiState
import com.example.core.features.form_participation.utils.AllFormSelectedOption
import com.example.core.features.form_participation.utils.getAnswer
import com.example.uppapp.core.data.remote.models.forms.FormOptionResponseRequest
import com.example.uppapp.core.data.remote.models.forms.FormParticipationGetResponse
import com.example.uppapp.core.data.remote.models.forms.FormQuestionAnswerResponse
import com.example.uppapp.core.data.remote.models.forms.FormQuestionOption
import com.example.uppapp.core.data.remote.models.forms.FormQuestionParticipationRequest
import com.example.uppapp.core.data.remote.models.forms.FormQuestionResponse
import com.example.uppapp.core.data.remote.models.forms.FormQuestionResponseRequest
import com.example.uppapp.core.data.remote.models.forms.FormResponse
import com.example.uppapp.core.data.remote.models.user_profile_auth.Coords

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

/**
 * Hilt injects the repository. The accessToken field is read by most repository calls here, and
 * location is read by both save paths; while location is null, the coordinates are sent with a
 * null lat and lon.
 */
@HiltViewModel
class FormsViewModel @Inject constructor(internal val repository: MainRepository) : ViewModel() {

    // form Ui state
    internal val _formUiState = MutableStateFlow(FormsUiState())
    val formUiState = _formUiState.asStateFlow()

    /**
     * State for the step-by-step flow: the selected question, its loading flag, the last-question
     * flag and the participation returned by the first save.
     */
    internal val _formQuestionUiState = MutableStateFlow(FormQuestionUiState())
    val formQuestionUiState = _formQuestionUiState.asStateFlow()

    /**
     * A Channel built with no capacity argument is rendezvous, so send suspends until a collector
     * takes the event; receiveAsFlow hands each event to only one collector, not to all of them.
     */
    internal val _formUiEvent = Channel<FormUiEvent>()
    val formUiEvent = _formUiEvent.receiveAsFlow()

    /**
     * A replay of 1 keeps the latest PagingData, so a collector that subscribes later still gets
     * the current page stream; the two flows below work the same way.
     */
    internal val _allFormCollection = MutableSharedFlow<PagingData<FormCollectionResponse>>(1)
    val allFormCollection = _allFormCollection.asSharedFlow()

    internal val _allForms = MutableSharedFlow<PagingData<FormResponse>>(1)
    val allForms = _allForms.asSharedFlow()

    internal val _allFormParticipation = MutableSharedFlow<PagingData<FormParticipationGetResponse>>(1)
    val allFormParticipation = _allFormParticipation.asSharedFlow()

    var accessToken: String? = null
    var location: AppLocation? = null

    /**
     * These fields hold the answer being picked for the current question; clearSelection resets
     * all three.
     */
    var singleSelectionAns: FormQuestionOption? = null
    var allMultipleSelectionAns: AllFormSelectedOption? = null
    var stringNumberTextAns: String? = null

    /**
     * Keeps one entry per questionId, maintained by setQuestionAnswerSimpleForm and submitted as
     * the responses by saveSimpleFormResponse.
     */
    internal val simpleQuestionAnswer = mutableListOf<FormQuestionResponseRequest>()
    var questionType: String? = ""

    var jobs = listOf<Job>()

    /**
     * Each job holds the active paging collection for its list; a new load cancels the previous
     * job first, so one collector at a time feeds each list.
     */
    private var formsJob: Job? = null
    private var formGroupJob: Job? = null
    private var formParticipationJob: Job? = null

    /**
     * Replaces any earlier entry for the question instead of appending to it, so answering a
     * question again still leaves one entry per question.
     */
    fun setQuestionAnswerSimpleForm(questionId: Long, answer: List<FormQuestionAnswerResponse>){
        simpleQuestionAnswer.removeAll { it.questionId == questionId }

        val ansList = mutableListOf<FormQuestionAnswerResponse>()

        ansList.addAll(answer)
        // Drops answers that have neither an option nor non-blank text; if none are left, the
        // question keeps no entry at all, so an answer of [optionId=null, answer=" "] clears an
        // earlier answer.
        ansList.removeAll { it.optionId == null && it.answer.isNullOrBlank() }

        if (ansList.isNotEmpty()) {
            simpleQuestionAnswer.add(
                FormQuestionResponseRequest(
                    answers = ansList,
                    questionId = questionId
                )
            )
        }
    }

    // do a get all requests
    fun getFormsAndGroups(term: String? = null, formCollection: Long? = null, userId: Long? = null){
        // Starts both list loads side by side and waits for both calls to return.
        viewModelScope.launch(Dispatchers.IO) {
            val jobList = listOf(launch {
                getAllSurveysAndForms(term, formCollection, userId)
            }, launch {
                getFormGroup(term, formCollection, userId)
            })
            jobList.joinAll()

            // When both lists are null or empty after the two calls return, the screen gets
            // NoFormReturned.
            if (_formUiState.value.allForms.isNullOrEmpty() && _formUiState.value.allFormGroups.isNullOrEmpty()) {
                _formUiEvent.send(FormUiEvent.NoFormReturned)
            }
        }
    }

    internal suspend fun getAllSurveysAndForms(
        term: String? = null,
        formCollection: Long? = null,
        userId: Long? = null,
        accessToken: String? = null
    ) {
        // Collection runs in its own viewModelScope coroutine, so this function returns once that
        // coroutine is launched. Collection lasts until the next call or until the ViewModel is cleared.
        formsJob?.cancel()
        formsJob = viewModelScope.launch(Dispatchers.IO) {
            GetAllSurveysAndForms(formCollection, this@FormsViewModel, userId, accessToken, term).execute(this)
        }
    }

    internal suspend fun getFormGroup(
        term: String? = null,
        formCollection: Long? = null,
        userId: Long? = null,
        accessToken: String? = null
    ) {
        formGroupJob?.cancel()
        formGroupJob = viewModelScope.launch(Dispatchers.IO) {
            // cachedIn(viewModelScope) keeps loaded pages so collection can restart without
            // fetching them again; collectLatest drops the work on an older PagingData once a
            // newer one arrives, and passes each one to GetFormGroupCollector.
            val result = repository.getFormGroupsPaging(userId, accessToken, formCollection, term).cachedIn(viewModelScope)
            result.collectLatest(GetFormGroupCollector(this@FormsViewModel)::invoke)
        }
    }

    fun getFormData(
        formId: Long, userId: Long, accessToken: String? = null, accessorId: Long?
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // Clears earlier answers and the question state and blanks the selected form and its
            // questions before the three loads below start, so nothing from the previous form
            // stays on screen.
            clearSelection()
            clearFormUiState()
            _formUiState.update { it.copy(selectedForm = null, selectedFormQuestion = null, isLoading = true) }

            // Any Throwable thrown out of the join is swallowed, so the isLoading reset below is
            // still reached.
            try {
                val jobList = listOf(launch {
                  getForm(formId)
                }, launch {
                    getAllFormQuestion(formId)
                }, launch {
                    getAllFormParticipation(formId, userId, accessToken, accessorId)
                })
                jobList.joinAll()
            } catch (_: Throwable){}

            _formUiState.update { it.copy(isLoading = false) }
        }
    }

    internal suspend fun getForm(formId: Long) {
        getResultWithoutLoading(repoCall = {
            repository.getForm(accessToken, formId)
        }) { result ->
            _formUiState.update { it.copy(selectedForm = result) }
        }
    }

    /**
     * Loads the question list and the required questions in parallel; isLoading goes back to false
     * only after both children end, which for the required list means its flow has completed.
     */
    fun getAllFormQuestion(formId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            _formUiState.update { it.copy(isLoading = true) }
            val jobList = listOf(launch {
                getAllFormQuestionAsync(formId)
            }, launch {
                repository.getAllFormRequiredQuestions(accessToken, formId).collectLatest { result ->
                    _formUiState.update {
                        it.copy(
                            requiredQuestions = result
                        )
                    }
                }
            })

            jobList.joinAll()
            _formUiState.update { it.copy(isLoading = false) }
        }
    }

    /**
     * Stores the questions sorted by serialNumber; sortedBy puts null serial numbers first, so
     * serials [3, null, 1] become [null, 1, 3].
     */
    internal suspend fun getAllFormQuestionAsync(formId: Long) {
        getResultWithoutLoading(
            repoCall = {
                repository.getAllFormQuestions(accessToken, formId)
            }) { result ->
            _formUiState.update { it.copy(selectedFormQuestion = result.sortedBy { quest -> quest.serialNumber }) }
        }
    }

    fun getFormParticipation(
        formId: Long, userId: Long, accessToken: String? = null, accessorId: Long? = null
    ) {
        formParticipationJob?.cancel()
        // The participation pages are cached in viewModelScope, and each new PagingData is handed
        // on through emitFormParticipation.
        formParticipationJob = viewModelScope.launch(Dispatchers.IO) {
            val result = repository.getUserFormParticipationPaging(accessToken, formId, userId, accessorId).cachedIn(viewModelScope)
            result.collectLatest { participation ->
                emitFormParticipation(participation)
            }
        }
    }

    suspend fun getAllFormParticipation(
        formId: Long, userId: Long, accessToken: String? = null, accessorId: Long?
    ) {
        getResultWithoutLoading(repoCall = {
            repository.getAllUserFormParticipation(accessToken, formId, userId, accessorId)
        }) { result ->
            val canParticipate = if (result.isNotEmpty()){
                // The user may take part while their count of entries is below
                // maxResponsesPerUser, read from the first result's form: 2 earlier entries with a
                // max of 3 gives true, 3 entries gives false, and no entries gives true.
                val maxResponse = result.first().form?.maxResponsesPerUser!!
                result.size < maxResponse
            }else { true }
            _formUiState.update { it.copy(userCanParticipate = canParticipate, selectedFormAllParticipation = result) }
        }
    }

    fun getFormSingleParticipation(formId: Long, participationId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            // Loads the form and the one participation in parallel.
            val jobList = listOf(launch {
                getForm(formId)
            }, launch {
                loadSingleFormParticipation(formId, participationId)
            })
            jobList.joinAll()
        }
    }

    fun respondToQuestion(userId: Long, formId: Long, questionId: Long, partId: Long? = null, answer: Any? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            _formQuestionUiState.update { it.copy(isLoading = true) }

            // optionId stays null when no answer is given, so the next-question lookup then runs
            // without an option.
            var optionId: Long? = null
            var participationId: Long? = partId
            if (answer != null) {
                val ans = getAnswer(answer)
                // With no participation id yet, the first answer creates the participation and
                // onSave captures its new id; later answers are saved against the existing partId.
                if (partId == null) {
                    saveFormParticipation(formId, questionId, userId, ans) { id ->
                        participationId = id
                    }
                }else{
                    saveFormQuestionAnswer(formId, questionId, partId, ans)
                }
                // Only the first answer's optionId is passed to the next-question lookup, so with
                // several chosen options the others don't choose the branch.
                optionId = ans.first().optionId
            }
            // get next question if we have not reached the last question
            if (!_formQuestionUiState.value.isLastQuestion) {
                // participationId is carried in the FormDecisionNextQuestion event, so the id from
                // the first save is available to later calls.
                getNextQuestion(formId, questionId, optionId, participationId)
            }

            _formQuestionUiState.update { it.copy(isLoading = false) }
            // Clears the answer fields after each step so an earlier choice is not sent with the
            // next question.
            clearSelection()
        }
    }

    private suspend fun saveFormParticipation(formId: Long, questionId: Long, userId: Long, answer: List<FormQuestionAnswerResponse>, onSave: ((Long) -> Unit)? = null) {
        val question = listOf(FormQuestionResponseRequest(answers = answer, questionId = questionId))

        val coords = Coords(lat = location?.latitude, lon = location?.longitude)
        val participation = FormQuestionParticipationRequest(coordinates = coords, responses = question, userId = userId)

        getResultAsync(repoCall = {
            repository.saveFormParticipation(accessToken, formId, participation)
        }, onSuccess = { result, _ ->
            _formQuestionUiState.update { it.copy(formParticipationResponse = result) }
            if (onSave != null) { onSave(result.id!!) }
            if (_formQuestionUiState.value.isLastQuestion) {
                _formUiEvent.send(FormUiEvent.FormAnswered(result))
            }
        })
    }

    fun saveSimpleFormResponse(formId: Long, userId: Long, accessToken: String? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            // An empty answer list gives an error event and no request.
            if (simpleQuestionAnswer.isNotEmpty()){

                // Check if all the required question is answered
                val unsolvedRequiredQuestions = checkRequiredQuestionsNotAnswered(simpleQuestionAnswer, _formUiState.value.selectedFormQuestion ?: listOf())
                // The message lists serial numbers, for example "The required questions 2, 5 have
                // not been answered."
                if (unsolvedRequiredQuestions.isNotEmpty()){
                    _formUiEvent.send(FormUiEvent.Error("The required questions ${unsolvedRequiredQuestions.joinToString()} have not been answered."))
                    return@launch
                }

                val questionResponse = simpleQuestionAnswer

                val coords = Coords(lat = location?.latitude, lon = location?.longitude)
                val participation = FormQuestionParticipationRequest(coordinates = coords, responses = questionResponse, userId = userId)

                getResult(repoCall = {
                    repository.saveFormParticipation(accessToken, formId, participation)
                }, SimpleFormResponseHandler(this@FormsViewModel)::invoke)
            }else {
                _formUiEvent.send(FormUiEvent.Error("You have not answered any questions"))
            }
        }
    }

    /**
     * Returns the serial numbers of required questions that have no entry in answers, and skips
     * questions with no serial number. Example: questions id 10 (serial 1, required), id 20
     * (serial 2, optional) and id 30 (serial 3, required), with answers only for 10, give [3].
     */
    fun checkRequiredQuestionsNotAnswered(answers: List<FormQuestionResponseRequest>, selectedQuestions: List<FormQuestionResponse>): List<Int> {
        val unansweredRequiredQuestions = mutableListOf<Int>()

        selectedQuestions.forEach { quest ->
            if (quest.serialNumber != null) {
                // A question counts as answered when any entry has its id;
                // setQuestionAnswerSimpleForm keeps only entries with at least one real answer.
                val  chosenOption = answers.any { it.questionId == quest.id }
                if (!chosenOption) {
                    if (quest.required == true) {
                        unansweredRequiredQuestions.add(quest.serialNumber)
                    }
                }
            }
        }

        return unansweredRequiredQuestions
    }

    private suspend fun saveFormQuestionAnswer(formId: Long, questionId: Long, partId: Long, answer: List<FormQuestionAnswerResponse>) {
        val option = FormOptionResponseRequest(answers = answer)
        getResultAsync(repoCall = {
            repository.saveFormQuestionResponse(accessToken, formId = formId, participationId = partId, questionId = questionId, request = option)
        }, onSuccess = { _, _ ->

            if (_formQuestionUiState.value.isLastQuestion) {
                _formQuestionUiState.update { it.copy(isLoading = false) }
            }
        })

    }

    private suspend fun getNextQuestion(formId: Long, questionId: Long, optionId: Long?, partId: Long?) {
        getResultAsync(repoCall = {
            repository.getFormNextQuestion(accessToken, formId = formId, questionId = questionId, optionId)
        }, onSuccess = { result, _ ->
            _formUiEvent.send(FormUiEvent.FormDecisionNextQuestion(nextQuestion = result, partId))
            log("Is this the last question: ${_formQuestionUiState.value.isLastQuestion}")
        }, onError = { code, msg, _, _ ->
            if (code == 404) {
                _formUiEvent.send(FormUiEvent.DecisionFormWasLastQuestion)
                _formQuestionUiState.update { it.copy(isLastQuestion = true) }
            }
            _formUiEvent.send(FormUiEvent.Error(message = code.getMessageToDisplayForErrorCode(msg) ?: "An error occurred"))
        })
    }

    fun getQuestion(formId: Long, questionId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            // getResult raises and clears the loading flags of both states around this call.
            getResult(repoCall = {
                repository.getFormQuestion(accessToken, formId, questionId)
            }, onSuccess = { result ->
                _formQuestionUiState.update { it.copy(selectedQuestion = result) }
            })
        }
    }

    private fun clearFormUiState(){
        // Resets only the step-by-step question state; the form-level state is left as it is.
        _formQuestionUiState.update { it.copy(selectedQuestion = null, isLoading = false, formParticipationResponse = null) }
    }

    /**
     * Raises both loading flags and runs the call. On Success it passes the data to onSuccess and
     * then clears the flags; on Error it clears the flags and sends an error event, using "An
     * error occurred" when the code maps to no message.
     */
    internal suspend fun <T> getResult(repoCall: suspend () -> SimpleResource<T>, onSuccess: suspend (T) -> Unit) {
        _formUiState.update { it.copy(isLoading = true) }
        _formQuestionUiState.update { it.copy(isLoading = true) }
        val result = repoCall()
        when(result){
            is SimpleResource.Success ->{
                onSuccess(result.data!!)
            }
            is SimpleResource.Error ->{
                _formUiState.update { it.copy(isLoading = false) }
                _formQuestionUiState.update { it.copy(isLoading = false) }
                _formUiEvent.send(FormUiEvent.Error(result.errorCode.getMessageToDisplayForErrorCode(result.message) ?: "An error occurred"))
                return
            }
            else -> return
        }
        _formUiState.update { it.copy(isLoading = false) }
        _formQuestionUiState.update { it.copy(isLoading = false) }
    }

    /**
     * Unwraps a result the same way but leaves both loading flags alone, for callers such as
     * getFormData and getAllFormQuestion that set isLoading themselves; errors still become Error
     * events.
     */
    private suspend fun <T> getResultWithoutLoading(repoCall: suspend () -> SimpleResource<T>, onSuccess: suspend (T) -> Unit) {
        val result = repoCall()
        when(result) {
            is SimpleResource.Success -> onSuccess(result.data!!)
            is SimpleResource.Error -> _formUiEvent.send(FormUiEvent.Error(result.errorCode.getMessageToDisplayForErrorCode(result.message) ?: "An error occurred"))
            else -> {}
        }
    }



    /**
     * Logs whether each job in jobs has completed, then applies action to the form state; the
     * default action copy() leaves the state equal.
     */
    private fun updateFormUIState(action: FormsUiState.() -> FormsUiState = {copy()}){
        this.log("The status of the jobs is ${jobs.map { it.isCompleted }}")
        _formUiState.update {
            it.action()
        }
    }

    /**
     * Runs before a form is loaded and after each answered step, so a choice never carries over to
     * another question.
     */
    fun clearSelection(){
        allMultipleSelectionAns = null
        singleSelectionAns = null
        stringNumberTextAns = null
    }

}
