/*
 * Wraps repository lookups of per-contact migration data so that each successful result is tagged
 * with its contact id and a MigrationType. Six single-category methods each call one repository
 * method and pass its SimpleResource through the private mapper at the end. The mapper wraps
 * success data in MigrationData and rebuilds errors with defaults. getAllFirebaseData requests
 * every category for every contact, while getSelectedFirebaseData requests only the listed contact
 * and category pairs. Calls run one after another inside the suspending caller, so the order of
 * results follows the order of the input.
 */
package com.example.core.features.data_migration.domain.use_case

import com.example.core.core.data.remote.models.migration.GetFirebaseFileResponse
import com.example.core.core.data.remote.models.migration.GetFirebaseUserDataResponse
import com.example.core.core.data.remote.models.migration.TypeFirebaseData
import com.example.core.core.domain.repositories.MainRepository
import com.example.core.core.utils.SimpleResource
import com.example.core.features.data_migration.domain.model.MigrationData
import com.example.core.features.data_migration.domain.model.MigrationType
import com.example.core.features.data_migration.domain.model.SelectedDataTypes
import javax.inject.Inject

class DataMigrationUseCase @Inject constructor(
    val repository: MainRepository
) {

    suspend fun findFirebaseUser(
        userId: Long,
        contactId: Long
    ): SimpleResource<MigrationData<GetFirebaseUserDataResponse>> {
        val result = repository.findFirebaseUser(userId, contactId)
        // Only a success gains the contact id and type tag; an error result keeps its message,
        // exception and code but carries neither contactId nor type.
        return result.toSimpleResourceMigrationData(contactId, MigrationType.USER_DATA)
    }

    suspend fun findFirebaseCertificate(
        userId: Long,
        contactId: Long
    ): SimpleResource<MigrationData<GetFirebaseFileResponse>> {
        val result = repository.findFirebaseCertificate(userId, contactId)
        return result.toSimpleResourceMigrationData(contactId, MigrationType.CERTIFICATES)
    }

    suspend fun findFirebaseDoctorNote(
        userId: Long,
        contactId: Long
    ): SimpleResource<MigrationData<GetFirebaseFileResponse>> {
        val result = repository.findFirebaseDoctorNote(userId, contactId)
        return result.toSimpleResourceMigrationData(contactId, MigrationType.DOCTOR_NOTES)
    }

    suspend fun findFirebasePrescription(
        userId: Long,
        contactId: Long
    ): SimpleResource<MigrationData<GetFirebaseFileResponse>> {
        val result = repository.findFirebasePrescription(userId, contactId)
        return result.toSimpleResourceMigrationData(contactId, MigrationType.PRESCRIPTIONS)
    }

    suspend fun findFirebaseMedication(
        userId: Long,
        contactId: Long
    ): SimpleResource<MigrationData<GetFirebaseFileResponse>> {
        val result = repository.findFirebaseMedication(userId, contactId)
        return result.toSimpleResourceMigrationData(contactId, MigrationType.MEDICATIONS)
    }

    suspend fun findFirebaseInvoice(
        userId: Long,
        contactId: Long
    ): SimpleResource<MigrationData<GetFirebaseFileResponse>> {
        val result = repository.findFirebaseInvoice(userId, contactId)
        return result.toSimpleResourceMigrationData(contactId, MigrationType.INVOICES)
    }

    /**
     * Failures are not thrown; they appear as Error entries in the returned list alongside the
     * successes.
     */
    suspend fun getAllFirebaseData(
        userId: Long,
        contactId: List<Long>
    ): List<SimpleResource<out MigrationData<out TypeFirebaseData>>> {
        val results = mutableListOf<SimpleResource<out MigrationData<out TypeFirebaseData>>>()
        // Each contact adds six entries in a fixed order: user data, certificates, doctor notes,
        // prescriptions, medications, invoices. For example, ids [5, 9] give 12 results, the first
        // six for 5. An empty list returns an empty list.
        contactId.forEach { id ->
            results.add(findFirebaseUser(userId, id))
            results.add(findFirebaseCertificate(userId, id))
            results.add(findFirebaseDoctorNote(userId, id))
            results.add(findFirebasePrescription(userId, id))
            results.add(findFirebaseMedication(userId, id))
            results.add(findFirebaseInvoice(userId, id))
        }
        return results
    }

    suspend fun getSelectedFirebaseData(
        userId: Long,
        selectedDataTypes: List<SelectedDataTypes>
    ): List<SimpleResource<out MigrationData<out TypeFirebaseData>>> {
        val results = mutableListOf<SimpleResource<out MigrationData<out TypeFirebaseData>>>()
        selectedDataTypes.forEach { selectedDataType ->
            if (selectedDataType.contactId != null && selectedDataType.type != null) {
                val type = MigrationType.of(selectedDataType.type!!)
                val contactId = selectedDataType.contactId!!
                // A single selection adds at most one entry, so the output can be shorter than the
                // input. Duplicate selections repeat the repository call and the entry.
                when (type) {
                    MigrationType.USER_DATA -> results.add(findFirebaseUser(userId, contactId))
                    MigrationType.CERTIFICATES ->
                        results.add(findFirebaseCertificate(userId, contactId))

                    MigrationType.DOCTOR_NOTES ->
                        results.add(findFirebaseDoctorNote(userId, contactId))

                    MigrationType.PRESCRIPTIONS ->
                        results.add(findFirebasePrescription(userId, contactId))

                    MigrationType.MEDICATIONS ->
                        results.add(findFirebaseMedication(userId, contactId))

                    MigrationType.INVOICES -> results.add(findFirebaseInvoice(userId, contactId))

                    // ALL adds nothing here and is not expanded into every category. A selection
                    // of ALL therefore yields no result; getAllFirebaseData is the path that
                    // covers all categories.
                    MigrationType.ALL -> Unit
                }
            }
        }
        return results
    }

    private fun <T> SimpleResource<T>.toSimpleResourceMigrationData(
        contactId: Long,
        migrationType: MigrationType
    ): SimpleResource<MigrationData<T>> {
        // The when is an expression with no else, so Success and Error must cover every
        // SimpleResource case. On error, a null message becomes an empty string and a null
        // exceptionType becomes a new Exception, while errorCode is passed through unchanged.
        return when (this) {
            is SimpleResource.Success -> {
                SimpleResource.Success(
                    MigrationData(
                        contactId = contactId,
                        type = migrationType,
                        allTheData = this.data
                    )
                )
            }

            is SimpleResource.Error -> SimpleResource.Error(
                message = this.message ?: "",
                type = this.exceptionType ?: Exception(),
                code = this.errorCode
            )
        }
    }

}
