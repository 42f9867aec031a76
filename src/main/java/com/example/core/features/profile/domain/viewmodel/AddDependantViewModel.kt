/*
 * Drives a multi-step form for adding a dependant or, when isAddingAParent is set, a parent
 * account, keeping all entered data and screen flags in one AddDependantUiState StateFlow. The
 * screen calls addDependantName, then setContact, then setPassword; each step checks its input,
 * writes the fields, and signals the next step through moveNext or an error through isError and
 * errorMessage. setPassword ends the flow: both branches fetch an RSA key, build an encrypted
 * registration payload from the stored fields, and send it through repository.registerUser or the
 * flow from repository.createUser, storing the returned user in userCreated.
 */
package com.example.core.features.profile.domain.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.example.afyarekodui.domain.use_cases.ValidatePassword
import com.example.core.core.domain.repositories.MainRepository
import com.example.core.core.utils.Extensions.log
import com.example.core.core.utils.SimpleResource
import com.example.core.core.utils.getResultAsync
import com.example.core.features.auth.domain.use_cases.ArRegistrationRequestUseCase
import com.example.core.features.auth.domain.use_cases.RSAKeyUseCase
import com.example.core.features.auth.domain.use_cases.ValidatePhoneNumber
import com.example.core.features.profile.domain.model.AddDependantUiState

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import okhttp3.internal.toLongOrDefault

/**
 * Password and phone checks are delegated to the injected use cases, while the RSA and
 * registration-request use cases are called only when the account is finally created.
 */
class AddDependantViewModel  @Inject constructor(
    internal val repository: MainRepository,
    private val validatePassword: ValidatePassword,
    private val validatePhoneNumber: ValidatePhoneNumber,
    private val arRegRequest: ArRegistrationRequestUseCase,
    private val rsaEncryption: RSAKeyUseCase

): ViewModel() {

    /**
     * Every step writes by copying the current value, so any field not named in a copy carries
     * over from earlier steps, and the read-only addDependantUiState view is what the screen
     * observes.
     */
    internal val _addDependantUiState = MutableStateFlow(AddDependantUiState())
    val addDependantUiState: StateFlow<AddDependantUiState> = _addDependantUiState.asStateFlow()
    var userGroupId: Long = -1
    /**
     * Passed to repository.createUser in addDependant; the parent path through registerUser does
     * not send it.
     */
    var accessToken: String? = null
    var isOnChvApp: Boolean = false
    /**
     * Chooses the path: when true, setContact waits for a duplicate check before moving on and
     * setPassword calls createChvUser; when false, setContact moves on at once and setPassword
     * calls addDependant.
     */
    var isAddingAParent: Boolean = false

    /**
     * Entered user data is kept. Only the loading, error and Next flags are reset.
     */
    fun resetState() {
        _addDependantUiState.value = addDependantUiState.value.copy(
            isLoading = false,
            isError = false,
            moveNext = false,
            errorMessage = null
        )
    }
    fun addDependantName(firstName: String, secondName: String) {
        // Wipes all earlier entries, including contact and password, so returning to the name step
        // starts the form over instead of mixing old and new data.
        clearNewUserData()
        // Only emptiness is checked, so a name made of spaces is accepted.
        if (firstName.isEmpty() || secondName.isEmpty()) {
            _addDependantUiState.value = addDependantUiState.value.copy(
                isError = true,
                moveNext = false,
                errorMessage = "Both names must be provided"
            )
        } else {
            _addDependantUiState.value = addDependantUiState.value.copy(
                firstName = firstName,
                secondName = secondName,
                moveNext = true
            )
        }
    }

    fun setContact(email: String, phone: String, countryCode: String, noContact: Boolean) {
        log("the email is $email and the phone is $countryCode $phone")
        //first all make it null
        _addDependantUiState.value = addDependantUiState.value.copy(
            email = null,
            phoneNumber = null,
            countryCode = null,

            )
        // With noContact the cleared contact fields stay null and the step is accepted with no
        // check, even when adding a parent.
        if (noContact) {
            _addDependantUiState.value = addDependantUiState.value.copy(
                moveNext = true,
            )
        } else {
            if (email.isEmpty() && phone.isEmpty()) {
                _addDependantUiState.value = addDependantUiState.value.copy(
                    isError = true,
                    moveNext = false,
                    errorMessage = "Please provide the email if the dependant has any"
                )
            } else {
                // The email is stored as given, with no format check.
                if (email.isNotEmpty()) {
                    _addDependantUiState.value = addDependantUiState.value.copy(
                        email = email,
                    )
                    if (!isAddingAParent)
                        _addDependantUiState.value = addDependantUiState.value.copy(
                            moveNext = true
                        )
                }
                if (phone.isNotEmpty()) {
                    // The phone is parsed to a Long with 0 on failure, so phone "0712" with
                    // countryCode "254" sends 712 and "+254" to the validator, and those are the
                    // values stored.
                    when (val result = validatePhoneNumber(
                        phone.toLongOrDefault(0),
                        "+$countryCode"
                    )) {
                        is SimpleResource.Success -> {
                            _addDependantUiState.value = addDependantUiState.value.copy(
                                phoneNumber = phone.toLongOrDefault(0),
                                countryCode = "+$countryCode"
                            )
                            if (!isAddingAParent)
                                _addDependantUiState.value = addDependantUiState.value.copy(
                                    moveNext = true
                                )
                        }

                        is SimpleResource.Error -> {
                            _addDependantUiState.value = addDependantUiState.value.copy(
                                isError = true,
                                errorMessage = result.message ?: "An error occurred"
                            )
                            // Returning here skips the duplicate check, while an email stored
                            // above stays in the state.
                            return
                        }
                    }
                }
                // For a parent, moveNext is left to verifyUserDoesNotExit, which runs in a
                // coroutine, so the screen sees moveNext only after its lookups finish.
                if (isAddingAParent) {
                    verifyUserDoesNotExit()
                }
            }
        }

    }

    /**
     * Looks up the stored email and then the stored full phone number on the IO dispatcher, and
     * exists becomes true only through a lookup's onSuccess callback, so a lookup that errors
     * counts as no match. With the example above the phone identifier is "+254" joined to 712,
     * giving "+254712".
     */
    private fun verifyUserDoesNotExit() {
        viewModelScope.launch(Dispatchers.IO) {
            var exists = false
            _addDependantUiState.value.email?.let { email ->
                val userByEmail = getResultAsync(
                    { fetchUserByIdentifier(email) },
                    onSuccess = { _, _ -> exists = true },
                )
            }
            _addDependantUiState.value.phoneNumber?.let {
                val fullPhone = _addDependantUiState.value.countryCode + it
                val userByPhone = getResultAsync(
                    { fetchUserByIdentifier(fullPhone) },
                    onSuccess = { _, _ -> exists = true },
                )
            }
            if (!exists) {
                _addDependantUiState.value = addDependantUiState.value.copy(
                    moveNext = true
                )
            } else {
                // A match clears all contact fields so different details must be entered, while
                // names and password are kept.
                _addDependantUiState.value = addDependantUiState.value.copy(
                    email = null,
                    phoneNumber = null,
                    countryCode = null,
                    isError = true,
                    errorMessage = "This user already exist"
                )
            }
        }
    }

    /**
     * On success the stored password is result.data from the validator, not the raw argument, and
     * account creation starts at once with no separate submit step.
     */
    fun setPassword(password: String, confirmPassword: String) {
        when (val result = validatePassword(password, confirmPassword)) {
            is SimpleResource.Success -> {
                _addDependantUiState.value = addDependantUiState.value.copy(
                    password = result.data
                )
                if (isAddingAParent) createChvUser()
                else addDependant()
            }

            is SimpleResource.Error -> {
                _addDependantUiState.value = addDependantUiState.value.copy(
                    isError = true,
                    errorMessage = result.message
                )
            }
        }
    }

    /**
     * Registers a parent account from whatever fields the earlier steps left in state, and sends
     * the payload through getResultAddDepend, which sets isLoading around the single registerUser
     * result.
     */
    fun createChvUser() {
        viewModelScope.launch(Dispatchers.IO) {
            val keyEntity = rsaEncryption.getRSAKey()
            // countryCode is passed as null, and the dialing code with its "+" goes in
            // countryPhoneCode instead.
            val encryptedPayload = arRegRequest.invoke(
                countryCode = null,
                countryPhoneCode = _addDependantUiState.value.countryCode,
                phoneNumber = _addDependantUiState.value.phoneNumber,
                email = _addDependantUiState.value.email,
                password = _addDependantUiState.value.password,
                firstName = _addDependantUiState.value.firstName,
                secondName = _addDependantUiState.value.secondName,
                publicKey = keyEntity,
            )
            when (encryptedPayload) {
                is SimpleResource.Success -> {
                    getResultAddDepend(
                        repoCall = { repository.registerUser(encryptedPayload.data!!) },
                        onSuccess = {
                            _addDependantUiState.value = addDependantUiState.value.copy(
                                userCreated = it.user
                            )
                        },
                        onFailed = {
                            _addDependantUiState.value = addDependantUiState.value.copy(
                                isError = true,
                                errorMessage = it
                            )
                        },
                    )
                }

                is SimpleResource.Error -> {
                    // A payload failure reports the error without touching isLoading, since
                    // getResultAddDepend was never entered.
                    _addDependantUiState.value = addDependantUiState.value.copy(
                        isError = true,
                        errorMessage = encryptedPayload.message
                    )
                }
            }
        }
    }

    /**
     * Creates a dependant under the accessToken account: the payload result is handled first, then
     * the repository's flow is collected directly, so each emitted result updates userCreated or
     * the error, and isLoading is not changed here.
     */
    fun addDependant() {
        viewModelScope.launch(Dispatchers.IO) {
            val keyEntity = rsaEncryption.getRSAKey()
            val encryptedPayload = arRegRequest.invoke(
                    countryCode = null,
                    countryPhoneCode = _addDependantUiState.value.countryCode,
                    phoneNumber = _addDependantUiState.value.phoneNumber,
                    email = _addDependantUiState.value.email,
                    password = _addDependantUiState.value.password,
                    firstName = _addDependantUiState.value.firstName,
                    secondName = _addDependantUiState.value.secondName,
                    publicKey = keyEntity,
                )
            when (encryptedPayload) {
                is SimpleResource.Success -> {}

                is SimpleResource.Error -> {
                    _addDependantUiState.value = addDependantUiState.value.copy(
                        isError = true,
                        errorMessage = encryptedPayload.message
                    )
                    // Ends the coroutine so createUser is reached only with a successful payload.
                    return@launch
                }
            }
            repository.createUser(
                encryptedPayload.data!!,
                accessToken = accessToken,
            ).collect { result ->
                when (result) {
                    is SimpleResource.Success -> {
                        _addDependantUiState.value = addDependantUiState.value.copy(
                            userCreated = result.data
                        )
                    }

                    is SimpleResource.Error -> {
                        _addDependantUiState.value = addDependantUiState.value.copy(
                            isError = true,
                            errorMessage = result.message ?: "An error occurred"
                        )
                    }
                }
            }
        }

    }

    fun clearNewUserData() {
        // update applies the copy as an atomic read-modify-write on the current value, retrying if
        // the value changes meanwhile.
        _addDependantUiState.update {
            it.copy(
                firstName = null,
                secondName = null,
                email = null,
                countryCode = null,
                phoneNumber = null,
                password = null
            )
        }
    }

    /**
     * Sets isLoading before the call and clears it after the success or failure callback has run,
     * so the callbacks still see the loading flag set; a null error message becomes a generic
     * text.
     */
    internal suspend fun <T> getResultAddDepend(
        repoCall: suspend () -> SimpleResource<T>,
        onSuccess: suspend (T) -> Unit,
        onFailed: suspend (String) -> Unit,
    ) {
        _addDependantUiState.value = addDependantUiState.value.copy(isLoading = true)
        when (val result = repoCall()) {
            is SimpleResource.Success -> {
                onSuccess(result.data!!)
            }

            is SimpleResource.Error -> {
                onFailed(result.message ?: "An error occurred")
            }

            else -> return
        }
        _addDependantUiState.value = addDependantUiState.value.copy(isLoading = false)
    }

    /**
     * Flow form of getResultAddDepend: isLoading is set once before collecting and cleared after
     * each emitted result, and each result goes to onSuccess or onFailed in order.
     */
    private suspend fun <T> getResultAddFlow(
        repoCall: suspend () -> Flow<SimpleResource<T>>,
        onSuccess: suspend (T) -> Unit,
        onFailed: suspend (String) -> Unit,
    ) {
        _addDependantUiState.value = addDependantUiState.value.copy(isLoading = true)
        repoCall()
            .collect { result ->
                when (result) {
                    is SimpleResource.Success -> onSuccess(result.data!!)
                    is SimpleResource.Error -> onFailed(result.message ?: "An error occurred")
                }
                _addDependantUiState.value = addDependantUiState.value.copy(isLoading = false)
            }
    }
}
