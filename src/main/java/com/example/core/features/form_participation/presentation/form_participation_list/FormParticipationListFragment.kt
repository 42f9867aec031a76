/*
 * Shows a paged list of one form's participations and opens a detail screen when a row is tapped.
 * When the view is created, the fragment builds the adapter, starts its collectors and then asks
 * SharedViewModel for user info. The success callback of that request asks FormsViewModel for the
 * participations, and the paging flow it exposes is submitted to the adapter. The adapter's load
 * states then drive the progress indicator, error snackbars and a retry. Two loading flags, one
 * for user info and one for paging, are kept as fields and always passed together to the progress
 * view.
 */
package com.example.core.features.form_participation.presentation.form_participation_list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import androidx.paging.map
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.core.core.utils.Extensions.checkErrorIsFailedToAuthenticateOrNet
import com.example.core.core.utils.Extensions.log
import com.example.core.core.utils.Extensions.logFBFragmentView
import com.example.core.core.utils.Extensions.registerForActivityResult
import com.example.core.core.utils.components.AbstractPagingAdapter
import com.example.core.core.utils.components.AbstractPagingAdapterData
import com.example.core.databinding.FragmentFormParticipationListBinding
import com.example.core.databinding.ListItemFormParticipationBinding
import com.example.core.features.form_participation.domain.viewmodel.FormsViewModel
import com.example.core.features.form_participation.presentation.form_participation_list.adapter.FormParticipationViewHolder
import com.example.core.shared_domain.viewModel.SharedViewModel
import com.example.uppapp.core.data.remote.models.forms.FormParticipationGetResponse
import com.example.uppapp.core.utils.Extensions.SnackBarType
import com.example.uppapp.core.utils.Extensions.enableProgress
import com.example.uppapp.core.utils.Extensions.navigate
import com.example.uppapp.core.utils.Extensions.navigateUp
import com.example.uppapp.core.utils.Extensions.showLongSnackBar
import com.example.uppapp.core.utils.collectLatestLifecycleFlow
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FormParticipationListFragment : Hilt_FormParticipationListFragment() {
    private lateinit var formParticipationListBinding: FragmentFormParticipationListBinding
    /**
     * Assigned in setUpParticipationAdapter; collectLatestStates reads its loadStateFlow, so the
     * adapter must exist before that call.
     */
    private lateinit var formParticipationAdapter: AbstractPagingAdapter<FormParticipationGetResponse, FormParticipationViewHolder>
    @Inject
    lateinit var mFirebaseAnalytics: FirebaseAnalytics
    /**
     * Set from the adapter's load states and paired with userInfoLoading, so neither source's
     * progress update erases the other's.
     */
    private var recyclerAdapterLoading = false
    private var userInfoLoading = false
    /**
     * Supplies formId and acessToken; acessToken may be null, and that choice changes the
     * accessorId sent below.
     */
    private val formParticipationArgs: FormParticipationListFragmentArgs by navArgs()
    private val formsViewModel: FormsViewModel by viewModels()
    private val sharedViewModel: SharedViewModel by viewModels()
    private lateinit var activityResultContent: ActivityResultLauncher<Intent>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered on attach so the launcher exists before either error path hands it to
        // checkErrorIsFailedToAuthenticateOrNet; its result callback is empty.
        activityResultContent = registerForActivityResult {}
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        formParticipationListBinding =
            FragmentFormParticipationListBinding.inflate(inflater, container, false)
        return formParticipationListBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters here: the adapter is created first, because the collectors submit data to
        // it and observe its load states, and only then is the data fetch triggered.
        setUpParticipationAdapter()
        collectLatestStates()
        getFormsParticipation()
        formParticipationListBinding.topAppBar.setNavigationOnClickListener {
            navigateUp()
        }
    }

    override fun onResume() {
        super.onResume()
        // Logs a screen view on every resume, keyed by the class's simple name, so returning from
        // the detail screen logs it again.
        logFBFragmentView(mFirebaseAnalytics, javaClass.simpleName)
    }

    private fun getFormsParticipation() {
        // Fetches user info first; the participation request runs only inside its success
        // callback, and only if the returned id is non-null.
        sharedViewModel.getUserInfo(
            formParticipationArgs.acessToken,
            { userId, UserBusinessInfo ->
                userId.id?.let {
                    formsViewModel.getFormParticipation(
                        formParticipationArgs.formId,
                        it,
                        formParticipationArgs.acessToken,
                        accessorId = if (formParticipationArgs.acessToken != null) UserBusinessInfo?.id else {
                            null
                        }
                    )
                }
            },
            {
                // On failure, the error text goes both to the auth/network check and to an error
                // snackbar.
                checkErrorIsFailedToAuthenticateOrNet(
                    activityResultContent,
                    it
                )
                activity?.showLongSnackBar(
                    formParticipationListBinding.root, it, SnackBarType.ERROR
                )
            },
            { showProgress ->
                userInfoLoading = showProgress
                // Updates userInfoLoading, then passes both flags, so paging progress still counts
                // while user info loads.
                formParticipationListBinding.formParticipationProgress.enableProgress(
                    listOf(
                        userInfoLoading,
                        recyclerAdapterLoading
                    )
                )
            },
        )
    }

    private fun setUpParticipationAdapter() {
        // Anonymous subclass with an empty body; viewType is ignored, so every row uses the same
        // layout and holder.
        formParticipationAdapter = object : AbstractPagingAdapter<FormParticipationGetResponse, FormParticipationViewHolder>(
            viewHolderCreator = { layoutInflater, parent, viewType ->
                val binding = ListItemFormParticipationBinding.inflate(layoutInflater, parent, false)
                FormParticipationViewHolder(binding) { response, holderBinder ->
                    holderBinder.root.setOnClickListener { viewAtClicked ->
                        response?.let {
                            // click on it to route to the preview of that participation
                            navigate(
                                FormParticipationListFragmentDirections.actionFormParticipationListFragmentToFormParticipationDetailFragment(
                                    response.id!!, formParticipationArgs.formId,formParticipationArgs.acessToken
                                )
                            )
                        }
                    }

                }
            },
        ) {}

        // The layout manager is attached before the adapter, giving a vertical list.
        formParticipationListBinding.formPartListRecycler.layoutManager =
            LinearLayoutManager(activity)
        formParticipationListBinding.formPartListRecycler.adapter = formParticipationAdapter
    }

    private fun collectLatestStates() {
        collectLatestLifecycleFlow(formsViewModel.formUiState) {
            it.selectedFormAllParticipation
            formParticipationListBinding.formParticipationProgress.enableProgress(it.isLoading)
        }

        collectLatestLifecycleFlow(formsViewModel.allFormParticipation) {
            formParticipationAdapter.submitData(
                it.map {
                    // Each item is wrapped with its own id as the key, so every item passed in
                    // must carry an id.
                    AbstractPagingAdapterData(it, it.id!!)
                },
            )
        }

        collectLatestLifecycleFlow(formParticipationAdapter.loadStateFlow) {
            // Only the empty-state text is set here; this collector does not toggle its
            // visibility.
            formParticipationListBinding.noDataLayout.noDataLayoutTxt.text =
                "No available forms"
            // Only refresh and append loading on the source count; prepend loading does not show
            // progress.
            recyclerAdapterLoading =
                it.source.refresh is LoadState.Loading || it.source.append is LoadState.Loading
            formParticipationListBinding.formParticipationProgress.enableProgress(
                listOf(
                    userInfoLoading,
                    recyclerAdapterLoading
                )
            )
            // here read the error site and act accordingly
            val errorState = it.source.append as? LoadState.Error
                ?: it.source.prepend as? LoadState.Error
                ?: it.append as? LoadState.Error ?: it.prepend as? LoadState.Error
                ?: it.refresh as? LoadState.Error

            errorState?.let { errorPrevious ->
                log(this@FormParticipationListFragment, "Error state: ${errorPrevious.error.message}")
                // Show a Snackbar for errors
                activity?.let { activityNonNull ->
                    activityNonNull.showLongSnackBar(formParticipationListBinding.root,errorPrevious.error.message ?: "An error occurred",
                        SnackBarType.ERROR)
                }
                // An empty string is passed when the error has no message; the trailing lambda
                // re-runs the whole user-info-then-participation chain.
                checkErrorIsFailedToAuthenticateOrNet(
                    activityResultContent,
                    errorPrevious.error.message ?: "",
                    null
                ) {
                    getFormsParticipation()
                }
            }
        }
    }

}
