/*
 * Maps paged appointment entities to UI items, keeps those still ahead, inserts separators through
 * insetSep and emits the page to the view model's future-appointment flow.
 */
package com.example.core.features.hospital_visit.domain.viewmodel

import androidx.paging.PagingData
import androidx.paging.filter
import androidx.paging.map

import com.example.core.core.data.local.models.appointment.AppointmentResponseEntity
import com.example.core.features.hospital_visit.domain.model.AppointmentUiData
import com.example.uppapp.core.data.remote.models.schedule_appointment.BookAppointmentResponse
import com.example.uppapp.core.utils.Extensions.defaultZoneId
import com.example.uppapp.core.utils.Extensions.toLong

import java.time.LocalDate
import java.time.LocalTime

class UpcomingAppointmentsCollector constructor(private val viewModel: AppointmentViewModel) {
    suspend fun collect(data: PagingData<AppointmentResponseEntity>) {
        val upcoming = data.map {
            AppointmentUiData.AppointmentData(
                data = BookAppointmentResponse.fromAppointmentResponseEntity(
                    it
                )
            )
        }.filter {
            // An item dated after today passes, and one dated today passes only if its end is
            // after now; an appointment ending exactly now fails both this test and the past
            // collector's end-before-now test, so it appears in neither list.
            it.data.date!! >= LocalDate.now(defaultZoneId).toLong() && (it.data.date != LocalDate.now(
                defaultZoneId
            ).toLong() || it.data.end!! > LocalTime.now(defaultZoneId).toLong())
        }
        val data = with(viewModel) { upcoming.insetSep() }//insert separators
        viewModel._allFutureAppointment.emit(data)
    }
}
