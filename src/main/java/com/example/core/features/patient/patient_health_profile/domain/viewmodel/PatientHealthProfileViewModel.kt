/*
 * Builds request bodies for a patient's health profile (history, prescriptions and their entries,
 * test orders with result samples, and procedures), sends them through MainRepository, and
 * publishes the outcomes. Nearly every call goes through getResultViewModelScope, which launches
 * on the IO dispatcher and hands off to getResult; that sets isLoading around the repository call,
 * then runs a success block or sends an Error event. Fetches copy data into
 * PatientHealthProfileUiState, while adds and updates send PatientHealthProfileUpdated events, and
 * updates and deletes then refetch what changed. Draft notes and draft prescription entries live
 * in two flows that the add requests read.
 */
package com.example.core.features.patient.patient_health_profile.domain.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.example.core.core.data.remote.models.hospital_visit.GetTestOrderCode
import com.example.core.core.data.remote.models.hospital_visit.GetTestOrderResultResponse
import com.example.core.core.data.remote.models.hospital_visit.Symptom
import com.example.core.core.domain.repositories.MainRepository
import com.example.core.core.utils.Extensions.getMessageToDisplayForErrorCode
import com.example.core.core.utils.Extensions.log
import com.example.core.core.utils.SimpleResource
import com.example.core.features.patient.patient_health_profile.domain.model.PatientHealthProfileUiEvent
import com.example.core.features.patient.patient_health_profile.domain.model.PatientHealthProfileUiState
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
import com.example.uppapp.core.data.remote.models.hospital_visit.ProcedureResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.TestOrderRequestResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.TestOrderResultResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.TestResponse
import com.example.uppapp.core.utils.Extensions.ifEmptyOrNullSetNull

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Takes MainRepository by injection and keeps no other collaborators; all state the screen reads
 * comes from the flows declared below.
 */
class PatientHealthProfileViewModel  @Inject constructor(
    val repository : MainRepository
) : ViewModel(){

    /**
     * Passed unchanged, null included, to every repository call except the test code search, so it
     * has to be assigned before any request is issued.
     */
    var accessToken : String? = null

    /**
     * Single source of UI state; every write goes through update with copy, so fields set by other
     * calls survive each change.
     */
    private val _patientHealthProfileUiState = MutableStateFlow(PatientHealthProfileUiState())
    val patientHealthProfileUiState: StateFlow<PatientHealthProfileUiState> = _patientHealthProfileUiState.asStateFlow()

    /**
     * Created with the default Channel capacity (rendezvous), so each send suspends until a
     * collector takes the event. It is internal, so other code in the module can send to it as
     * well.
     */
    internal val _patientHealthProfileUiEvent = Channel<PatientHealthProfileUiEvent>()
    /**
     * receiveAsFlow hands each event to exactly one collector; an event is consumed once and never
     * replayed to later collectors.
     */
    val patientHealthProfileUiEvent = _patientHealthProfileUiEvent.receiveAsFlow()

    /**
     * Draft prescription entries built on screen and sent as a whole by addPrescription; each
     * entry is unique by drugName.
     */
    val prescriptionCreateNewEntries = MutableStateFlow(listOf<PrescriptionEntryResponse>())
    /**
     * Draft doctor notes, unique by data text. addPatientHistory, addPrescriptionEntry,
     * addMedicalTest, addMedicalProcedure and setNewPrescriptionEntry read whatever this holds at
     * call time.
     */
    val healthProfileNewNotes = MutableStateFlow(listOf<DoctorNoteResponse>())
    var createPrescriptionSelectedPrescriptionEntry : PrescriptionEntryResponse? = null
    var createdLabTestResult : AddTestOrderResultRequest? = null

    //region States Manipulation
    fun setNewPrescriptionEntry(name: String, dosage: String, type: String? = null) {
        // The flow's current list is copied so that assigning value below emits a new list instead
        // of changing the old one in place.
        val newEntries = prescriptionCreateNewEntries.value.toMutableList()

        // Entries are unique by drugName: with entries [Amoxicillin], a second call with name
        // Amoxicillin changes nothing, even if dosage or type differ.
        if (newEntries.find { it.drugName == name } == null) {
            // The new entry takes a snapshot of the current draft notes as its instructions; the
            // notes are not cleared here, so the next entry gets the same notes unless they are
            // cleared first.
            newEntries.add(
                PrescriptionEntryResponse(
                    drugName = name,
                    instructions = healthProfileNewNotes.value,
                    dosage = dosage,
                    type = type
                )
            )
            prescriptionCreateNewEntries.value = newEntries
        }
    }

    fun deleteNewNote(note: String) {
        val newNote = healthProfileNewNotes.value.toMutableList()
        // Removes every note whose data equals the text, ignoring isPrivateToDoctor; if none
        // match, the list is re-emitted unchanged.
        newNote.removeIf {  it.data == note }
        healthProfileNewNotes.update { newNote }
    }


    fun deleteEntry(name: String) {
        val newEntries = prescriptionCreateNewEntries.value.toMutableList()
        newEntries.removeIf { it.drugName == name }
        // Deleting an entry also throws away all draft notes, so notes typed for the next entry
        // start over.
        clearNewNotes()
        prescriptionCreateNewEntries.update { newEntries }
    }

    /**
     * Empties only the draft notes; draft prescription entries are kept.
     */
    fun clearNewNotes() {
        healthProfileNewNotes.update { mutableListOf() }
    }

    /**
     * Resets both drafts; addPrescription does not do this on success, so the screen must call it
     * to start a fresh prescription.
     */
    fun clearNewPrescriptionEntries() {
        clearNewNotes()
        prescriptionCreateNewEntries.update { mutableListOf() }
    }

    fun setNewEntryInstruction(
        isPrivateToDoc: Boolean = false,
        data: String
    ) {
        val newNotes = healthProfileNewNotes.value.toMutableList()

        // Notes are unique by text alone: adding "Take after food" twice, once private and once
        // not, keeps only the first with its privacy flag.
        if (newNotes.find { it.data == data } == null) {
            newNotes.add(

                DoctorNoteResponse(
                    isPrivateToDoctor = isPrivateToDoc,
                    data = data
                )
            )
            healthProfileNewNotes.value = newNotes
        }
    }
    //endregion

    //region Call backend endpoints
    //region Add entities
    fun addPatientHistory(
        pCode: String,
        pName: String,
        pDescription: String,
        pCategory: String,
        pConditionType: String,
        pDiagnosedDate: String,
        attachment: List<Long>? = null
    ) {
        // Each text field is passed through ifEmptyOrNullSetNull before it is sent; pCode goes
        // into the Symptom as it is.
        val name = pName.ifEmptyOrNullSetNull()
        val description = pDescription.ifEmptyOrNullSetNull()
        val category = pCategory.ifEmptyOrNullSetNull()
        val conditionType = pConditionType.ifEmptyOrNullSetNull()
        val diagnosedDate = pDiagnosedDate.ifEmptyOrNullSetNull()

        val symptom = Symptom(
            name = name,
            abstract = description,
            entityId = pCode
        )

        // Draft notes are attached as they stand; this method does not clear them afterwards.
        val newBody = AddPatientHistoryRequest(
            entity = symptom,
            date = diagnosedDate,
            category = category,
            type = conditionType,
            attachments = attachment,
            notes = healthProfileNewNotes.value
        )

        getResultViewModelScope(
            {
                repository.addHealthProfilePatientHistory(
                    accessToken,
                    newBody
                )
            }
        ) {
            // profId carries the id from the repository's response so the screen can refer to the
            // new record.
            _patientHealthProfileUiEvent.send(
                PatientHealthProfileUiEvent.PatientHealthProfileUpdated(
                    message = "Patient history added",
                    profId = it.id
                )
            )
        }
    }

    fun updatePatientHistory(
        historyId: Long,
        pCode: String? = null,
        pName: String? = null,
        pDescription: String? = null,
        pCategory: String? = null,
        pConditionType: String? = null,
        pDiagnosedDate: String? = null,
        pNote: DoctorNoteResponse? = null,
        pFile: Long? = null
    ) {
        val name = pName.ifEmptyOrNullSetNull()
        val description = pDescription.ifEmptyOrNullSetNull()
        val category = pCategory.ifEmptyOrNullSetNull()
        val conditionType = pConditionType.ifEmptyOrNullSetNull()
        // The diagnosed date is held in a local named comment and sent as the request's date.
        val comment = pDiagnosedDate.ifEmptyOrNullSetNull()
        val code = pCode.ifEmptyOrNullSetNull()

        // The symptom is sent only when a code survives normalisation; with pCode null, a new
        // pName or pDescription is dropped along with it.
        val symptom = if (code != null) Symptom(
            name = name,
            abstract = description,
            entityId = code
        ) else null


        // Update requests carry at most one new note and one new file, each wrapped in a one-item
        // list, or null when not given.
        val instructions = if (pNote != null) listOf(pNote) else null
        val attachments = if (pFile != null) listOf(pFile) else null

        val newBody = AddPatientHistoryRequest(
            entity = symptom,
            date = comment,
            category = category,
            type = conditionType,
            attachments = attachments,
            notes = instructions
        )

        getResultViewModelScope(
            {
                repository.updateHealthProfilePatientHistory(
                    accessToken,
                    newBody,
                    historyId = historyId
                )
            }
        ) {
            _patientHealthProfileUiEvent.send(
                PatientHealthProfileUiEvent.PatientHealthProfileUpdated(
                    message = "Patient history has been updated",
                    profId = it.id
                )
            )
            // The single record is refetched only after the event is sent; because the channel is
            // rendezvous, that is after a collector has taken the event.
            getSinglePatientMedicalHistory(historyId)
        }
    }

    fun deletePatientHistory(historyId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            // The result of the delete is not read; the full history list is refetched in the same
            // coroutine once the call returns, whatever it returned.
            repository.deleteHealthProfilePatientHistory(accessToken, historyId = historyId)
            getPatientMedicalHistory()
        }
    }


    fun addPrescription(
        attachment: List<Long>? = null,
    ) {
        // The body is built from the draft entries at call time; each entry already carries the
        // notes it captured when it was added.
        val newBody = AddFullPrescriptionRequest(
            attachments = attachment,
            entries = prescriptionCreateNewEntries.value
        )

        getResultViewModelScope(
            {
                repository.addHealthProfilePrescription(
                    accessToken,
                    newBody
                )
            }
        ) {
            _patientHealthProfileUiEvent.send(
                PatientHealthProfileUiEvent.PatientHealthProfileUpdated(
                    message = "A prescription has been added",
                    profId = it.id
                )
            )
        }
    }

    fun updatePrescription(
        prescriptionId: Long,
        fileId: Long
    ) {
        // Only an attachment is sent, as a one-item list; no entries go with this update.
        val newBody = AddFullPrescriptionRequest(
            attachments = listOf(fileId)
        )

        getResultViewModelScope(
            {
                repository.updateHealthProfilePrescription(
                    accessToken,
                    newBody,
                    prescriptionId
                )
            }
        ) {
            _patientHealthProfileUiEvent.send(
                PatientHealthProfileUiEvent.PatientHealthProfileUpdated(
                    message = "The prescription has been updated",
                    profId = it.id
                )
            )

            // Refreshes selectedPrescriptions for this prescription after the update event has
            // been delivered.
            getPrescription(prescriptionId)
        }
    }

    fun deletePrescription(prescriptionId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            // The full prescription list is refetched after the delete returns, whatever its
            // outcome.
            repository.deleteHealthProfilePrescription(accessToken, prescriptionId)
            getAllPrescriptions()
        }
    }


    fun addPrescriptionEntry(
        prescriptionId: Long,
        pMedicineName: String,
        pDosage: String,
        pDrugType: String,
    ) {
        val name = pMedicineName.ifEmptyOrNullSetNull()
        val dosage = pDosage.ifEmptyOrNullSetNull()
        val drugType = pDrugType.ifEmptyOrNullSetNull()

        // A single entry is sent straight to the given prescription with the current draft notes
        // as instructions, instead of being added to the draft list.
        val newBody = PrescriptionEntryResponse(
            drugName = name,
            dosage = dosage,
            type = drugType,
            instructions = healthProfileNewNotes.value,
        )

        getResultViewModelScope(
            {
                repository.addHealthProfilePrescriptionEntry(
                    accessToken,
                    newBody,
                    prescriptionId
                )
            }
        ) {
            _patientHealthProfileUiEvent.send(
                PatientHealthProfileUiEvent.PatientHealthProfileUpdated(
                    message = "A prescription entry has been added",
                    profId = it.id
                )
            )
        }
    }

    fun updatePrescriptionEntry(
        prescriptionId: Long,
        prescriptionEntryId: Long,
        pMedicineName: String? = null,
        pDosage: String? = null,
        pDrugType: String? = null,
        instruction: DoctorNoteResponse? = null,

        ) {
        val name = pMedicineName.ifEmptyOrNullSetNull()
        val dosage = pDosage.ifEmptyOrNullSetNull()
        val drugType = pDrugType.ifEmptyOrNullSetNull()

        // Fields left null or empty are sent as null, and instruction becomes a one-item list or
        // null.
        val newBody = PrescriptionEntryResponse(
            drugName = name,
            dosage = dosage,
            type = drugType,
            instructions = instruction?.let { listOf(it) }
        )

        getResultViewModelScope(
            {
                repository.updateHealthProfilePrescriptionEntry(
                    accessToken,
                    newBody,
                    prescriptionId = prescriptionId,
                    entryId = prescriptionEntryId
                )
            }
        ) {
            _patientHealthProfileUiEvent.send(
                PatientHealthProfileUiEvent.PatientHealthProfileUpdated(
                    message = "The prescription entry has been updated",
                    profId = it.id
                )
            )
            // Reloads the entries of the parent prescription, not just the changed entry, so
            // allPrescriptionEntries reflects the update.
            getAllPrescriptionEntries(prescriptionId)
        }
    }

    fun deletePrescriptionEntry(prescriptionId: Long, prescriptionEntryId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            // Entries are refetched for the same prescription after the delete returns, whatever
            // its outcome.
            repository.deleteHealthProfilePrescriptionEntries(
                accessToken,
                prescriptionId,
                prescriptionEntryId
            )
            getAllPrescriptionEntries(prescriptionId)
        }
    }

    fun addMedicalTest(
        testCode: String?,
        testName: String,
        testDescription: String,
        testStatus: String,
        testOderedOn: String,
        testConductedOn: String,
        testConcludedOn: String,
        attachment: List<Long>? = null
    ) {
        // The locals shadow the parameters of the same names, so from here on each name refers to
        // its normalised value.
        val testCode = testCode.ifEmptyOrNullSetNull()
        val testName = testName.ifEmptyOrNullSetNull()
        val testDescription = testDescription.ifEmptyOrNullSetNull()
        val testOderedOn = testOderedOn.ifEmptyOrNullSetNull()
        val testStatus = testStatus.ifEmptyOrNullSetNull()
        val testConductedOn = testConductedOn.ifEmptyOrNullSetNull()
        val testConductedOnAt = testConcludedOn.ifEmptyOrNullSetNull()


        // The same normalised test code is set on the test, on the result and on the order; with
        // testCode "CBC" all three carry "CBC".
        val test = TestResponse(
            name = testName,
            code = testCode.ifEmptyOrNullSetNull(),
            description = testDescription
        )

        // The result sent with a new order holds only the code; samples are added later through
        // addTestResultSample.
        val testResult = AddTestOrderResultRequest(
            code = testCode.ifEmptyOrNullSetNull()
        )


        // testCode fills the order's code as well as the codes of the test and its result.
        // testConcludedOn is sent as collectionDate and testConductedOn as conductedDate.
        val newBody = AddTestOrderRequest(
            attachment,
            code = testCode,
            collectionDate = testConductedOnAt,
            conductedDate = testConductedOn,
            orderNotes = healthProfileNewNotes.value,
            orderDate = testOderedOn,
            result = testResult,
            status = testStatus,
            test = test
        )

        getResultViewModelScope(
            {
                repository.addHealthProfileTestOrder(
                    accessToken,
                    newBody
                )
            }
        ) {
            _patientHealthProfileUiEvent.send(
                PatientHealthProfileUiEvent.PatientHealthProfileUpdated(
                    message = "Test order has been added",
                    profId = it.id
                )
            )
        }
    }

    fun addMedicalTestResultForTestOrderRequest() {}

    fun updateMedicalTest(
        testOrderId: Long,
        testCode: String? = null,
        testName: String? = null,
        testDescription: String? = null,
        testStatus: String? = null,
        testOderedOn: String? = null,
        testConductedOn: String? = null,
        testConcludedOn: String? = null,
        testFileId: Long? = null,
        testNote: DoctorNoteResponse? = null,
        testResultId: Long? = null,
        testResultObservation: DoctorNoteResponse? = null,
        testResultFileId: Long? = null,
    ) {
        val testCode = testCode.ifEmptyOrNullSetNull()
        val name = testName.ifEmptyOrNullSetNull()
        val testDescription = testDescription.ifEmptyOrNullSetNull()
        val testOderedOn = testOderedOn.ifEmptyOrNullSetNull()
        val testStatus = testStatus.ifEmptyOrNullSetNull()
        val testConductedOn = testConductedOn.ifEmptyOrNullSetNull()
        val testConductedOnAt = testConcludedOn.ifEmptyOrNullSetNull()


        // The check uses the raw testName parameter, not the normalised name, so an empty string
        // still sends a TestResponse, with name set to whatever normalisation returned.
        val test =  if (testName != null) TestResponse(
            name = name,
            code = testCode.ifEmptyOrNullSetNull(),
            description = testDescription
        ) else null

        // A result object is always sent, even when every field in it is null; testResultId marks
        // which existing result it refers to.
        val testResult = AddTestOrderResultRequest(
            attachments = if (testResultFileId != null) listOf(testResultFileId) else null,
            code = testCode.ifEmptyOrNullSetNull(),
            id = testResultId,
            observation = if (testResultObservation != null) listOf(testResultObservation) else null
        )

        // Optional note and file become one-item lists or null, following the same pattern as the
        // other updates.
        val newBody = AddTestOrderRequest(
            attachments = if (testFileId != null) listOf(testFileId) else null,
            code = testCode,
            collectionDate = testConductedOnAt,
            conductedDate = testConductedOn,
            orderNotes = if (testNote != null) listOf(testNote) else null,
            orderDate = testOderedOn,
            result = testResult,
            status = testStatus,
            test = test
        )

        getResultViewModelScope(
            {
                repository.updateHealthProfileTestOrder(
                    accessToken,
                    testOrderId,
                    newBody
                )
            }
        ) {
            _patientHealthProfileUiEvent.send(
                PatientHealthProfileUiEvent.PatientHealthProfileUpdated(
                    message = "Test order has been updated",
                    profId = it.id
                )
            )

            // Both the order and its results are reloaded, since this update can change either.
            getLabTest(testOrderId)
            getLabTestResult(testOrderId)
        }
    }

    fun deleteTestOrder(testOrderId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            // The full test order list is refetched after the delete returns, whatever its
            // outcome.
            repository.deleteHealthProfileTestOrderRequest(accessToken, testOrderId)
            getAllLabTest()
        }
    }

    fun addTestResultSample(
        testId: Long,
        testResultId: Long,
        pSample: String,
        pValue: String,
        pUnit: String
    ) {
        val  sample = pSample.ifEmptyOrNullSetNull()
        val value = pValue.ifEmptyOrNullSetNull()
        val unit = pUnit.ifEmptyOrNullSetNull()

        // One sample with its value and unit is added under the given result of the given test
        // order.
        val newBody = TestOrderResultResponse(
            sample = sample,
            unit = unit,
            value = value
        )

        getResultViewModelScope(
            {
                repository.addHealthProfileTestOrderResultSample(
                    accessToken,
                    testId,
                    testResultId,
                    newBody
                )
            }
        ) {
            _patientHealthProfileUiEvent.send(
                PatientHealthProfileUiEvent.PatientHealthProfileUpdated(
                    message = "Test sample has been added",
                    profId = it.id
                )
            )
            // Reloads results by the test order id, not the result id, because
            // selectedTestOrderResult holds the whole list for the order.
            getLabTestResult(testId)
        }
    }

    fun deletedSampleResult(testId: Long, testResultId: Long, sampleId: Long){
        viewModelScope.launch(Dispatchers.IO) {
            // Only the result list of the parent test order is reloaded afterwards, whatever the
            // delete returned.
            repository.deleteHealthProfileTestOrderResultSample(
                accessToken,
                testId,
                testOrderResultId = testResultId,
                sampleId = sampleId
            )
            getLabTestResult(testId)
        }
    }

    fun addMedicalProcedure(
        pName: String,
        pDescription: String,
        pDateDone: String,
        pStatus: String,
        attachment : List<Long>? = null
    ) {
        val name = pName.ifEmptyOrNullSetNull()
        val description = pDescription.ifEmptyOrNullSetNull()
        val dateDone = pDateDone.ifEmptyOrNullSetNull()
        val status  = pStatus.ifEmptyOrNullSetNull()

        val procedure = ProcedureResponse(
            name = name,
            description = description
        )

        // Draft notes are attached; the procedure's name and description travel nested in
        // ProcedureResponse.
        val newBody = AddMedicalProcedureRequest(
            notes = healthProfileNewNotes.value,
            status = status,
            completedDate = dateDone,
            procedure = procedure,
            attachments = attachment
        )

        getResultViewModelScope(
            {
                repository.addHealthProfileProcedure(
                    accessToken,
                    newBody
                )
            }
        ) {
            _patientHealthProfileUiEvent.send(
                PatientHealthProfileUiEvent.PatientHealthProfileUpdated(
                    message = "A procedure has been added",
                    profId = it.id
                )
            )
        }
    }

    fun updateMedicalProcedure(
        procedureId :  Long,
        pName: String? = null,
        pDescription: String? = null,
        pDateDone: String? = null,
        pStatus: String? = null,
        fileId: Long? = null,
        note : DoctorNoteResponse? = null
    ) {
        val name = pName.ifEmptyOrNullSetNull()
        val description = pDescription.ifEmptyOrNullSetNull()
        val dateDone = pDateDone.ifEmptyOrNullSetNull()
        val status  = pStatus.ifEmptyOrNullSetNull()

        // The procedure object is sent only when the normalised name is non-null; a new
        // description on its own is dropped.
        val procedure =  if (name != null) ProcedureResponse(
            name = name,
            description = description
        ) else null

        val newBody = AddMedicalProcedureRequest(
            notes = note?.let { listOf(it) },
            status = status,
            completedDate = dateDone,
            procedure = procedure,
            attachments = fileId?.let { listOf(it) }
        )

        getResultViewModelScope(
            {
                repository.updateHealthProfileProcedure(
                    accessToken,
                    procedureId,
                    newBody
                )
            }
        ) {
            _patientHealthProfileUiEvent.send(
                PatientHealthProfileUiEvent.PatientHealthProfileUpdated(
                    message = "The procedure has been updated",
                    profId = it.id
                )
            )
            // getProcedures fetches one procedure by id into selectedProcedures.
            getProcedures(procedureId)
        }
    }

    fun deleteProcedure(procedureId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            // The full procedure list is refetched after the delete returns, whatever its outcome.
            repository.deleteHealthProfileProcedure(accessToken, procedureId)
            getAllProcedures()
        }
    }
    //endregion

    //region Fetch entities
    fun getAllPrescriptions() {
        getResultViewModelScope(
            {
                repository.getAllHealthProfilePrescription(accessToken)
            }
        ) { items ->
            _patientHealthProfileUiState.update {
                // The list is stored even when null or empty, so an earlier list is cleared on the
                // screen as well.
                it.copy(
                    allPrescriptions = items
                )
            }

            // An empty list is not an error: state is updated and then an EmptyProfileData event
            // is sent as well.
            if (items.isNullOrEmpty()) {
                _patientHealthProfileUiEvent.send(
                    PatientHealthProfileUiEvent.EmptyProfileData(message = "No prescription found")
                )
            }
        }
    }

    fun getAllPrescriptionEntries(prescription: Long) {
        getResultViewModelScope(
            {
                // Entries are fetched per prescription, and the resulting list replaces
                // allPrescriptionEntries for any prescription loaded earlier.
                repository.getHealthProfilePrescriptionEntries(accessToken, prescription)
            }
        ) {
            _patientHealthProfileUiState.update { items ->
                items.copy(
                    allPrescriptionEntries = it
                )
            }

            if (it.isNullOrEmpty()) {
                _patientHealthProfileUiEvent.send(
                    PatientHealthProfileUiEvent.EmptyProfileData(message = "No prescription entry found")
                )
            }
        }
    }

    fun setSelectedPrescriptionEntry(entry: PrescriptionEntryResponse){
        // Local state change only, with no repository call and no loading flag.
        _patientHealthProfileUiState.update {
            it.copy(
                selectedPrescriptionEntry = entry
            )

        }
    }

    fun getAllLabTest() {
        getResultViewModelScope(
            {
                repository.getAllHealthProfileTestOrderRequest(accessToken)
            }
        ) {
            // Same pattern as getAllPrescriptions: store the list, then send EmptyProfileData when
            // it is null or empty.
            _patientHealthProfileUiState.update { items ->
                items.copy(
                    allMedicalTest = it
                )
            }

            if (it.isNullOrEmpty()) {
                _patientHealthProfileUiEvent.send(
                    PatientHealthProfileUiEvent.EmptyProfileData(message = "No lab test found")
                )
            }
        }
    }

    fun getAllProcedures() {

        getResultViewModelScope(
            {
                repository.getAllHealthProfileProcedure(accessToken)
            }
        ) {
            // Logs the fetched list before storing it; the other fetch methods do not log.
            log("procedures are ${it}")
            _patientHealthProfileUiState.update { items ->
                items.copy(
                    allProcedures = it
                )
            }

            if (it.isNullOrEmpty()) {
                _patientHealthProfileUiEvent.send(
                    PatientHealthProfileUiEvent.EmptyProfileData(message = "No procedure found")
                )
            }
        }
    }

    fun getPatientMedicalHistory() {
        getResultViewModelScope(
            {
                // Result handling matches the other list fetches: store the list, then send an
                // event when it is null or empty.
                repository.getAllHealthProfilePatientHistory(accessToken)
            }
        ) { data ->
            _patientHealthProfileUiState.update { items ->
                items.copy(
                    allPatientHistory = data
                )
            }

            if (data.isNullOrEmpty()) {
                _patientHealthProfileUiEvent.send(
                    PatientHealthProfileUiEvent.EmptyProfileData(message = "No patient medical history")
                )
            }
        }
    }

    fun getPrescription(prescription: Long) {
        getResultViewModelScope(
            {
                repository.getHealthProfilePrescription(accessToken, prescription)
            }
        ) {
            // Single-record fetches like this one only store the data and send no empty event.
            _patientHealthProfileUiState.update { items ->
                items.copy(
                    selectedPrescriptions = it
                )
            }
        }
    }

    fun getLabTest(test: Long) {
        getResultViewModelScope(
            {
                repository.getHealthProfileTestOrderRequest(accessToken, test)
            }
        ) {
            _patientHealthProfileUiState.update { items ->
                items.copy(
                    selectedMedicalTest = it
                )
            }
        }
    }

    fun getLabTestResult(test: Long) {
        // The result list for this test order replaces selectedTestOrderResult; there is no empty
        // event.
        getResultViewModelScope(
            {
                repository.getAllHealthProfileTestOrderResult(accessToken, test)
            }
        ) {
            _patientHealthProfileUiState.update { items ->
                items.copy(
                    selectedTestOrderResult = it
                )
            }
        }
    }

    /**
     * Suspends in the caller's coroutine and dispatcher instead of launching on IO, and calls the
     * repository without accessToken. Results go to the callback, not to the UI state.
     */
    suspend fun getTestOrderCode(term : String, testCodes : (GetTestOrderCode) -> Unit) {
        // An empty GetTestOrderCode is delivered first, so the caller clears earlier matches
        // before the search for term completes.
        testCodes(GetTestOrderCode())

        getResult(
            { repository.getTestOrderCode(term) },
            {
                testCodes(it)
            },
            {
                // On failure the caller's coroutine suspends until a collector takes the Error
                // event.
                _patientHealthProfileUiEvent.send(
                    PatientHealthProfileUiEvent.Error(
                        message = it ?: "An error occurred"
                    )
                )
            }
        )
    }

    fun getProcedures(procedureId: Long) {
        getResultViewModelScope(
            {
                repository.getHealthProfileProcedure(accessToken, procedureId)
            }
        ) {
            _patientHealthProfileUiState.update { items ->
                items.copy(
                    selectedProcedures = it
                )
            }
        }
    }

    fun getSinglePatientMedicalHistory(historyId: Long) {
        getResultViewModelScope(
            {
                // Stores the one history record in selectedPatientHistory; updatePatientHistory
                // calls this after a successful update.
                repository.getHealthProfilePatientHistory(accessToken, historyId)
            }
        ) {
            _patientHealthProfileUiState.update { items ->
                items.copy(
                    selectedPatientHistory = it
                )
            }
        }
    }
    //endregion

    //region Handlers
    private fun <T> getResultViewModelScope(
        repoCall: suspend () -> SimpleResource<T>,
        onSuccess: suspend (T) -> Unit,
    ) {
        // Each call gets its own coroutine on IO, so several requests can run at once, and the
        // success block runs on that IO coroutine too.
        viewModelScope.launch(Dispatchers.IO) {
            // All failures become an Error event; the fallback text applies only if the message
            // passed in is null.
            getResult(repoCall, onSuccess, { errorMsg ->
                _patientHealthProfileUiEvent.send(
                    PatientHealthProfileUiEvent.Error(
                        message = errorMsg ?: "An error occurred"
                    )
                )
            })
        }
    }

    /**
     * Shared core of every request: set isLoading, await repoCall, clear isLoading on either
     * branch, then run the matching callback.
     */
    private suspend fun <T> getResult(
        repoCall: suspend () -> SimpleResource<T>,
        onSuccess: suspend (T) -> Unit,
        onFailure: suspend (String?) -> Unit
    ) {
        // isLoading is one flag for all requests: with two calls in flight, the first to finish
        // sets it false while the other is still running.
        _patientHealthProfileUiState.update {
            it.copy(
                isLoading = true
            )
        }

        // when checks both SimpleResource subtypes, so each outcome sets isLoading false before
        // its callback runs.
        when (val checkEmailResult = repoCall()) {
            is SimpleResource.Error -> {

                _patientHealthProfileUiState.update { state ->
                    state.copy(
                        isLoading = false
                    )
                }

                val errorCode = checkEmailResult.errorCode
                val message = checkEmailResult.message

                // getMessageToDisplayForErrorCode turns the error code and server message into
                // display text; the elvis makes the argument to onFailure non-null.
                onFailure(errorCode.getMessageToDisplayForErrorCode(message) ?: "An error occurred")
            }

            is SimpleResource.Success -> {
                _patientHealthProfileUiState.update { state ->
                    state.copy(
                        isLoading = false
                    )
                }
                // The data is asserted non-null before it reaches onSuccess, so callers' success
                // blocks receive T rather than a nullable value.
                onSuccess(checkEmailResult.data!!)
            }
        }
    }

    //endregion
    //endregion

}
