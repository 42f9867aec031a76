/*
 * Shows a full-screen dialog where the user types a query and picks an organisation from the
 * search results. Each non-empty edit of the search field goes to the view model's organisation
 * search, and the results come back through its UI state flow. The dialog collects that flow and
 * feeds the results into a generic list adapter. Tapping a row passes that organisation to the
 * constructor's callback and then closes the dialog; the back button closes it without a callback.
 * The binding and adapter are created in onCreateView, which runs before onViewCreated attaches
 * the listener and collector that use them.
 */
package com.example.core.features.marketplace.presentation.orgs.searc_orgs_dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.afyarekodui.utils.components.GenericRecyclerViewAdapter
import com.example.core.R
import com.example.core.core.data.remote.models.doctor.OrganisationResponse
import com.example.core.databinding.DialogFullSearchSymptomBinding
import com.example.core.features.marketplace.domain.viewmodel.MarketPlaceViewModel
import com.example.uppapp.core.utils.Extensions.hideKeyboard
import com.example.uppapp.core.utils.Extensions.isFullScreenDialog
import com.example.uppapp.core.utils.Extensions.openKeyBoard
import com.example.uppapp.core.utils.collectLatestLifecycleFlow
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchOrgsDialog(val itemSelected: (OrganisationResponse) -> Unit = {}) :
    Hilt_SearchOrgsDialog() {

    private lateinit var searchSpecialityDialogBinding: DialogFullSearchSymptomBinding
    private val marketPlaceViewModel: MarketPlaceViewModel by viewModels()
    private lateinit var searchSpecialityAdapter: GenericRecyclerViewAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isFullScreenDialog()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        searchSpecialityDialogBinding =
            DialogFullSearchSymptomBinding.inflate(inflater, container, false)
        searchSpecialityDialogBinding.searchTermEt.hint = "Search org"
        searchSpecialityDialogBinding.searchTermEt.requestFocus()
        searchSpecialityDialogBinding.searchTermEt.openKeyBoard()

        searchSpecialityAdapter =
            GenericRecyclerViewAdapter({ item, v ->
               if(item is OrganisationResponse) {
                   v.findViewById<TextView>(R.id.item_name_txt).text = item.name

                   v.setOnClickListener {
                       // The caller gets the item before the dialog is dismissed.
                       itemSelected(item)
                       onDismissDialog()
                   }
               }
            }, R.layout.list_item_one_item)

        searchSpecialityDialogBinding.searchTermBackBt.setOnClickListener {
            onDismissDialog()
        }
        return searchSpecialityDialogBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onSearch()
        collectLatestUiStates()
    }

    private fun onDismissDialog() {
        // Hides the keyboard that onCreateView opened before the dialog goes away.
        searchSpecialityDialogBinding.searchTermEt.hideKeyboard()
        dismiss()
    }

    private fun onSearch() {
        searchSpecialityDialogBinding.searchTermEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    // Every keystroke starts a search, so typing "abc" asks for "a", "ab" and then
                    // "abc". Clearing the field sends no request.
                    if (it.isNotEmpty()) {
                        marketPlaceViewModel.searchOrganisation(it.toString())
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }


    private fun collectLatestUiStates() {
        collectLatestLifecycleFlow(marketPlaceViewModel.marketPlaceUiState) { state ->
            if (state.searchOrgs.isNullOrEmpty().not()) {
                searchSpecialityDialogBinding.termRecommRecyclerView.layoutManager =
                    LinearLayoutManager(activity)
                searchSpecialityAdapter.setData(state.searchOrgs!!)
                searchSpecialityDialogBinding.termRecommRecyclerView.adapter =
                    searchSpecialityAdapter
            }
        }
    }
}
