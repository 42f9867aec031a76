/*
 * Shows one form's details: a media pager, its title and description, the participation status and
 * a button to start answering. When the view is created, the fragment starts collecting the view
 * model's state and events and observing location updates. Each onResume then fetches user info
 * through SharedViewModel and, once a user id arrives, asks the fragment-scoped FormsViewModel to
 * load the form. The collected state fills the views, records the first question's id and shows or
 * hides the start button. Two loading flags, one from the user-info request and one from the form
 * state, drive a single progress indicator.
 */
package com.example.core.features.form_participation.presentation.form_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.example.core.core.utils.Extensions.log
import com.example.core.core.utils.Extensions.logFBButtonPress
import com.example.core.core.utils.Extensions.logFBFragmentView
import com.example.core.core.utils.SimpleResource
import com.example.core.core.utils.components.MediaPager
import com.example.core.databinding.FragmentFormDetailBinding
import com.example.core.features.form_participation.domain.model.FormUiEvent
import com.example.core.features.form_participation.domain.viewmodel.FormsViewModel
import com.example.core.shared_domain.use_case.GetFileComponent
import com.example.core.shared_domain.viewModel.SharedViewModel
import com.example.core.shared_domain.viewModel.UserInfoViewmodel
import com.example.uppapp.core.data.remote.models.files.FileChild
import com.example.uppapp.core.data.remote.models.forms.FormResponse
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
class FormDetailFragment : Hilt_FormDetailFragment(), GetFileComponent {

    private lateinit var formDetailBinding: FragmentFormDetailBinding

    private val sharedFormsViewModel: FormsViewModel by activityViewModels()
    /**
     * Fragment-scoped instance whose formUiState and formUiEvent are collected below and which
     * receives the getFormData request.
     */
    private val formViewModel: FormsViewModel by viewModels()
    /**
     * Scoped to this fragment by viewModels(), not to the activity.
     */
    private val sharedViewModel: SharedViewModel by viewModels()


    /**
     * Last loading flag from the user-info request, kept so the state collector can combine it
     * with the form's own loading flag.
     */
    private var userInfoLoading: Boolean = false


    @Inject
    lateinit var userInfoViewmodel: UserInfoViewmodel


    private val formDetailsArgs: FormDetailFragmentArgs by navArgs()


    /**
     * Id of the question with the lowest serialNumber, written by the state collector. It stays
     * null until questions arrive, which keeps the DECISION path of the start button inactive.
     */
    private var firstQuestionId: Long? = null

    @Inject
    lateinit var mFirebaseAnalytics: FirebaseAnalytics

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        formDetailBinding = FragmentFormDetailBinding.inflate(inflater, container, false)
        return formDetailBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collectLatestStates()
        getLocation()
        // Reuses the access token from the navigation arguments, the same token later passed to
        // getUserInfo and to the next screens.
        userInfoViewmodel.getData(formDetailsArgs.acessToken)

        formDetailBinding.topAppBar.setNavigationOnClickListener { navigateUp() }

        formDetailBinding.startAnsweringQuestionFormDetailBt.setOnClickListener {

            logFBButtonPress(
                firebaseAnalytics = mFirebaseAnalytics,
                buttonName = formDetailBinding.startAnsweringQuestionFormDetailBt.text.toString(),
                className = javaClass.simpleName
            )


            // A DECISION form needs firstQuestionId. If it is still null the click falls through,
            // and because the type is not SIMPLE nothing happens beyond the analytics log.
            if (formViewModel.formUiState.value.selectedForm?.type == "DECISION" && firstQuestionId != null) {

                formViewModel.formUiState.value.selectedForm ?: return@setOnClickListener
                navigate(
                    FormDetailFragmentDirections.actionFormDetailFragmentToFormQuestionFragment(

                        formId = formDetailsArgs.formId,
                        formQuestionId = firstQuestionId!!
                    )
                )
                return@setOnClickListener
            }

            // SIMPLE forms open the simple question screen with the form id and token instead of a
            // starting question id.
            if (formViewModel.formUiState.value.selectedForm?.type == "SIMPLE") {
                navigate(
                    FormDetailFragmentDirections.actionFormDetailFragmentToFormQuestionSimpleFragment(
                        formId = formDetailsArgs.formId,
                        acessToken = formDetailsArgs.acessToken
                    )
                )
                return@setOnClickListener
            }
        }

        formDetailBinding.seeFormParticipationsTxt.setOnClickListener {
            logFBButtonPress(
                firebaseAnalytics = mFirebaseAnalytics,
                buttonName = formDetailBinding.seeFormParticipationsTxt.text.toString(),
                className = javaClass.simpleName
            )
            // The participation list gets the same form id and token as the question screens.
            navigate(
                FormDetailFragmentDirections.actionFormDetailFragmentToFormParticipationListFragment(
                    formId = formDetailsArgs.formId,
                    acessToken = formDetailsArgs.acessToken
                )
            )
        }
    }

    /**
     * Runs on every resume, so the form is loaded again each time the fragment comes back to the
     * foreground.
     */
    override fun onResume() {
        super.onResume()
        logFBFragmentView(mFirebaseAnalytics, javaClass.simpleName)

        // If the user has no id, no form request is made. accessorId is the member's id only when
        // both a token and a member are present, otherwise null. The onLoading callback recomputes
        // the progress from this flag and formQuestionUiState's isLoading.
        sharedViewModel.getUserInfo(accessToken = formDetailsArgs.acessToken, onResult = { me, member ->

            val currentUserId = me.id ?: return@getUserInfo

            formViewModel.getFormData(
                formId = formDetailsArgs.formId,
                userId = currentUserId,
                accessToken = formDetailsArgs.acessToken,
                accessorId = if(formDetailsArgs.acessToken != null && member != null) member.id else null
            )



        }, onError = {
            activity?.let { act ->
                act.showLongSnackBar(formDetailBinding.root, it, SnackBarType.ERROR)
            }
        }, onLoading = {

            userInfoLoading = it
            log(this, "Get user info loading $userInfoLoading")
            formDetailBinding.formDetailProgress.enableProgress(listOf(userInfoLoading, formViewModel.formQuestionUiState.value.isLoading))

        })
    }


    /**
     * Fills the header views from the selected form. Media file ids go to MediaPager, which
     * fetches each file through sharedViewModel.getFile. Without media, the pager frame is removed
     * from the layout.
     */
    private fun showFormDetails(form: FormResponse) {


        if(!form.media.isNullOrEmpty()) {
            formDetailBinding.frameLayout.visibility = View.VISIBLE
            val fileIds = form.media.map { it.fileId!! }

            MediaPager.setUpPager(
                fileIds,
                { fileId, fileCallback -> sharedViewModel.getFile(fileId, { fileCallback(it) }) },
                formDetailBinding.formMediaPagerLayout,
                {}
            )
        }else{
            formDetailBinding.frameLayout.visibility = View.GONE
        }


        // The first entry supplies both title and body text; a null or empty list leaves them null.
        formDetailBinding.formTitleDetailTxt.text = form.description?.firstOrNull()?.title
        formDetailBinding.formDescriptionDetailTxt.text = form.description?.firstOrNull()?.description

    }


    private fun hideStartForm(hide: Boolean) {
        if (hide) {
            formDetailBinding.startAnsweringQuestionFormDetailBt.visibility = View.GONE
        } else {
            formDetailBinding.startAnsweringQuestionFormDetailBt.visibility = View.VISIBLE
        }
    }


    /**
     * Sets up every observer the screen relies on. Each formUiState emission redraws the details,
     * the status text, the start button and the progress indicator.
     */
    private fun collectLatestStates() {

        collectLatestLifecycleFlow(formViewModel.formUiState) { state ->

            if (state.selectedForm != null) showFormDetails(state.selectedForm)

            // Existing participations take priority: the status text then ignores the question
            // count and the participation link appears.
            if (!state.selectedFormAllParticipation.isNullOrEmpty()) {

                formDetailBinding.formDurationDetailTxt.text = "You have participated in this survey"
                formDetailBinding.seeFormParticipationsTxt.visibility = View.VISIBLE

            } else {
                formDetailBinding.seeFormParticipationsTxt.visibility = View.GONE

                if (state.selectedFormQuestion != null) {
                    // For example, a list of 5 questions shows "This form contains 5 questions". A
                    // null list leaves the text empty.
                    formDetailBinding.formDurationDetailTxt.text = "This form contains ${state.selectedFormQuestion.size} questions"
                } else {
                    formDetailBinding.formDurationDetailTxt.text = ""
                }
            }


            if (!state.selectedFormQuestion.isNullOrEmpty()) {

                // Questions with serial numbers 3, 1 and 2 sort so that the question numbered 1
                // supplies firstQuestionId.
                val sortedQuestions = state.selectedFormQuestion.sortedBy { it.serialNumber }

                firstQuestionId = sortedQuestions.first().id
            }


            // The button is hidden when the user cannot participate or there are no questions. For
            // example, userCanParticipate true with an empty list still hides it.
            hideStartForm((!state.userCanParticipate || state.selectedFormQuestion.isNullOrEmpty()))

            // Uses this emission's isLoading together with the last user-info flag, so the
            // indicator reflects both requests.
            formDetailBinding.formDetailProgress.enableProgress(listOf(userInfoLoading, state.isLoading))
        }


        // Only Error events are shown, as an error snackbar; all other event types are ignored
        // here.
        collectLatestLifecycleFlow(formViewModel.formUiEvent) { event ->
            when (event) {
                is FormUiEvent.Error -> activity?.let { act -> act.showLongSnackBar(formDetailBinding.root, event.message, SnackBarType.ERROR) }
                else -> {}
            }
        }


        // Observed with viewLifecycleOwner. Only fixes with both coordinates resolve an address,
        // whose country, admin area, sub-admin area and feature name are passed to
        // userInfoViewmodel.setAddress.
        appLocation.observe(viewLifecycleOwner) {

            if(it.latitude != null && it.longitude != null) {
                val geoPoint = it.toLatLng()!!
                getAddress(loc = geoPoint, onResult = { location -> userInfoViewmodel.setAddress(location?.countryName, location?.adminArea, location?.subAdminArea, location?.featureName) })
            }
        }




    }

    /**
     * Implements GetFileComponent by delegating to sharedViewModel.getFileBack and returning its
     * SimpleResource unchanged.
     */
    override suspend fun getFile(fileId: Long): SimpleResource<FileChild> {
        return sharedViewModel.getFileBack(fileId)
    }
}
