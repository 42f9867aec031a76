/*
 * Loads a user's profile and allergy list, sends edits of names, contacts and health data to the
 * repository, and offers vital-sign histories and a computed BMI list. Lasting screen state lives
 * in one BioDataUiState flow, while one-off dialog messages go through a channel read as a flow.
 * Repository work runs in viewModelScope on Dispatchers.IO, and most of it goes through getResult,
 * which sets isLoading, reports errors to both outputs and passes data to a success callback.
 * accessToken is read each time a repository call is made, so it should be set first.
 * editBioDataObject is shared: getUserInputBioData or updateBioDataDispIo fills it, and then
 * updateBioData sends it.
 */
package com.example.core.features.profile.domain.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.core.core.data.remote.models.user_profile_auth.Contacts
import com.example.core.core.domain.repositories.MainRepository
import com.example.core.core.utils.Extensions.getMessageToDisplayForErrorCode
import com.example.core.core.utils.Extensions.log
import com.example.core.core.utils.SimpleResource
import com.example.core.features.profile.domain.model.BioDataUiState
import com.example.core.features.profile.domain.model.DialogUpdateProfileUiEvent
import com.example.core.features.profile.domain.use_cases.ValidateEditBioData
import com.example.core.features.profile.utils.calculateBmi
import com.example.uppapp.core.data.remote.models.biodata.Allergy
import com.example.uppapp.core.data.remote.models.biodata.BioProfileUpdateRequest
import com.example.uppapp.core.data.remote.models.biodata.GetAllergiesResponse
import com.example.uppapp.core.data.remote.models.biodata.GetBloodOxygenResponse
import com.example.uppapp.core.data.remote.models.biodata.GetBloodPressureResponse
import com.example.uppapp.core.data.remote.models.biodata.GetHeartRateResponse
import com.example.uppapp.core.data.remote.models.biodata.GetHeightResponse
import com.example.uppapp.core.data.remote.models.biodata.GetTemperatureResponse
import com.example.uppapp.core.data.remote.models.biodata.GetWeightResponse
import com.example.uppapp.core.data.remote.models.user_profile_auth.GetProfileResponse
import com.example.uppapp.core.data.remote.models.user_profile_auth.UpdateContactInfoRequest
import com.example.uppapp.core.data.remote.models.user_profile_auth.UpdateUserRequest
import com.example.uppapp.core.utils.Extensions.MeasurementSystem
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

class BioDataViewModel @Inject constructor(
    private val repository: MainRepository,
    private val validateEditBioData: ValidateEditBioData,
): ViewModel() {

    /**
     * Every write goes through update with copy, which changes the value atomically, so coroutines
     * running at once each change only their own fields.
     */
    private val _basicDataUiState = MutableStateFlow(BioDataUiState())
    val basicDataUiState = _basicDataUiState.asStateFlow()

    /**
     * A Channel built with no capacity is a rendezvous channel, so every send suspends until a
     * collector takes the event. receiveAsFlow hands each event to only one collector.
     */
    private val _dialogUpdateProfile: Channel<DialogUpdateProfileUiEvent> =
        Channel()
    val dialogUpdateProfile = _dialogUpdateProfile.receiveAsFlow()

    /**
     * Passed as it stands, including null, to every repository call except those in getbmi.
     */
    var accessToken: String? = null
    var emailContact: Contacts? = null
    var phoneContact: Contacts? = null
    var bioDataIsInEditMode = true
    /**
     * Replaced by the validated request from getUserInputBioData, or by an allergy-only request in
     * updateBioDataDispIo. It is read when updateBioData runs.
     */
    var editBioDataObject = BioProfileUpdateRequest()

    /**
     * Clears bioData to an empty response first, so the old profile is not shown while the new one
     * loads.
     */
    fun getUserBioData() {
        _basicDataUiState.update { it.copy(
            bioData = GetProfileResponse()
        ) }
        viewModelScope.launch(Dispatchers.IO) {
            // The profile and allergy loads run as two child coroutines at the same time, and
            // joinAll waits for both. They share the isLoading flag through getResult.
            listOf(
                //basic user data
                launch {
                    getResult(
                        repoCall = { repository.getUserProfile(accessToken = accessToken) },
                        onSuccess = { basicDataResponse ->
                            _basicDataUiState.update { it.copy(
                                bioData = basicDataResponse
                            ) }
                        }
                    )
                },
                launch {
                    getAllergies()
                }
            ).joinAll()
        }
    }

    /**
     * Clears only the update results and the flags. bioData, allergiesList and errorMessage keep
     * their values.
     */
    fun resetBasicBioState() {
        _basicDataUiState.update { it.copy(
            updateContactResponse = null,
            updateDataSuccess = false,
            updateUserResponse = null,
            isLoading = false,
            isError = false
        ) }
    }

    /**
     * Every field is optional text and is passed through unchanged to the validation use case,
     * together with the measurement system.
     */
    fun getUserInputBioData(
        dayBirth: String? = null,
        monthBirth: String? = null,
        yearBirth: String? = null,
        gender: String? = null,
        bloodType: String? = null,
        weight: String? = null,
        heights: String? = null,
        oxygenConc: String? = null,
        bodyTemp: String? = null,
        visualAccLeft: String? = null,
        visualAccRight: String? = null,
        heartRate: String? = null,
        sysBloodPressure: String? = null,
        diasBloodPressure: String? = null,
        measurementSystem: MeasurementSystem
    ) {
        val getBioDataValidationResult = validateEditBioData(
            pDayBirth = dayBirth,
            pMonthBirth = monthBirth,
            pYearBirth = yearBirth,
            pGender = gender,
            pBloodType = bloodType,
            pWeight = weight,
            pHeights = heights,
            pOxygenConc = oxygenConc,
            pBodyTemp = bodyTemp,
            pVisualAccLeft = visualAccLeft,
            pVisualAccRight = visualAccRight,
            pHeartRate = heartRate,
            pSysBloodPressure = sysBloodPressure,
            pDiasBloodPressure = diasBloodPressure,
            measurementSystem = measurementSystem
        )

        // An Error result gives the user no dialog event and no state change.
        when(getBioDataValidationResult){
            is SimpleResource.Error -> {}

            is SimpleResource.Success -> {
                // Only a Success result triggers an update. Error does nothing, and Success is
                // expected to carry data.
                editBioDataObject = getBioDataValidationResult.data!!
                // Runs with no allergy, so the object just validated is sent as it is and the
                // allergy list is not reloaded.
                updateBioDataDispIo()
            }
        }
    }

    fun updateBasicInfo(
        pFirstName: String? = null,
        pSecondName: String? = null,
        pProfilePicture: Long? = null,
    ) {
        // Empty text becomes null, so "" and null are sent the same way. For example, "Ann" is
        // sent as "Ann", while "" is sent as null.
        val mFirstName = pFirstName.takeIf { !it.isNullOrEmpty() }
        val mLastName = pSecondName.takeIf { !it.isNullOrEmpty() }
        val mProfilePicture  = pProfilePicture

        viewModelScope.launch(Dispatchers.IO) {
            val request = UpdateUserRequest(
                first_name = mFirstName,
                last_name = mLastName,
                profileImage = mProfilePicture
            )
            val updateUserFlow = repository.updateUser(
                accessToken = accessToken,
                updateUserRequest = request
            )
            // Only the first emitted value is handled.
            updateUserFlow.take(1).collect {
                // isLoading is cleared here but never set to true by this method. The error dialog
                // shows the raw message, while updateContact maps the error code.
                when (it) {
                    is SimpleResource.Error -> {
                        _basicDataUiState.update { it.copy(
                            isLoading = false
                        ) }
                        _dialogUpdateProfile.send(
                            DialogUpdateProfileUiEvent.Error(
                                message = it.message ?: "An error occurred"
                            )
                        )
                    }

                    is SimpleResource.Success -> {
                        // Success must carry data, because `!!` throws if it is null.
                        _basicDataUiState.update { state -> state.copy(
                            updateUserResponse = it.data!!,
                            isLoading = false,
                        ) }
                        _dialogUpdateProfile.send(
                            DialogUpdateProfileUiEvent.FieldUpdated("Profile updated")
                        )
                    }
                }
            }
        }
    }

    /**
     * Unlike getResult, this method does not set isError or errorMessage when it fails.
     */
    fun updateContact(identifier: String?, type: String, id: Long?) {

        viewModelScope.launch(Dispatchers.IO) {
            // The blank check runs inside the coroutine so that its error goes through the same
            // channel. The return leaves only this coroutine.
            if (identifier.isNullOrEmpty()) {
                _dialogUpdateProfile.send(
                    DialogUpdateProfileUiEvent.Error(
                        message = "Contact can not be blank"
                    )
                )
                return@launch
            }
            val request = UpdateContactInfoRequest(
                id = id,
                type = type,
                contact = identifier
            )
            val updateContactFlow = repository.updateContact(
                accessToken = accessToken,
                updateContactInfoRequest = request
            )
            // Every emission is handled here, unlike the take(1) used in updateBasicInfo.
            updateContactFlow.collect {
                when (it) {
                    is SimpleResource.Error -> {
                        _basicDataUiState.update { it.copy(
                            isLoading = false
                        ) }
                        // The text shown comes from the error code, and falls back to the fixed
                        // message when that mapping gives null.
                        _dialogUpdateProfile.send(
                            DialogUpdateProfileUiEvent.Error(
                                message = it.errorCode.getMessageToDisplayForErrorCode(it.message)
                                    ?: "An error occurred"
                            )
                        )
                    }

                    is SimpleResource.Success -> {
                        _basicDataUiState.update { state -> state.copy(
                            updateContactResponse = it.data,
                            updateDataSuccess = true,
                            isLoading = false
                        ) }
                        _dialogUpdateProfile.send(
                            DialogUpdateProfileUiEvent.FieldUpdated("Contacts updated")
                        )
                    }
                }
            }
        }
    }


    /**
     * A non-empty allergy replaces the whole pending request with one that holds only that
     * allergy, and drops any fields validated earlier. For an allergy of "", the object is left as
     * it is, but "" is still non-null, so updateBioData reloads the allergy list.
     */
    fun updateBioDataDispIo (allergy: String? = null) {

        viewModelScope.launch(Dispatchers.IO) {
            if (!allergy.isNullOrEmpty()) editBioDataObject = BioProfileUpdateRequest(allergy = listOf(Allergy(allergy)))
            updateBioData(allergy = allergy)
        }
    }

    /**
     * This and the five getters after it build cold flows. Each collection makes one repository
     * call, emits its result once and leaves the UI state alone.
     */
    fun getHeightHistory(): Flow<SimpleResource<GetHeightResponse>> = flow {
        repository.getHeight(accessToken).let { res ->
            emit(res)
        }
    }

    fun getWeightHistory(): Flow<SimpleResource<GetWeightResponse>> = flow {
        repository.getWeight(accessToken).let { res ->
            emit(res)
        }
    }

    fun getTemperature(): Flow<SimpleResource<GetTemperatureResponse>> = flow {
        repository.getTemperature(accessToken).let { res ->
            emit(res)
        }
    }

    fun getBloodPressure(): Flow<SimpleResource<GetBloodPressureResponse>> = flow {
        repository.getBloodPressure(accessToken).let { res ->
            emit(res)
        }
    }

    fun getBloodOxygen(): Flow<SimpleResource<GetBloodOxygenResponse>> = flow {
        repository.getBloodOxygen(accessToken).let { res ->
            emit(res)
        }
    }

    fun getHeartRate(): Flow<SimpleResource<GetHeartRateResponse>> = flow {
        repository.getHeartRate(accessToken).let { res ->
            emit(res)
        }
    }

    /**
     * Pairs weights and heights by index, so the weight at index i uses the height at index i. The
     * flow always emits Success, and the list is empty when either fetch has no data.
     */
    suspend fun getbmi(): Flow<SimpleResource<List<HashMap<Long, Double>>>> = flow {
        val bmis = arrayListOf<HashMap<Long, Double>>()
        // weight first, then height; both use the repository's default access token
        val weight = repository.getWeight().data

        val height = repository.getHeight().data
        bmis.clear()

        try {
            if (height != null) {
                if (weight != null) {
                    // If there are 2 weights but only 1 height, index 1 throws and is caught, so
                    // the list keeps just the first BMI. A null centimeters or grams value also
                    // ends the loop early.
                    weight.forEachIndexed { index, weight_item ->
                        val bmi =
                            calculateBmi(
                                height[index].centimeters ?: throw RuntimeException(""),
                                weight_item.grams ?: throw RuntimeException("")
                            )
                        // Each entry is a one-item map, keyed by the weight's created value, that
                        // holds that BMI.
                        bmis.add(hashMapOf(weight_item.created!! to (bmi)))
                    }
                }
            }
        } catch (e : Exception) {
            // The exceptions thrown inside the loop carry an empty message, so the log text is
            // empty for those cases.
            log(message = e.message)
        }

        emit(SimpleResource.Success(data = bmis))
    }

    /** private invokes */

    private suspend fun updateBioData (allergy: String? = null) {
        // The success callback stores the response and sends the dialog event before getResult
        // clears isLoading. The dialog send suspends until the event is collected.
        getResult(
            repoCall = {repository.updateBioData(editBioDataObject, accessToken = accessToken)},
            onSuccess = { response ->
                _basicDataUiState.update { it.copy(
                    updateBioDataResponse = response,
                    updateDataSuccess = true
                ) }
                _dialogUpdateProfile.send(
                    DialogUpdateProfileUiEvent.FieldUpdated("Health profile updated")
                )

                if (allergy == null) {
                    _basicDataUiState.update { it.copy(
                        updateDataSuccess = true
                    ) }
                } else {
                    // Any non-null allergy, even "", reloads the list. This is a nested getResult,
                    // so isLoading is set to true again before it ends.
                    getAllergies()
                }
            },)
    }

    /**
     * The list is cleared first. If the load fails, it stays as an empty response instead of the
     * old list.
     */
    private suspend fun getAllergies() {
        _basicDataUiState.update { it.copy(
            allergiesList = GetAllergiesResponse()
        ) }
        getResult(
            repoCall = {repository.getAllergy(accessToken)},
            onSuccess = {allergies ->
                _basicDataUiState.update { it.copy(
                    allergiesList = allergies
                ) }
            })
    }

    /**
     * Used as the shared path for the profile, allergy and health-data calls. The callback runs
     * only for Success, and its data must not be null because of the `!!` below.
     */
    private suspend fun <T> getResult(
        repoCall: suspend () -> SimpleResource<T>,
        onSuccess: suspend (T) -> Unit
    ) {
        // isLoading is set before the call and cleared in the Error and Success branches.
        _basicDataUiState.update { it.copy(
            isLoading = true
        ) }

        when(val result = repoCall()) {
            is SimpleResource.Error -> {
                // The dialog shows the raw message, while errorMessage in the state is mapped from
                // the error code. Because send suspends first, isError is set only after the
                // dialog event has been collected.
                _dialogUpdateProfile.send(DialogUpdateProfileUiEvent.Error(result.message ?: "An error occurred"))
                _basicDataUiState.update { it.copy(
                    isLoading = false,
                    isError = true,
                    errorMessage = result.errorCode.getMessageToDisplayForErrorCode(result.message) ?: "An error occurred"
                ) }
            }
            is SimpleResource.Success -> {
                // onSuccess finishes, along with any sends or nested loads it starts, before
                // isLoading is cleared.
                onSuccess(result.data!!)
                _basicDataUiState.update { it.copy(
                    isLoading = false
                ) }
            }
        }

    }

}
