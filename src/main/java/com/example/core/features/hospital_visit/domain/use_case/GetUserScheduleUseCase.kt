/*
 * Loads a user's appointments from MainRepository and turns them into one flat schedule list for
 * the chosen query type. The invoke operator sorts the fetched appointments newest first and
 * filters them to upcoming, past or all. It then walks the result once, inserting a formatted date
 * string before each run of same-date appointments, and in the same pass picks the earliest active
 * appointment that has not yet ended. A repository error is passed through as an Error, and an
 * empty filtered list gives an empty schedule.
 */
package com.example.core.features.hospital_visit.domain.use_case

import com.example.core.core.domain.repositories.MainRepository
import com.example.core.core.utils.Extensions.log
import com.example.core.core.utils.SimpleResource
import com.example.core.features.hospital_visit.domain.model.UserScheduleData
import com.example.uppapp.core.data.remote.models.schedule_appointment.BookAppointmentResponse
import com.example.uppapp.core.utils.Extensions.defaultZoneId
import com.example.uppapp.core.utils.Extensions.getFullDateFromLong
import com.example.uppapp.core.utils.Extensions.getTimeLong
import com.example.uppapp.core.utils.Extensions.toLocalDate
import com.example.uppapp.core.utils.Extensions.toLocalTime
import com.example.uppapp.core.utils.Extensions.toLong

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime

import javax.inject.Inject

class GetUserScheduleUseCase @Inject constructor(
    private val repository: MainRepository
) {
    /**
     * The returned list mixes String date headers and BookAppointmentResponse items, so callers
     * must check each element's type; accessToken is forwarded unchanged to the repository.
     */
    suspend operator fun invoke(
        accessToken: String? = null,
        userId: Long,
        queryType:UserScheduleQueryType
    ): SimpleResource<UserScheduleData> {
        val scheduleHeaders = mutableListOf<Any>()
        // Earliest appointment that has not yet ended and is neither canceled nor completed
        var nextAppointment: BookAppointmentResponse? = null
        scheduleHeaders.clear()
        when(val response = repository.getAppointmentsByUser(accessToken=accessToken,id=userId)){
            is SimpleResource.Success->{
                // Sorting by date and then start, both descending, fixes the order that ALL and
                // PAST return: appointments on the 3rd at 09:00, the 5th at 10:00 and the 5th at
                // 08:00 come out as 5th 10:00, 5th 08:00, 3rd 09:00.
                val response = response.data!!.sortedWith(
                    compareByDescending<BookAppointmentResponse> { it.date }.thenByDescending {it.start  }
                )
                var def: MutableList<BookAppointmentResponse> = mutableListOf()
                when(queryType){
                    UserScheduleQueryType.UPCOMING->{
                        var filteredResponse:MutableList<BookAppointmentResponse> = mutableListOf()
                        for (i in response) {
                            // An appointment counts as upcoming if its date is after
                            // getTimeLong(), or if it is today and its end time has not yet
                            // passed, so one in progress still counts.
                            if (i.date!! > getTimeLong()) {
                                filteredResponse.add(i)
                                log(this, i.toString())
                            } else if (i.date == LocalDate.now(defaultZoneId).toLong() && i.end!! >=   LocalTime.now(defaultZoneId).toLong()) {
                                filteredResponse.add(i)
                            }
                        }
                        // Upcoming appointments are re-sorted ascending so they read soonest
                        // first, unlike ALL and PAST.
                        filteredResponse = filteredResponse.sortedWith(
                            compareBy<BookAppointmentResponse> { it.date }.thenBy {it.start  }
                        ).toMutableList()

                        def = filteredResponse
                    }
                    UserScheduleQueryType.ALL-> {
                        def = response.toMutableList()
                    }
                    UserScheduleQueryType.PAST-> {
                        val filteredResponse:MutableList<BookAppointmentResponse> = mutableListOf()
                        for (i in response){
                            // Past means an earlier day, or today with the end time already gone;
                            // the list keeps the newest-first order from the initial sort.
                            if (i.date?.toLocalDate()!! < LocalDate.now()) {
                                filteredResponse.add(i)
                            } else if (i.date == LocalDate.now(defaultZoneId).toLong() && i.end!! < LocalTime.now(defaultZoneId).toLong()){
                                filteredResponse.add(i)
                            }
                        }
                        def = filteredResponse
                    }
                }

                if (def.isNotEmpty()) {
                    var lastElement = ""
                    // A header is added only when the date string differs from the previous
                    // appointment's, so each run of same-date items gets one header: dates 5th,
                    // 5th, 3rd become header 5th, a1, a2, header 3rd, a3.
                    def.forEach { appointment ->
                        when {
                            scheduleHeaders.isNotEmpty() -> {
                                if (appointment.date!!.getFullDateFromLong() != lastElement) {
                                    scheduleHeaders.add(appointment.date!!.getFullDateFromLong())
                                    lastElement = appointment.date!!.getFullDateFromLong()
                                }
                            }

                            else -> {
                                scheduleHeaders.add(appointment.date!!.getFullDateFromLong())
                                lastElement = appointment.date!!.getFullDateFromLong()
                            }
                        }
                        val dateTime =
                            appointment.date.toLocalDate()?.atTime(appointment.start?.toLocalTime())!!
                        val dateTimeEnd =
                            appointment.date.toLocalDate()?.atTime(appointment.end?.toLocalTime())!!
                        val newDate = LocalDate.now(defaultZoneId)
                        // An appointment is a candidate for the next appointment if it starts
                        // after now, or if it is today and ends after now, which means it is still
                        // running.
                        if (dateTime > LocalDateTime.now(defaultZoneId) || (appointment.date!!.toLocalDate(
                                defaultZoneId.id
                            ) == newDate && dateTimeEnd > LocalDateTime.now(
                                defaultZoneId
                            ))
                        ) {
                            if (!(appointment.status == "CANCELED" || appointment.status == "COMPLETED")) {

                                // The first qualifying appointment sets the choice, and a later
                                // one replaces it only if it starts strictly earlier, so on a tie
                                // the one seen first stays.
                                if (appointment.let { nextAppointment != null }) {
                                    if (dateTime < nextAppointment!!.date!!.toLocalDate()!!
                                            .atTime(nextAppointment!!.start?.toLocalTime())
                                    ) {
                                        nextAppointment = appointment
                                    }
                                } else {
                                    nextAppointment = appointment
                                }
                            }
                        }
                        // Every appointment is appended after any header, whether or not it
                        // qualified as the next appointment.
                        scheduleHeaders.add(appointment)
                    }
                    return SimpleResource.Success(UserScheduleData(scheduleHeaders,nextAppointment))
                } else {
                    // The nextAppointment argument is left out here, so UserScheduleData's own
                    // default applies.
                    return SimpleResource.Success(UserScheduleData(listOf()))
                }
            }
            is SimpleResource.Error->{
                // Only the error's message is kept, with a fixed fallback when it is null.
                return SimpleResource.Error(response.message ?: "An error occurred")
            }
        }
    }

    /**
     * Chooses which filter and ordering invoke applies before the headers are built.
     */
    enum class UserScheduleQueryType{ALL,UPCOMING,PAST}
}
