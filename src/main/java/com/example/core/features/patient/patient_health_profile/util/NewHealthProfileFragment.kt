/*
 * Base fragment for the new health profile screens, built on the upload-file base fragment. It
 * shares the patient health profile and shared view models with its activity. At creation it
 * resets the pending notes and prescription entries, and subclasses call handleNewFiles to look up
 * uploaded files.
 */
package com.example.core.features.patient.patient_health_profile.util

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.example.core.core.utils.Extensions.log
import com.example.core.features.file.presentation.upload_file.UploadFileBaseFragment
import com.example.core.features.file.presentation.utils.getUploadedFileId
import com.example.core.features.patient.patient_health_profile.domain.viewmodel.PatientHealthProfileViewModel
import com.example.core.shared_domain.viewModel.SharedViewModel
import com.example.uppapp.core.data.remote.models.files.FileChild

abstract class NewHealthProfileFragment : UploadFileBaseFragment() {

    private val patientHealthProfileViewModel by activityViewModels<PatientHealthProfileViewModel>()
    private val sharedViewModel by activityViewModels<SharedViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // clear existing values for healthProfile in viewModel
        patientHealthProfileViewModel.clearNewNotes()
        // The view models are scoped to the activity, so this runs on every creation of the
        // fragment, recreation included. Any entries left by an earlier fragment in the same
        // activity are dropped.
        patientHealthProfileViewModel.clearNewPrescriptionEntries()
    }

    protected fun handleNewFiles() {
        // Each file id passed to this callback is fetched through sharedViewModel.getFile, and the
        // result is only logged.
        getUploadedFileId { fileId ->
            // fetch the uploaded file and log it
            sharedViewModel.getFile(fileId, { fileChild: FileChild ->
                log("The file we are getting is $fileChild")
            })
        }
    }
}
