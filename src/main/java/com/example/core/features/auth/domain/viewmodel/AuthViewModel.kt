/*
 * Collects registration and login input in plain mutable fields and runs the matching repository
 * and use-case calls in coroutines on the injected dispatchers. Long-lived results go into two
 * state flows, one for login and one for registration, and one-off messages go through channels
 * exposed as flows. Most calls go through getResultAsync with separate success, loading and error
 * handlers that update those flows. An RSA key is loaded at construction and used for
 * registration, login and password reset. Saved auth is always written and read under id 1, so
 * createAuthEntity and getDbAuthAsync depend on each other.
 */
package com.example.core.features.auth.domain.viewmodel

import android.os.Build
import android.util.Patterns
import androidx.annotation.RequiresApi
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.afyarekodui.data.remote.models.api.GetContactsResponse
import com.example.afyarekodui.domain.use_cases.ValidatePassword
import com.example.core.core.data.local.models.AuthEntity
import com.example.core.core.data.local.models.RSAKeyEntity
import com.example.core.core.domain.repositories.MainRepository
import com.example.core.core.utils.Extensions.fromJson
import com.example.core.core.utils.Extensions.log
import com.example.core.core.utils.Extensions.toJson
import com.example.core.core.utils.SimpleResource
import com.example.core.core.utils.getResultAsync
import com.example.core.features.auth.domain.model.FirebaseUserData
import com.example.core.features.auth.domain.model.LoginUiEvent
import com.example.core.features.auth.domain.model.LoginUiState
import com.example.core.features.auth.domain.model.RegistrationUiEvent
import com.example.core.features.auth.domain.model.RegistrationUiState
import com.example.core.features.auth.domain.use_cases.ArRegistrationRequestUseCase
import com.example.core.features.auth.domain.use_cases.Login
import com.example.core.features.auth.domain.use_cases.ValidatePhoneNumber
import com.example.core.features.auth.domain.use_cases.encryptPassword
import com.example.core.features.settings.domain.viewmodel.SettingsGlobalAppViewmodel
import com.example.uppapp.core.data.remote.models.user_profile_auth.GetLinkedAccountResponseItem
import com.example.uppapp.core.data.remote.models.user_profile_auth.LoginResponse
import com.example.uppapp.core.data.remote.models.user_profile_auth.SwitchRequest
import com.example.uppapp.core.data.remote.models.user_profile_auth.User
import com.example.uppapp.core.utils.Extensions.getTimeLong
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.internal.toLongOrDefault

/**
 * Every member inherits this API-level requirement, so callers must check the platform version
 * before creating the view model.
 */
@RequiresApi(Build.VERSION_CODES.O)
class AuthViewModel @Inject constructor(
    internal val validatePassword: ValidatePassword,
    internal  val validatePhoneNumber: ValidatePhoneNumber,
    internal  val repository: MainRepository,
    private val arRegistrationRequest: ArRegistrationRequestUseCase,
    internal val login: Login,
    internal val globalAppViewmodel: SettingsGlobalAppViewmodel,
    private  val ioDispatcher: CoroutineDispatcher,
    private val defaultDispatcher: CoroutineDispatcher,
    private  val mainDispatcher: CoroutineDispatcher,
) :
    ViewModel() {

    /**
     * These fields are filled by the setters below and read when a request is built. They are not
     * observable, so changing one does not trigger any request by itself. The password field is
     * shared by registration (setPassword) and login (setLoginCredential), so each flow overwrites
     * the other's value.
     */
    var authEmail:String = ""
    internal var countryPhoneCode = ""
    /**
     * Stays null until setRegPhoneNumber runs, and register passes it on as is.
     */
    var phoneNumber:Long? = null
    var countryCode = ""
    var firstName = ""
    var secondName = ""
    var password = ""
    var confirmPassword = ""
    internal var loginIdentifier = ""
    var rsaPublicKey: RSAKeyEntity? = null
    private val allContactsNotVerified = mutableListOf<HashMap<String, String>>()
    var canEditContact = false
    /**
     * Used as the fallback token by getContactsAsync and getAccountInfo when their own argument is
     * null.
     */
    var accessToken:String? = null
    var selectedUserToSwitchAccount: GetLinkedAccountResponseItem? = null
    /**
     * Set by switchToDoctorAccount before its request is sent, even if that request then fails.
     */
    var docId: Long? = null

    /**
     * This load finishes asynchronously, so the key field can still be null when a request starts.
     * Register, login and password reset therefore call getRSAKey themselves in that case, but
     * they do not store the key they get back.
     */
    init {
        viewModelScope.launch(mainDispatcher) {
            rsaPublicKey = getRSAKey()
        }
    }

    internal val _loginUiState = MutableStateFlow(LoginUiState())
    val loginUiState = _loginUiState.asStateFlow()
    /**
     * Channel() has no buffer, so send suspends until a collector takes the event, and
     * receiveAsFlow gives each event to only one collector.
     */
    internal val _loginUiEvent = Channel<LoginUiEvent>()
    val loginUiEvent = _loginUiEvent.receiveAsFlow()
    internal val _verificationCodeSentEvent = Channel<String>()
    val verificationCodeSentEvent = _verificationCodeSentEvent.receiveAsFlow()
    internal val _contactVerified = Channel<String>()
    val contactVerified = _contactVerified.receiveAsFlow()
    /**
     * Returns the last stored key only if enabled is exactly true, so a null or false flag counts
     * as no key. Otherwise it generates a key, stores it and calls itself again to re-read
     * storage. Runs 0, 1 and 2 recurse. Run 3 stores a key and returns null without reading it, so
     * one call makes at most four generate requests.
     */
    suspend fun getRSAKey(numRun: Int = 0): RSAKeyEntity? {
        val rsaKey = repository.getRSAKey().data?.lastOrNull()

        rsaKey?.let {
            if(rsaKey.enabled == true)
                return rsaKey
        }

        // If generation returns no data, the method stops here with null and does not retry.
        val rsaKeyResponse = repository.generateRSAKey().data ?: return null

        repository.addRSAKey(
            RSAKeyEntity.fromRSAKeyResponse(rsaKeyResponse)
        )
        return if(numRun < 3){
            getRSAKey(numRun+1)
        } else {
            null
        }
    }

    /**
     * The loading and error handlers are the registration ones, so loading the country list shows
     * up in the registration state.
     */
    fun getAllCountries() {
        viewModelScope.launch(mainDispatcher) {
            getResultAsync(
                this@AuthViewModel::fetchCountries,
                this@AuthViewModel::applyCountries,
                this@AuthViewModel::setRegistrationLoading,
                this@AuthViewModel::sendRegistrationError,
            )
        }
    }

    internal val _registrationUiState = MutableStateFlow(RegistrationUiState())
    val registrationUiState = _registrationUiState.asStateFlow()

    internal val _registrationUiEvent = Channel<RegistrationUiEvent>()
    val registrationUiEvent = _registrationUiEvent.receiveAsFlow()

    internal val _switchAccountUiEvent = Channel<String?>()
    val switchAccountUiEvent = _switchAccountUiEvent.receiveAsFlow()

    @RequiresApi(Build.VERSION_CODES.O)
    fun setRegPhoneNumber(phoneNumber:String){
            this.phoneNumber = phoneNumber.trim().toLongOrDefault(0L)
    }
    fun setCountryPhoneCode(countryPhoneNumber: String) {
        this.countryPhoneCode = countryPhoneNumber
    }

    /**
     * Only trimmed here. The format check is the separate isValidEmail.
     */
    fun setRegEmail(email: String) {
        authEmail = email.trim()

    }

    /**
     * This call starts registration with whatever the other fields hold at that moment, so the
     * phone, country code, email and password setters must run first.
     */
    fun setRegNames(firstName: String,secName: String) {
        this.firstName = firstName.trim()
        this.secondName = secName.trim()
        register()
    }

    /**
     * Both values are trimmed before validation, so surrounding spaces never count as part of a
     * password.
     */
    fun setPassword(password: String,confirmPassword:String){
        this.password = password.trim()
        this.confirmPassword = confirmPassword.trim()
        checkPassword()

    }

    /**
     * The whole login state is reset first, so an earlier authResponse or error does not carry
     * over into this attempt.
     */
    fun setLoginCredential(identifier:String, password: String){

        clearLoginState()

        this.loginIdentifier= identifier.trim()
        this.password = password.trim()
        login()
    }

    fun checkPhoneNumber() {

        viewModelScope.launch (mainDispatcher){

            print("The countryPhoneNumber is $countryPhoneCode")

            // The validation result goes to onPhoneNumberValidated together with the launching
            // scope. Failures go to onPhoneNumberError with the code, message, data and loading
            // flag.
            getResultAsync(
                { checkPhoneNumberResult() },
                { data, result -> onPhoneNumberValidated(this, data, result) }
            ) { code, message, data, isLoading ->
                onPhoneNumberError(code, message, data, isLoading)
            }
        }
    }

    fun checkPassword(){


        viewModelScope.launch (mainDispatcher){
            getResultAsync(
                { checkPasswordResult() },
                this@AuthViewModel::onPasswordValid
            ) { code, message, data, isLoading ->
                onPasswordError(code, message, data, isLoading)
            }
        }
    }

    /**
     * Runs on the IO dispatcher. The use case builds and checks the request from the current
     * fields. A Success result is sent to the server through registerUserCall, an Error result
     * becomes a registration error event, and any other result state is ignored.
     */
    private fun register(){

        viewModelScope.launch(ioDispatcher) {

            val rsaKey = rsaPublicKey ?: getRSAKey()

           when(val registerResult = arRegistrationRequest(
                countryCode,
                countryPhoneCode,
                phoneNumber,
                authEmail,
                password,
                firstName,
                secondName,
                rsaKey
            )
           ){
               is SimpleResource.Success -> {
                   // The same use-case result is passed to both the network call and the success
                   // handler, so the handler can see what was sent.
                   getResultAsync(
                       { registerUserCall(registerResult) },
                       { data, isLoading -> registerResponseHandler(data, isLoading, registerResult) }
                   ) { code, message, data, isLoading ->
                       registerErrorHandler(code, message)
                   }
               }
               is SimpleResource.Error -> {
                   val error = registerResult.message!!
                   _registrationUiEvent.send(RegistrationUiEvent.Error(error))
                   // Because the channel has no buffer, this loading reset runs only after a
                   // collector has taken the error event.
                   _registrationUiState.update { it.copy(isLoading = false) }
               }
               else -> {}
           }

        }
    }

    private fun login()  {

        viewModelScope.launch(ioDispatcher) {

            // The fields are already trimmed, so a blank identifier or password fails here without
            // any network call.
            if(loginIdentifier.isEmpty() || password.isEmpty()){
                _loginUiState.update { it.copy(isLoading = false) }
                _loginUiEvent.send(LoginUiEvent.Error("An identifier and a password must be provided."))
                return@launch
            }

            val rsaKey = rsaPublicKey ?: getRSAKey()

            // Only the message from a failure is passed on, and the code and data are ignored.
            getResultAsync(
                { requestLogin(rsaKey) },
                this@AuthViewModel::handleLoginResponse
            ) { code, message, data, isLoading ->
                loginFailureHandler(message)
            }
        }

    }

/**
 * authId is always 1, which is the id getDbAuthAsync reads back. timeAdded is the current time and
 * is what the expiry check compares against later.
 */
internal fun createAuthEntity(data: LoginResponse) = AuthEntity(
    authId = 1L,
        token = data.token,
    refreshToken = data.refreshToken,
    authObject = data.toJson(),
    timeAdded = getTimeLong()
)

    /**
     * Shares the login loading and error handlers, so failures show up as login errors.
     */
    fun getAccessToken(userId: Long)  {

        viewModelScope.launch (ioDispatcher){
            getResultAsync(
                { fetchAccessToken(userId) },
                this@AuthViewModel::onAccessTokenReceived,
                this@AuthViewModel::updateLoginLoading,
                this@AuthViewModel::onLoginError,
            )
        }
    }



    fun requestSendVerificationCode(address:String){

        viewModelScope.launch(ioDispatcher) {
            // Builds a one-shot action bound to this view model and invokes it immediately in the
            // launched coroutine.
            RequestSendVerificationCodeAction(this@AuthViewModel, address)()
        }
    }

    fun sendVerificationCode(address: String, code: String) {
        viewModelScope.launch(ioDispatcher) {
            sendVerificationCodeAction(address, code)
        }
    }

     /**
      * The login state is reset both before and after the stored account info and auth record are
      * deleted. The callback runs on the main dispatcher, so it can touch UI.
      */
     fun logOut(onLogOut: (() -> Unit)? = null){
         viewModelScope.launch (ioDispatcher){
             clearLoginState()
             repository.deleteAccountInfo()
             repository.deleteAuth()
             clearLoginState()
             withContext(mainDispatcher) {
                 onLogOut?.invoke()
             }
         }

     }


    /**
     * accountContact is replaced with an empty response before the request, so old contacts are
     * not shown while the new ones load. When the success handler gets a null loading flag, the
     * current flag is kept.
     */
    internal suspend fun getContactsAsync(accessToken: String? = null)  {

        _loginUiState.update {
            it.copy(
                accountContact = GetContactsResponse(),
            )
        }

        getResultAsync(
            {
                repository.getContactsInfo( accessToken ?: this.accessToken )
            },
            { result, isLoading ->
                _loginUiState.update { it.copy(accountContact = result, isLoading = isLoading ?: _loginUiState.value.isLoading ) }
            },
            { isLoading ->
                _loginUiState.update { it.copy(isLoading = isLoading) }
            },
            { result ,message ,_, _ ->
                _loginUiEvent.send(LoginUiEvent.Error(message ?: "An error occurred"))
            }
        )
    }

    /**
     * Replaces the whole state with defaults, which drops the auth response, the auth entity and
     * all account data together.
     */
    fun clearLoginState() {
        _loginUiState.value = LoginUiState()
    }

    /**
     * Only accountId is set in the request. Success and failure go to handleSwitchAccountSuccess
     * and handleSwitchAccountError.
     */
    fun switchAccount(accountId: Long) {


        viewModelScope.launch( ioDispatcher ) {

                clearLoginState()

                getResultAsync(
                    {
                        switchAccountCall(
                        SwitchRequest(
                            accountId = accountId,
                        )
                    ) },
                    this@AuthViewModel::handleSwitchAccountSuccess
                ) { code, message, data, isLoading ->
                    handleSwitchAccountError(message)
                }
            }
        }


    /**
     * The parent account id must be read before clearLoginState, because after the clear
     * authResponse is null. On success the new auth is stored under id 1 and the state marks this
     * as a child account of that parent. onLoading is required, while the success and error
     * callbacks are optional.
     */
    suspend fun switchToDoctorAccount(
        docId: Long? = null,
        org: Long? = null,
        onSuccess: ((it: LoginUiState) -> Unit)? = null,
        onError: ((String) -> Unit)? = null,
        onLoading: ((Boolean) -> Unit)
    ) {
        this.docId = docId

        val parentAccountId = loginUiState.value.authResponse?.account?.id

        clearLoginState()

        getResultAsync(
            {

                val switchRequest = SwitchRequest(
                    organisationId = org,
                    doctorId = docId,
                )

                repository.switchAccount(switchRequest )
            },
            { result, isLoading ->
                repository.addAuthObject(
                    createAuthEntity(result)
                )

                // This copies the just-cleared state, so only the fields set here and any loading
                // or error updates made since then are present.
                _loginUiState.value = loginUiState.value.copy(
                    isChildAccount = true,
                    parentAccountId = parentAccountId,
                    switchingAccountIsSuccesfull = true,
                    isAuthenticated = true,
                    authResponse = result,
                    authEntity = createAuthEntity(result),
                    accountUser = result.user,
                    isLoading = isLoading ?: loginUiState.value.isLoading,
                )
                // Receives the state as it is right after the update above.
                onSuccess?.invoke(loginUiState.value)
            },
            { onLoading(it) },
            { _, message, _, _ ->
                onError?.invoke(message ?: "an error occurred")
            }
        )
    }

    /**
     * Unlike getContactsAsync, a null token is passed through as is rather than replaced by the
     * stored accessToken field.
     */
    suspend fun getLinkedAccount(accessToken: String?)  {

       getResultAsync(
           {
               repository.getLinkedAccount( accessToken )
           },
           { result, isLoading ->
               _loginUiState.update {
                   it.copy(linkedAccount = result, isLoading = isLoading ?: loginUiState.value.isLoading)
               }
           },
           { isLoading ->
               _loginUiState.update { it.copy(isLoading = isLoading) }
           },
           { result, message, _, _ ->
               _loginUiEvent.send(LoginUiEvent.Error(message ?: "An error occurred"))
           }
       )
    }

    /**
     * Resets the whole login state before loading, so earlier auth data in the state is dropped.
     */
    suspend fun getAccountInfo(
        accessToken: String? = null ,
    ) {

        clearLoginState()

        getResultAsync(
            {
                repository.getAccountInfo(
                     accessToken ?: this.accessToken,
                    false
                )
            },
            { result , isLoading ->
                _loginUiState.update {
                    it.copy(
                        accountInfo = result,
                        accountUser = result.accessingInfoOf
                    )
                }
                // Editing is allowed only when the logged-in user and the accessed user have the
                // same id. If both ids are null, null == null is true, so editing is allowed.
                canEditContact =
                    result.loggedInUser?.id == result.accessingInfoOf?.id
            },
            { isLoading ->
                _loginUiState.update { it.copy(isLoading = isLoading) }
            },
            { result ,message , _ ,  _ ->
                _loginUiEvent.send(LoginUiEvent.Error(message ?: "An error occurred"))
            }
        )

    }

    fun getContactInfo(accessToken: String? = null) {
        viewModelScope.launch(ioDispatcher){
            getContactsAsync(accessToken)
        }
    }

    /**
     * Delegates to the sendResetPasswordLink overload that takes the launched coroutine scope as
     * its first argument.
     */
    fun sendResetPasswordLink(identifier: String, confirmIdentifier: String, isOnChvApp: Boolean = false) {

     viewModelScope.launch (ioDispatcher){
         sendResetPasswordLink(this, identifier, confirmIdentifier, isOnChvApp)
     }
    }


    /**
     * The new password is validated first. Only the validated data is encrypted with the RSA key
     * and sent with the reset token. A validation error becomes a login error event, and no
     * request is made.
     */
    fun resetPasswordSetNewPassword(token:String, newPassword:String, confirmNewPassword: String){

        viewModelScope.launch(ioDispatcher) {

            val passwordValidationResult = validatePassword(newPassword, confirmNewPassword)

            when(passwordValidationResult){
                is SimpleResource.Success -> {

                    log("Auth password validated")

                    val rsaKey = rsaPublicKey ?: getRSAKey()

                    // Each step is a small object bound to this view model, and its invoke method
                    // is passed as the call, success, loading or error handler.
                    getResultAsync(
                        ResetPasswordSetNewPasswordCall(
                            this@AuthViewModel,
                            token,
                            encryptPassword(passwordValidationResult.data!!, rsaKey),
                            rsaKey
                        )::invoke,

                        ResetPasswordSetNewPasswordSuccess(this@AuthViewModel)::invoke,
                        ResetPasswordSetNewPasswordLoadingState(this@AuthViewModel)::invoke,
                        ResetPasswordSetNewPasswordErrorHandler(this@AuthViewModel)::invoke,
                    )
                }
                is SimpleResource.Error -> {
                    _loginUiEvent.send(LoginUiEvent.Error(passwordValidationResult.message ?: "An error occurred"))
                }
                else -> {}
            }

        }

    }

    suspend fun getFirebaseUser(ident: String): FirebaseUserData?  {

       return repository.getFirebaseUser(ident)
    }

    /**
     * Reads the auth record saved under id 1 and does not write _loginUiState. The rebuilt state
     * is only handed to onSuccess. A missing timeAdded or authObject, or a parse failure, throws
     * inside the try and ends in onError.
     */
    suspend fun getDbAuthAsync(getSettings: Boolean = false, onSuccess: ((it:LoginUiState) -> Unit)? = null, onError: ((String) -> Unit)? = null){
        try {
            val dbAuth = repository.getAuthObject(1L)
            val token = dbAuth?.token
            if(token.isNullOrEmpty()){
                log("token is null")
                onError?.invoke("You can not login")
                return
            }

            // the stored token is only accepted for a fixed period after it was saved
            if( dbAuth!!.timeAdded!!  + 1.62E7 > getTimeLong() ){
             val authResponse = dbAuth.authObject!!.fromJson<LoginResponse>()
                // Only the account type "Default" is restored. Any other type, or an auth object
                // that cannot be parsed, goes to onError.
                if(authResponse?.account?.type == "Default"){
                    val authEntity = dbAuth

                    val parentAccountId = authEntity.parentAccountId
                    val isChildAccount = authEntity.isChildAccount

                    // accountUser is built from the user id alone, so its other fields keep their
                    // defaults.
                    val loginState = LoginUiState(
                        isAuthenticated = true,
                        authResponse = authResponse,
                        authEntity = authEntity,
                        authToken = token,
                        isChildAccount = isChildAccount,
                        parentAccountId = parentAccountId,
                        accountUser = User(authResponse.user?.id)
                    )
                    onSuccess?.invoke(loginState)

                    // Settings are requested only after onSuccess has run, using the restored
                    // user's id, which can be null.
                    if(getSettings){
                        val accountId = authResponse.user?.id
                        globalAppViewmodel.getUserSettingsAsync(accountId)

                    }

                }else {
                    onError?.invoke("You can not login to this account")
                }

            }else {
                onError?.invoke("You can not login, token has expired")
            }
        }catch (e: Exception){
            val message = e.message ?: e.toString()
            log(message)
            onError?.invoke(e.localizedMessage)
        }
    }

    fun getDbAuth(
        getSettings: Boolean = false,
        onSuccess: ((it:LoginUiState) -> Unit)? = null, onError: ((String) -> Unit)? = null) {
        // Runs on the main dispatcher, so both callbacks are invoked from that context.
        viewModelScope.launch(mainDispatcher){
            getDbAuthAsync(getSettings, onSuccess, onError)
        }


    }

    fun getOrg() {
        viewModelScope.launch(ioDispatcher) {
            repository.getOrg()
        }
    }


    /**
     * Sets loading to true before the flow starts. Each value the flow emits is handled by
     * LoginResultCollector, which casts success data to T before passing it to onSuccess.
     */
    private suspend fun <T> getResultLoginFlow( repoCall: suspend () -> Flow<SimpleResource<T>>, onSuccess: suspend (T) -> Unit)  {
        _loginUiState.value = loginUiState.value.copy(isLoading = true)
        repoCall().collect( LoginResultCollector({ @Suppress("UNCHECKED_CAST") onSuccess(it as T) }, this) )
    }

    fun resetRegStateError() {
        // Clears the validation results, so a screen does not act on the same result twice.
        _registrationUiState.update { it.copy(isValidPhoneNumber = null, passwordIsValid = null, isLoading = false) }
    }

    /**
     * The whole string must match, so an address with a leading or trailing space fails.
     */
    fun isValidEmail(email: String): Boolean {
       return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    fun resetSwitchingAccount() {
        // The switching flag is cleared to null, not false, and the selected account is dropped
        // with it.
        _loginUiState.value = loginUiState.value.copy(switchingAccountIsSuccesfull = null)
        selectedUserToSwitchAccount = null
    }
}
