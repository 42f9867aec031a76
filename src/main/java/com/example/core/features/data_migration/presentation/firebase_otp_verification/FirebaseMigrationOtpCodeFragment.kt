/*
 * Runs the phone code step of data migration. Creating the view requests the account's contact
 * info. When the login state holds a phone contact, the fragment asks the migration view model to
 * send a verification code, and the save button submits the six entered digits to it. Migration
 * events then update the screen: a sent code reveals the entry section, and errors or a verified
 * phone reset the save button. The fragment reaches the two view models only through
 * fragment-scoped delegates.
 */
package com.example.core.features.data_migration.presentation.firebase_otp_verification

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.example.core.core.data.remote.models.user_profile_auth.Contacts
import com.example.core.databinding.FragmentFirebaseMigrationOtpCodeBinding
import com.example.core.features.auth.domain.viewmodel.AuthViewModel
import com.example.core.features.data_migration.domain.model.DataMigrationUiEvent
import com.example.core.features.data_migration.domain.viewmodel.DataMigrationViewmodel
import com.example.uppapp.core.utils.Extensions.SnackBarType
import com.example.uppapp.core.utils.Extensions.getTextString
import com.example.uppapp.core.utils.Extensions.resetTransition
import com.example.uppapp.core.utils.Extensions.setProperty
import com.example.uppapp.core.utils.Extensions.showLongSnackBar
import com.example.uppapp.core.utils.collectLatestLifecycleFlow
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FirebaseMigrationOtpCodeFragment : Hilt_FirebaseMigrationOtpCodeFragment() {
    /**
     * Assigned in onCreateView, so any use before that point throws. Every later callback relies
     * on it being set.
     */
    private lateinit var firebaseMigrationOtpBinding: FragmentFirebaseMigrationOtpCodeBinding
    private val dataMigrationViewmodel: DataMigrationViewmodel by viewModels()
    private val authViewModel: AuthViewModel by viewModels()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        firebaseMigrationOtpBinding = FragmentFirebaseMigrationOtpCodeBinding.inflate(
            inflater, container, false
        )
        return firebaseMigrationOtpBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The result arrives through loginUiState, which the collectors started below observe.
        authViewModel.getContactInfo()
        // Verify the six entered OTP digits
        firebaseMigrationOtpBinding.btnSave.setProperty {
            // Each field is read as text and passed in the order the fields appear.
            dataMigrationViewmodel.verifyCode(
                firebaseMigrationOtpBinding.editTextNumber.getTextString(),
                firebaseMigrationOtpBinding.editTextNumber2.getTextString(),
                firebaseMigrationOtpBinding.editTextNumber3.getTextString(),
                firebaseMigrationOtpBinding.editTextNumber4.getTextString(),
                firebaseMigrationOtpBinding.editTextNumber5.getTextString(),
                firebaseMigrationOtpBinding.editTextNumber6.getTextString()
            )
        }

        // Runs after the click listener is set, so both collectors start on every view creation.
        collectLatestState()

    }

    private fun collectLatestState() {

        // Every emission that carries a non-empty contact list with a phone address calls
        // verifyPhone again. Repeated states can therefore start verification more than once.
        collectLatestLifecycleFlow(authViewModel.loginUiState) { state ->

            state.accountContact?.let { accountCont ->
                if (accountCont.isNotEmpty()) {
                    // Takes the first contact whose type exactly equals "Phone". Other spellings
                    // or case do not match, and null results when none match.
                    val phoneContact: Contacts? =
                        accountCont.filter { it.type == "Phone" }.firstOrNull()
                    // Start phone verification for the account's phone contact
                    val address = phoneContact?.address
                    // A null or empty address starts no verification.
                    if (!address.isNullOrEmpty()) {
                        // requireActivity throws if the fragment is not attached to an activity.
                        val activity: Activity = requireActivity()
                        dataMigrationViewmodel.verifyPhone(activity, address)
                    }
                }
            }
        }

        collectLatestLifecycleFlow(dataMigrationViewmodel.migrationUiEvent) { event ->
            when (event) {
                is DataMigrationUiEvent.Error -> {
                    // If the fragment is detached, the snackbar is skipped, but the button reset
                    // below still runs.
                    activity?.showLongSnackBar(
                        firebaseMigrationOtpBinding.root,
                        event.message,
                        SnackBarType.ERROR
                    )
                    firebaseMigrationOtpBinding.btnSave.resetTransition()
                }

                is DataMigrationUiEvent.FirebaseVerificationCodeSent -> {
                    // The code entry section stays hidden until a code is reported as sent.
                    firebaseMigrationOtpBinding.verifyContactConstraint.visibility =
                        View.VISIBLE
                    firebaseMigrationOtpBinding.progressBar2.visibility = View.GONE
                }

                is DataMigrationUiEvent.FirebasePhoneVerified -> {
                    firebaseMigrationOtpBinding.btnSave.resetTransition()
                }

                else -> {

                }
            }
        }

    }

}
