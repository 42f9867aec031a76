/*
 * Shows one form participation: onResume asks a fragment-scoped FormsViewModel to fetch it, and
 * each state that view model emits redraws the answered-question list, the form title, the summed
 * option score and the progress bar. SharedViewModel separately supplies the signed-in user and
 * the filler for the caption. onViewCreated copies the access token from the activity-scoped
 * FormsViewModel before onResume starts the fetch.
 */
package com.example.core.features.form_participation.presentation.form_participation_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.core.databinding.FragmentFormParticipationDetailBinding
import com.example.core.features.form_participation.domain.viewmodel.FormsViewModel
import com.example.core.features.form_participation.presentation.form_participation_detail.adapter.FormPartDetailQuestionsAdapter
import com.example.core.shared_domain.viewModel.SharedViewModel
import com.example.uppapp.core.utils.Extensions.SnackBarType
import com.example.uppapp.core.utils.Extensions.enableProgress
import com.example.uppapp.core.utils.Extensions.navigateUp
import com.example.uppapp.core.utils.Extensions.showLongSnackBar
import com.example.uppapp.core.utils.collectLatestLifecycleFlow
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FormParticipationDetailFragment : Hilt_FormParticipationDetailFragment() {
    private val formParticipationDetailsArgs:FormParticipationDetailFragmentArgs by navArgs()
    private lateinit var formParticipationDetailBinding :FragmentFormParticipationDetailBinding
    private lateinit var formPartDetailQuestionAdapter: FormPartDetailQuestionsAdapter
    private val sharedViewModel:SharedViewModel by viewModels()
    /**
     * Activity-scoped instance; only its accessToken is read here.
     */
    private val sharedFormsViewModel : FormsViewModel by activityViewModels()
    /**
     * Fragment-scoped instance that holds this screen's participation state.
     */
    private val formViewmodel : FormsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        formParticipationDetailBinding =FragmentFormParticipationDetailBinding.inflate(inflater,container,false)
        // Built with every new view but only attached to the RecyclerView once a non-empty
        // response list arrives.
        formPartDetailQuestionAdapter = FormPartDetailQuestionsAdapter()
        return formParticipationDetailBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated always runs before onResume, so the token is in place before the first
        // fetch.
        formViewmodel.accessToken = sharedFormsViewModel.accessToken
        collectLatestStates()
        getFormFiller()
        formParticipationDetailBinding.topAppBar.setNavigationOnClickListener { navigateUp() }
    }
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen fetches the participation again.
        formViewmodel.getFormSingleParticipation(formParticipationDetailsArgs.formId,formParticipationDetailsArgs.participationId)
    }
/*
*  The filler is fetched to display the user who completed this form
* */
    private fun getFormFiller(){
        // Takes the token from the navigation argument rather than from the view model; the
        // success callback receives the signed-in user and a possibly null filler, and the failure
        // callback receives a message.
        sharedViewModel.getUserInfo(formParticipationDetailsArgs.acessToken,
            { selfAuthUser, formFiller ->
                val selfAuthorizedFilledToDisplaySame= (selfAuthUser.id == formFiller?.id)
                // Matching ids give "completed by Ann for themselves"; otherwise the signed-in
                // user's names follow "for", with a null name printed as empty and a null filler
                // name printed as Unknown.
                formParticipationDetailBinding.formDescriptionDetailTxt.text = "Form participation was completed by ${formFiller?.firstName ?: "Unknown"} for ${if (selfAuthorizedFilledToDisplaySame) "themselves" else "${selfAuthUser.firstName ?: ""} ${selfAuthUser.lastName ?: ""}"}"
            },
            {
                // Skipped when the fragment has no activity.
                activity?.showLongSnackBar(
                    formParticipationDetailBinding.root,
                    it,
                    snackType = SnackBarType.ERROR
                )
            }
        )
    }
    private fun collectLatestStates(){
        // Every state repaints the whole screen, so the score is summed again from zero each time.
        collectLatestLifecycleFlow(formViewmodel.formUiState,collect = {
            //Setting the answered questions of the participation to display them in the list
            it.selectedFormParticipation?.responses?.apply {
                // A null or empty list leaves the adapter and any earlier items unchanged.
                if(isNotEmpty()){
                    formParticipationDetailBinding.formParticipationRecycler.layoutManager = LinearLayoutManager(activity)
                    formParticipationDetailBinding.formParticipationRecycler.adapter = formPartDetailQuestionAdapter
                    formPartDetailQuestionAdapter.items = this
                }
            }
            //Calculation of total Score
            var totoalScoreCalculation = 0.0
            it.selectedFormParticipation?.responses?.forEach{response->
                response.answers?.forEach{answer->
                    answer.option?.value?.let { value->
                        totoalScoreCalculation += value
                    }
                }
            }
            //showing the form title
            if (it.selectedForm != null) {
                // The title comes from the first description entry; an empty list sets the text to
                // null.
                formParticipationDetailBinding.formTitleDetailTxt.text = it.selectedForm.description?.firstOrNull()?.title
            }
            //ensuring total score text view is displayed with the total score value accompanied with it when its greater than 0.0
            formParticipationDetailBinding.totScore.visibility =
                if(totoalScoreCalculation > 0.0) View.VISIBLE else View.GONE
            if(totoalScoreCalculation > 0.0){
                // For example, answers with option values 2.0 and 3.5 show "Total score value is
                // 5.5"; a total of zero or below hides the view.
                formParticipationDetailBinding.totScore.text = "Total score value is $totoalScoreCalculation"
            }
            //enabling visibilty of progress on latest flow state
            formParticipationDetailBinding.formParticipationProgress.enableProgress(it.isLoading)
        })
    }
}
