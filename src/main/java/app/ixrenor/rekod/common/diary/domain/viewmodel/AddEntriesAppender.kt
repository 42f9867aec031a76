/*
 * Acts as a (symptom id, severity) callback that appends one diary entry request, stamped with the
 * same fixed location, to a shared mutable list.
 */
package app.ixrenor.rekod.common.diary.domain.viewmodel

import com.example.uppapp.core.data.remote.models.diary.AddDiaryEntryRequest
import com.example.uppapp.core.data.remote.models.user_profile_auth.Coords

class AddEntriesAppender(private val allEntries:MutableList<AddDiaryEntryRequest>, private val location: Coords) : (Long, Int) -> Unit {
    override fun invoke(sympId: Long, severity: Int) {
        allEntries.add(AddDiaryEntryRequest(sympId, severity, location))
    }
}
