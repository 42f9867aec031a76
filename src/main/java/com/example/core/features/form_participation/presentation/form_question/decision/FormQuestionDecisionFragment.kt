/*
 * Shows one question of a branching form, collects the user's answer and sends it, then moves on
 * according to what the view model reports back. Arguments from navigation name the form, the
 * question, the participation and the token; the fragment-scoped FormsViewModel loads the question
 * and exposes a UI state flow and a one-off event flow. The state flow decides which input widget
 * is shown, and the adapter callbacks or the text field fill the view model's answer fields.
 * Pressing next sends the answer for the current question type; a next-question event then opens
 * another copy of this fragment with new arguments, while finishing or cancelling pops back to the
 * form detail screen.
 */
package com.example.core.features.form_participation.presentation.form_question.decision

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.core.R
import com.example.core.core.utils.Extensions.checkIfIsOnChvApp
import com.example.core.databinding.FragmentFormQuestionBinding
import com.example.core.features.form_participation.domain.model.FormUiEvent
import com.example.core.features.form_participation.domain.viewmodel.FormsViewModel
import com.example.core.features.form_participation.presentation.form_question.adapter.MultipleSelectionAdapter
import com.example.core.features.form_participation.presentation.form_question.adapter.SingleSelectionAdapter
import com.example.core.features.form_participation.presentation.form_question.util.FormParticipationEndBottomSheet
import com.example.core.features.form_participation.utils.AllFormSelectedOption
import com.example.core.shared_domain.viewModel.SharedViewModel
import com.example.uppapp.core.data.remote.models.forms.FormQuestionResponse
import com.example.uppapp.core.utils.Extensions.SnackBarType
import com.example.uppapp.core.utils.Extensions.getTextString
import com.example.uppapp.core.utils.Extensions.navigate
import com.example.uppapp.core.utils.Extensions.navigateUp
import com.example.uppapp.core.utils.Extensions.showLongSnackBar
import com.example.uppapp.core.utils.Extensions.startViewTransform
import com.example.uppapp.core.utils.collectLatestLifecycleFlow
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FormQuestionDecisionFragment : Hilt_FormQuestionDecisionFragment(){

    /**
     * Set in onCreateView and read by every later method, so none of them may run before the view
     * is created.
     */
    lateinit var formQuestionBinding: FragmentFormQuestionBinding
    private lateinit var multipleSelectionAdapter: MultipleSelectionAdapter
    private lateinit var singleChoiceAdapter: SingleSelectionAdapter
    /**
     * Scoped to the activity, so it outlives this fragment; here it only supplies the access
     * token.
     */
    private val sharedFormsViewModel: FormsViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so each question screen pushed by self-navigation gets its own
     * instance and its own answer fields.
     */
    internal val formViewModel: FormsViewModel by viewModels()
    private val sharedViewmodel: SharedViewModel by viewModels()
    internal val formQuestionArgs: FormQuestionDecisionFragmentArgs by navArgs()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        formQuestionBinding = FragmentFormQuestionBinding.inflate(inflater, container, false)
        return formQuestionBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Copied before any request is made, so that getQuestion and respondToQuestion run with
        // the token held by the activity-scoped instance.
        formViewModel.accessToken = sharedFormsViewModel.accessToken

        formQuestionBinding.topAppBar.setNavigationOnClickListener {
            navigateUp()
        }

        // Listeners, adapters and collectors are all set up before the question is requested, so
        // the result of that request finds its observers already in place.
        onMenuAction()
        setupAdapter()
        onNextBtAction()

        collectLatestStates()

        setGetLocation()

        sharedViewmodel.getUserInfo(formQuestionArgs.accessToken)
        formViewModel.getQuestion(formQuestionArgs.formId, formQuestionArgs.formQuestionId)
    }

    /**
     * Both adapters are built once per view and reused when the question is rebound; each callback
     * ignores input unless the current question type matches, so a stale adapter cannot overwrite
     * the answer field of another type.
     */
    private fun setupAdapter(){
        singleChoiceAdapter = SingleSelectionAdapter() {
            if (formViewModel.questionType == "SINGLE_SELECTION")
                formViewModel.singleSelectionAns = it
        }

        multipleSelectionAdapter = MultipleSelectionAdapter() {
            if (formViewModel.questionType == "MULTI_SELECTION"){
                // The whole selection is rebuilt on each callback, replacing the previous answer;
                // a null list leaves an empty AllFormSelectedOption.
                val ansList = AllFormSelectedOption().apply {
                    it?.let { it1 -> addAll(it1) }
                }
                formViewModel.allMultipleSelectionAns = ansList

            }

        }
    }

    private fun collectLatestStates(){
        collectLatestLifecycleFlow(formViewModel.formQuestionUiState) {uiState ->
            uiState.selectedQuestion?.let {
                onQuestionReturned(it)
            }
            // Once the last question is reached the button reads Finish; the text is set only here
            // and is never set back within this view.
            if (uiState.isLastQuestion) formQuestionBinding.nextQuestionFormQuestionBt.text = "Finish"
            onLoading(uiState.isLoading)
        }

        // One-off events: each one shows a message, navigates or opens a bottom sheet.
        collectLatestLifecycleFlow(formViewModel.formUiEvent) { uiEvent ->
            when(uiEvent){
                is FormUiEvent.Error -> {
                    activity?.showLongSnackBar(
                        formQuestionBinding.root,
                        uiEvent.message,
                        SnackBarType.ERROR
                    )
                }
                is FormUiEvent.FormAnswered -> {
                    activity?.showLongSnackBar(
                        formQuestionBinding.root,
                        "Thank you for filling out the form",
                        SnackBarType.SUCCESS
                    )
                    navigateUp()
                }
                is FormUiEvent.FormDecisionNextQuestion -> {
                    // Pushes a new instance of this same fragment. The participation id falls back
                    // from the argument to the event: with participationId 0 and partId 42 the new
                    // screen gets 42, and if both are missing it gets 0, which
                    // getFormParticipation again treats as none.
                    navigate(FormQuestionDecisionFragmentDirections.actionFormQuestionFragmentSelf(
                        formQuestionArgs.formId,
                        formQuestionId = uiEvent.nextQuestion?.id ?: 0,
                        getFormParticipation() ?: uiEvent.partId ?: 0,
                        formQuestionArgs.accessToken
                    ))
                }
                is FormUiEvent.DecisionFormWasLastQuestion -> {
                    // On success the bottom sheet's callback pops back to the form detail screen
                    // instead of navigating up one question.
                    FormParticipationEndBottomSheet(
                        SnackBarType.SUCCESS,
                        message = "Thank you for filling this form, your response has been record.",
                        onRetry = { navigateToFormDetail() }
                    ).show(parentFragmentManager, "")
                }
                else -> {}
            }
        }

        // Fixes without a latitude are dropped, so the view model keeps the last usable location.
        appLocation.observe(viewLifecycleOwner) {
            if (it.latitude != null) {
                formViewModel.location = it
            }
        }

    }

    /**
     * The explanation text shown with the permission request depends on checkIfIsOnChvApp.
     */
    private fun setGetLocation(){
        requestPermissionFromFrag(
            if (requireActivity().checkIfIsOnChvApp()) "To ensure the accuracy of your reporting, kindly grant location permission and enable GPS on your device, as it allows your administrator to verify the authenticity of the data provided. Failure to comply with this requirement may result in disregarding the information provided."
            else "Enable your location to keep track of where you uploaded the form from."
        )
    }

    private fun onNextBtAction(){
        formQuestionBinding.nextQuestionFormQuestionBt.setOnClickListener {
            // The answer is sent only after the user info callback returns a user with a non-null
            // id; a question type other than the four handled ones sends nothing.
            sharedViewmodel.getUserInfo(formQuestionArgs.accessToken, { user, currentUser ->
                (user.id)?.let {userId ->
                    when (formViewModel.questionType) {
                        "SINGLE_SELECTION" -> {
                            formViewModel.respondToQuestion(
                                userId,
                                formQuestionArgs.formId,
                                formQuestionArgs.formQuestionId,
                                getFormParticipation(),
                                formViewModel.singleSelectionAns
                            )
                        }
                        "MULTI_SELECTION" -> {
                            formViewModel.respondToQuestion(
                                userId,
                                formQuestionArgs.formId,
                                formQuestionArgs.formQuestionId,
                                getFormParticipation(),
                                formViewModel.allMultipleSelectionAns
                            )
                        }

                        "STRING", "NUMBER" -> {
                            // Free-text answers are read from the field at click time and stored
                            // in the view model before sending, unlike selection answers, which
                            // the adapter callbacks store as the user taps.
                            formViewModel.stringNumberTextAns = formQuestionBinding.formQuestionStringNumberLayout.checkBox3.getTextString()
                            formViewModel.respondToQuestion(
                                userId,
                                formQuestionArgs.formId,
                                formQuestionArgs.formQuestionId,
                                getFormParticipation(),
                                formViewModel.stringNumberTextAns
                            )
                        }
                    }
                }

            })
        }
    }

    private fun onQuestionReturned(question: FormQuestionResponse) {
        // Compared before questionType is overwritten: going from STRING to NUMBER counts as new
        // and clears the field, while a repeated STRING keeps what was typed.
        val isNewQuestion = formViewModel.questionType != question.inputType
        formViewModel.questionType = question.inputType
        // For example, serialNumber 3 with first content "Age?" shows "3. Age?"; only the first
        // content entry is used.
        formQuestionBinding.questionTextFormTxt.text = "${question.serialNumber}. ${question.content?.firstOrNull()?.content}"
        // A fresh layout manager is attached each time the state delivers a question.
        formQuestionBinding.multipleChoiceQuestionRecycler.layoutManager = LinearLayoutManager(activity)
        when (formViewModel.questionType) {
            "NUMBER" -> {
                formQuestionBinding.formQuestionStringNumberLayout.root.isVisible = true
                formQuestionBinding.multipleChoiceQuestionRecycler.isGone = true
                if (isNewQuestion) formQuestionBinding.formQuestionStringNumberLayout.checkBox3.setText("")
                formQuestionBinding.formQuestionStringNumberLayout.checkBox3.inputType = InputType.TYPE_CLASS_NUMBER

            }

            "STRING" -> {
                formQuestionBinding.formQuestionStringNumberLayout.root.isVisible = true
                formQuestionBinding.multipleChoiceQuestionRecycler.isGone = true
                if (isNewQuestion) formQuestionBinding.formQuestionStringNumberLayout.checkBox3.setText("")
                formQuestionBinding.formQuestionStringNumberLayout.checkBox3.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE

            }

            "MULTI_SELECTION" -> {
                formQuestionBinding.formQuestionStringNumberLayout.root.isGone = true
                formQuestionBinding.multipleChoiceQuestionRecycler.isVisible = true
                // The adapter is swapped on the shared RecyclerView before its items are set, so
                // the list shows the options of the current question type.
                formQuestionBinding.multipleChoiceQuestionRecycler.adapter = multipleSelectionAdapter
                multipleSelectionAdapter.items = question.options ?: emptyList()
            }

            "SINGLE_SELECTION" ->{
                formQuestionBinding.formQuestionStringNumberLayout.root.isGone = true
                formQuestionBinding.multipleChoiceQuestionRecycler.isVisible = true
                formQuestionBinding.multipleChoiceQuestionRecycler.adapter = singleChoiceAdapter
                singleChoiceAdapter.items = question.options ?: emptyList()
            }
        }
    }

    // Participation ids below 1 mean no participation exists yet
    internal fun getFormParticipation() = if (formQuestionArgs.participationId < 1L ) null else formQuestionArgs.participationId

    /**
     * While loading, the frame is hidden and startViewTransform is called with the button first
     * and the progress view second; when loading ends, both the frame and the order of the two
     * views are reversed.
     */
    private fun onLoading(loading: Boolean) {
        if (loading){
            formQuestionBinding.frameLayout2.isGone = true
            startViewTransform(formQuestionBinding.nextQuestionFormQuestionBt, formQuestionBinding.questionProgress)
        }else{
            formQuestionBinding.frameLayout2.isVisible = true
            startViewTransform(formQuestionBinding.questionProgress, formQuestionBinding.nextQuestionFormQuestionBt)
        }
    }
    private fun onMenuAction(){
        formQuestionBinding.topAppBar.setOnMenuItemClickListener {
            when(it.itemId){
                R.id.close_decision_form ->{

                    FormParticipationEndBottomSheet(
                        SnackBarType.ALERT_ATTENTION,
                        message = "Are you sure you want to cancel this flow, your response so far will be recorded.",
                        onRetry = { navigateToFormDetail() }
                    ).show(parentFragmentManager, "")
                    // Returning true marks the close item as handled; any other item returns false
                    // and is left to other handlers.
                    true
                }

                else -> {
                    false
                }
            }
        }
    }

    internal fun navigateToFormDetail() {
        // Pops back to formDetailFragment without removing it, which removes every question screen
        // stacked on top of it by self-navigation.
        findNavController().popBackStack(R.id.formDetailFragment, false)
    }
}
