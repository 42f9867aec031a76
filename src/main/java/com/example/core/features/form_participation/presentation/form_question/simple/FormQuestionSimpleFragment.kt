/*
 * Shows a one-page questionnaire, records each answer in the form view model and submits the full
 * response for the resolved user. On view creation it sets up the adapter, starts the state and
 * event collectors, asks for location permission, and only then requests the questions for
 * formArgs.formId. State updates fill the list, title and progress. Events end the flow with an
 * error snackbar or a thank-you bottom sheet. The progress view is driven by two flags,
 * userInfoLoading and the view model's loading state, and both places that refresh it pass the
 * pair.
 */
package com.example.core.features.form_participation.presentation.form_question.simple

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.core.core.utils.Extensions.checkIfIsOnChvApp
import com.example.core.core.utils.Extensions.launchOnMain
import com.example.core.databinding.FragmentFormQuestionSimpleBinding
import com.example.core.features.form_participation.domain.model.FormUiEvent
import com.example.core.features.form_participation.domain.viewmodel.FormsViewModel
import com.example.core.features.form_participation.presentation.form_question.adapter.SimpleFormQuestionsAdapter
import com.example.core.features.form_participation.presentation.form_question.util.FormParticipationEndBottomSheet
import com.example.core.shared_domain.viewModel.SharedViewModel
import com.example.uppapp.core.data.remote.models.forms.FormQuestionResponse
import com.example.uppapp.core.utils.Extensions.SnackBarType
import com.example.uppapp.core.utils.Extensions.enableProgress
import com.example.uppapp.core.utils.Extensions.navigateUp
import com.example.uppapp.core.utils.Extensions.resetTransition
import com.example.uppapp.core.utils.Extensions.setProperty
import com.example.uppapp.core.utils.Extensions.showLongSnackBar
import com.example.uppapp.core.utils.collectLatestLifecycleFlow
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FormQuestionSimpleFragment : Hilt_FormQuestionSimpleFragment() {

    /**
     * Assigned in onCreateView, and every other method reads it, so none of them may run before
     * the view is inflated.
     */
    internal lateinit var formQuestionSimpleBinding: FragmentFormQuestionSimpleBinding

    /**
     * Built in setUpAdapter but attached to the RecyclerView only when the first non-empty
     * question list arrives.
     */
    internal lateinit var simpleFormQuestionsAdapter: SimpleFormQuestionsAdapter

    /**
     * Scoped to this fragment through viewModels(), so answers and the stored location last only
     * as long as this fragment's view model store.
     */
    internal val formViewmodel: FormsViewModel by viewModels()
    /**
     * Also created with viewModels(), so it is scoped to this fragment and not to the activity.
     */
    private val sharedViewModel: SharedViewModel by viewModels()

    internal val formArgs: FormQuestionSimpleFragmentArgs by navArgs()

    /**
     * Loading flag of the save-time user lookup, kept so that the state collector can pass it
     * alongside formUiState.isLoading to the progress view.
     */
    internal var userInfoLoading: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        formQuestionSimpleBinding = FragmentFormQuestionSimpleBinding
            .inflate(inflater, container, false)
        return formQuestionSimpleBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpAdapter()
        collectLatestStates()

        setGetLocation()

        // Called after the collectors are registered, so the states this load emits are observed.
        formViewmodel.getAllFormQuestion(formArgs.formId)

        formQuestionSimpleBinding.saveFormResponseSimpleFormBt.setProperty {

            // Each tap fetches user info again. The response is saved only when the filler has a
            // non-null id; otherwise no save is made and the button is not reset.
            sharedViewModel.getUserInfo(
                accessToken = formArgs.acessToken,
                onResult = { formFiller, _ ->
                    formFiller.id?.let {
                        formViewmodel.saveSimpleFormResponse(
                            formId = formArgs.formId,
                            userId = it,
                            accessToken = formArgs.acessToken
                        )
                    }
                },
                onError = { message ->
                    launchOnMain {
                        // Returns the button from its progress transition so the user can tap
                        // again after the lookup fails.
                        formQuestionSimpleBinding.saveFormResponseSimpleFormBt.resetTransition()
                    }
                    activity?.showLongSnackBar(
                        view = formQuestionSimpleBinding.root,
                        pMessage = message,
                        snackType = SnackBarType.ERROR
                    )
                },
                onLoading = {
                    userInfoLoading = it

                    formQuestionSimpleBinding.formDetailProgress.enableProgress(
                        state =
                            listOf(
                                userInfoLoading,
                                formViewmodel.formQuestionUiState.value.isLoading
                            )
                    )
                }
            )
        }

        // A separate user lookup whose only job is to fill in the description sentence.
        getFormFiller()

        formQuestionSimpleBinding.topAppBar.setNavigationOnClickListener {
            navigateUp()
        }
    }

    private fun getFormFiller() {
        // If formFilled_for is null the sentence names "Unknown", and isSameUser is true only when
        // formFiller.id is also null. Worked case: filler id 5 and filled_for id 5 give "filling
        // the form for themselves". Filler id 5 and filled_for id 7 append the filler's first and
        // last name, with missing parts left blank.
        sharedViewModel.getUserInfo(
            accessToken = formArgs.acessToken,
            onResult = { formFiller, formFilled_for ->

                val isSameUser = formFiller.id == formFilled_for?.id

                formQuestionSimpleBinding.formDescriptionDetailTxt.text =
                    "Form participation will be recorded as ${formFilled_for?.firstName ?: "Unknown"} filling the form for " + (if (isSameUser) "themselves"
                    else "${formFiller.firstName ?: ""} ${formFiller.lastName ?: ""}")
            },
            onError = { message ->
            activity?.showLongSnackBar(
                view = formQuestionSimpleBinding.root,
                pMessage = message,
                snackType = SnackBarType.ERROR
            )
        }
        )
    }

    private fun setGetLocation() {
        // The rationale text depends on checkIfIsOnChvApp; both branches are handed to
        // requestPermissionFromFrag.
        requestPermissionFromFrag(
            rationnel =
            if (requireActivity().checkIfIsOnChvApp()) "To ensure the accuracy of your reporting, kindly grant location permission and enable GPS on your device, as it allows your administrator to verify the authenticity of the data provided. Failure to comply with this requirement may result in disregarding the information provided."
            else "Enable your location to keep track of where you uploaded the form from."
        )
    }

    private fun setUpAdapter() {

        formQuestionSimpleBinding.simpleFormAllQuestionRecycler
            .layoutManager = LinearLayoutManager(activity)

        // Scroll notifications are ignored. Each answer is forwarded with its list position to the
        // view model.
        simpleFormQuestionsAdapter = SimpleFormQuestionsAdapter(this,
            isScrollingTowardTheEndOfTheList = { _ -> },
            questionAnswered =
                { position, answer ->
                    formViewmodel.setQuestionAnswerSimpleForm(position, answer = answer)
                })
    }

    private fun collectLatestStates() {

        // Local to this call and captured by the collector below. It lets the adapter be
        // reassigned only when the question list differs by equality from the last one shown. A
        // null or empty list never clears the items already displayed.
        var lastSelectedFormQuestion : List<FormQuestionResponse> ?= null

        collectLatestLifecycleFlow(formViewmodel.formUiState) { formUiState ->

            formUiState.let { formUiState ->

                val formQuestions = formUiState.selectedFormQuestion

               if (!formQuestions.isNullOrEmpty() && formQuestions != lastSelectedFormQuestion){
                   lastSelectedFormQuestion = formQuestions
                   simpleFormQuestionsAdapter.items = formQuestions

                   // The adapter is attached here rather than in setUpAdapter, so the RecyclerView
                   // stays empty until questions exist.
                   formQuestionSimpleBinding.simpleFormAllQuestionRecycler
                       .adapter = simpleFormQuestionsAdapter
                }

                val selectedForm = formUiState.selectedForm

                if (selectedForm != null){
                    // Uses the first description entry's title; the text becomes null if
                    // description is null or empty.
                    formQuestionSimpleBinding.formTitleDetailTxt.text = selectedForm.description?.firstOrNull()?.title
                }

                //Hide the formDataCard if there's no form
                formQuestionSimpleBinding.formDataCard.visibility =
                    if (selectedForm == null) View.GONE else View.VISIBLE

                // Both flags are passed so that the user lookup's loading state is included
                // whenever the form state changes.
                formQuestionSimpleBinding.formDetailProgress.enableProgress(
                    state =
                        listOf(
                            userInfoLoading,
                            formUiState.isLoading
                        )
                )

                // The save button is hidden while the form is loading, so no submission can start
                // mid-load.
                formQuestionSimpleBinding.saveFormResponseSimpleFormBt.root.visibility =
                    if (formUiState.isLoading) View.GONE
                    else View.VISIBLE
            }
        }

        collectLatestLifecycleFlow(formViewmodel.formUiEvent) { formUiEvent ->
            when (formUiEvent) {
                is FormUiEvent.Error -> {

                    activity?.showLongSnackBar(
                        view = formQuestionSimpleBinding.root, pMessage = formUiEvent.message,
                        snackType = SnackBarType.ERROR
                    )

                    // The button is reset so the user can submit again after the error.
                    formQuestionSimpleBinding.saveFormResponseSimpleFormBt.resetTransition()
                }

                is FormUiEvent.FormAnswered -> {

                    formQuestionSimpleBinding.saveFormResponseSimpleFormBt.resetTransition()

                    // The sheet's onRetry navigates back, so acknowledging success leaves this
                    // screen.
                    FormParticipationEndBottomSheet(
                        SnackBarType.SUCCESS,
                        message = "Thank you for filling this form," +
                                " your response has been record.",
                        onRetry = { navigateUp() }
                        ).show(parentFragmentManager,"")

                }

                // NoFormReturned and any other event cause no UI change here.
                FormUiEvent.NoFormReturned -> {}
                else -> {}
            }
        }

        // Copies the location into the view model only when its latitude is non-null. Otherwise
        // the previous value is kept.
        appLocation.observe(viewLifecycleOwner) {
            it.latitude?.toDouble()?.let { _ ->
                formViewmodel.location = it
            }
        }
    }
}
