/*
 * Lists the two kinds of symptom search: SYMPTOMS and ICD_TERMS.
 */
package com.example.core.component.search_symptom

enum class SearchSymptomType {
    SYMPTOMS,
    ICD_TERMS
}
