/*
 * Shows a migration screen that loads Firebase data for one user and a list of contact ids, then
 * walks through it one step at a time. The view model holds the loaded list and the step index,
 * and this fragment uses that index to pick which entry to show in a child fragment. Next saves
 * the current selection before moving on, while skip moves on without saving. On the last step,
 * either button saves all data, and the view model's events then take the user off this screen.
 */
package com.example.core.features.data_migration.presentation.firebase_migration.firebase_migration_main

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.example.core.core.data.remote.models.migration.GetFirebaseFileResponse
import com.example.core.core.data.remote.models.migration.GetFirebaseUserDataResponse
import com.example.core.core.data.remote.models.migration.TypeFirebaseData
import com.example.core.core.utils.Extensions.safeClose
import com.example.core.databinding.FragmentMigrationMainBinding
import com.example.core.features.data_migration.domain.model.DataMigrationUiEvent
import com.example.core.features.data_migration.domain.model.MigrationData
import com.example.core.features.data_migration.domain.viewmodel.DataMigrationViewmodel
import com.example.core.features.data_migration.presentation.firebase_migration.firebase_migration_child_view.MigrationChildFragment
import com.example.uppapp.core.utils.Extensions.enableProgress
import com.example.uppapp.core.utils.Extensions.navigate
import com.example.uppapp.core.utils.Extensions.navigateUp
import com.example.uppapp.core.utils.Extensions.showLongToast
import com.example.uppapp.core.utils.collectLatestLifecycleFlow
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MigrationMainFragment: Hilt_MigrationMainFragment() {
/**
 * Assigned in onCreateView, which runs before onViewCreated and the listeners that read it.
 */
private lateinit var migrationMainBinding: FragmentMigrationMainBinding
    internal val dataMigrationViewmodel: DataMigrationViewmodel by viewModels()
    private val  migrationArgs: MigrationMainFragmentArgs by navArgs()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        migrationMainBinding = FragmentMigrationMainBinding.inflate(inflater,container,false)
        return migrationMainBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading starts on every view creation, before the observers below are attached.
        dataMigrationViewmodel.getAllFirebaseData(migrationArgs.userId,migrationArgs.contactIds.toList())
        setUpObservers()
        setUpClickListeners()
    }
    private fun setUpClickListeners() {
        migrationMainBinding.dataMigrationNextTxt.setOnClickListener {
            onNextLoadedDataPressed {
                dataMigrationViewmodel.saveSelection()
            }
        }
        migrationMainBinding.dataMigrationSkipTxt.setOnClickListener {
            onNextLoadedDataPressed()
        }
    }
    /**
     * Both buttons run this, so saveData is null only for skip. With numberOfMigrationToBeDone 3,
     * presses at steps 0 and 1 move forward. A press at step 2 calls saveAllData instead, and the
     * step stays at 2.
     */
    private fun onNextLoadedDataPressed(saveData: (()->Unit)? = null) {
      if (dataMigrationViewmodel.currentMigrationStep < dataMigrationViewmodel.numberOfMigrationToBeDone-1) {
          saveData?.invoke()
          // The step must go up before setData, because setData reads the entry at
          // currentMigrationStep. If the list is null or empty, the index still goes up but
          // nothing is redrawn.
          dataMigrationViewmodel.currentMigrationStep++
          if (!dataMigrationViewmodel.migrationUiState.value.firebaseData.isNullOrEmpty()) setData(
              dataMigrationViewmodel.migrationUiState.value.firebaseData!!
          )
      }else {
          saveData?.invoke()
          dataMigrationViewmodel.saveAllData(migrationArgs.userId,migrationArgs.contactIds)
        }
        // This check runs after either branch. Pressing at step 1 of 3 moves to step 2, which
        // equals 3 - 1, so the label changes on that same press. Nothing in this class ever sets
        // it back.
        if (dataMigrationViewmodel.currentMigrationStep == dataMigrationViewmodel.numberOfMigrationToBeDone - 1) migrationMainBinding.dataMigrationNextTxt.text = "Finish"
    }
    private fun navigateToNextFragment() {
        if (migrationArgs.context != 0) navigateUp()
    }
    private fun setData(firebaseData: List<MigrationData<TypeFirebaseData>>) {
        // The step is used directly as a list index, so it must be below firebaseData.size, or the
        // lookup throws.
        firebaseData[dataMigrationViewmodel.currentMigrationStep].also {
            migrationMainBinding.migrationDataTypeTxt.text = it.type?.type
            // Stores the shown entry's contact id and type on the shared view model.
            dataMigrationViewmodel.currentSelectedContactId = it.contactId
            dataMigrationViewmodel.currentSelectedDataType = it.type
            // The two branches differ only in how the data reaches the child. User data goes in as
            // the first constructor argument, and file data goes in as the second with null first.
            // Any other kind of data updates only the label and the view-model fields.
            if (it.allTheData is GetFirebaseUserDataResponse) {
                // An empty entry shows the no-data view and hides the child container, and no
                // child fragment is added.
                migrationMainBinding.migrationLoadDataNoData.visibility = if (it.allTheData.isNullOrEmpty()) View.VISIBLE else View.GONE
                migrationMainBinding.dataMigrationChild.visibility = if (!it.allTheData.isNullOrEmpty()) View.VISIBLE else View.GONE
                if (!it.allTheData.isNullOrEmpty()) safeClose {
                    // Each shown step replaces the child without adding a back-stack entry.
                    childFragmentManager.beginTransaction().replace(migrationMainBinding.dataMigrationChild.id, MigrationChildFragment(it.allTheData))
                        .commit()
                }
            }else if (it.allTheData is GetFirebaseFileResponse) {
                migrationMainBinding.migrationLoadDataNoData.visibility = if (it.allTheData.isNullOrEmpty()) View.VISIBLE else View.GONE
                migrationMainBinding.dataMigrationChild.visibility = if (!it.allTheData.isNullOrEmpty()) View.VISIBLE else View.GONE
                if (!it.allTheData.isNullOrEmpty()) safeClose {
                    childFragmentManager.beginTransaction().replace(migrationMainBinding.dataMigrationChild.id, MigrationChildFragment(null, it.allTheData))
                        .commit()
                }
            }
        }
    }
    private fun setUpObservers() {
        // While loading, the no-data view, the child container and both buttons are hidden, and
        // the progress is shown. Once loading ends, both views are made visible, and setData then
        // corrects them for the current step. This only happens when data exists, so the child
        // fragment is replaced again on each emission.
        collectLatestLifecycleFlow(dataMigrationViewmodel.migrationUiState) {
            with(migrationMainBinding) {
                migrationLoadDataNoData .visibility = if (it.isLoading) View.GONE else View.VISIBLE
                migrationMainBinding.dataMigrationChild.visibility = if (it.isLoading) View.GONE else View.VISIBLE
                migrationLoadDataProgress.enableProgress(it.isLoading)
                if (!it.firebaseData.isNullOrEmpty()) setData(it.firebaseData)
                migrationMainBinding.dataMigrationSkipTxt.visibility = if (it.isLoading) View.GONE else View.VISIBLE
                migrationMainBinding.dataMigrationNextTxt.visibility = if (it.isLoading) View.GONE else View.VISIBLE
            }
        }
        // Context 0 leads to the welcome page deep link, any other context returns to the previous screen
        collectLatestLifecycleFlow(dataMigrationViewmodel.migrationUiEvent) { event->
            when (event) {
                is DataMigrationUiEvent.MigrationWasSuccessful -> {
                    activity?.showLongToast("Migration has started, please visit the settings page to check the progress")
                    if (migrationArgs.context == 0) navigate(Uri.parse("https://app.example/welcome-page")) else navigateUp()
                }
                is DataMigrationUiEvent.CanMigrateData -> {
                    // A true result does nothing here; only a false one leaves the screen.
                    if (!event.canMigrateDate) if (migrationArgs.context == 0) navigate(Uri.parse("https://app.example/welcome-page")) else navigateUp()
                }
                is DataMigrationUiEvent.Error -> {
                    // The error message is shown first, then the screen is left by the same
                    // context rule as success.
                    activity?.showLongToast(event.message)
                    if (migrationArgs.context == 0) navigate(Uri.parse("https://app.example/welcome-page")) else navigateUp()
                }
                else -> {}
            }
        }
    }
}
