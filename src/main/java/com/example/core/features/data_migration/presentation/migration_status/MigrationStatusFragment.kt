/*
 * Shows the migration status of each data type for the user and contact ids passed in as
 * navigation arguments. When the view is created, it sets up the top bar and list adapter, asks
 * the view model to load the status records, and then collects UI state and one-off events. State
 * updates drive the progress indicator, the list contents and the empty view. Error events appear
 * as a long snackbar. The retry menu item navigates to the main migration screen with the same
 * ids.
 */
package com.example.core.features.data_migration.presentation.migration_status

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.afyarekodui.utils.components.GenericRecyclerViewAdapter
import com.example.core.R
import com.example.core.core.data.remote.models.migration.FirebaseMeta
import com.example.core.core.utils.Extensions.showAlertDialog
import com.example.core.databinding.FragmentMigrationStatusBinding
import com.example.core.features.data_migration.domain.model.DataMigrationUiEvent
import com.example.core.features.data_migration.domain.viewmodel.DataMigrationViewmodel
import com.example.uppapp.core.utils.Extensions.SnackBarType
import com.example.uppapp.core.utils.Extensions.enableProgress
import com.example.uppapp.core.utils.Extensions.navigate
import com.example.uppapp.core.utils.Extensions.setNavigateBack
import com.example.uppapp.core.utils.Extensions.showLongSnackBar
import com.example.uppapp.core.utils.collectLatestLifecycleFlow
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MigrationStatusFragment : Hilt_MigrationStatusFragment(){
    /**
     * Assigned in onCreateView, and every other method reads it, so none of them may run before
     * onCreateView.
     */
    private lateinit var migrationStatusBinding: FragmentMigrationStatusBinding
    /**
     * Assigned in setUpAdapter; collectLatestState calls setData on it, so setUpAdapter must run
     * first.
     */
    private lateinit var genericAdapter: GenericRecyclerViewAdapter
    private val dataMigrationViewmodel : DataMigrationViewmodel by viewModels()
    private val migrationStatusFragmentArgs : MigrationStatusFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        migrationStatusBinding = FragmentMigrationStatusBinding.inflate(inflater,container,false)
        return migrationStatusBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onTopActionBar()
        setUpAdapter()
        // The load is requested before collection begins; both arguments are read directly from
        // the navigation arguments.
        dataMigrationViewmodel.getFirebaseMaps(migrationStatusFragmentArgs.userId,migrationStatusFragmentArgs.contactIds)
        collectLatestState()
    }

    private fun setUpAdapter(){
        genericAdapter = GenericRecyclerViewAdapter({ item, view ->
            val nameTxt = view.findViewById<TextView>(R.id.res_name_file_dir_limited)
            val statusTxt = view.findViewById<TextView>(R.id.res_modified_date_file_dir_limited)
            // Rows whose item is not a FirebaseMeta keep whatever text and click listener their
            // views already had.
            if (item is FirebaseMeta) {
                // A null type or status is shown here as the text "null", while the dialog below
                // substitutes "N/A" or an empty string.
                nameTxt.text = "Data type : ${item.type}"
                statusTxt.text = "Status: ${item.status}"
                // The dialog message joins status and comment with a colon: a null status and a
                // comment "x" give ":x", and both null give ":N/A". The dialog's confirm action is
                // empty.
                view.setOnClickListener {
                    item.let { m ->
                        showAlertDialog(
                            "Data type : ${m.type ?: "N/A"}",
                            "${m.status ?: ""}:${m.comment ?: "N/A"}",
                            negativeText = "Cancel"
                        ) {
                        }
                    }
                }
            }
        }, R.layout.list_item_file_dir_limited_action)

        migrationStatusBinding.migrationStatusRecycler.adapter = genericAdapter
        migrationStatusBinding.migrationStatusRecycler.layoutManager = LinearLayoutManager(activity)
    }

    private fun onTopActionBar() {
        migrationStatusBinding.topAppBar.setNavigateBack(this)

        migrationStatusBinding.topAppBar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.retry_migration_menu -> {
                    // The contact ids are concatenated onto an empty array, which produces a new
                    // array to pass on. The literal 1 is passed as the third argument as it
                    // stands.
                    navigate(
                        MigrationStatusFragmentDirections.actionMigrationStatusFragmentToMigrationMainFragment(
                            migrationStatusFragmentArgs.userId,
                            longArrayOf() + migrationStatusFragmentArgs.contactIds,
                            1
                        )
                    )

                    // Returning true marks the click as handled; any other menu item returns false
                    // so it can be handled elsewhere.
                    true
                }
                else -> false
            }
        }
    }

    private fun collectLatestState(){
        collectLatestLifecycleFlow(dataMigrationViewmodel.migrationUiState){ state ->
            migrationStatusBinding.migrationProgress.enableProgress(state.isLoading)
            // Only non-empty lists are pushed to the adapter, so a null or empty result leaves the
            // previously shown rows in place.
            if (!state.firebaseStatusMaps.isNullOrEmpty()) {
                genericAdapter.setData(state.firebaseStatusMaps)
            }
            // The empty view is shown only once loading is done and an empty (non-null) result arrived
            migrationStatusBinding.noDataLayout.root.visibility = if(!state.isLoading  && state.firebaseStatusMaps?.isEmpty() == true) View.VISIBLE else View.GONE
        }

        // Only Error events are acted on, and nothing is shown if the fragment has no activity at
        // that moment.
        collectLatestLifecycleFlow(dataMigrationViewmodel.migrationUiEvent){event->
            when(event){
                is DataMigrationUiEvent.Error ->{
                    activity?.showLongSnackBar(
                        pMessage = event.message,
                        view = migrationStatusBinding.root,
                        snackType = SnackBarType.ERROR
                    )
                }
                else -> {}
            }
        }
    }
}
