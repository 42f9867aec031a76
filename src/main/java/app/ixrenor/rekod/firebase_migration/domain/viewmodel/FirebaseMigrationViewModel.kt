/*
 * Runs a phone-number sign-in with Firebase Auth for a migration screen. getPhoneNumbers loads
 * contacts from the repository, keeps those of type "Phone" in the UI state and emits
 * ShowPerformFirebaseMigration when any exist. verifyPhone then starts verification for the first
 * of them and stores the verification id, which verifyCode needs to build a credential from six
 * entered characters. Automatic verification and manual code entry both end in signInCredential.
 * State is exposed as a StateFlow, one-off events go through a channel read as a flow, and
 * failures at each step become Error events.
 */
package app.ixrenor.rekod.firebase_migration.domain.viewmodel

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ixrenor.rekod.firebase_migration.domain.model.FirebaseMigrationUiEvent
import app.ixrenor.rekod.firebase_migration.domain.model.FirebaseMigrationUiState
import com.example.core.core.domain.repositories.MainRepository
import com.example.core.core.utils.Extensions.log
import com.example.core.core.utils.SimpleResource
import com.example.uppapp.core.utils.Extensions.launchOnMain
import com.google.firebase.FirebaseException
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class FirebaseMigrationViewModel @Inject constructor(
    private val repository: MainRepository
): ViewModel() {

    /**
     * Holds the phone-number list and the loading flag. It is written from the IO coroutine in
     * getPhoneNumbers.
     */
    private val _firebaseMigrationUiState = MutableStateFlow(FirebaseMigrationUiState())
    val firebaseMigrationUiState = _firebaseMigrationUiState.asStateFlow()

    /**
     * A Channel built with no capacity is a rendezvous channel, so each send suspends until a
     * collector takes the event. receiveAsFlow delivers each event to only one collector.
     */
    private val _firebaseMigrationUiEvent = Channel<FirebaseMigrationUiEvent>()
    val firebaseMigrationUiEvent = _firebaseMigrationUiEvent.receiveAsFlow()
    /**
     * Set by verifyPhone and read again only in the onCodeSent log line.
     */
    var phoneNumber: String? = null
    /**
     * Stays empty until onCodeSent stores the id, so verifyCode depends on verifyPhone having
     * reached that callback first.
     */
    var verificationId: String = ""
    val firebaseAuth: FirebaseAuth = FirebaseAuth.getInstance()

    fun getPhoneNumbers(){
        viewModelScope.launch(Dispatchers.IO) {
            getResult(
                repoCall = { repository.getContactsInfo(null) },
                onSuccess = { response ->
                    // Only phone contacts can be used for the migration
                    val phoneNumbers = response.filter { contacts ->
                        contacts.type == "Phone"
                    }
                    _firebaseMigrationUiState.update {
                        firebaseMigrationUiState.value.copy(phoneNumbers = phoneNumbers)
                    }
                    if (phoneNumbers.isNotEmpty()){
                        // The event goes out only when at least one phone contact exists. With
                        // none, the state still gets the empty list and the screen receives no
                        // event.
                        _firebaseMigrationUiEvent.send(FirebaseMigrationUiEvent.ShowPerformFirebaseMigration)
                    }
                }
            )
        }
    }

    fun verifyPhone(activity: Activity){
        // If phoneNumbers is null, the chain yields null and the else branch sends the "Phone
        // number was empty" error.
        val phoneNumber = _firebaseMigrationUiState.value.phoneNumbers?.first()?.address
        this.phoneNumber = phoneNumber
        if (!phoneNumber.isNullOrEmpty()){
            log("the phone number is ${this.phoneNumber}")
            val options = PhoneAuthOptions.newBuilder()
                .setPhoneNumber(this.phoneNumber!!)
                .setTimeout(5L,TimeUnit.SECONDS)
                .setActivity(activity)
                .setCallbacks(object : PhoneAuthProvider.OnVerificationStateChangedCallbacks(){
                    // Reached when Firebase verifies the number without manual entry, so the
                    // credential goes straight to sign-in.
                    override fun onVerificationCompleted(credential: PhoneAuthCredential) {
                        log("verification complete")
                        signInCredential(credential)
                    }

                    override fun onVerificationFailed(e: FirebaseException) {
                        log(e.toString())
                        // send is a suspend function and this callback is not, so the send is
                        // wrapped in launchOnMain.
                        launchOnMain {
                            _firebaseMigrationUiEvent.send(FirebaseMigrationUiEvent.Error(e.localizedMessage ?: "An error occurred"))
                        }
                        log("verification failed")
                    }

                    override fun onCodeSent(
                        vId: String,
                        token: PhoneAuthProvider.ForceResendingToken
                    ) {
                        super.onCodeSent(vId, token)
                        log("code sent verification id : $vId to ${this@FirebaseMigrationViewModel.phoneNumber}")
                        // verifyCode pairs this id with the typed code.
                        this@FirebaseMigrationViewModel.verificationId = vId
                        launchOnMain {
                            _firebaseMigrationUiEvent.send(FirebaseMigrationUiEvent.FirebaseVerificationCodeSent)
                        }
                    }

                    override fun onCodeAutoRetrievalTimeOut(vId: String) {
                        super.onCodeAutoRetrievalTimeOut(vId)
                        log("code retrieval timed out")
                    }
                })
                .build()

            PhoneAuthProvider.verifyPhoneNumber(options)
        }else{
            launchOnMain {
                _firebaseMigrationUiEvent.send(FirebaseMigrationUiEvent.Error("Phone number was empty"))
            }
        }
    }

    /**
     * The six fields are joined in order from nOne to nSix. For example, "1","2","3","4","5","6"
     * becomes "123456". Only emptiness is checked, so the characters are not checked to be digits.
     */
    fun verifyCode(nOne: String, nTwo: String, nThree: String, nFour: String, nFive: String, nSix: String){
        if (nOne.isEmpty() || nTwo.isEmpty() || nThree.isEmpty() || nFour.isEmpty() || nFive.isEmpty() || nSix.isEmpty()){
            launchOnMain {
                _firebaseMigrationUiEvent.send(FirebaseMigrationUiEvent.Error("Please provide a 6 digit code"))
            }
            return
        }
        val credential = PhoneAuthProvider.getCredential(verificationId, "$nOne$nTwo$nThree$nFour$nFive$nSix")
        signInCredential(credential)
    }

    /**
     * On failure, the stack trace is printed and an Error event carries the exception's localized
     * message, or a fixed fallback text. The success listener only reads result.user and sends no
     * event.
     */
    fun signInCredential(credential: AuthCredential){
        firebaseAuth
            .signInWithCredential(credential)
            .addOnSuccessListener {result ->
                result.user
            }.addOnFailureListener {
                it.printStackTrace()
                launchOnMain {
                    _firebaseMigrationUiEvent.send(FirebaseMigrationUiEvent.Error(it.localizedMessage ?: "An error occurred"))
                }
            }
    }

    // Runs the repository call with the loading flag set; the flag stays on for unknown results
    private suspend fun<T> getResult(
        repoCall: suspend () -> SimpleResource<T>,
        onSuccess: suspend (T) -> Unit
    ){
        _firebaseMigrationUiState.update {
            firebaseMigrationUiState.value.copy(isLoading = true)
        }
        when(val response = repoCall()){
            is SimpleResource.Success -> {
                // onSuccess runs before the loading flag is cleared, so the phone list and any
                // event go out while isLoading is still true.
                onSuccess(response.data!!)
                _firebaseMigrationUiState.update {
                    firebaseMigrationUiState.value.copy(isLoading = false)
                }
            }
            is SimpleResource.Error -> {
                // An Error result only clears the loading flag. It sends no Error event and does
                // not pass its message on.
                _firebaseMigrationUiState.update {
                    firebaseMigrationUiState.value.copy(isLoading = false)
                }
            }
            else -> {}
        }
    }
}
