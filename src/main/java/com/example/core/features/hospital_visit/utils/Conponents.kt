/*
 * Fills a visit heading layout from a HospitalVisitResponse. It hides the shimmer placeholder,
 * chooses the title name by profile type, and writes the visit's date and time range, with both
 * worked out in defaultZoneId.
 */
package com.example.core.features.hospital_visit.utils

import android.view.View
import com.example.core.R
import com.example.uppapp.core.data.remote.models.hospital_visit.HospitalVisitResponse
import com.example.uppapp.core.utils.Extensions.defaultZoneId
import com.example.uppapp.core.utils.Extensions.getFormattedTimeFromDateTime
import com.example.uppapp.core.utils.Extensions.getFullDateFromLong
import com.example.uppapp.core.utils.Extensions.setResImage
import com.example.uppapp.core.utils.Extensions.toLocalDate
import com.example.core.databinding.LayoutVisitHeadingBinding
import java.time.LocalDate

fun LayoutVisitHeadingBinding.setVisitHeader(
    visit: HospitalVisitResponse,
    profileType: String
) {
    hospNameHospVisitDetailShimmer.visibility = View.GONE

    // The default title is the organisation name, falling back to the doctor's first and last name
    // joined by a space; with a null firstName and a lastName of "Ade" this gives " Ade".
    hospNameHospVisitlsDetailTxt.text = visit.organisation?.name
        ?: (visit.doctor?.firstName.orEmpty() + " ${visit.doctor?.lastName.orEmpty()}")

    // For "patient" the default title is written again. For "doctor" the icon changes and the
    // patient's name is shown. Any other value keeps the default.
    if (profileType == "patient") {
        hospNameHospVisitlsDetailTxt.text = visit.organisation?.name
            ?: (visit.doctor?.firstName.orEmpty() + " ${visit.doctor?.lastName.orEmpty()}")
    } else if (profileType == "doctor") {
        imageView77.setResImage(R.drawable.patient_svgrepo_com)
        hospNameHospVisitlsDetailTxt.text =
            visit.patient?.firstName.orEmpty() + " ${visit.patient?.lastName.orEmpty()}"
    }

    val startDate: LocalDate? = visit.started?.toLocalDate(defaultZoneId.id)
    val endDate: LocalDate? = visit.ended?.toLocalDate(defaultZoneId.id)

    // The dates are compared as calendar days, so a visit from 09:00 to 17:00 on one day shows a
    // single date, while a visit that crosses midnight in defaultZoneId shows a range.
    if (startDate == endDate) {
        visitDateHospVisitlsDetailTxt.text = visit.started?.getFullDateFromLong().toString()
    } else {
        visitDateHospVisitlsDetailTxt.text =
            "${visit.started?.getFullDateFromLong()} - ${visit.ended?.getFullDateFromLong() ?: ""}"
    }

    // The " - " separator is always written, even when the start or end time is missing.
    visitTimeHospVisitDetailTxt.text = (visit.started?.getFormattedTimeFromDateTime(defaultZoneId.id) ?: "")
        .plus(" - ${visit.ended?.getFormattedTimeFromDateTime(defaultZoneId.id) ?: ""}")
}
