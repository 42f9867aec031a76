/*
 * Lists the migratable data categories, each with a display label, and maps a label back to its
 * entry.
 */
package com.example.core.features.data_migration.domain.model

enum class MigrationType (var type: String){
    USER_DATA("User data"),CERTIFICATES("Certificates"),DOCTOR_NOTES("Doctor notes")
    ,PRESCRIPTIONS("Prescriptions"),MEDICATIONS("Medications")
    ,INVOICES("Invoices"),
    /**
     * Unlike the other labels, this one is all lowercase.
     */
    ALL("all");

    companion object {
        // Throws NoSuchElementException when no entry has the given label
        fun of(typ: String): MigrationType {
            // Matches the label exactly and case-sensitively, so of("all") returns ALL while
            // of("All") throws.
            return values().first { it.type == typ }
        }
    }
}
