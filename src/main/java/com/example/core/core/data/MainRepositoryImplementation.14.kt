package com.example.core.core.data

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.example.core.core.data.local.ArRoomDatabase
import com.example.core.core.data.local.models.appointment.AppointmentResponseEntity
import com.example.core.core.data.pager.AppointmentRemoteMediator
import com.example.core.core.data.remote.api.Api
import com.example.core.core.domain.repositories.MainRepository
import com.example.core.core.utils.SimpleResource
import com.example.uppapp.core.data.remote.models.doctor.GetAllDoctorSpecialitiesResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.GetPatientAppointmentResponse
import com.example.uppapp.core.data.remote.models.schedule_appointment.BookAppointmentRequest
import com.example.uppapp.core.data.remote.models.schedule_appointment.BookAppointmentResponse
import com.example.uppapp.core.utils.Extensions.getSimpleDate
import kotlinx.coroutines.flow.Flow

/**
 * Every single-shot call goes through repoHelper.apiDbRequestOrFail, so callers always get a
 * SimpleResource back.
 */
class MainRepositoryImplementation(
    val arSpringApi: Api,
    val database: ArRoomDatabase,
    private val repoHelper: RepositoryHelper
):MainRepository {

    override suspend fun bookAppointment(
        accessToken: String,
        requestBody: BookAppointmentRequest
    ): SimpleResource<BookAppointmentResponse> {
        return repoHelper.apiDbRequestOrFail(apiCall = {
            arSpringApi.bookAppointment(accessToken.getBearerToken(),requestBody)
        })
    }

    override suspend fun getAppointmentsByUser(
        accessToken:String,
        id: Long
    ): SimpleResource<GetPatientAppointmentResponse> {
        return repoHelper.apiDbRequestOrFail(apiCall = {
            // The access token is not sent with this request
            arSpringApi.getAppointmentsByUser(null, id)
        })
    }

    /**
     * All filters default to null, and any left null are passed through as null.
     */
    suspend fun getAppointments(
        accessToken:String,
        orgId: Long? = null,
        doctorId: Long? = null,
        userId: Long? = null,
        orderId: Long? = null,
        dateHStr: String? = null,
        dateLStr: String? = null,
        start: String? = null,
        end: String? = null,
        type: String? = null,
        reason: String? = null,
        isDeleted: Boolean? = null,
        isFulFiled: Boolean? = null,
        page: Int? = null,
        size: Int? = null
    ) : SimpleResource<GetPatientAppointmentResponse>{
        return repoHelper.apiDbRequestOrFail(apiCall = {
            arSpringApi.getAllAppointment(
                accessToken = accessToken.getBearerToken(),
                organizationId = orgId,
                doctorId = doctorId,
                userId = userId,
                orderId = orderId,
                dateHigh = dateHStr,
                dateLow = dateLStr,
                sort = start,
                direction = end,
                type = type,
                reason = reason,
                isDeleted = isDeleted,
                isFulfilled = isFulFiled,
                page = page,
                size = size

            )
        })
    }

    @OptIn(ExperimentalPagingApi::class)
    override suspend fun getAppointmentPaging(
        userId: Long?,
        accessToken:String,
        startDate:Long,
        endDate:Long
    ): Flow<PagingData<AppointmentResponseEntity>> {
        // A lambda rather than a single instance, because Pager calls this factory again for a
        // fresh PagingSource each time the current one is invalidated, such as after the mediator
        // writes new rows.
        val pagingSourceFactory = { database.appointmentDao.getAllAppointments(userId,startDate,endDate) }
        // Pages are read from the database table that the mediator fills. The first load takes 40
        // rows and later loads take up to 1000.
        return Pager(
            config = PagingConfig(
                pageSize = 1000,
                prefetchDistance = 5,
                enablePlaceholders = true,
                initialLoadSize = 40
            ),
            pagingSourceFactory = pagingSourceFactory,
            remoteMediator = AppointmentRemoteMediator(
                arSpringappointmentAPI = this@MainRepositoryImplementation,
                database = database,
                userId,
                accessToken,
                startDate,
                endDate
            )
        ).flow
    }


    override suspend fun getNextAppointments(
        userId: Long?,
        accessToken:String,
        startDate:Long
    ): SimpleResource<GetPatientAppointmentResponse> {
        // Only dateLow is set, so the result covers appointments from startDate onward with no
        // upper bound.
        return repoHelper.apiDbRequestOrFail(apiCall = {
            val bearerToken = accessToken.getBearerToken()
            val guaranteedSentAt = startDate.getSimpleDate()
            arSpringApi.getAllAppointment(
                accessToken = bearerToken,
                dateLow = guaranteedSentAt,
                userId = userId
            )
        })
    }



    override suspend fun getAppointmentsByDoctor(
        id: Long,
        appointmentDate:String
    ): SimpleResource<GetPatientAppointmentResponse> {
        return repoHelper.apiDbRequestOrFail(apiCall = {
            arSpringApi.getAppointmentsByDoctor(id = id, appointmentDate = appointmentDate)
        })
    }


    override suspend fun getDoctorSpecialities(
        id: Long,
    ): SimpleResource<GetAllDoctorSpecialitiesResponse> {
        // Page 0 with size Int.MAX_VALUE asks for every speciality of the doctor in one response.
        return repoHelper.apiDbRequestOrFail(apiCall = {
            arSpringApi.getDoctorSpecialities(
                id = id,
                page = 0,
                size = Int.MAX_VALUE
            )
        })
    }

    /**
     * An update sends the same request body type used for booking, addressed by appointmentId.
     */
    override suspend fun updateAppointments(
        accessToken:String,
        appointmentId:Long,
        requestBody: BookAppointmentRequest
    ): SimpleResource<BookAppointmentResponse> {
        return repoHelper.apiDbRequestOrFail(apiCall = {
            arSpringApi.updateAppointments(
                accessToken = accessToken.getBearerToken(),
                appointmentId = appointmentId,
                bookAppointmentRequest = requestBody
            )
        })
    }

}
