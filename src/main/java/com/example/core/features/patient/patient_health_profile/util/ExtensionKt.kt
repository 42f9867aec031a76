/*
 * Fragment extensions that wire a shared note-list layout (an add button above a RecyclerView) to
 * different view models, and that build GenericRecyclerViewAdapter lists for doctor notes and for
 * files to upload. The note-creation helpers open NewDoctorNoteDialog from the add button, send
 * non-empty text to the view model, and redraw the list from the view model's flow through
 * collectLatestLifecycleFlow. A delete tap goes back to the view model, so the rows change only
 * when that flow emits again. showVisitParamsDetailDocNotes instead shows a fixed list with the
 * add button hidden.
 */
package com.example.core.features.patient.patient_health_profile.util

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.afyarekodui.utils.components.GenericRecyclerViewAdapter
import com.example.core.R
import com.example.core.core.utils.Extensions.log
import com.example.core.databinding.LayoutDoctorProfileMultipleValueListBinding
import com.example.core.features.file.util.bulk_upload.domain.models.FileToUpload
import com.example.core.features.hospital_visit.domain.viewmodel.AppointmentViewModel
import com.example.core.features.patient.patient_health_profile.domain.viewmodel.PatientHealthProfileViewModel
import com.example.core.features.patient.patient_health_profile.presentation.notes.NewDoctorNoteDialog
import com.example.uppapp.core.data.remote.models.hospital_visit.DoctorNoteResponse
import com.example.uppapp.core.utils.Extensions.setDefaultFileImage
import com.example.uppapp.core.utils.collectLatestLifecycleFlow

val healthProfileStatusOptions = listOf("ONGOING", "PENDING", "COMPLETE", "CANCELLED")

fun Fragment.setCreateVisitParamNote(
    noteViewBinding: LayoutDoctorProfileMultipleValueListBinding,
    appointmentViewModel: AppointmentViewModel
) {
    // Runs before the listener and collector are attached, so whatever clearNotes resets is in
    // place before the first emission is drawn.
    appointmentViewModel.clearNotes()
    noteViewBinding.docProfileMultValAddTxt.setOnClickListener {
        // The dialog is shown with an empty tag; an empty note is dropped in the callback rather
        // than sent to the view model.
        NewDoctorNoteDialog { isPrivate, note ->
            if (note.isNotEmpty()) {
                appointmentViewModel.addVisitParamsNote(isPrivate = isPrivate, note = note)
            }
        }.show(parentFragmentManager, "")
    }
    // The whole DoctorNoteResponse is passed to removeVisitNote, unlike the other helpers, which
    // delete by note text.
    val adapter = setUpNotesAdapter(noteViewBinding.docProfileMultValRecycler, onDeleteNoteClicked = {
        appointmentViewModel.removeVisitNote(it)
    })
    // Each emission replaces all adapter data with the state's notes list; collectLatest drops a
    // pending update when a newer one arrives.
    this.collectLatestLifecycleFlow(appointmentViewModel.visitParamsAddDocNote){
        adapter.setData(it.notes)
    }
}

fun Fragment.setCreateHealthProfileParamNote(
    noteViewBinding: LayoutDoctorProfileMultipleValueListBinding,
    patientHealthProfileViewModel: PatientHealthProfileViewModel
) {
    noteViewBinding.docProfileMultValAddTxt.setOnClickListener {
        NewDoctorNoteDialog { isPrivate, note ->
            if (note.isNotEmpty()) {
                patientHealthProfileViewModel.setNewEntryInstruction(
                    isPrivateToDoc = isPrivate,
                    data = note
                )
            }
        }.show(parentFragmentManager, "")
    }
    val adapter = setUpNotesAdapter(noteViewBinding.docProfileMultValRecycler, onDeleteNoteClicked = {
        patientHealthProfileViewModel.deleteNewNote(it.data ?: "")
    })
    // Here the flow emits the note list itself, so it goes to setData directly.
    this.collectLatestLifecycleFlow(patientHealthProfileViewModel.healthProfileNewNotes){
        log("New notes are $it")
        adapter.setData(it)
    }
}

fun Fragment.setCreateNotes(
    noteViewBinding: LayoutDoctorProfileMultipleValueListBinding,
    noteHolderViewModel: NoteHolderViewModel,
    noteCanBePrivate: Boolean = false
) {
    noteViewBinding.docProfileMultValAddTxt.setOnClickListener {
        NewDoctorNoteDialog { isPrivate, note ->
            if (note.isNotEmpty()) {
                // add note to list of new notes
                noteHolderViewModel.addNewNote(isPrivateToDoc = isPrivate, data = note)

            }
        }.show(parentFragmentManager, "")
    }
    val adapter = setUpNotesAdapter(noteViewBinding.docProfileMultValRecycler, onDeleteNoteClicked = {
        noteHolderViewModel.deleteNewNote(it.data ?: "")
    })
    // Same redraw path as the health-profile helper, but through the NoteHolderViewModel's
    // newNotes flow.
    this.collectLatestLifecycleFlow(noteHolderViewModel.newNotes){
        log("New notes are $it")
        adapter.setData(it)
    }
}

fun Fragment.showVisitParamsDetailDocNotes(
    notes: List<DoctorNoteResponse>,
    noteViewBinding: LayoutDoctorProfileMultipleValueListBinding,
    canEdit: Boolean
){
    // Hides the add button, so this list can't gain notes from this screen.
    noteViewBinding.docProfileMultValAddTxt.visibility = View.GONE
    val adapter = setUpNotesAdapter(noteViewBinding.docProfileMultValRecycler, deleteNoteVisibility = canEdit)
    adapter.setData(notes)
}

fun Fragment.setUpNotesAdapter(
    noteRecycler:RecyclerView,
    onNoteClicked: ((DoctorNoteResponse) -> Unit)? = null,
    onDeleteNoteClicked: ((DoctorNoteResponse) -> Unit)? = null,
    deleteNoteVisibility: Boolean = true
): GenericRecyclerViewAdapter {
    // The binder runs for each row; items that are not DoctorNoteResponse are left as the recycled
    // view had them.
    val adapter = GenericRecyclerViewAdapter({ item, view ->
        if (item is DoctorNoteResponse) {
            val note = view.findViewById<TextView>(R.id.exception_time_txt)
            val deleteImg = view.findViewById<ImageView>(R.id.delete_exception_img)
            note.text = item.data ?: ""
            // The icon shows only when the flag is true and a delete callback exists; for example,
            // flag true with no callback gives GONE.
            if (deleteNoteVisibility && onDeleteNoteClicked != null) {
                deleteImg.visibility = View.VISIBLE
            } else deleteImg.visibility = View.GONE
            // The listener is set again on every bind, so a recycled row always deletes the note
            // it currently shows.
            deleteImg.setOnClickListener {
                onDeleteNoteClicked?.invoke(item)
            }

        }
    }, R.layout.list_item_exception_generate_time_slot)
    // Uses the host activity as context, so the fragment must be attached when this runs.
    noteRecycler.layoutManager = LinearLayoutManager(activity)
    noteRecycler.adapter = adapter

    return adapter
}

/**
 * Same adapter setup for FileToUpload rows, but the delete icon depends on the flag alone, and the
 * whole row is clickable.
 */
fun Fragment.setUpNewFileAdapter(
    noteRecycler:RecyclerView,
    onFileClicked: ((FileToUpload) -> Unit)? = null,
    onDeleteNoteClicked: ((FileToUpload) -> Unit)? = null,
    deleteNoteVisibility: Boolean = true
): GenericRecyclerViewAdapter {
    val adapter = GenericRecyclerViewAdapter({ item, view ->
        if (item is FileToUpload) {
            val fileName = view.findViewById<TextView>(R.id.visit_data_file_name_txt)
            val fileDate = view.findViewById<TextView>(R.id.visit_data_file_date_txt)
            val fileImg = view.findViewById<ImageView>(R.id.add_file_visit_img)
            val deleteFileImg = view.findViewById<ImageView>(R.id.delete_adding_file_img)
            fileName.text = item.name ?: ""
            fileDate.text = item.type
            // A null type is passed as an empty string to pick the default file image.
            fileImg.setDefaultFileImage(item.type ?: "")
            if (deleteNoteVisibility) {
                deleteFileImg.visibility = View.VISIBLE
            } else deleteFileImg.visibility = View.GONE
            deleteFileImg.setOnClickListener {
                onDeleteNoteClicked?.invoke(item)
            }
            // Tapping the row calls onFileClicked, which does nothing when it is null.
            view.setOnClickListener {
                onFileClicked?.invoke(item)
            }

        }
    }, R.layout.list_item_visit_file)
    noteRecycler.layoutManager = LinearLayoutManager(activity)
    noteRecycler.adapter = adapter

    return adapter
}
