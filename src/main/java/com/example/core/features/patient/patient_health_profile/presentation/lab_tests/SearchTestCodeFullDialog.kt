/*
 * Shows a full-screen dialog for searching lab test order codes and returning the one the user
 * taps. Results come from the activity-scoped PatientHealthProfileViewModel and are fed into a
 * generic list adapter. The first load runs with a blank term, and each later text change runs
 * another lookup. A tap on a row hands its code, name and description to the constructor callback,
 * then hides the keyboard and closes the dialog.
 */
package com.example.core.features.patient.patient_health_profile.presentation.lab_tests

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.afyarekodui.utils.components.GenericRecyclerViewAdapter
import com.example.core.core.data.remote.models.hospital_visit.TestOrderCode
import com.example.core.databinding.DialogFullSearchSymptomBinding
import com.example.core.features.patient.patient_health_profile.domain.viewmodel.PatientHealthProfileViewModel
import com.example.uppapp.core.utils.Extensions.hideKeyboard
import com.example.uppapp.core.utils.Extensions.listenToTextChange
import com.example.uppapp.core.utils.Extensions.openKeyBoard
import kotlinx.coroutines.launch
import com.example.core.R

/**
 * The callback receives the tapped item's code, name and description in that order; the default
 * ignores all three.
 */
class SearchTestCodeFullDialog(val onCodeSelected: (String?, String?, String?) -> Unit = { _, _, _ -> }) :
    DialogFragment() {
    private lateinit var searchCodeBinding: DialogFullSearchSymptomBinding


    // Scoped to the host activity, so the dialog uses the same view model instance as the
    // activity's other screens.
    private val patientHealthProfileViewModel by activityViewModels<PatientHealthProfileViewModel>()

    lateinit var genericRecyclerViewAdapter: GenericRecyclerViewAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate so the full-screen theme is set before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }


    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog window exists by then; this stretches it to fill the
        // screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        searchCodeBinding =
            DialogFullSearchSymptomBinding.inflate(inflater, container, false)


        // Rows are bound only for TestOrderCode items; any other item type is left as inflated.
        genericRecyclerViewAdapter =
            GenericRecyclerViewAdapter({ item, view ->

                when (item) {
                    is TestOrderCode -> {
                        // Falls back to the code when the name is null.
                        view.findViewById<TextView>(R.id.item_name_txt).text =
                            item.name ?: item.code;
                        view.setOnClickListener {
                            // The selection is reported before dismissDialog runs, so the callback
                            // fires while the dialog is still showing.
                            onCodeSelected.invoke(item.code, item.name, item.description)
                            dismissDialog()
                        }
                    }


                }

            }, R.layout.list_item_one_item)

        searchCodeBinding.apply {
            termRecommRecyclerView.adapter =
                genericRecyclerViewAdapter
            termRecommRecyclerView.layoutManager =
                LinearLayoutManager(requireContext())
            searchTermEt.requestFocus()
            searchTermEt.openKeyBoard()
        }


        return searchCodeBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs after onCreateView, so the binding and adapter are already initialised.
        onSearch()
        searchCodeBinding.searchTermBackBt.setOnClickListener {
            dismissDialog()
        }
    }

    private fun onSearch() {
        lifecycleScope.launch {
            // Fills the list once with a blank term before the user types anything.
            patientHealthProfileViewModel.getTestOrderCode("") {
                genericRecyclerViewAdapter.setData(it)
            }

        }
        // Each change starts its own coroutine, and every result is passed to setData as it
        // arrives.
        searchCodeBinding.searchTermEt.listenToTextChange(checkIfIsEmpty = true) { searchTerm ->
            lifecycleScope.launch {
                patientHealthProfileViewModel.getTestOrderCode(searchTerm) {
                    genericRecyclerViewAdapter.setData(it)
                }

            }

        }
    }

    private fun dismissDialog() {
        // Hides the keyboard first, while the text field is still attached.
        searchCodeBinding.searchTermEt.hideKeyboard()
        dismiss()
    }
}
