/*
 * Adapts a plain callback into a suspending invoke that passes the test order code straight
 * through.
 */
package com.example.core.features.patient.patient_health_profile.domain.viewmodel

import com.example.core.core.data.remote.models.hospital_visit.GetTestOrderCode

class TestOrderCodeHandler(private val fx: (GetTestOrderCode) -> Unit) {
    suspend operator fun invoke(it: GetTestOrderCode) {
        fx(it)
    }
}
