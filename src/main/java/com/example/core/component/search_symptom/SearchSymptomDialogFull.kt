/*
 * Shows a full-screen search that queries the activity-scoped SharedViewModel as the user types
 * and lists the results through a generic adapter. Text changes go to getSymptoms or getIcdTerms
 * according to searchType, and each result callback refills the shared allTerms list, hands it to
 * the adapter and reattaches the adapter to the RecyclerView. The row binder checks each row's
 * runtime type to set its label and report the choice through onSymptomSelected. Row clicks, Enter
 * and the back button all close through dismissDialog, so the keyboard is hidden before the dialog
 * goes.
 */
package com.example.core.component.search_symptom

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.afyarekodui.utils.components.GenericRecyclerViewAdapter
import com.example.core.R
import com.example.core.core.data.remote.models.hospital_visit.Symptom
import com.example.core.databinding.DialogFullSearchSymptomBinding
import com.example.core.shared_domain.viewModel.SharedViewModel
import com.example.uppapp.core.data.remote.models.icd.GetIcdSearchResponseItem
import com.example.uppapp.core.utils.Extensions.enableProgress
import com.example.uppapp.core.utils.Extensions.getTextString
import com.example.uppapp.core.utils.Extensions.hideKeyboard
import com.example.uppapp.core.utils.Extensions.listenToTextChange
import com.example.uppapp.core.utils.Extensions.openKeyBoard
import com.example.uppapp.core.utils.Extensions.showLongToast
import dagger.hilt.android.AndroidEntryPoint

/**
 * Full-screen search dialog that reports the picked row through onSymptomSelected as (id, code,
 * name, description). A typed-in term fills only the name slot and leaves the other three null. A
 * copy the system rebuilds (rotation, process restore) has lost the callback, so it closes itself.
 */
@AndroidEntryPoint
class SearchSymptomDialogFull(
    val searchType: SearchSymptomType = SearchSymptomType.SYMPTOMS,
    val onSymptomSelected: (Long?, String?, String?, String?) -> Unit = { _, _, _, _ -> }
) : Hilt_SearchSymptomDialogFull() {
    private lateinit var searchSymptomBinding: DialogFullSearchSymptomBinding
    private lateinit var genericRecyclerViewAdapter: GenericRecyclerViewAdapter
    private val sharedViewModel: SharedViewModel by activityViewModels()

    // Holds the typed String, Symptom or GetIcdSearchResponseItem rows together; it is cleared and
    // refilled on every result, and the same list instance goes to the adapter each time.
    val allTerms = mutableListOf<Any>()

    override
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
        // Set the style to fullscreen
        setStyle(STYLE_NORMAL,   R.style.AppTheme_FullScreenDialog)
    }

    override
    fun onStart() {
        super.onStart()
        // Make the dialog fullscreen
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override
    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        searchSymptomBinding = DialogFullSearchSymptomBinding.inflate(inflater, container, false)

        genericRecyclerViewAdapter =
            GenericRecyclerViewAdapter(onEachItemView = { any, view -> onEachItem(any, view) },
                layout = R.layout.list_item_one_item)

        // Focus and keyboard are requested while the view is being created, so the user can type
        // as soon as the dialog appears.
        searchSymptomBinding.searchTermEt.requestFocus()
        searchSymptomBinding.searchTermEt.openKeyBoard()

        return searchSymptomBinding.root
    }


    override
    fun onResume() {
        super.onResume()
        // Runs on every resume, after onCreateView has set up the binding and adapter that these
        // listeners use.
        onSearch()
        collectLatestState()
        searchSymptomBinding.searchTermBackBt.setOnClickListener {
            dismissDialog()
        }
    }

    // The three checks are separate ifs on distinct types, so at most one of them matches; a row
    // of any other type gets no text or click handler here.
    private fun onEachItem(any: Any, view: View) {
        val nameTxt = view.findViewById<TextView>(R.id.item_name_txt)
        if (any is String) {
            // For example, typing "fever" shows Add symptom "fever", and a click reports (null,
            // null, "fever", null).
            nameTxt.text = "Add symptom \"$any\""

            view.setOnClickListener {
                onSymptomSelected(null, null, any, null)
                dismissDialog()
            }
        }

        if (any is Symptom) {
            nameTxt.text = any.name

            view.setOnClickListener {
                // A Symptom's entityId fills the code slot and its abstract fills the description
                // slot.
                onSymptomSelected(any.id, any.entityId, any.name, any.abstract)
                dismissDialog()
            }
        }

        if (any is GetIcdSearchResponseItem) {
            nameTxt.text = any.name

            view.setOnClickListener {
                // An ICD item's identifier fills the id slot and theCode fills the code slot.
                onSymptomSelected(any.identifier, any.theCode, any.name, any.description)
                dismissDialog()
            }
        }
    }

    private fun onSearch() {
        // The query uses the trimmed text, so "  cough " searches for "cough"; any other
        // searchType ignores typing.
        searchSymptomBinding.searchTermEt.listenToTextChange(onTextChange = {
            when (searchType) {
                SearchSymptomType.SYMPTOMS -> getSymptoms(it.trim())
                SearchSymptomType.ICD_TERMS -> getIcdTerms(it.trim())
                else -> Unit
            }
        })

        // Enter submits the typed term as a new symptom and closes the dialog
        searchSymptomBinding.searchTermEt.setOnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                // Only SYMPTOMS mode with non-empty text reports the term. In ICD_TERMS mode Enter
                // just closes the dialog. Returning true consumes the Enter key-down, and other
                // keys pass through.
                if (searchType == SearchSymptomType.SYMPTOMS && searchSymptomBinding.searchTermEt.getTextString().isNotEmpty()) {
                    onSymptomSelected(null, null, searchSymptomBinding.searchTermEt.getTextString(), null)
                }
                dismissDialog()
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }
    }

    private fun dismissDialog() {
        searchSymptomBinding.searchTermEt.hideKeyboard()
        dismiss()
    }

    // Unlike getIcdTerms, this also queries with an empty term. The free-text row is read from the
    // field when the result arrives, not from the queried term, and it always comes first, ahead
    // of the matches.
    private fun getSymptoms(term: String) {
        sharedViewModel.getSymptoms(
            term, onResult = {
                allTerms.clear()
                if (searchSymptomBinding.searchTermEt.getTextString().isNotEmpty()) {
                    allTerms.add(searchSymptomBinding.searchTermEt.getTextString())
                }
                if (it.isNotEmpty()) allTerms.addAll(it)
                this.genericRecyclerViewAdapter.setData(allTerms)

                searchSymptomBinding.termRecommRecyclerView.adapter = genericRecyclerViewAdapter
                searchSymptomBinding.termRecommRecyclerView.layoutManager =
                    LinearLayoutManager(activity)
            },
            onLoading = {
                searchSymptomBinding.searchTermProgress.enableProgress(it)
            },
            onError = {
                activity?.showLongToast(it)
            }
        )
    }

    private fun getIcdTerms(term: String) {
        // An empty ICD term sends no request, so the list keeps showing the previous results.
        if (term.isNotEmpty()) {
            sharedViewModel.searchIcdTerm(
                term, onResult = {
                    allTerms.clear()
                    allTerms.addAll(it)
                    this.genericRecyclerViewAdapter.setData(allTerms)

                    searchSymptomBinding.termRecommRecyclerView.adapter = genericRecyclerViewAdapter
                    searchSymptomBinding.termRecommRecyclerView.layoutManager =
                        LinearLayoutManager(activity)
                },
                onLoading = {
                    searchSymptomBinding.searchTermProgress.enableProgress(it)
                },
                onError = {
                    activity?.showLongToast(it)
                }
            )
        }
    }

    override
    fun onPause() {
        super.onPause()
        // The keyboard is hidden whenever the dialog leaves the foreground, not only when it is
        // dismissed.
        searchSymptomBinding.searchTermEt.hideKeyboard()
    }

    private fun collectLatestState() {

    }
}
