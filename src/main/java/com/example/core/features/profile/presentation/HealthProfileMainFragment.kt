package com.example.core.features.profile.presentation

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.afyarekodui.utils.components.GenericRecyclerViewAdapter
import com.example.core.R
import com.example.core.databinding.FragmentHealthProfileMainBinding
import com.example.core.features.patient.patient_health_profile.domain.viewmodel.PatientHealthProfileViewModel
import com.example.core.features.patient.patient_health_profile.util.HealthProfileType
import com.example.uppapp.core.utils.Extensions.navigate
import com.example.uppapp.core.utils.components.ArBasicPermission

/**
 * HealthProfileMainFragment.kt
 *
 * Purpose:
 * - Lists the main health profile sections (diagnosis history, prescriptions, diagnostic tests,
 *   procedures) and navigates to each section with the edit permission and the patient
 *   health profile context.
 *
 * Simple explanation:
 * - Shows a simple list of health record sections. Clicking one navigates via deep link
 *   to the corresponding screen.
 */
class HealthProfileMainFragment(val accessToken: String? = null) : Fragment() {

    private lateinit var healthProfileMainBinding: FragmentHealthProfileMainBinding
    private val healthProfileViewModel: PatientHealthProfileViewModel by activityViewModels()
    private lateinit var medicalHistoryAdapter: GenericRecyclerViewAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept in a lateinit field, so nothing may touch it before onCreateView has
        // run.
        healthProfileMainBinding = FragmentHealthProfileMainBinding.inflate(inflater,container,false)
        return healthProfileMainBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The token is handed to the activity-scoped view model before the list is built, so
        // screens sharing that view model can read it. It is null when the fragment is created
        // without one. On recreation the view model already holds the token, so it is left alone.
        if (savedInstanceState == null) {
            healthProfileViewModel.accessToken = accessToken
        }
        setUpAdapter()
    }

    private fun setUpAdapter(){
        // The binder runs for each row. Only String items are filled in; a row of any other type
        // is left as inflated and gets no click listener.
        medicalHistoryAdapter = GenericRecyclerViewAdapter({ item, view ->
                val displayTV =
                    view.findViewById<TextView>(R.id.res_name_file_dir_limited)
                val  dateCreatedTV =
                    view.findViewById<TextView>(R.id.res_modified_date_file_dir_limited)
                if(item is String){

                    displayTV.text = item
                    // Section rows have no date, so the date field is hidden rather than left
                    // blank.
                    dateCreatedTV.visibility = View.GONE
                    view.setOnClickListener {
                        // Matching is on the exact label text, so these strings must stay in step
                        // with sectionEntries. A label that matches no branch gets a listener that
                        // does nothing.
                        if(item == "Diagnosis history"){
                            // Every section opens with edit permission and the patient health
                            // profile context, with visit given as -1.
                            navigate(Uri.parse("https://records.example/dhistory?visit=-1?perm=${ArBasicPermission.EDIT.permission}?context=${HealthProfileType.PATIENT_HEALTH_PROFILE.profileType}"))

                        }else if(item == "Prescription"){
                            navigate(Uri.parse("https://records.example/prescription?visit=-1?perm=${ArBasicPermission.EDIT.permission}?context=${HealthProfileType.PATIENT_HEALTH_PROFILE.profileType}"))
                        }else if(item == "Diagnostic test"){
                            navigate(Uri.parse("https://records.example/dtest?visit=-1?perm=${ArBasicPermission.EDIT.permission}?context=${HealthProfileType.PATIENT_HEALTH_PROFILE.profileType}"))
                        }else if(item == "Medical procedure"){
                            navigate(Uri.parse("https://records.example/procedures?visit=-1?perm=${ArBasicPermission.EDIT.permission}?context=${HealthProfileType.PATIENT_HEALTH_PROFILE.profileType}"))
                        }
                    }
                }


        },
            R.layout.list_item_file_dir_limited_action)
        healthProfileMainBinding.healthProfileRecycler.adapter = medicalHistoryAdapter
        healthProfileMainBinding.healthProfileRecycler.layoutManager =
            LinearLayoutManager(activity)
        // This order is the display order, and each label here must equal one branch in the click
        // handler for its row to navigate.
        val sectionEntries = listOf("Diagnosis history", "Prescription", "Diagnostic test",
            "Medical procedure")
        medicalHistoryAdapter.setData(
            sectionEntries
        )
    }

}
