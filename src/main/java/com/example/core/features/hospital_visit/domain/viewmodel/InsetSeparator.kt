/*
 * Decides whether a date separator item should go before the current appointment, by comparing the
 * getFullDateFromLong strings of the previous and current appointments.
 */
package com.example.core.features.hospital_visit.domain.viewmodel

import com.example.core.features.hospital_visit.domain.model.AppointmentUiData
import com.example.uppapp.core.utils.Extensions.getFullDateFromLong

suspend fun insetSeparator(
        prev: AppointmentUiData.AppointmentData?,
        current: AppointmentUiData.AppointmentData?
    ): AppointmentUiData? {
        if(current==null)
            return null
        val prevDate=prev?.data?.date?.getFullDateFromLong()
        val currDate=current.data.date?.getFullDateFromLong()
        // A null prev makes prevDate null, so the first dated item gets a separator, while two
        // undated items in a row get none.
        if(prevDate!=currDate){
            return AppointmentUiData.DateSeparator(current.data.date?.getFullDateFromLong() ?:"")
        }
        return null
    }
