/*
 * Runs a background data migration: it reads the user id, migration type, contact ids, selected
 * data types and a value under FIREBASE_UID_KEY from the work input, fetches migration records
 * through DataMigrationUseCase, and hands each record to MainRepository for syncing. A simple
 * migration fetches a Phone contact and then all data for the input contact ids, while a custom
 * migration fetches only the selected data types for the user. Both paths fill the shared
 * allMapsToBeMigrated list, which saveAllDataMaps reads, so a fetch step must run before the save
 * step.
 */
package com.example.core.features.data_migration.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.example.core.core.data.remote.models.migration.FirebaseAccount
import com.example.core.core.data.remote.models.migration.FirebaseAccountId
import com.example.core.core.data.remote.models.migration.FirebaseMeta
import com.example.core.core.data.remote.models.migration.GetFirebaseAccountResponse
import com.example.core.core.data.remote.models.user_profile_auth.Contacts
import com.example.core.core.domain.repositories.MainRepository
import com.example.core.core.utils.Extensions.fromJson
import com.example.core.core.utils.SimpleResource
import com.example.core.core.utils.getResultAsync
import com.example.core.features.data_migration.domain.model.SelectedDataTypesList
import com.example.core.features.data_migration.domain.use_case.DataMigrationUseCase
import com.example.core.features.data_migration.utils.ALL_CONTACT_IDS_KEY
import com.example.core.features.data_migration.utils.FIREBASE_UID_KEY
import com.example.core.features.data_migration.utils.MIGRATION_TYPE_CUSTOM_VALUE
import com.example.core.features.data_migration.utils.MIGRATION_TYPE_KEY
import com.example.core.features.data_migration.utils.MIGRATION_TYPE_SIMPLE_VALUE
import com.example.core.features.data_migration.utils.SELECTED_DATA_TYPE_KEY
import com.example.core.features.data_migration.utils.USER_ID_KEY
import com.example.core.features.data_migration.utils.getAllMeta
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@HiltWorker
class DataMigrationWorkManager @AssistedInject constructor(
    @Assisted val appContext: Context,
    @Assisted val workerParams: WorkerParameters,
    val dataMigrationUseCase: DataMigrationUseCase,
    val repository: MainRepository
): CoroutineWorker(appContext,workerParams) {
    /**
     * A missing input yields 0L, which getCertainDataFromFirebase treats as no user and skips.
     */
    val userId = inputData.getLong(USER_ID_KEY,0L)
    val selectedDataString = inputData.getString(SELECTED_DATA_TYPE_KEY)
    val migrationType = inputData.getString(MIGRATION_TYPE_KEY)
    /**
     * A null or empty array stops both the full fetch and the save step, in either migration type.
     */
    var allContactIds = inputData.getLongArray(ALL_CONTACT_IDS_KEY)
    val firebaseUId = inputData.getString(FIREBASE_UID_KEY)

    /**
     * Null when no selection string was passed, in which case the custom path fetches nothing.
     */
    val selectedData = selectedDataString?.let{
        it.fromJson(SelectedDataTypesList::class.java)
    }
    /**
     * Stays null until a fetch step assigns it, so saveAllDataMaps does nothing unless a fetch ran
     * first.
     */
    var allMapsToBeMigrated:List<FirebaseMeta>? = null
    var contact: Contacts? = null
    override suspend fun doWork(): Result {
        // Any other migration type, including a missing one, runs no step at all.
        if (migrationType == MIGRATION_TYPE_SIMPLE_VALUE){
            getContact()
            getAllDataFromFirebase()
            saveAllDataMaps()
        }
        else if (migrationType==MIGRATION_TYPE_CUSTOM_VALUE){
            getCertainDataFromFirebase()
            saveAllDataMaps()
        }
        // Success is returned for every branch, including runs where no fetch produced a Success
        // result, so such runs are not retried.
        return Result.success()
    }

    // Keeps the first contact of type "Phone"
    private suspend fun getContact(){
        getResultAsync(
            repoCall = {
                repository.getContactsInfo(null)
            },
            onSuccess = { response, _ ->
                contact = response.filter { it.type == "Phone" }.firstOrNull()
            })
    }
    private suspend fun saveFirebaseAccount(){
        val id = FirebaseAccountId(
            contactId = contact?.id,
            userId = userId
        )
        val accounts = GetFirebaseAccountResponse.of(
            listOf(
                FirebaseAccount(
                    firebaseId = firebaseUId,
                    id = id
                )
            )
        )
        getResultAsync(
            repoCall = {
                repository.saveFirebaseAccount(accounts)
            },
            onSuccess = { response, _ ->
                allContactIds = response.map {
                    it.id?.contactId
                }.filterNotNull().toLongArray()
            }
        )
    }
    private suspend fun getAllDataFromFirebase(){
        // Comparing with true treats a null array like an empty one, so both return before any
        // fetch.
        if (allContactIds?.isNotEmpty() != true) return
        val list = mutableListOf<FirebaseMeta>()
            dataMigrationUseCase.getAllFirebaseData(
                userId,
                allContactIds!!.toList()
            ).forEach{
                    // Only Success results contribute their metas; any other result is dropped
                    // without stopping the loop, so a partial failure still yields a partial list.
                    when(it){
                        is SimpleResource.Success ->{
                            list.addAll(getAllMeta(it.data?.allTheData))
                        }
                        else -> Unit
                    }
                }
        // Assigned even when empty, which saveAllDataMaps then treats as nothing to save.
        allMapsToBeMigrated = list
    }
    private suspend fun getCertainDataFromFirebase(){
        // 0L is the default when the input carried no user id.
        if (userId == 0L) return
        if (selectedData.isNullOrEmpty()) return
        val list = mutableListOf<FirebaseMeta>()
            dataMigrationUseCase.getSelectedFirebaseData(
                userId,
                selectedData
            ).forEach{
                    when(it){
                        is SimpleResource.Success ->{
                            list.addAll(getAllMeta(it.data?.allTheData))
                        }
                        else -> Unit
                    }
                }
        allMapsToBeMigrated = list
    }
    // Syncs every map that has both a contact id and a user id, marked as pending
    private suspend fun saveAllDataMaps(){
        // Both checks must pass; in the custom path this means the input contact ids must also be
        // non-empty even though that fetch does not use them.
        if (allMapsToBeMigrated.isNullOrEmpty()) return
        if (allContactIds?.isNotEmpty() != true) return
        allMapsToBeMigrated!!.forEach{
            // The ids come from each record's own identity, not from the worker's input, and the
            // inner userId shadows the field; a record missing either id is skipped, and records
            // are synced one at a time in list order.
            it.firebaseUserIdentity?.id?.contactId?.let { contactId ->
                it.firebaseUserIdentity?.id?.userId?.let { userId->
                    repository.syncSingleFirebaseData(
                        userId = userId,
                        contactId = contactId,
                        request = it.copy(status = "PENDING")
                    )
                }
            }
        }
    }
}
