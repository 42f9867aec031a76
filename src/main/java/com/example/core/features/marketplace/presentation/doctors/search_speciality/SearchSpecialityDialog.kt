/*
 * Shows a full-screen search for doctor specialities. Each text change with at least one character
 * asks the activity-scoped MarketPlaceViewModel for matching specialities, and each non-empty list
 * in its UI state is bound to the recycler. Tapping a row passes that speciality to the
 * itemSelected callback given to the constructor, then hides the keyboard and dismisses the
 * dialog; the back button does the same without a selection. The binding and adapter are created
 * in onCreateView, so onSearch and collectLatestUiStates, called from onViewCreated, rely on that
 * order.
 */
package com.example.core.features.marketplace.presentation.doctors.search_speciality

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.afyarekodui.utils.components.GenericRecyclerViewAdapter
import com.example.core.R
import com.example.core.databinding.DialogFullSearchSymptomBinding
import com.example.core.features.auth.domain.viewmodel.AuthViewModel
import com.example.core.features.marketplace.domain.viewmodel.MarketPlaceViewModel
import com.example.uppapp.core.data.remote.models.doctor.GetSpecialitiesResponseItem
import com.example.uppapp.core.utils.Extensions.hideKeyboard
import com.example.uppapp.core.utils.Extensions.isFullScreenDialog
import com.example.uppapp.core.utils.Extensions.openKeyBoard
import com.example.uppapp.core.utils.collectLatestLifecycleFlow
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchSpecialityDialog(val itemSelected: (specialitiesResponseItem: GetSpecialitiesResponseItem) -> Unit = {}) :
    Hilt_SearchSpecialityDialog() {

    // Obtained through activityViewModels, so this instance and its speciality results belong to
    // the host activity and outlive the dialog.
    private val scheduleViewModel: MarketPlaceViewModel by activityViewModels()

    private val authViewModel: AuthViewModel by activityViewModels()

    // Assigned in onCreateView; any earlier access throws UninitializedPropertyAccessException.
    private lateinit var searchSpecialityDialogBinding: DialogFullSearchSymptomBinding

    private lateinit var searchSpecialityAdapter: GenericRecyclerViewAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isFullScreenDialog()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        searchSpecialityDialogBinding = DialogFullSearchSymptomBinding.inflate(
            inflater,
            container,
            false
        )

        searchSpecialityDialogBinding.searchTermEt.apply {
            hint = "Search by speciality"
            requestFocus()
            openKeyBoard()
        }

        // Row binder: only GetSpecialitiesResponseItem entries get text and a click listener;
        // items of any other type are left as inflated.
        searchSpecialityAdapter = GenericRecyclerViewAdapter(
            { item, view ->
                when (item) {
                    is GetSpecialitiesResponseItem -> {
                        view.findViewById<TextView>(R.id.item_name_txt).text = item.name
                        // The callback runs before dismissal, so the caller receives the item
                        // while the dialog is still showing.
                        view.setOnClickListener {
                            itemSelected(item)
                            onDismissDialog()
                        }
                    }
                }
            },
            R.layout.list_item_one_item
        )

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

    // Shared by row taps and the back button, so the keyboard is hidden on both exit paths.
    private fun onDismissDialog() {
        searchSpecialityDialogBinding.searchTermEt.hideKeyboard()
        this@SearchSpecialityDialog.dismiss()
    }

    private fun onSearch() {
        searchSpecialityDialogBinding.searchTermEt.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int,
            ) {
            }

            override fun onTextChanged(
                q: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int,
            ) {
                // A null or empty query sends no request, so clearing the field keeps the last
                // results on screen. Typing "ca" one letter at a time calls getSpecialities twice,
                // first with "c" and then with "ca".
                q?.let { query ->
                    if (query.isEmpty()) return
                    scheduleViewModel.getSpecialities(query.toString())
                }
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })
    }
 private fun collectLatestUiStates() {
        // A null or empty returnedSpecialities keeps whatever list was bound before; each
        // non-empty emission sets a new layout manager and reattaches the adapter.
        collectLatestLifecycleFlow(scheduleViewModel.marketPlaceUiState
        ) { state ->
            if (!state.returnedSpecialities.isNullOrEmpty()) {
                searchSpecialityDialogBinding.termRecommRecyclerView.layoutManager =
                    LinearLayoutManager(
                        activity
                    )
                searchSpecialityAdapter.setData(state.returnedSpecialities)
                searchSpecialityDialogBinding.termRecommRecyclerView.adapter =
                    searchSpecialityAdapter

            }

        }
    }

}
