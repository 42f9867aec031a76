/*
 * Gathers respondent and surveyor details from MainRepository into one UserInfoUiState exposed as
 * a StateFlow. getData starts seven loaders in parallel on the IO dispatcher. Each loader fetches
 * through getResultAsync and, on success, copies only its own fields into the current state.
 * Contact and profile data are each fetched twice: once with the given token for the respondent,
 * once with gettingPrimary set for the surveyor. setAddress writes the address fields directly and
 * needs no loading first.
 */
package com.example.core.shared_domain.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.example.core.core.domain.repositories.MainRepository
import com.example.core.core.utils.getResultAsync
import com.example.core.features.settings.domain.viewmodel.SettingsGlobalAppViewmodel
import com.example.core.shared_domain.models.UserInfoUiState
import com.example.uppapp.core.data.remote.models.biodata.DateOfBirth

import java.time.LocalDate
import java.time.temporal.ChronoUnit

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class UserInfoViewmodel @Inject constructor(
    private val repository: MainRepository,
    private val globalAppViewmodel: SettingsGlobalAppViewmodel
) : ViewModel() {
    /**
     * Every writer goes through update, which retries its copy if another loader changed the value
     * meanwhile, so parallel loaders don't drop each other's fields.
     */
    private val _userInfoState = MutableStateFlow(UserInfoUiState())
    val userInfoState: StateFlow<UserInfoUiState> = _userInfoState.asStateFlow()


    /**
     * Prefers the separate day, month and year fields and falls back to the date string, returning
     * null when neither is complete, including a null dob. YEARS.between counts only whole years,
     * so a birthday due tomorrow, thirty years on, gives 29.
     */
    fun getAge(dob: DateOfBirth?): Int? {
        if (dob != null && dob.day != null && dob.month != null && dob.year != null)  {
            // LocalDate.of throws DateTimeException for impossible parts such as month 13 or day
            // 31 in a 30-day month.
            val birthDate = LocalDate.of(dob.year!!,dob.month!!,dob.day!!)
            return ChronoUnit.YEARS.between(birthDate, LocalDate.now()).toInt()
        }else if (!dob?.date.isNullOrEmpty()){
            // LocalDate.parse expects ISO yyyy-MM-dd text and throws DateTimeParseException on any
            // other format.
            val birthDate = LocalDate.parse(dob?.date)
            return ChronoUnit.YEARS.between(birthDate, LocalDate.now()).toInt()
        }
        return null
    }

    fun getData(accessToken: String? = null){
        // Every child launch inherits this IO scope, so the seven loaders run concurrently and
        // finish in no fixed order; their fields don't overlap except as noted in getContact.
        viewModelScope.launch(Dispatchers.IO) {
            val tasks = listOf(
                launch { getUserInfo(accessToken) },
                launch { getContact(accessToken) },
                launch { getContact(gettingPrimary = true) },
                launch { getBioData(accessToken) },
                launch { getBioData(gettingPrimary = true) },
                launch { getDoctorPrivateInfo() },
                launch { getOrganization() }
            )
            // Suspends the parent coroutine until all seven loaders have completed.
            tasks.joinAll()
        }

    }


    /**
     * Respondent name comes from accessingInfoOf and surveyor name from loggedInUser; missing
     * parts become empty strings, so both names missing give a single space.
     */
    private suspend fun getUserInfo(accessToken: String? = null) {
        getResultAsync(
            repoCall = {
                repository.getAccountInfo(accessToken, getJustCacheData = false)
            },
            onSuccess = { accountInformation, _ ->
                _userInfoState.update { current ->
                    current.copy(
                        respondentName = accountInformation.accessingInfoOf?.firstName.orEmpty() + " " +
                                accountInformation.accessingInfoOf?.lastName.orEmpty(),
                        surveyorName = accountInformation.loggedInUser?.firstName.orEmpty() + " " +
                                accountInformation.loggedInUser?.lastName.orEmpty()
                    )
                }
            })
    }


    /**
     * gettingPrimary fills only the surveyor lists; a non-empty token fills only the respondent
     * lists; otherwise the same response fills both sides. With a null token, getData's two calls
     * therefore both write the surveyor fields.
     */
    private suspend fun getContact(accessToken: String? = null, gettingPrimary: Boolean = false){
        getResultAsync(
            repoCall = {
                repository.getContactsInfo(accessToken)
            },
            onSuccess = {response, _ ->
                if (gettingPrimary){
                    // Contacts are split by their type text, matched exactly and case-sensitively
                    // against "Email" and "Phone"; other types are dropped.
                    _userInfoState.update { current ->
                        current.copy(
                            surveyorEmail = response.filter { it.type =="Email" },
                            surveyorPhone = response.filter { it.type =="Phone" }
                        )
                    }
                }else if(!accessToken.isNullOrEmpty()){
                    _userInfoState.update { current ->
                        current.copy(
                            respondentEmail = response.filter { it.type =="Email" },
                            respondentPhone = response.filter { it.type =="Phone" }
                        )
                    }
                }else{
                    _userInfoState.update { current ->
                        current.copy(
                            respondentEmail = response.filter { it.type =="Email" },
                            respondentPhone = response.filter { it.type =="Phone" },
                            surveyorEmail = response.filter { it.type =="Email" },
                            surveyorPhone = response.filter { it.type =="Phone" }
                        )
                    }
                }
            })
    }

    /**
     * The primary call keeps only the surveyor's gender; the other call fills all respondent
     * vitals and derives respondentAge through getAge.
     */
    private suspend fun getBioData(accessToken: String? = null, gettingPrimary: Boolean = false){
        getResultAsync(
            repoCall = {
                repository.getUserProfile(accessToken)
            },
            onSuccess = {response, _ ->
                if (gettingPrimary){
                    _userInfoState.update { current ->
                        current.copy(
                            surveyorGender = response.gender?.value
                        )
                    }
                }else{
                    // respondentDob keeps only the date string, while respondentAge may come from
                    // the separate day, month and year parts.
                    _userInfoState.update { current ->
                        current.copy(
                            respondentAge = getAge(response.dateOfBirth),
                            respondentBloodGroup = response.bloodType?.value,
                            respondentBloodOxygen = response.bloodOxygen,
                            respondentBloodPressure = response.bloodPressure,
                            respondentDob = response.dateOfBirth?.date,
                            respondentGender = response.gender?.value,
                            respondentHeight = response.height,
                            respondentPulseRate = response.heartRate,
                            respondentTemperature = response.temperature,
                            respondentVisualAcuity = response.visualAcuity,
                            respondentWeight = response.weight
                        )
                    }
                }
            })
    }

    /**
     * Stores the profile's identification number as surveyorId.
     */
    private suspend fun getDoctorPrivateInfo(){
        getResultAsync(
            repoCall = {
                repository.getDoctorPrivateProfile()
            },
            onSuccess = {response, _ ->
                _userInfoState.update { current -> current.copy(surveyorId = response.identificationNumber) }
            })
    }

    /**
     * Stores only the organization name as surveyorOrg.
     */
    private suspend fun getOrganization(){
        getResultAsync(
            repoCall = {
                repository.getOrg(false)
            },
            onSuccess = { organization, _ ->
                _userInfoState.update { current ->
                    current.copy(
                        surveyorOrg = organization.name
                    )
                }
            }
        )
    }

    /**
     * Each parameter defaults to null and all four are always written, so any argument left out
     * clears that stored address field.
     */
    fun setAddress(country: String? = null,
                   locOne: String? = null,
                   locTwo: String? = null,
                   fullAddress:String? = null) {
        _userInfoState.update { it.copy(
            addressLevelOne = locOne,
            addressLevelTwo = locTwo,
            fullAddress = fullAddress,
            country = country
        ) }
    }

}
