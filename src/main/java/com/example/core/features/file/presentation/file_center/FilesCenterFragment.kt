/*
 * Shows a files hub screen: a two-column grid of file categories, a storage-usage label, and
 * buttons or menu items that lead to the share center, trash and a file search dialog. Each
 * category row logs the press to Firebase Analytics and then navigates, either through a generated
 * Directions action, a deep-link URI or a destination id. Whenever the fragment resumes, it
 * fetches the user's info and then asks FileViewModel for the total file size; collectors started
 * in onViewCreated turn the resulting UI state into the usage text and progress bar. Error events
 * from the same view model retry that fetch.
 */
package com.example.core.features.file.presentation.file_center

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.example.afyarekodui.utils.components.GenericRecyclerViewAdapter
import com.example.core.R
import com.example.core.core.utils.Extensions.checkErrorIsFailedToAuthenticateOrNet
import com.example.core.core.utils.Extensions.checkIfIsOnPatientApp
import com.example.core.core.utils.Extensions.getUnitOfMeasurement
import com.example.core.core.utils.Extensions.logFBButtonPress
import com.example.core.core.utils.Extensions.logFBFragmentView
import com.example.core.core.utils.Extensions.toJson
import com.example.core.databinding.FragmentFilesCenterBinding
import com.example.core.features.auth.domain.viewmodel.AuthViewModel
import com.example.core.features.file.domain.model.FileCenterFileOption
import com.example.core.features.file.domain.model.RekodUiEvent
import com.example.core.features.file.domain.viewmodel.FileViewModel
import com.example.core.features.file.domain.viewmodel.SearchType
import com.example.core.features.file.presentation.search_file_dir.SearchFileDirDialog
import com.example.core.features.file.presentation.utils.collectGeneralAction
import com.example.core.features.file.presentation.utils.onFileClicked
import com.example.core.features.file.presentation.utils.registerForFileSelectorActivityResult
import com.example.core.features.patient.patient_health_profile.util.HealthProfileType
import com.example.core.shared_domain.viewModel.SharedViewModel
import com.example.uppapp.core.utils.Extensions.SnackBarType
import com.example.uppapp.core.utils.Extensions.enableProgress
import com.example.uppapp.core.utils.Extensions.navigate
import com.example.uppapp.core.utils.Extensions.navigateUp
import com.example.uppapp.core.utils.Extensions.showLongSnackBar
import com.example.uppapp.core.utils.collectLatestLifecycleFlow
import com.example.uppapp.core.utils.components.ArBasicPermission
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import javax.inject.Inject

@AndroidEntryPoint
class FilesCenterFragment : Hilt_FilesCenterFragment() {
    /**
     * Assigned in setUpRecyclerViewAdapter, which runs from onCreateView, so it exists before
     * onViewCreated or onResume touch the list.
     */
    private lateinit var filesOptionsAdapter: GenericRecyclerViewAdapter
    /**
     * Replaced on every onCreateView, so a recreated view always gets a fresh binding; each
     * listener and collector in this class reads it.
     */
    lateinit var filesCenterBinding: FragmentFilesCenterBinding
    /**
     * FileViewModel and AuthViewModel are scoped to the host activity, so their state and access
     * token are shared with other fragments in that activity.
     */
    private val fileViewModel: FileViewModel by activityViewModels()
    private val authViewModel: AuthViewModel by activityViewModels()
    /**
     * Scoped to this fragment only, unlike the two activity-scoped view models above.
     */
    private val sharedViewModel: SharedViewModel by viewModels()
    /**
     * Passed to checkErrorIsFailedToAuthenticateOrNet in both error paths, so it must be assigned
     * before onResume or any collected event can use it.
     */
    private lateinit var fileSelectorContent: ActivityResultLauncher<Intent>

    /**
     * Field injected by Hilt; used for the button-press and screen-view logging.
     */
    @Inject
    lateinit var mFirebaseAnalytics: FirebaseAnalytics

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Created in onAttach, which runs before onCreate and onResume, so the lateinit launcher
        // is set before either error path reads it. Both values passed to the result callback are
        // ignored.
        fileSelectorContent = registerForFileSelectorActivityResult { _, _ -> }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        filesCenterBinding = FragmentFilesCenterBinding.inflate(inflater, container, false)
        // Called here, not in onViewCreated, so the adapter and its data are bound before the view
        // is returned.
        setUpRecyclerViewAdapter()
        return filesCenterBinding.root
    }

    private fun setUpRecyclerViewAdapter() {
        // The lambda receives each item's model and its inflated R.layout.list_item_folder view.
        // It sets the row label and a click listener for that option.
        filesOptionsAdapter =
            GenericRecyclerViewAdapter(
                { model, view ->
                    if (model is FileCenterFileOption) {
                        val tvName = view.findViewById<TextView>(R.id.tvFolderName)
                        view.findViewById<TextView>(R.id.tvFolderDescription)
                        when (model) {
                            // Every branch follows the same shape: set the label, then on click
                            // log the option's enum name with this class's simple name, then
                            // navigate. The history, tests, prescription and procedure branches
                            // pass the patient health profile type and edit permission to their
                            // Directions actions.
                            FileCenterFileOption.PATIENT_HISTORY -> {
                                tvName.text = "My medical history"
                                view.setOnClickListener {
                                    logFBButtonPress(
                                        mFirebaseAnalytics,
                                        FileCenterFileOption.PATIENT_HISTORY.name,
                                        this.javaClass.simpleName
                                    )
                                    this.navigate(
                                        FilesCenterFragmentDirections.actionFilesCenterFragmentToProfilePatientHistoryAllFragment(
                                            HealthProfileType.PATIENT_HEALTH_PROFILE.profileType,
                                            permission = ArBasicPermission.EDIT.permission
                                        )
                                    )
                                }
                            }

                            FileCenterFileOption.ALL_FILES -> {
                                tvName.text = "My files and folders"
                                view.setOnClickListener {
                                    logFBButtonPress(
                                        mFirebaseAnalytics,
                                        FileCenterFileOption.ALL_FILES.name,
                                        this.javaClass.simpleName
                                    )
                                    // This option uses a deep link instead of a Directions action.
                                    // It carries an empty long array run through toJson as the
                                    // path, "Main folder" as the name and the edit permission
                                    // string.
                                    val navigationUri = Uri.parse("https://app.example/files?path=${longArrayOf().toJson()}?name=Main folder?perm=${ArBasicPermission.EDIT.permission}")
                                    this.navigate(uri = navigationUri)
                                }
                            }

                            FileCenterFileOption.TEST_ORDER -> {
                                tvName.text = "Diagnostic tests"
                                view.setOnClickListener {
                                    logFBButtonPress(
                                        mFirebaseAnalytics,
                                        FileCenterFileOption.TEST_ORDER.name,
                                        this.javaClass.simpleName
                                    )
                                    // Same arguments as the history branch; only the destination
                                    // action differs.
                                    this.navigate(
                                        FilesCenterFragmentDirections.actionFilesCenterFragmentToProfileLabTestAllFragment(
                                            HealthProfileType.PATIENT_HEALTH_PROFILE.profileType,
                                            permission = ArBasicPermission.EDIT.permission
                                        )
                                    )
                                }
                            }

                            FileCenterFileOption.PRESCRIPTION -> {
                                tvName.text = "Prescription"
                                view.setOnClickListener {
                                    logFBButtonPress(
                                        mFirebaseAnalytics,
                                        FileCenterFileOption.PRESCRIPTION.name,
                                        this.javaClass.simpleName
                                    )
                                    this.navigate(
                                        FilesCenterFragmentDirections.actionFilesCenterFragmentToProfilePrescriptionAllFragment(
                                            HealthProfileType.PATIENT_HEALTH_PROFILE.profileType,
                                            permission = ArBasicPermission.EDIT.permission
                                        )
                                    )
                                }
                            }

                            FileCenterFileOption.PROCEDURE -> {
                                tvName.text = "Medical procedures"
                                view.setOnClickListener {
                                    logFBButtonPress(
                                        mFirebaseAnalytics,
                                        FileCenterFileOption.PROCEDURE.name,
                                        this.javaClass.simpleName
                                    )
                                    this.navigate(
                                        FilesCenterFragmentDirections.actionFilesCenterFragmentToProfileProcedureAllFragment(
                                            HealthProfileType.PATIENT_HEALTH_PROFILE.profileType,
                                            permission = ArBasicPermission.EDIT.permission
                                        )
                                    )
                                }
                            }

                            // Navigates straight to a destination id with no arguments, unlike the
                            // other options.
                            FileCenterFileOption.HOSPITAL_VISITS -> {
                                tvName.text = "Hospital visit"
                                view.setOnClickListener {
                                    logFBButtonPress(
                                        mFirebaseAnalytics,
                                        FileCenterFileOption.HOSPITAL_VISITS.name,
                                        this.javaClass.simpleName
                                    )
                                    this.navigate(R.id.hospitalVisitStartFragment)
                                }
                            }

                            else -> {}
                        }
                    }
                },
                R.layout.list_item_folder
            )

        filesCenterBinding.fileCenterDashRecycler.adapter = filesOptionsAdapter
        // Two columns, so for example six options fill three rows.
        filesCenterBinding.fileCenterDashRecycler.layoutManager =
            GridLayoutManager(
                activity, 2
            )

        // Outside the patient app only the first option (all files) is offered
        if (requireActivity().checkIfIsOnPatientApp()) {
            // values() gives every enum constant in declaration order, so the grid order follows
            // the enum.
            filesOptionsAdapter.setData(FileCenterFileOption.values().toList())
        } else {
            // take(1) keeps only the first declared constant; take on a shorter list simply
            // returns all of it.
            filesOptionsAdapter.setData(FileCenterFileOption.values().toList().take(1))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collectors start before the click listeners are set, and before onResume triggers the
        // first size request whose result they display.
        collectLatestStates()

        // Both buttons navigate by deep-link URI rather than by a generated action.
        filesCenterBinding.btnShareCenter.setOnClickListener {
            val navigationUri = Uri.parse("https://app.example/share_center")
            this.navigate(uri = navigationUri)
        }
        filesCenterBinding.trashFileCenterBt.setOnClickListener {
            val navigationUri = Uri.parse("https://app.example/trash")
            this.navigate(uri = navigationUri)
        }

        // Wires the top app bar's up arrow and its search menu item.
        onAppBarAction()
    }

    /**
     * Runs on every resume, so returning from a category screen refreshes the usage figure. If the
     * user has no id, no size request is made. On error, the launcher and message go to
     * checkErrorIsFailedToAuthenticateOrNet, and a snackbar is shown only while the fragment still
     * has an activity.
     */
    override fun onResume() {
        super.onResume()
        this.logFBFragmentView(mFirebaseAnalytics, this::class.java.simpleName)
        sharedViewModel.getUserInfo(
            accessToken = authViewModel.accessToken,
            onResult = { user, _ ->
                user.id?.let { id ->
                    fileViewModel.getTotalFileSize(rekodId = id)
                }
            },
            onError = {
                checkErrorIsFailedToAuthenticateOrNet(
                    fileSelectorContent,
                    it
                )
                this.activity?.showLongSnackBar(
                    filesCenterBinding.root,
                    it,
                    SnackBarType.ERROR
                )
            }
        )
    }

    private fun collectLatestStates() {
        // On each state emission, the usage text changes only when allFilesSize.count is non-null;
        // otherwise the previous text stays. The progress bar follows isLoading every time,
        // including on a null count.
        collectLatestLifecycleFlow(fileViewModel.rekodListUiState) { state ->
            state.allFilesSize?.count?.let {
                filesCenterBinding.tvUsageValues.text = it.getUnitOfMeasurement()
            }
            filesCenterBinding.fileCenterProgressBar.enableProgress(state.isLoading)
        }
        // Hands the general action collection to the shared helper with an empty list.
        this.collectGeneralAction(
            fileViewModel,
            ArrayList()
        )
        // Only Error events are acted on; NoRekodReturned and every other event are ignored.
        collectLatestLifecycleFlow(fileViewModel.rekodListUiEvent) { event ->
            when (event) {
                is RekodUiEvent.NoRekodReturned -> {}
                is RekodUiEvent.Error -> {
                    // onTryAgain repeats the onResume fetch of user info and total size. A failure
                    // of that retry only shows a snackbar and does not go through the error check
                    // again.
                    checkErrorIsFailedToAuthenticateOrNet(
                        fileSelectorContent,
                        event.message,
                        onTryAgain = {
                            sharedViewModel.getUserInfo(
                                accessToken = authViewModel.accessToken,
                                onResult = { user, _ ->
                                    user.id?.let { id ->
                                        fileViewModel.getTotalFileSize(rekodId = id)
                                    }
                                },
                                onError = {
                                    this.activity?.showLongSnackBar(
                                        filesCenterBinding.root,
                                        it,
                                        SnackBarType.ERROR
                                    )
                                }
                            )
                        }
                    )
                }
                else -> {}
            }
        }
    }

    private fun onAppBarAction() {
        // The up arrow simply navigates up; there is no unsaved state to confirm.
        filesCenterBinding.topAppBar.setNavigationOnClickListener {
            this.navigateUp()
        }
        // Returns true only for the search item, so other menu ids are reported as unhandled.
        filesCenterBinding.topAppBar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.folder_share_menu -> {

                    // Opens a search over all files and directories. The callback opens the picked
                    // item, assuming it has an id; a null id makes the !! throw.
                    val searchFileDirDialog = SearchFileDirDialog(
                        SearchType.ALL_FILE_DIRECTORY
                    ) { item ->
                        // Open the file chosen in the search dialog
                        val type = item.type ?: ""
                        // A null type or systemName is passed on as an empty string, so
                        // onFileClicked always receives non-null text.
                        this.onFileClicked(
                            fileType = type,
                            fileId = item.id!!,
                            fileName = item.systemName ?: "",
                            fileViewModel = fileViewModel
                        )
                    }
                    // Shown on the parent fragment manager with an empty tag.
                    searchFileDirDialog.show(this.parentFragmentManager, "")

                    // Returning true marks the menu click as consumed.
                    true
                }

                else -> false
            }
        }
    }
}
