/*
 * Drives a data-migration screen from a ViewModel. It loads the user's Firebase account, maps and
 * per-contact data through MainRepository and DataMigrationUseCase, records the data type picked
 * for each contact, and hands those picks to a WorkManager job. Screen state lives in one
 * MutableStateFlow whose isLoading flag each operation toggles, while one-off results travel
 * through a Channel read as a flow. getAllFirebaseData sets the count that saveSelection checks,
 * and saveAllData serializes whatever saveSelection has added. In phone verification, verifyPhone
 * stores the id that verifyCode needs, and both manual and automatic verification finish in
 * signInCredential.
 */
package com.example.core.features.data_migration.domain.viewmodel

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.example.core.core.data.remote.models.migration.GetFirebaseAccountResponse
import com.example.core.core.data.remote.models.migration.TypeFirebaseData
import com.example.core.core.domain.repositories.MainRepository
import com.example.core.core.utils.Extensions.log
import com.example.core.core.utils.Extensions.toJson
import com.example.core.core.utils.SimpleResource
import com.example.core.core.utils.getResult
import com.example.core.core.utils.getResultAsync
import com.example.core.features.data_migration.domain.model.DataMigrationUiEvent
import com.example.core.features.data_migration.domain.model.DataMigrationUiState
import com.example.core.features.data_migration.domain.model.MigrationData
import com.example.core.features.data_migration.domain.model.MigrationType
import com.example.core.features.data_migration.domain.model.SelectedDataTypes
import com.example.core.features.data_migration.domain.model.SelectedDataTypesList
import com.example.core.features.data_migration.domain.model.SelectedFirebaseMapsData
import com.example.core.features.data_migration.domain.use_case.DataMigrationUseCase
import com.example.core.features.data_migration.utils.ALL_CONTACT_IDS_KEY
import com.example.core.features.data_migration.utils.MIGRATION_TYPE_KEY
import com.example.core.features.data_migration.utils.MIGRATION_TYPE_SIMPLE_VALUE
import com.example.core.features.data_migration.utils.SELECTED_DATA_TYPE_KEY
import com.example.core.features.data_migration.utils.USER_ID_KEY
import com.example.core.features.data_migration.worker.DataMigrationWorkManager
import com.example.uppapp.core.utils.Extensions.launchOnMain
import com.google.firebase.FirebaseException
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class DataMigrationViewmodel @Inject constructor(
    internal val repository: MainRepository,
    private val workManager: WorkManager,
    private val dataMigrationUseCase: DataMigrationUseCase,
) : ViewModel() {

    /**
     * Only this class and same-module code should write state through update; screens read the
     * read-only migrationUiState view below.
     */
    internal val _migrationUiState = MutableStateFlow<DataMigrationUiState>(DataMigrationUiState())
    val migrationUiState = _migrationUiState.asStateFlow()

    /**
     * A default Channel() has no buffer, so each send suspends until a collector takes the event.
     * This is why every send here runs inside a coroutine or launchOnMain. receiveAsFlow hands
     * each event to a single collector rather than to all of them.
     */
    internal val _migrationUiEvent = Channel<DataMigrationUiEvent>()
    val migrationUiEvent = _migrationUiEvent.receiveAsFlow()

    /**
     * With returnEvent set, one CanMigrateData event reports whether an account with both ids was
     * found.
     */
    fun getFirebaseAccount(returnEvent: Boolean = false) {
        // Runs on the IO dispatcher. Account errors go to handleFirebaseAccountError with the
        // status code and raw response, not to the generic Error event that getResultHere sends.
        viewModelScope.launch(Dispatchers.IO) {


            getResultAsync(
                repoCall = {
                    fetchFirebaseAccount()
                },
                onSuccess = { account, b ->
                    storeFirebaseAccountsState(account, returnEvent)
                },
                onError = { code, error, response, _ ->
                    handleFirebaseAccountError(code, error, response)
                }
            )

        }
    }

    /**
     * Shared wrapper for calls that need no special error handling. It maps getResult's loading
     * callback onto isLoading and turns any error into an Error event. Callers supply only the
     * repository call and the success handler.
     */
    private fun <T : Any> getResultHere(
        repoCall: suspend () -> SimpleResource<T>,
        onSuccess: suspend (T, Boolean) -> Unit,
    ) {
        getResult(
            repoCall = repoCall,
            onSuccess = onSuccess,
            onLoading = { loading ->
                _migrationUiState.update {
                    it.copy(isLoading = loading)
                }
            },
            onError = { _, error, _, _ ->
                _migrationUiEvent.send(DataMigrationUiEvent.Error(error ?: "An error occurred"))
            }
        )
    }

    /**
     * With returnEvent set, the answer is true only for a non-empty map list. Both outcomes echo
     * userId and contactId back.
     */
    fun getFirebaseMaps(userId: Long, contactId: Long, returnEvent: Boolean = false) {
        this.getResultHere(
            repoCall = {
                repository.getFirebaseMaps(userId, contactId)
            },
            onSuccess = { maps, status ->
                _migrationUiState.update {
                    // The maps are stored in state on every success, whether or not returnEvent is
                    // set. The event below is extra.
                    it.copy(firebaseStatusMaps = maps)
                }
                if (returnEvent) {
                    if (maps.isNotEmpty()) {
                        _migrationUiEvent.send(
                            DataMigrationUiEvent.HasDataMigrated(
                                hasDataMigrated = true,
                                userId = userId,
                                contactId = contactId,
                            )
                        )
                    } else {
                        _migrationUiEvent.send(
                            DataMigrationUiEvent.HasDataMigrated(
                                hasDataMigrated = false,
                                userId = userId,
                                contactId = contactId,
                            )
                        )
                    }
                }
            }
        )
    }

    fun getFirebaseAccountAndSave() {
        viewModelScope.launch(Dispatchers.IO) {
            // This stays false unless the fetch succeeded and saveFirebaseAccountsState returned
            // true. In every other case the save step is skipped entirely.
            var hasMigrated = false
            _migrationUiState.update {
                it.copy(isLoading = true)
            }
            // onLoading is a no-op here because loading is set true before the fetch and false
            // after the save, covering both calls as one operation.
            getResultAsync(
                repoCall = { fetchFirebaseAccountToSave() },
                onSuccess = { account, _ ->
                    hasMigrated = saveFirebaseAccountsState(account)
                },
                onLoading = {},
                onError = { code, error, response, _ ->
                    handleFirebaseAccountError(code, error, response)
                }
            )
            if (hasMigrated) {
                // The save request is built from userAccount as it sits in state after the fetch,
                // not from the fetched response directly.
                val saveAccount =
                    GetFirebaseAccountResponse.of(_migrationUiState.value.userAccount)
                // An empty account is never sent to the save call. Loading still ends below.
                if (!saveAccount.isEmpty()) {
                    getResultAsync(
                        repoCall = {
                            saveFirebaseAccountResult(
                                saveAccount
                            )
                        },
                        onSuccess = { savedAccounts, _ ->
                            collectMigratableAccounts(savedAccounts, hasMigrated)
                        },
                        onLoading = {},
                        onError = { code, error, _, _ ->
                            reportSaveError(code, error)
                        }
                    )
                }
            }
            // Runs on every path, whether the fetch failed, saving was skipped, or the save
            // finished, so the spinner never stays on.
            _migrationUiState.update {
                it.copy(isLoading = false)
            }
        }
    }

    fun getAllFirebaseData(userId: Long, contactIds: List<Long>) {
        viewModelScope.launch(Dispatchers.IO) {
            _migrationUiState.update { state ->
                state.copy(isLoading = true)
            }
            // Only successful results are collected. Each failed result sends its own Error event,
            // and the loop continues with the rest.
            val list = mutableListOf<MigrationData<TypeFirebaseData>>()
            // Resource variants other than Error and Success are ignored.
            dataMigrationUseCase.getAllFirebaseData(userId, contactIds).forEach { data ->
                when (data) {
                    is SimpleResource.Error -> {
                        _migrationUiEvent.send(
                            DataMigrationUiEvent.Error(
                                data.message ?: "An error occurred"
                            )
                        )
                    }

                    is SimpleResource.Success -> {
                        val migrationData = data.data
                        list.add(
                            MigrationData(
                                contactId = migrationData?.contactId,
                                type = migrationData?.type,
                                allTheData = migrationData?.allTheData,
                            )
                        )
                    }

                    else -> {}
                }
            }
            // Example: four results with one error give a list of three, so three selection steps
            // are expected.
            numberOfMigrationToBeDone = list.size
            _migrationUiState.update { state ->
                state.copy(isLoading = false, firebaseData = list)
            }

        }
    }

    val selectedFirebaseMapData = SelectedFirebaseMapsData()
    var allSelectedData: MutableList<SelectedDataTypes> = mutableListOf()

    /**
     * saveSelection reads this counter but never advances it.
     */
    var currentMigrationStep = 0

   /**
    * saveSelection copies whatever these hold at the moment it is called.
    */
   var currentSelectedContactId : Long? =  null
    var currentSelectedDataType : MigrationType? = null
    var numberOfMigrationToBeDone : Int  = 0

    fun saveSelection() {

        // A pick is added only while the step index is at most numberOfMigrationToBeDone − 1. With
        // a count of 3, steps 0 and 1 take the first branch, step 2 takes the second, and step 3
        // or later adds nothing. Calling twice at the same step adds two entries.
        if (currentMigrationStep < numberOfMigrationToBeDone - 1) {
            allSelectedData.add(
                SelectedDataTypes(
                    contactId = currentSelectedContactId,
                    type = currentSelectedDataType?.type,
                )
            )
        } else if (currentMigrationStep == numberOfMigrationToBeDone - 1) {
            allSelectedData.add(
                SelectedDataTypes(
                    contactId = currentSelectedContactId,
                    type = currentSelectedDataType?.type,
                )
            )
        }
    }


    // Hands the selection to the migration worker and mirrors the work state in the UI
    fun saveAllData(userId: Long, contactIds: LongArray) {

        // The selection is serialized at call time. Picks added after this call are not part of
        // the job.
        val selectedData = SelectedDataTypesList.of(allSelectedData).toJson()


        // The worker receives the user id, the JSON selection, the simple migration-type marker
        // and the full contact id array as its input data.
        val workRequest = OneTimeWorkRequestBuilder<DataMigrationWorkManager>()
            .setInputData(
                workDataOf(
                    USER_ID_KEY to userId,
                    SELECTED_DATA_TYPE_KEY to selectedData,
                    MIGRATION_TYPE_KEY to MIGRATION_TYPE_SIMPLE_VALUE,
                    ALL_CONTACT_IDS_KEY to contactIds,
                )
            )
            .build()



        with(workManager) {
            enqueue(workRequest)
            // LiveData.observeForever must be called on the main thread, so saveAllData has to be
            // called from there. ENQUEUED and RUNNING turn loading on. SUCCEEDED, FAILED and
            // CANCELLED turn it off and emit one result each. BLOCKED changes nothing.
            getWorkInfoByIdLiveData(workRequest.id).observeForever { workInfo ->
                if (workInfo?.state == WorkInfo.State.SUCCEEDED) {
                    _migrationUiState.update {
                        migrationUiState.value.copy(isLoading = false)
                    }
                    // The observer callback cannot suspend, so the channel send is started in a
                    // coroutine.
                    launchOnMain {
                        emitMigrationSuccess()
                    }
                } else if (workInfo?.state == WorkInfo.State.FAILED) {
                    _migrationUiState.update {
                        migrationUiState.value.copy(isLoading = false)
                    }
                    launchOnMain {
                        emitSaveFailed()
                    }
                } else if (workInfo?.state == WorkInfo.State.RUNNING) {
                    _migrationUiState.update {
                        migrationUiState.value.copy(isLoading = true)
                    }
                } else if (workInfo?.state == WorkInfo.State.BLOCKED) {

                } else if (workInfo?.state == WorkInfo.State.CANCELLED) {
                    _migrationUiState.update {
                        migrationUiState.value.copy(isLoading = false)
                    }
                    launchOnMain {
                        emitSaveCancelled()
                    }
                } else if (workInfo?.state == WorkInfo.State.ENQUEUED) {
                    _migrationUiState.update {
                        migrationUiState.value.copy(isLoading = true)
                    }
                }

            }
        }

    }


    /**
     * Holds an empty string until onCodeSent delivers an id. verifyCode relies on verifyPhone
     * having reached that callback first.
     */
    var verificationId = ""
    val firebaseAuth: FirebaseAuth = FirebaseAuth.getInstance()

    fun verifyPhone(activity: Activity, phoneNumber: String) {
        // An empty number is rejected before Firebase is contacted.
        if (phoneNumber.isEmpty()) {
            launchOnMain {
                _migrationUiEvent.send(DataMigrationUiEvent.Error("Phone number was empty"))
            }
            return
        }
        log(event = "the phone number is $phoneNumber")
        val options = PhoneAuthOptions.newBuilder()
            .setPhoneNumber(phoneNumber)
            .setTimeout(5L, TimeUnit.SECONDS)
            .setActivity(activity)
            .setCallbacks(object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
                override fun onVerificationCompleted(credential: PhoneAuthCredential) {
                    // Auto SMS Receiver
                    log(event = "verification complete")
                    // When Firebase verifies the number by itself, sign-in proceeds without
                    // verifyCode and without any code entry.
                    signInCredential(credential)
                }

                override fun onVerificationFailed(e: FirebaseException) {
                    log(e.toString())
                    launchOnMain {
                        sendVerificationFailed(e)
                    }
                    log(event = "verification failed")
                    // SMS not sent
                }

                override fun onCodeSent(vId: String, token: PhoneAuthProvider.ForceResendingToken) {
                    super.onCodeSent(vId, token)
                    log(event = "code sent verification id : $vId to $phoneNumber")
                    // This id is stored for verifyCode, which pairs it with the typed code.
                    verificationId = vId
                    launchOnMain {
                        sendFirebaseVerificationCodeSent()
                    }
                }

                override fun onCodeAutoRetrievalTimeOut(vId: String) {
                    super.onCodeAutoRetrievalTimeOut(vId)
                    log(event = "code retrieval timed out")
                }

            })
            .build()
        PhoneAuthProvider.verifyPhoneNumber(options)
    }

    fun verifyCode(
        nOne: String,
        nTwo: String,
        nThree: String,
        nFour: String,
        nFive: String,
        nSix: String,
    ) {
        // Only emptiness is checked. Each field's text is joined exactly as given.
        if (nOne.isEmpty() || nTwo.isEmpty() || nThree.isEmpty()
            || nFour.isEmpty() || nFive.isEmpty() || nSix.isEmpty()
        ) {
            launchOnMain {
                _migrationUiEvent.send(DataMigrationUiEvent.Error("Please provide a 6 digit code"))
            }
            return
        }
        // The fields join in order, so "1","2","3","4","5","6" become the code "123456".
        val credential = PhoneAuthProvider.getCredential(
            verificationId,
            "$nOne$nTwo$nThree$nFour$nFive$nSix"
        )
        signInCredential(credential)
    }

    /**
     * Both verifyCode and automatic verification end here. Success emits FirebasePhoneVerified with
     * the signed-in user's uid. Failure emits Error, falling back to a generic message.
     */
    fun signInCredential(credential: AuthCredential) {
        // Firebase delivers these task listeners on the main thread. Events are still sent through
        // launchOnMain because the channel send suspends.
        firebaseAuth.signInWithCredential(credential)
            .addOnSuccessListener { result ->
                var user = result.user
                launchOnMain {
                    emitFirebasePhoneVerified(user)
                }
            }
            .addOnFailureListener {
                // The failure is printed for logs and also reported to the screen below.
                it.printStackTrace()
                launchOnMain {
                    emitSignInError(it)
                }
            }
    }
}
