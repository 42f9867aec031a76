/*
 * Lists the accounts loaded by this fragment's migration view model and lets the user pick one to
 * check its migration mappings. onViewCreated builds the list adapter, asks the view model for the
 * accounts, then collects two flows. The state flow drives the progress dialog, the list and the
 * empty view. The event flow decides where to go next. Tapping a row calls getFirebaseMaps with
 * that row's user and contact ids, and the HasDataMigrated event that follows either opens the
 * migration status screen or offers to start a migration.
 */
package com.example.core.features.data_migration.presentation.firebase_accounts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.afyarekodui.utils.components.GenericRecyclerViewAdapter
import com.example.core.R
import com.example.core.core.data.remote.models.migration.FirebaseAccount
import com.example.core.core.utils.Extensions.showAlertDialog
import com.example.core.databinding.FragmentFirebaseAccountsBinding
import com.example.core.features.data_migration.domain.model.DataMigrationUiEvent
import com.example.core.features.data_migration.domain.viewmodel.DataMigrationViewmodel
import com.example.uppapp.core.utils.Extensions.enableProgress
import com.example.uppapp.core.utils.Extensions.navigate
import com.example.uppapp.core.utils.Extensions.setNavigateBack
import com.example.uppapp.core.utils.collectLatestLifecycleFlow
import com.example.uppapp.core.utils.components.ProgressBarDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FirebaseAccountsFragment : Hilt_FirebaseAccountsFragment() {

    /**
     * Assigned in onCreateView, so every later callback can reach the views. Reading it before
     * that throws.
     */
    private lateinit var firebaseAccountsBinding: FragmentFirebaseAccountsBinding
    /**
     * Obtained through viewModels(), so it is scoped to this fragment.
     */
    private val dataMigrationViewmodel: DataMigrationViewmodel by viewModels()
    private lateinit var genericAdapter: GenericRecyclerViewAdapter
    private lateinit var loadingProgressDialog: ProgressBarDialog


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        firebaseAccountsBinding =
            FragmentFirebaseAccountsBinding.inflate(inflater, container, false)
        return firebaseAccountsBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        firebaseAccountsBinding.topAppBar.setNavigateBack(this)
        // Created before collection starts because the state collector shows or hides it on every
        // emission.
        loadingProgressDialog = ProgressBarDialog()

        // The adapter must exist before collectLatestData runs, since the state collector calls
        // setData on it.
        setUpAdapter()
        dataMigrationViewmodel.getFirebaseAccount()

        collectLatestData()
    }

    private fun setUpAdapter() {
        // Binds each item to its inflated row. Only FirebaseAccount items are filled in, and rows
        // of any other type keep their inflated defaults.
        genericAdapter = GenericRecyclerViewAdapter({ dataObj, view ->
            val fileDirName: TextView =
                view.findViewById<TextView>(R.id.res_name_file_dir_limited)
            val modifiedDate: TextView =
                view.findViewById<TextView>(R.id.res_modified_date_file_dir_limited)

            when (dataObj) {
                is FirebaseAccount -> {
                    fileDirName.text = "Account with firebase id ${dataObj.firebaseId}"
                    // Account rows show only the firebase id line, so the shared row layout's date
                    // field is hidden.
                    modifiedDate.visibility = View.GONE

                    view.setOnClickListener {
                        val userId = dataObj.id?.userId
                        val contactId = dataObj.id?.contactId
                        // A tap does nothing when the id, or either of its parts, is null.
                        if (userId != null && contactId != null) {
                            dataMigrationViewmodel.getFirebaseMaps(
                                userId,
                                contactId,
                                true
                            )
                        }
                    }
                }
            }

        }, R.layout.list_item_file_dir_limited_action)
        firebaseAccountsBinding.migrationAccountsRecycler.adapter = genericAdapter
        firebaseAccountsBinding.migrationAccountsRecycler.layoutManager =
            LinearLayoutManager(activity)
    }

    private fun collectLatestData() {
        collectLatestLifecycleFlow(dataMigrationViewmodel.migrationUiState) { uiState ->

            loadingProgressDialog.enableProgress(uiState.isLoading, this)

            // A null or empty list skips setData, so rows already shown stay in place.
            if (uiState.userAccount?.isNotEmpty() == true) {
                genericAdapter.setData(uiState.userAccount)
            }

            // For example, isLoading false with an empty list shows the empty view. A null list
            // keeps it hidden because null?.isEmpty() == true is false, and it also stays hidden
            // while loading.
            val hasNoData: Boolean = (!uiState.isLoading && uiState.userAccount?.isEmpty() == true)
            firebaseAccountsBinding.noDataLayout.root.visibility =
                if (hasNoData) View.VISIBLE else View.GONE

        }

        // Events are collected separately from state, so each navigation or dialog follows from
        // one emitted event.
        collectLatestLifecycleFlow(dataMigrationViewmodel.migrationUiEvent) { uiEvent ->
            when (uiEvent) {
                is DataMigrationUiEvent.HasDataMigrated -> {

                    if (uiEvent.hasDataMigrated) {
                        val goToMigrationStatus =
                            FirebaseAccountsFragmentDirections.actionFirebaseAccountsFragmentToMigrationStatusFragment(
                                userId = uiEvent.userId,
                                contactIds = uiEvent.contactId
                            )
                        navigate(goToMigrationStatus)
                    } else {
                        // The migration-main action takes an array of contact ids, so the single
                        // id is wrapped. A contactId of 42 becomes [42].
                        var mutableArray = longArrayOf()
                        mutableArray = mutableArray.plus(uiEvent.contactId)
                        // Cancel runs no action. Migrate opens the migration screen with that
                        // one-element array and context 1.
                        showAlertDialog(
                            "Data Migration",
                            "No data found for this account, would want to migrate this data?",
                            positiveAction = {
                                val goToDataMigration =
                                    FirebaseAccountsFragmentDirections.actionFirebaseAccountsFragmentToMigrationMainFragment(
                                        userId = uiEvent.userId,
                                        contactIds = mutableArray,
                                        context = 1
                                    )
                                navigate(goToDataMigration)
                            },
                            negativeAction = {},
                            negativeText = "Cancel",
                            positiveText = "Migrate"
                        )
                    }
                }

                is DataMigrationUiEvent.Error -> {
                    // Error events show their message. Any other event type reaches the empty else
                    // branch and is ignored.
                    showAlertDialog(
                        "No data",
                        uiEvent.message,
                        positiveText = "Ok",
                        positiveAction = {}
                    )
                }

                else -> {}
            }
        }
    }


}
