/*
 * Runs the opening step of a data migration. After inflating, it asks the viewmodel for the
 * account, then collects two lifecycle-bound flows: a UI state whose isLoading drives a progress
 * dialog, and one-off events that either open the migration screen or show an alert. The check
 * button calls getFirebaseAccountAndSave, and its outcome comes back later as a CanMigrateData or
 * Error event. When the navigation argument context is 0, the layout, the no-data dialog and the
 * back handling all behave differently.
 */
package com.example.core.features.data_migration.presentation.data_migration_start

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.example.core.core.utils.Extensions.requestVerifyContact
import com.example.core.core.utils.Extensions.showAlertDialog
import com.example.core.databinding.FragmentDataMigrationStartBinding
import com.example.core.features.data_migration.domain.model.DataMigrationUiEvent
import com.example.core.features.data_migration.domain.viewmodel.DataMigrationViewmodel
import com.example.uppapp.core.utils.Extensions.enableProgress
import com.example.uppapp.core.utils.Extensions.navigate
import com.example.uppapp.core.utils.Extensions.navigateUp
import com.example.uppapp.core.utils.Extensions.resetTransition
import com.example.uppapp.core.utils.Extensions.setNavigateBack
import com.example.uppapp.core.utils.Extensions.setProperty
import com.example.uppapp.core.utils.collectLatestLifecycleFlow
import com.example.uppapp.core.utils.components.ProgressBarDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DataMigrationStartFragment : Hilt_DataMigrationStartFragment() {
    /**
     * Assigned in onCreateView, then read by the listeners and collectors set up in onViewCreated.
     */
    private lateinit var dataMigrationBinding: FragmentDataMigrationStartBinding
    private val dataMigrationArgs: DataMigrationStartFragmentArgs by navArgs()
    /**
     * Must be assigned before collectLatestValues runs, because the state collector calls
     * enableProgress on it.
     */
    private lateinit var loadingProgressDialog: ProgressBarDialog
    private val dataMigrationViewmodel by viewModels<DataMigrationViewmodel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataMigrationBinding =
            FragmentDataMigrationStartBinding.inflate(inflater, container, false)
        // Starts the account fetch as soon as the view is inflated, before any click; its result
        // fills migrationUiState.userAccount, which the CanMigrateData branch reads later.
        dataMigrationViewmodel.getFirebaseAccount()
        return dataMigrationBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadingProgressDialog = ProgressBarDialog()

        // The app bar and textView43 always get opposite visibility: context 0 hides the bar and
        // shows the text, and any other value does the reverse.
        dataMigrationBinding.appBarLayout8.visibility =
            if (dataMigrationArgs.context == 0) View.GONE else View.VISIBLE
        dataMigrationBinding.textView43.visibility =
            if (dataMigrationArgs.context == 0) View.VISIBLE else View.GONE

        dataMigrationBinding.migrationVerifyContactButton.setOnClickListener {
            requestVerifyContact(0, findNavController(), fragmentCommunicator = {})
        }

        dataMigrationBinding.textView43.setOnClickListener {
            navigate(Uri.parse("https://app.example/welcome-page"))
        }

        dataMigrationBinding.ongoingMigrationLayout.setOnClickListener {
            navigate(
                DataMigrationStartFragmentDirections.actionDataMigrationStartFragmentToFirebaseAccountsFragment()
            )
        }

        collectLatestValues()

        dataMigrationBinding.topAppBar.setNavigateBack(this)
        // The click only triggers the viewmodel; the answer arrives through the event flow, where
        // the button's transition is reset.
        dataMigrationBinding.checkDataMigrationButton.setProperty {
            dataMigrationViewmodel.getFirebaseAccountAndSave()
        }

    }

    private fun collectLatestValues() {
        collectLatestLifecycleFlow(dataMigrationViewmodel.migrationUiState) { uiState ->
            loadingProgressDialog.enableProgress(uiState.isLoading, this)
        }
        collectLatestLifecycleFlow(dataMigrationViewmodel.migrationUiEvent) { uiEvent ->
            when (uiEvent) {
                is DataMigrationUiEvent.CanMigrateData -> {
                    // Reset happens before branching, so the button leaves its running transition
                    // in both the success and the no-data cases.
                    dataMigrationBinding.checkDataMigrationButton.resetTransition()
                    if (uiEvent.canMigrateDate) {
                        // Reads the state snapshot synchronously. The userId comes from the first
                        // account only, while contact ids are taken from every account. For
                        // accounts (u1, contact 5), (u2, no contact) and (u3, contact 9),
                        // navigation gets userId u1 and contactIds [5, 9]. If the first userId is
                        // null, or no account has a contact, nothing happens.
                        val userIdList = dataMigrationViewmodel.migrationUiState.value.userAccount
                        userIdList?.first()?.id?.userId?.let { userId ->
                            userIdList?.let { firebaseAccountList ->
                                // Navigate only when at least one account has a contact
                                if (firebaseAccountList.any { it.id?.contactId != null }) {
                                    // Null contact ids are skipped, then the list becomes a
                                    // LongArray for the navigation arguments.
                                    mutableListOf<Long>().apply {
                                        firebaseAccountList.forEach { firebaseAccount ->
                                            firebaseAccount.id?.contactId?.let { contactId ->
                                                this.add(contactId)
                                            }
                                        }
                                    }.let { contactIds ->
                                        navigate(
                                            DataMigrationStartFragmentDirections.actionDataMigrationStartFragmentToMigrationMainFragment(
                                                userId = userId,
                                                contactIds = contactIds.toLongArray(),
                                                dataMigrationArgs.context
                                            )
                                        )
                                    }
                                }
                            }
                        }

                    } else {
                        // The dialog's positive action navigates only when context is 0; otherwise
                        // Ok just dismisses the dialog.
                        showAlertDialog(
                            title = "No data found",
                            message = "No data found for this user",
                            positiveText = "Ok"
                        ) {
                            if (dataMigrationArgs.context == 0) {
                                navigate(
                                    Uri.parse("https://app.example/welcome-page")
                                )
                            }
                        }
                    }
                }

                is DataMigrationUiEvent.Error -> {
                    // Also resets the button so it can be pressed again, and shows the event's
                    // message unchanged.
                    dataMigrationBinding.checkDataMigrationButton.resetTransition()
                    showAlertDialog(
                        title = "No data",
                        message = uiEvent.message,
                        positiveText = "Ok"
                    ) {}
                }

                else -> {}
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is registered with the fragment as lifecycle owner, so it only intercepts
        // back presses while this fragment is started and is removed when the fragment is
        // destroyed.
        val callback =
            object : OnBackPressedCallback(true /* enabled by default */) {
                // With context 0, back asks to close the app; otherwise it pops to the previous
                // destination.
                override fun handleOnBackPressed() {
                    // Handle the back button event
                    if (dataMigrationArgs.context == 0) {
                        confirmCloseApp()
                    } else {
                        this@DataMigrationStartFragment.navigateUp()
                    }
                }
            }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    /**
     * Yes finishes the hosting activity; Cancel runs an empty action and leaves everything as it
     * is.
     */
    private fun confirmCloseApp() {
        showAlertDialog(
            title = "Close App",
            message = "Are you sure you want to exit the app",
            negativeText = "Cancel",
            negativeAction = {}, positiveText = "Yes"
        ) {
            requireActivity().finish()
        }

    }
}
