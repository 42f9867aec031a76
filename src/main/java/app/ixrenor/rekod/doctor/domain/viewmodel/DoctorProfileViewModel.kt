/*
 * Loads and edits a doctor's public and private profile through MainRepository and keeps the
 * results in one StateFlow of DoctorProfileUiState. Each public edit method builds a request with
 * only the field it changes and passes it to updatePublicProfile, updatePrivateProfile or their
 * AddFile variants. These all end in getResult or getResultAddFile, which raise isLoading, run the
 * call on the IO dispatcher, put the returned profile into state and clear isLoading again.
 * Failures go out as one-shot events on two channels: repository errors on doctorProfileUiEvent
 * and input errors on updateDoctorProfileDialogUiEvent. The AddFile path also hard-deletes the
 * given file when the profile call fails.
 */
package app.ixrenor.rekod.doctor.domain.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.ixrenor.rekod.doctor.domain.model.profile.DoctorProfileUiEvent
import app.ixrenor.rekod.doctor.domain.model.profile.DoctorProfileUiState
import app.ixrenor.rekod.doctor.domain.model.profile.UpdateDoctorProfileDialogUiEvent
import app.ixrenor.rekod.doctor.utils.ProfileFileUploadType

import com.example.core.core.data.remote.models.user_profile_auth.Contacts
import com.example.core.core.domain.repositories.MainRepository
import com.example.core.core.utils.SimpleResource
import com.example.uppapp.core.data.remote.models.doctor.AddEditDoctorPrivateProfileRequest
import com.example.uppapp.core.data.remote.models.doctor.AddEditDoctorPublicProfile
import com.example.uppapp.core.data.remote.models.doctor.Education
import com.example.uppapp.core.data.remote.models.user_profile_auth.Address
import com.example.uppapp.core.utils.Extensions.launchOnMain

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class DoctorProfileViewModel @Inject constructor(
    private val repository: MainRepository
) : ViewModel() {

    var uploadProfileDocType: ProfileFileUploadType? = null


    private val _doctorProfileUiState = MutableStateFlow(DoctorProfileUiState())
    val doctorProfileUiState: StateFlow<DoctorProfileUiState> = _doctorProfileUiState.asStateFlow()

    /**
     * A Channel created with no capacity argument is a rendezvous channel, so send suspends until
     * a collector takes the event. receiveAsFlow hands each event to one collector only, so it is
     * not replayed on resubscription the way the state flow is.
     */
    private val _doctorProfileUiEvent = Channel<DoctorProfileUiEvent>()
    val doctorProfileUiEvent = _doctorProfileUiEvent.receiveAsFlow()

    private val _updateDoctorProfileDialogUiEvent = Channel<UpdateDoctorProfileDialogUiEvent>()
    val updateDoctorProfileDialogUiEvent = _updateDoctorProfileDialogUiEvent.receiveAsFlow()
    /**
     * On success the whole publicProfile in state is replaced by the repository's result.
     * privateProfile and the other fields are copied unchanged.
     */
    fun getDoctorPublicProfile(){
        getResult(
            repoCall = { repository.getDoctorPublicProfile() },
            onSuccess ={ publicProfile ->
                _doctorProfileUiState.update {
                    doctorProfileUiState.value.copy(
                        publicProfile = publicProfile
                    )
                }
            }
        )
    }

    fun getDoctorPrivateProfile(){
        getResult(
            repoCall = { repository.getDoctorPrivateProfile() },
            onSuccess ={ privateProfile ->
                _doctorProfileUiState.update {
                    doctorProfileUiState.value.copy(
                        privateProfile = privateProfile
                    )
                }
            }
        )
    }

    /**
     * Empty input is checked twice. The launched coroutine only sends the dialog error, and the
     * synchronous check below is what stops the request. For example, ("Ann", "") sends the error
     * and makes no repository call.
     */
    fun updateDoctorName(firstName: String, secondName: String){
        launchOnMain {
            if (firstName.isEmpty() || secondName.isEmpty()){
                _updateDoctorProfileDialogUiEvent.send(
                    UpdateDoctorProfileDialogUiEvent.Error(
                        error = "None of the name should be empty"
                    )
                )
            }

        }

        if (firstName.isEmpty() || secondName.isEmpty()) return

        updatePublicProfile(
            AddEditDoctorPublicProfile(
                firstName = firstName,
                lastName = secondName
            )
        )
    }

    /**
     * An empty description is sent as null rather than "".
     */
    fun updateDoctorDescription(desc: String){
        updatePublicProfile(
            AddEditDoctorPublicProfile(
                profileDescription = desc.ifEmpty { null }
            )
        )
    }

    /**
     * Text that is not a whole number becomes null. "1998" is sent as 1998, while "19x0" or "" is
     * sent as null.
     */
    fun addStartPracticeYear(year: String){
        updatePublicProfile(
            AddEditDoctorPublicProfile(
                practiceStartYear =  year.toIntOrNull()
            )
        )
    }
    fun enableOrDisableAccount(value: Boolean){
        updatePublicProfile(
            AddEditDoctorPublicProfile(
                enabled =  value
            )
        )
    }
    /**
     * The same id is used twice: as the profileImage value and as the file to hard-delete if the
     * update fails.
     */
    fun addProfileImage(image: Long){
        updatePublicProfileAddFile(
            AddEditDoctorPublicProfile(
                profileImage =  image
            ),
            fileId = image
        )
    }

    /**
     * The banner goes out as a one-element list holding only this image id.
     */
    fun addBannerImage(image: Long){
        updatePublicProfileAddFile(
            AddEditDoctorPublicProfile(
                banner =  listOf(image)
            ),
            fileId = image
        )
    }

    /**
     * The address is wrapped in a one-element list, so each call sends a single address.
     */
    fun addUpdateDoctorAddress(address: Address){
        updatePublicProfile(
            AddEditDoctorPublicProfile(
                address = listOf(address)
            )
        )
    }

    /**
     * id defaults to null. The address argument becomes the contact value of the entry (sent as
     * "contact").
     */
    fun addUpdateDoctorContact(id: Long? = null, type: String, address: String){
        val contact = Contacts(
            id = id,
            type = type,
            address = address
        )
        updatePublicProfile(
            AddEditDoctorPublicProfile(
                contact = listOf(contact)
            )
        )
    }


    /**
     * The onSuccess lambda's publicProfile parameter shadows this method's argument. State
     * therefore receives the profile returned by the repository, not the request that was sent.
     */
    private fun updatePublicProfile(publicProfile: AddEditDoctorPublicProfile){
        getResult(
            repoCall = { repository.addUpdateDoctorPublicProfile(publicProfile) },
            onSuccess ={ publicProfile ->
                _doctorProfileUiState.update {
                    doctorProfileUiState.value.copy(
                        publicProfile = publicProfile
                    )
                }
            }
        )
    }

    /**
     * Same as updatePublicProfile, except that on failure the file fileId is hard-deleted and a
     * fixed error message is shown.
     */
    private fun updatePublicProfileAddFile(publicProfile: AddEditDoctorPublicProfile, fileId: Long){
        getResultAddFile(
            repoCall = { repository.addUpdateDoctorPublicProfile(publicProfile) },
            onSuccess ={ publicProfile ->
                _doctorProfileUiState.update {
                    doctorProfileUiState.value.copy(
                        publicProfile = publicProfile
                    )
                }
            },
            fileId = fileId
        )
    }




    /**
     * Empty input is handled as in updateDoctorName: the dialog error event is sent and the early
     * return skips the request. The message text is the same one used for names.
     */
    fun updateDoctorRegNumber(regNumber: String){
        launchOnMain {
            if (regNumber.isEmpty()){
                _updateDoctorProfileDialogUiEvent.send(
                    UpdateDoctorProfileDialogUiEvent.Error(
                        error = "None of the name should be empty"
                    )
                )
            }

        }

        if (regNumber.isEmpty()) return

        // regNumber is passed positionally, so it fills the request's first constructor parameter.
        updatePrivateProfile(
            AddEditDoctorPrivateProfileRequest(
                regNumber
            )
        )
    }

    fun updateDoctorIdNumber(idNumber: String){
        launchOnMain {
            if (idNumber.isEmpty()){
                _updateDoctorProfileDialogUiEvent.send(
                    UpdateDoctorProfileDialogUiEvent.Error(
                        error = "None of the name should be empty"
                    )
                )
            }

        }

        if (idNumber.isEmpty()) return

        updatePrivateProfile(
            AddEditDoctorPrivateProfileRequest(
                identificationNumber = idNumber
            )
        )
    }

    /**
     * The education entry is sent as a one-element list.
     */
    fun addUpdateEducation(education: Education){
        updatePrivateProfile(
            AddEditDoctorPrivateProfileRequest(
                 education = listOf(education)
            )
        )
    }

    /**
     * fileId fills practiceLicense and is also passed along for deletion if attaching it fails.
     */
    fun addDoctorLicense(fileId: Long){
        updatePrivateProfileAddFile(
            AddEditDoctorPrivateProfileRequest(
                practiceLicense = fileId
            ),
            fileId
        )
    }

    /**
     * fileId fills passport. A failed update deletes that file.
     */
    fun addDoctorId(fileId: Long){
        updatePrivateProfileAddFile(
            AddEditDoctorPrivateProfileRequest(
                passport = fileId
            ),
            fileId
        )
    }

    /**
     * fileId fills signature. A failed update deletes that file.
     */
    fun addDoctorSignature(fileId: Long){
        updatePrivateProfileAddFile(
            AddEditDoctorPrivateProfileRequest(
                signature = fileId
            ),
            fileId
        )
    }


    /**
     * The response's privateProfile replaces the one in state, while publicProfile is kept.
     */
    private fun updatePrivateProfile(profile: AddEditDoctorPrivateProfileRequest){
        getResult(
            repoCall = { repository.addUpdateDoctorPrivateProfile(profile) },
            onSuccess ={ privateProfile ->
                _doctorProfileUiState.update {
                    doctorProfileUiState.value.copy(
                        privateProfile = privateProfile
                    )
                }
            }
        )
    }

    private fun updatePrivateProfileAddFile(profile: AddEditDoctorPrivateProfileRequest, fileId: Long){
        getResultAddFile(
            repoCall = { repository.addUpdateDoctorPrivateProfile(profile) },
            onSuccess ={ privateProfile ->
                _doctorProfileUiState.update {
                    doctorProfileUiState.value.copy(
                        privateProfile = privateProfile
                    )
                }
            },
            fileId = fileId
        )
    }



    /**
     * The flow is the same as getResult, with two differences on Error: fileId is hard-deleted,
     * and the event carries a fixed message instead of the repository's message.
     */
    private fun <T> getResultAddFile(
        fileId: Long,
        repoCall: suspend () -> SimpleResource<T>,
        onSuccess: suspend (T) -> Unit,
        onFailure: (suspend (String?) -> Unit)? = null
    ) {
        // Runs on Dispatchers.IO. MutableStateFlow.update can be called from any thread.
        viewModelScope.launch(Dispatchers.IO) {
            _doctorProfileUiState.update {
                doctorProfileUiState.value.copy(isLoading = true)
            }

            // Results other than Success and Error fall into the else branch, which changes no
            // state.
            when(val result = repoCall()){
                is SimpleResource.Success -> {
                    // onSuccess runs before isLoading is cleared, so the new profile and the
                    // cleared flag are published in two separate updates.
                    onSuccess(result.data!!)
                    _doctorProfileUiState.update {
                        doctorProfileUiState.value.copy(
                            isLoading = false
                        )
                    }
                }

                is SimpleResource.Error -> {
                    // onFailure is optional and runs first. None of the callers in this class pass
                    // one.
                    onFailure?.invoke(result.message)
                    // The uploaded file could not be attached, so drop it from storage
                    repository.hardDeleteFile(fileId)

                    _doctorProfileUiState.update {
                        doctorProfileUiState.value.copy(isLoading = false)
                    }
                    // send suspends until the UI collects the event, so this coroutine stays alive
                    // until then.
                    _doctorProfileUiEvent.send(
                        DoctorProfileUiEvent.Error("Could not add the file to your profile")
                    )
                }

                else -> Unit
            }
        }
    }


    /**
     * This is the shared path for calls that attach no file. It sets isLoading, awaits repoCall,
     * passes non-null Success data to onSuccess and then clears isLoading.
     */
    private fun <T> getResult(
        repoCall: suspend () -> SimpleResource<T>,
        onSuccess: suspend (T) -> Unit,
        onFailure: (suspend (String?) -> Unit)? = null
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            _doctorProfileUiState.update {
                doctorProfileUiState.value.copy(isLoading = true)
            }
            when(val result = repoCall()){
                is SimpleResource.Success -> {
                    onSuccess(result.data!!)
                    _doctorProfileUiState.update {
                        doctorProfileUiState.value.copy(isLoading = false)
                    }
                }

                is SimpleResource.Error -> {
                    onFailure?.invoke(result.message)
                    _doctorProfileUiState.update {
                        doctorProfileUiState.value.copy(isLoading = false)
                    }
                    // The repository's message is used when present. If it is null, the event
                    // falls back to the generic text.
                    _doctorProfileUiEvent.send(
                        DoctorProfileUiEvent.Error(result.message ?: "An error occurred")
                    )
                }

                else -> Unit
            }
        }
    }
}
