/*
 * Holds the doctor notes being drafted as a StateFlow list that observers collect. Every change
 * builds a new list and publishes it, so the flow emits a fresh value.
 */
package com.example.core.features.patient.patient_health_profile.util

import androidx.lifecycle.ViewModel
import com.example.uppapp.core.data.remote.models.hospital_visit.DoctorNoteResponse
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class NoteHolderViewModel @Inject constructor() : ViewModel() {

    val newNotes = MutableStateFlow<List<DoctorNoteResponse>>(emptyList())

    fun deleteNewNote(note: String) {
        val currentNotes = newNotes.value.toMutableList()
        // Removes every note whose text matches, not just the first.
        currentNotes.removeIf { it.data == note }
        newNotes.update { currentNotes }
    }

    fun addNewNote(isPrivateToDoc: Boolean = false, data: String) {
        val currentNotes = newNotes.value.toMutableList()
        val existingNote = currentNotes.find {
            it.data == data
        }
        // Duplicates are judged by text alone, so a note's privacy flag is ignored. Adding "x" as
        // private after a public "x" changes nothing.
        if (existingNote == null) {
            currentNotes.add(
                DoctorNoteResponse(
                    isPrivateToDoctor = isPrivateToDoc,
                    data = data
                )
            )
            newNotes.value = currentNotes
        }
    }

    fun clearNewNotes() {
        // Publishes an empty list.
        newNotes.update { ArrayList() }
    }
}
