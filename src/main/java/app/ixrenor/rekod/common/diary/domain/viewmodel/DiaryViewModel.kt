/*
 * Holds the state behind the diary screens and turns UI actions into repository calls that run on
 * the IO dispatcher in viewModelScope. Results reach the UI through two StateFlows for screen
 * state, rendezvous Channels for one-off events, and two replaying SharedFlows for paged diary and
 * entry lists. The fetch and create calls written here go through getResult, which collects a
 * repository Flow of SimpleResource, clears isLoading, and then either hands the data to a
 * callback or sends an error event. Calls that read selectedDiaryId use checkNotNull, so an id
 * must already be stored, for example by selectDiary. Delete calls go through getResultDelete and
 * so report neither loading nor errors.
 */
package app.ixrenor.rekod.common.diary.domain.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf

import app.ixrenor.rekod.common.diary.domain.model.CreateDiaryUiState
import app.ixrenor.rekod.common.diary.domain.model.DiaryUiEvent
import app.ixrenor.rekod.common.diary.domain.model.DiaryUiState
import app.ixrenor.rekod.common.diary.domain.model.UiSymptomHistory
import app.ixrenor.rekod.common.diary.work.AlarmsWorkManager

import com.example.core.core.data.remote.models.hospital_visit.Symptom
import com.example.core.core.data.remote.models.location.AppLocation
import com.example.core.core.domain.repositories.MainRepository
import com.example.core.core.utils.Extensions.log
import com.example.core.core.utils.SimpleResource
import com.example.core.features.file.domain.model.FileFolderDiaryRecyclerUiData
import com.example.uppapp.core.data.remote.models.diary.AddDiarySymptomRequest
import com.example.uppapp.core.data.remote.models.diary.AddDiaryEntryRequest
import com.example.uppapp.core.data.remote.models.diary.CreateDiaryRequest
import com.example.uppapp.core.data.remote.models.diary.DiaryConfigRequest
import com.example.uppapp.core.data.remote.models.diary.DiaryEntryResponse
import com.example.uppapp.core.data.remote.models.user_profile_auth.Coords
import com.example.uppapp.core.utils.Extensions.launchOnMain
import com.example.uppapp.core.utils.Extensions.getFullDateFromLong

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow

@HiltViewModel
class DiaryViewModel @Inject constructor(
    internal val repository: MainRepository,
    private val workManager: WorkManager
) :
    ViewModel() {
    var isInEntryMode = false
    /**
     * Read by getSymptomHistory; while it or its id is null, no history is fetched.
     */
    var selectedSymptom: Symptom? = null

    internal val _diaryUiState = MutableStateFlow(DiaryUiState())
    val diaryUiState = _diaryUiState.asStateFlow()

    private val _createdUiState = MutableStateFlow(CreateDiaryUiState())
    val createdUiState = _createdUiState.asStateFlow()

    /**
     * Channel() is rendezvous, so each send suspends its coroutine until a collector takes the
     * event, and receiveAsFlow hands each event to only one collector.
     */
    internal val _diaryUiEvent = Channel<DiaryUiEvent>()
    val diaryUiEvent = _diaryUiEvent.receiveAsFlow()

    private val _diaryDialogUiEvent = Channel<DiaryUiEvent>()
    val diaryDialogUiEvent = _diaryDialogUiEvent.receiveAsFlow()

    /**
     * replay = 1 lets a collector that subscribes after an emission still receive the latest
     * PagingData.
     */
    internal val _allDiary = MutableSharedFlow<PagingData<FileFolderDiaryRecyclerUiData>>(
        replay = 1
    )
    val allDiary = _allDiary.asSharedFlow()

    internal val _allDiaryEntries = MutableSharedFlow<PagingData<Any>>(
        replay = 1
    )
    val allDiaryEntries = _allDiaryEntries.asSharedFlow()

    var newDiaryName: String = ""
    val newDiarySymptoms: MutableList<Symptom> = mutableListOf()
    /**
     * Maps a symptom id to its chosen severity; addEntries turns each pair into one entry request
     * and does not clear the map.
     */
    val newEntry: MutableMap<Long, Int> = mutableMapOf()


    /**
     * Takes the name from newDiaryName rather than from a parameter. With a non-empty name it
     * sends the create request and, if that succeeds and symptoms were given, adds them. With an
     * empty name it only sends an error event.
     */
    fun createDiary(
        mInterval: String? = null,
        mNoDisturbFrom: String? = null,
        mNoDisturbTo: String? = null,
        symptoms: List<Symptom>? = null,
    ) {

        if (newDiaryName.isNotEmpty()) {

            // hours to milliseconds
            val interval: Long? = mInterval?.toLongOrNull()?.times(3600000)

            val diaryConfigRequest = DiaryConfigRequest(
                doNotDisturbFrom = hourToSystemTime(mNoDisturbFrom),
                doNotDisturbUntil = hourToSystemTime(mNoDisturbTo),
                reminderInterval = interval
            )

            val requestTo = CreateDiaryRequest(config = diaryConfigRequest, name = newDiaryName)
            // The request already holds the name, so clearing it here does not affect the call but
            // means a repeated call fails the empty-name check.
            newDiaryName = ""

            viewModelScope.launch(IO) {

                var isCreated = false
                getResult(
                    repoCall = CreateDiaryRequestFlow(this@DiaryViewModel, requestTo)::invoke,
                    onSuccess = {
                        isCreated = true
                        CreateDiaryResultHandler(symptoms, this@DiaryViewModel).invoke(it)
                    }
                )

                // This runs only after the create flow has finished collecting, so it depends on
                // the result handler having stored the new id. Passing true reports the creation
                // once the symptoms are added.
                if (isCreated && !symptoms.isNullOrEmpty())
                    addSymptoms(symptoms, true)
            }

        } else
            launchOnMain {
                _diaryUiEvent.send(DiaryUiEvent.ErrorDiaryUiEvent("Name can not be empty"))
            }
    }

    /**
     * Returns true when a name is present. When the name is empty, it returns false and puts the
     * error into createdUiState without sending an event.
     */
    fun checkIfDiaryNameIsEmpty(): Boolean {
        return if (newDiaryName.isEmpty()) {
            _createdUiState.value = createdUiState.value.copy(
                isLoading = false,
                isError = true,
                errorMessage = "Diary name can not be empty"
            )
            false
        } else true

    }


    /**
     * Each null argument yields a null field in the config; the update itself is delegated to
     * updateDiaryBlock with the optional new name.
     */
    fun updateDiary(
        diaryName: String? = null,
        mInterval: String? = null,
        mNoDisturbFrom: String? = null,
        mNoDisturbTo: String? = null,
        isDeleted: Boolean = false,
        newSymptom: List<Symptom>? = null
    ) {

        // hours to milliseconds
        val interval: Long? = mInterval?.toLongOrNull()?.times(3600000)


        val diaryConfig = DiaryConfigRequest(
            doNotDisturbFrom = hourToSystemTime(mNoDisturbFrom),
            doNotDisturbUntil = hourToSystemTime(mNoDisturbTo),
            isDeleted = isDeleted,
            reminderInterval = interval
        )
        log("the config is $diaryConfig")

        viewModelScope.launch(IO) {
            updateDiaryBlock(this@DiaryViewModel, diaryName, diaryConfig)
        }

    }

    fun deleteDiaryEntry(entryId: Long) {
        viewModelScope.launch(IO) {

            getResultDelete {
                removeDiaryEntry(entryId)
            }
        }
    }

    /**
     * The symptom removal flow is collected to completion before the loop over its entries starts.
     */
    fun deleteEntriesAndSymptom(symptomId: Long) {
        viewModelScope.launch(IO) {
            getResultDelete {
                removeEntriesAndSymptom(symptomId)
            }
            deleteAllEntries(symptomId)
        }
    }

    fun deleteAllEntriesIO(symptomId: Long) {
        viewModelScope.launch(IO) {
            deleteAllEntries(symptomId)
        }
    }

    /**
     * Works only from the entries currently loaded in diaryEntryList, keeping those that are
     * DiaryEntryResponse with a matching symptom id. It deletes them one after another, and a null
     * list deletes nothing.
     */
    private suspend fun deleteAllEntries(symptomId: Long) {
        val allEntries =
            diaryUiState.value.diaryEntryList?.filterIsInstance<DiaryEntryResponse>()
                ?.filter { symptom -> symptom.symptom?.id == symptomId }
        allEntries?.forEach { entry ->
            getResultDelete(DeleteEntryFlow(this, entry)::invoke)
        }
    }

    /**
     * The event is sent whatever the delete outcome was, and because the channel is rendezvous the
     * symptom reload waits until the UI has taken that event.
     */
    fun deleteDiarySymptom(symptomId: Long) {
        viewModelScope.launch(IO) {
            getResultDelete {
                removeDiarySymptom(symptomId)
            }
            _diaryUiEvent.send(DiaryUiEvent.SymptomDeletedEvent)
            getDiarySymptoms()
        }
    }


    fun getDiaries() {

        viewModelScope.launch(IO) {

            // cachedIn keeps the loaded pages in viewModelScope so a new collector does not
            // restart paging.
            val result =
                repository.getCreatedDiaryPaging().cachedIn(viewModelScope)

            // collectLatest cancels an unfinished emitDiaries when newer PagingData arrives; each
            // call of getDiaries starts another collector.
            result.collectLatest {
                emitDiaries(it)
            }
        }
    }


    fun getDiary() {
        // The early return avoids the IllegalStateException that checkNotNull would throw inside
        // the coroutine.
        if (diaryUiState.value.selectedDiaryId == null) return

        getResultInDispatcherIo(repoCall = {
            repository.getDiary(checkNotNull(diaryUiState.value.selectedDiaryId))
        }) {
            _diaryUiState.update { state -> state.copy(selectedDiary = it) }
        }
    }

    fun saveEntries(
        diarySymptom: List<Symptom>,
        entriesSymptom: List<Symptom>,
        severity: MutableMap<String, Int>,
        loc: AppLocation?

    ) {
        val location = loc?.run {
            Coords(lat = latitude, lon = longitude)
        }
        val newSymptom = mutableListOf<Symptom>()
        entriesSymptom.forEach { symptom ->
            if (!diarySymptom.contains(symptom))
                newSymptom.add(symptom)
        }

    }

    /**
     * The request is built from the symptoms argument as given.
     */
    fun addSymptomsDispatcherIo(symptoms: List<Symptom>) {
        // keep only symptoms whose id occurs once
        val removeDuplicate = diaryUiState.value.diarysymptoms?.let {
            (it + symptoms).groupBy { it.id }.filter { it.value.size == 1 }
                .flatMap { it.value }
        }
        viewModelScope.launch(IO) {
            addSymptoms(symptoms)
        }
    }

    /**
     * Throws IllegalStateException if no diary id is stored. On success the returned diary
     * replaces selectedDiary before AddSymptomsHandler runs, so the handler sees the updated
     * state; isCreatingDiary is passed on to it unchanged.
     */
    private suspend fun addSymptoms(
        newSymptom: List<Symptom>,
        isCreatingDiary: Boolean = false
    ) {

        val request = AddDiarySymptomRequest()
        request.addAll(newSymptom)
        getResult(repoCall = {
            repository.addSymptomDiary(
                checkNotNull(diaryUiState.value.selectedDiaryId),
                request
            )
        }, onSuccess = { diary ->
            _diaryUiState.value = diaryUiState.value.copy(selectedDiary = diary)
            AddSymptomsHandler(isCreatingDiary, this)(diary)
        })
    }


    /**
     * Every entry gets the same location; an empty newEntry map passes an empty list to
     * AddEntriesLoop.
     */
    fun addEntries(location: Coords?) {
        val entries = mutableListOf<AddDiaryEntryRequest>()
        entries.clear()
        if (newEntry.isNotEmpty())
            newEntry.forEach { (symptomId, severity) ->
                entries.add(
                    AddDiaryEntryRequest(
                        symptomId = symptomId,
                        value = severity,
                        coords = location
                    )
                )
            }
        viewModelScope.launch(IO) {
            AddEntriesLoop(entries, this@DiaryViewModel)(this)
        }
    }

    /**
     * Uses the diaryId argument, not selectedDiaryId.
     */
    fun getDiaryEntries(diaryId: Long) {
        viewModelScope.launch(IO) {
            repository.getDiaryEntriesPaging(diaryId).cachedIn(viewModelScope)
                .collectLatest {
                    // Entries are decoded and grouped under date headers.
                    emitDiaryEntries(this, it)
                }
        }
    }

    /**
     * Suspends until the repository flow completes, so callers such as deleteDiarySymptom run it
     * after their own step.
     */
    suspend fun getDiarySymptoms() {

        getResult(repoCall = {
            repository.getDiarySymptom(checkNotNull(diaryUiState.value.selectedDiaryId))
        }, onSuccess = {
            // notify that the diary has no symptoms
            if (it.isEmpty()) {
                // The empty list is still stored below, but only after the UI has received this
                // event, because the send suspends.
                _diaryUiEvent.send(DiaryUiEvent.NoSymptomDiary)
            }
            _diaryUiState.update { state -> state.copy(diarysymptoms = it) }
        })
    }

    fun getDiarySymptomsDIo() {
        viewModelScope.launch(IO) {
            getDiarySymptoms()
        }
    }

    fun getDiaryConfig() {
        getResultInDispatcherIo(repoCall = {
            repository.getDiaryConfig(
                checkNotNull(diaryUiState.value.selectedDiaryId)
            )
        }) { data ->
            _diaryUiState.update { it.copy(selectedDiaryConfig = data) }
        }
    }


    /**
     * Both history fields are cleared first so the UI never shows a previous symptom's history
     * while the new one loads.
     */
    fun getSymptomHistory(userId: Long) {
        _diaryUiState.value =
            diaryUiState.value.copy(symptomHistory = null, symtomHistoryAllData = null)

        val uiList = mutableListOf<UiSymptomHistory>()

        this.selectedSymptom?.id?.let { symptomId ->
            getResultInDispatcherIo(repoCall = { repository.getSymptomHistory(userId, symptomId) }) {
                // An empty result leaves uiList empty, so symptomHistory becomes an empty list,
                // not null.
                if (it.isNotEmpty()) {
                    var date: String = ""
                    // a date header precedes each group of entries from the same day
                    it.forEach { item ->
                        if (uiList.isNotEmpty()) {
                            // Items from days A, A, B become [date A, item, item, date B, item];
                            // each item's created value must be non-null or checkNotNull throws.
                            if (checkNotNull(item.created).getFullDateFromLong() != date) {
                                uiList.add(
                                    UiSymptomHistory.UiHistorySymptomDate(
                                        checkNotNull(item.created).getFullDateFromLong()
                                    )
                                )
                                date = checkNotNull(item.created).getFullDateFromLong()
                            }
                        } else {
                            // The first item always gets a header, which also sets date for the
                            // comparisons that follow.
                            uiList.add(
                                UiSymptomHistory.UiHistorySymptomDate(
                                    checkNotNull(item.created).getFullDateFromLong()
                                )
                            )
                            date = checkNotNull(item.created).getFullDateFromLong()
                        }
                        uiList.add(UiSymptomHistory.UiHistorySymptom(item))
                    }
                }
                _diaryUiState.value =
                    diaryUiState.value.copy(symptomHistory = uiList, symtomHistoryAllData = it)
            }

        }
    }

    /**
     * The unique name with REPLACE means only one alarm job exists at a time, so scheduling for
     * one diary cancels a pending job for any other diary. The id travels in the input data under
     * the key diary_id.
     */
    internal fun scheduleOneTimeAlarm(diaryId: Long) {
        workManager.enqueueUniqueWork(
            "alarms_work",
            ExistingWorkPolicy.REPLACE,
            OneTimeWorkRequestBuilder<AlarmsWorkManager>()
                .setInputData(
                    workDataOf("diary_id" to diaryId)
                )
                .build()
        )
    }

    /**
     * Only stores the id; the diary, its config and its symptoms are loaded by separate calls.
     */
    fun selectDiary(diary: Long) {
        _diaryUiState.value = diaryUiState.value.copy(selectedDiaryId = diary)

    }

    /**
     * Keeps selectedDiaryId and the other state fields, clearing only the entry list, the config
     * and the loading flag.
     */
    fun resetDiaryState() {
        _diaryUiState.value =
            diaryUiState.value.copy(
                diaryEntryList = null, selectedDiaryConfig = null,
                isLoading = false
            )

        _createdUiState.value = createdUiState.value.copy(null, false, false, null)

    }

    /**
     * Sets isLoading before the request; getResult clears it on Success or Error but not on any
     * other state.
     */
    private fun <T> getResultInDispatcherIo(
        repoCall: suspend () -> Flow<SimpleResource<T>>,
        onSuccess: suspend (T) -> Unit
    ) {
        viewModelScope.launch(IO) {
            _diaryUiState.update { it.copy(isLoading = true) }
            getResult(repoCall, onSuccess)
        }
    }

    /**
     * Collects the flow to completion and discards every emission, so loading state and error
     * events stay untouched.
     */
    private suspend fun <T> getResultDelete(repoCall: suspend () -> Flow<SimpleResource<T>>) {
        repoCall().collect { }
    }

    internal suspend fun <T> getResult(
        repoCall: suspend () -> Flow<SimpleResource<T>>,
        onSuccess: suspend (T) -> Unit
    ) {
        // A Success whose data is null clears isLoading without calling onSuccess. An Error with
        // no message sends an empty string, and the send suspends the collection until the UI
        // takes the event.
        repoCall().collect { result ->
            when (result) {
                is SimpleResource.Success -> {
                    _diaryUiState.update { it.copy(isLoading = false) }
                    result.data?.let { onSuccess(it) }
                }

                is SimpleResource.Error -> {
                    _diaryUiState.update { it.copy(isLoading = false) }
                    _diaryUiEvent.send(DiaryUiEvent.ErrorDiaryUiEvent(result.message ?: ""))
                }

                else -> Unit
            }
        }
    }

    // "7" -> "07:00", "14" -> "14:00"
    private fun hourToSystemTime(hour: String?): String? =
        if (hour.isNullOrEmpty()) null else if (hour.length == 1) "0$hour:00" else "$hour:00"

}
