/*
 * Two entry modes: adding symptoms, or adding a symptom with entries.
 */
package app.ixrenor.rekod.common.diary.domain.viewmodel

enum class EntryMode {
    ADDING_SYMPTOMS,
    ADDING_SYMPTOM_AND_ENTRIES
}
