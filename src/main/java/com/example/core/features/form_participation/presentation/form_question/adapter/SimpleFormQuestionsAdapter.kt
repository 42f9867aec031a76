/*
 * Shows a list of form questions as rows and sends each answer back to the caller. Setting `items`
 * redraws all rows, and `onCreateViewHolder` builds each holder through `from`. `bind` picks the
 * row's widgets from the question's `inputType` string. It wires text or option callbacks that all
 * report through `questionAnswered` with the question id and a list of answers. Attaching or
 * detaching the last row tells the caller, through `isScrollingTowardTheEndOfTheList`, whether the
 * end of the list is on screen.
 */
package com.example.core.features.form_participation.presentation.form_question.adapter

import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.core.databinding.ListItemSimpleFormQuestionBinding
import com.example.core.features.form_participation.utils.autofillValue
import com.example.core.features.form_participation.utils.setQuestion
import com.example.core.shared_domain.viewModel.UserInfoViewmodel
import com.example.uppapp.core.data.remote.models.forms.FormQuestionAnswerResponse
import com.example.uppapp.core.data.remote.models.forms.FormQuestionResponse
import com.example.uppapp.core.utils.Extensions.listenToTextChange
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

class SimpleFormQuestionsAdapter(
    val fragment: Fragment,
    val isScrollingTowardTheEndOfTheList: (isScrolling: Boolean) -> Unit,
    val questionAnswered: (questionId: Long, answer: List<FormQuestionAnswerResponse>) -> Unit,
) : RecyclerView.Adapter<SimpleFormQuestionsAdapter.SimpleFormQuestionViewHolder>() {


    /**
     * Replacing the list calls notifyDataSetChanged with no diffing, so any new list rebinds every
     * visible row.
     */
    var items: List<FormQuestionResponse> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Keeps the fragment for autofill and the answer callback passed down from the adapter,
     * because a nested holder class cannot reach the adapter's fields.
     */
    class SimpleFormQuestionViewHolder(
        val fragment: Fragment,
        private val listItemFormQuestionSimpleBinding: ListItemSimpleFormQuestionBinding,
        val questionAnswered: (questionId: Long, answer: List<FormQuestionAnswerResponse>) -> Unit
    ) : RecyclerView.ViewHolder(listItemFormQuestionSimpleBinding.root) {

        /**
         * Hilt cannot inject a view holder's constructor, so this entry point on the singleton
         * component lets the holder fetch UserInfoViewmodel itself.
         */
        @EntryPoint
        @InstallIn(SingletonComponent::class)
        interface HolderEntryPoint {
            fun userInfoViewmodel() : UserInfoViewmodel
        }

        /**
         * Resolved once when the holder is built, not on each bind, using the application behind
         * the row view's context.
         */
        val hiltEntryPoint: HolderEntryPoint = EntryPointAccessors.fromApplication(listItemFormQuestionSimpleBinding.root.context, HolderEntryPoint::class.java)
        val userInfoViewmodel: UserInfoViewmodel = hiltEntryPoint.userInfoViewmodel()
        companion object {
            // Inflates with attachToParent false because the RecyclerView attaches rows itself.
            fun from(
                fragment: Fragment,
                parent: ViewGroup,
                questionAnswered: (questionId: Long, answer: List<FormQuestionAnswerResponse>) -> Unit
            ): SimpleFormQuestionViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)

                return SimpleFormQuestionViewHolder(
                    fragment,
                    ListItemSimpleFormQuestionBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    ),
                    questionAnswered
                )
            }
        }

        /**
         * Runs each time a row is bound or recycled, so it rebuilds the option adapters and
         * callbacks for the new question instead of reusing the previous question's.
         */
        fun bind(question: FormQuestionResponse) {
            // Only a single-selection question reports here, and a null option is ignored. A
            // chosen option becomes a one-element answer list holding its id.
            val singleChoiceAdapter = SingleSelectionAdapter(
                lastItemSelected = { option ->
                    if (question.inputType == "SINGLE_SELECTION" && option != null) {
                        questionAnswered(question.id!!, listOf(
                            FormQuestionAnswerResponse(
                                optionId = option.id
                            )
                        ))
                    }
                }
            )

            // Each selected option maps to one answer by id, so an empty selection reports an
            // empty list, while null reports nothing.
            val multipleChoiceAdapter = MultipleSelectionAdapter(
                itemsSelected = { chosenAnswers ->
                    if (question.inputType == "MULTI_SELECTION" && chosenAnswers != null) {
                        questionAnswered(
                            question.id!!,
                            chosenAnswers.map { FormQuestionAnswerResponse(optionId = it.id) }
                        )
                    }
                },
            )

            // Text listeners are wired only for the two free-input types; option types answer
            // through the adapters above.
            if (question.inputType == "STRING" || question.inputType == "NUMBER"){
                listItemFormQuestionSimpleBinding.formQuestionStringNumberLayout.apply {
                    // Fills the field from the current userInfoState snapshot. A non-empty filled
                    // value is reported at once, so a prefilled question counts as answered
                    // without typing.
                    autofillValue(fragment, question, userInfoViewmodel.userInfoState.value) { value ->
                        if (!value.isNullOrEmpty()) {
                            questionAnswered(
                                question.id!!, listOf(FormQuestionAnswerResponse(value))
                            )
                        }
                    }
                    // Every text change sends the whole current text as a single answer, replacing
                    // the previous answer for this question id on the caller's side.
                    listItemFormQuestionSimpleBinding.formQuestionStringNumberLayout.checkBox3.listenToTextChange(false) { updatedText ->
                        questionAnswered(
                            question.id!!,
                            listOf(FormQuestionAnswerResponse(updatedText))
                        )
                    }
                }
            }


            // This is where the question content is set
            listItemFormQuestionSimpleBinding.questionTextFormTxt.text =
                setQuestion(
                    question.serialNumber ?: 0,
                    question.content?.firstOrNull()?.content ?: "",
                    question.required ?: false)

            // A fresh layout manager is set on every bind, before the option adapter is attached
            // below.
            listItemFormQuestionSimpleBinding.multipleChoiceQuestionRecycler.layoutManager =
                LinearLayoutManager(listItemFormQuestionSimpleBinding.root.context)
            // Each branch toggles both containers, because a recycled row may still show the
            // previous question's layout. Input types other than these four change no visibility.
            when (question.inputType) {
                "NUMBER" -> {
                    listItemFormQuestionSimpleBinding.formQuestionStringNumberLayout.root.visibility =
                        View.VISIBLE
                    listItemFormQuestionSimpleBinding.multipleChoiceQuestionRecycler.visibility =
                        View.GONE
                    // Switches the same text field to a numeric keyboard.
                    listItemFormQuestionSimpleBinding.formQuestionStringNumberLayout.checkBox3.inputType =
                        InputType.TYPE_CLASS_NUMBER
                }

                "STRING" -> {
                    listItemFormQuestionSimpleBinding.formQuestionStringNumberLayout.root.visibility =
                        View.VISIBLE
                    listItemFormQuestionSimpleBinding.multipleChoiceQuestionRecycler.visibility =
                        View.GONE
                    // Allows free text over several lines.
                    listItemFormQuestionSimpleBinding.formQuestionStringNumberLayout.checkBox3.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                }

                "MULTI_SELECTION" -> {
                    listItemFormQuestionSimpleBinding.formQuestionStringNumberLayout.root.visibility =
                        View.GONE
                    listItemFormQuestionSimpleBinding.multipleChoiceQuestionRecycler.visibility =
                        View.VISIBLE
                    listItemFormQuestionSimpleBinding.multipleChoiceQuestionRecycler.adapter =
                        multipleChoiceAdapter
                    // A question with null options shows an empty option list.
                    multipleChoiceAdapter.items = question.options ?: emptyList()
                }

                "SINGLE_SELECTION" -> {
                    listItemFormQuestionSimpleBinding.formQuestionStringNumberLayout.root.visibility =
                        View.GONE
                    listItemFormQuestionSimpleBinding.multipleChoiceQuestionRecycler.visibility =
                        View.VISIBLE
                    listItemFormQuestionSimpleBinding.multipleChoiceQuestionRecycler.adapter =
                        singleChoiceAdapter
                    singleChoiceAdapter.items = question.options ?: emptyList()
                }
            }
        }
    }

    /**
     * Every row uses the same holder type, so viewType is not read.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleFormQuestionViewHolder {
        return SimpleFormQuestionViewHolder.from(fragment, parent, questionAnswered)
    }

    override fun onBindViewHolder(holder: SimpleFormQuestionViewHolder, position: Int) {
        // Binds by position into the current items list.
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    override fun onViewAttachedToWindow(holder: SimpleFormQuestionViewHolder) {
        super.onViewAttachedToWindow(holder)
        // With 10 items, itemCount - 1 is 9, so attaching the row at position 9 reports true.
        if (holder.absoluteAdapterPosition >= (itemCount - 1))
            isScrollingTowardTheEndOfTheList(true)
    }

    override fun onViewDetachedFromWindow(holder: SimpleFormQuestionViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Detaching that same last row reports false, so the caller learns the end scrolled out of
        // view.
        if (holder.absoluteAdapterPosition >= (itemCount - 1))
            isScrollingTowardTheEndOfTheList(false)
    }

}
