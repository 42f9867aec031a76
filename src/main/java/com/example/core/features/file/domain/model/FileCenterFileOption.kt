/*
 * Fixed set of six file categories, starting with an all-files choice.
 */
package com.example.core.features.file.domain.model

enum class FileCenterFileOption{
    ALL_FILES,
    PATIENT_HISTORY,
    PRESCRIPTION,
    TEST_ORDER,
    PROCEDURE,
    HOSPITAL_VISITS
}
