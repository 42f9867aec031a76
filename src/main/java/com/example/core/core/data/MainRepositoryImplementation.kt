/*
 * Implements MainRepository by turning each call into a request on the remote Api, a query on the
 * Room DAOs, or both, and returning the result as a SimpleResource, a Flow of SimpleResource, or a
 * PagingData flow. Most remote calls go through RepositoryHelper.apiDbRequestOrFail or its Flow
 * variant, and most bearer tokens come from the receiver-style getBearerToken extension. Some
 * reads check the cache first: getAccountInfo, getFileById, getDoctorPrivateProfileById, getOrg
 * and getSettings read Room before the API and write fresh API data back. Paged lists pair a
 * RemoteMediator, which receives this repository and the database, with a Room PagingSource, while
 * search lists use PagingSources that only read the network. The Firebase SDK objects are used
 * only by getFirebaseUser, which signs in anonymously before a callable lookup.
 */
package com.example.core.core.data

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.example.afyarekodui.data.remote.models.api.GetContactsResponse
import com.example.core.core.data.local.ArRoomDatabase
import com.example.core.core.data.local.dao.FormDao
import com.example.core.core.data.local.models.AuthEntity
import com.example.core.core.data.local.models.EmergCalloutEntity
import com.example.core.core.data.local.models.RSAKeyEntity
import com.example.core.core.data.local.models.android_component.AndroidComponentEventEntity
import com.example.core.core.data.local.models.android_component.GetAndroidComponentEventEntity
import com.example.core.core.data.local.models.appointment.AppointmentResponseEntity
import com.example.core.core.data.local.models.diary.DiaryEntryResponseEntity
import com.example.core.core.data.local.models.diary.DiaryResponseEntity
import com.example.core.core.data.local.models.doctor_patient.PatientEntity
import com.example.core.core.data.local.models.file.FileEntity
import com.example.core.core.data.local.models.file.FolderResponseEntity
import com.example.core.core.data.local.models.forms.FormCollectionEntity
import com.example.core.core.data.local.models.forms.FormEntity
import com.example.core.core.data.local.models.forms.FormParticipationEntity
import com.example.core.core.data.local.models.health_resource.HealthResourceResponseEntity
import com.example.core.core.data.local.models.messages.ArMessageEntity
import com.example.core.core.data.local.models.messages.GetRoomResponse
import com.example.core.core.data.local.models.messages.MessageEntity
import com.example.core.core.data.local.models.messages.RoomEntity
import com.example.core.core.data.local.models.referrals.ReferralEntity
import com.example.core.core.data.local.models.settings.SettingsEntity
import com.example.core.core.data.local.models.userProfile.OrganisationEntity
import com.example.core.core.data.local.models.userProfile.UserProfileResponseEntity
import com.example.core.core.data.local.models.user_groups.UserGroupEntity
import com.example.core.core.data.pager.AppointmentRemoteMediator
import com.example.core.core.data.pager.DiaryEntryRemoteMediator
import com.example.core.core.data.pager.DiaryRemoteMediator
import com.example.core.core.data.pager.DoctorPatientRemoteMediator
import com.example.core.core.data.pager.FileFolderRemoteMediator
import com.example.core.core.data.pager.HealthResourceRemoteMediator
import com.example.core.core.data.pager.MessageRoomMediator
import com.example.core.core.data.pager.ReferralsRemoteMediator
import com.example.core.core.data.pager.UserGroupRemoteMediator
import com.example.core.core.data.pager.forms.FormCollectionRemoteMediator
import com.example.core.core.data.pager.forms.FormParticipationRemoteMediator
import com.example.core.core.data.pager.forms.FormRemoteMediator
import com.example.core.core.data.remote.api.Api
import com.example.core.core.data.remote.models.doctor.GetOrgPatientResponseItem
import com.example.core.core.data.remote.models.doctor.OrganisationResponse
import com.example.core.core.data.remote.models.files.GetFolderChildrenResponse
import com.example.core.core.data.remote.models.forms.GetFormCollectionResponse
import com.example.core.core.data.remote.models.hospital_visit.CreateHospitalVisitRequest
import com.example.core.core.data.remote.models.hospital_visit.GetTestOrderCode
import com.example.core.core.data.remote.models.hospital_visit.GetTestOrderResultResponse
import com.example.core.core.data.remote.models.inbox.ChatProfile
import com.example.core.core.data.remote.models.inbox.SendMessageRoomRequest
import com.example.core.core.data.remote.models.location.AppLocation
import com.example.core.core.data.remote.models.marketplace.GetServicesResponse
import com.example.core.core.data.remote.models.marketplace.ServiceOrder
import com.example.core.core.data.remote.models.migration.FirebaseMeta
import com.example.core.core.data.remote.models.migration.GetFirebaseAccountResponse
import com.example.core.core.data.remote.models.migration.GetFirebaseFileResponse
import com.example.core.core.data.remote.models.migration.GetFirebaseUserDataResponse
import com.example.core.core.data.remote.models.migration.SaveFirebaseMapsRequest
import com.example.core.core.data.remote.models.referrals.CreateReferralRequest
import com.example.core.core.data.remote.models.referrals.GetReferralsResponse
import com.example.core.core.data.remote.models.referrals.ReferralResponse
import com.example.core.core.data.remote.models.setting.AddSettingsRequest
import com.example.core.core.data.remote.models.user_group.AddUserGroupRequest
import com.example.core.core.data.remote.models.user_group.AddUsersToGroupRequest
import com.example.core.core.data.remote.models.user_group.GetUserGroupResponse
import com.example.core.core.data.remote.models.user_group.UserGroup
import com.example.core.core.data.remote.models.user_profile_auth.AccountDetail
import com.example.core.core.data.remote.models.user_profile_auth.GetAccessToken
import com.example.core.core.data.remote.models.user_profile_auth.GetAddressResponse
import com.example.core.core.data.remote.models.user_profile_auth.GetUsersResponse
import com.example.core.core.data.remote.models.user_profile_auth.RSAKeyResponse
import com.example.core.core.data.remote.models.utils.ReturnNothing
import com.example.core.core.data.remote.models.utils.fromSimpleResGetDataResponseToContent
import com.example.core.core.domain.models.SearchQueryType
import com.example.core.core.domain.repositories.MainRepository
import com.example.core.core.utils.ArGenericException
import com.example.core.core.utils.Extensions.fromJson
import com.example.core.core.utils.Extensions.log
import com.example.core.core.utils.Extensions.safeCloseSupend
import com.example.core.core.utils.Extensions.toClassArrayList
import com.example.core.core.utils.Extensions.toJson
import com.example.core.core.utils.SimpleResource
import com.example.core.core.utils.SimpleResource.Error
import com.example.core.core.utils.SimpleResource.Success
import com.example.core.features.auth.domain.model.FirebaseUserData
import com.example.uppapp.core.data.local.dao.ArRoomDao
import com.example.uppapp.core.data.local.dao.MessagingDao
import com.example.uppapp.core.data.local.models.BasicSettingsEntity
import com.example.uppapp.core.data.local.models.DiaryDBEntity
import com.example.uppapp.core.data.pager.FilePagerSource
import com.example.uppapp.core.data.pager.HospitalVisitPagerSource
import com.example.uppapp.core.data.pager.HospitalVisitQueryType
import com.example.uppapp.core.data.remote.models.aura.AuraEmrgCallout
import com.example.uppapp.core.data.remote.models.aura.AuraEmrgCalloutUpdate
import com.example.uppapp.core.data.remote.models.aura.InitialCalloutRequest
import com.example.uppapp.core.data.remote.models.aura.SubscribeAuraEmrgResponse
import com.example.uppapp.core.data.remote.models.aura.SubscriptionRequest
import com.example.uppapp.core.data.remote.models.aura.UnsubscribeAuraRequest
import com.example.uppapp.core.data.remote.models.biodata.BioProfileUpdateRequest
import com.example.uppapp.core.data.remote.models.biodata.BioProfileUpdateResponse
import com.example.uppapp.core.data.remote.models.biodata.GetAllergiesResponse
import com.example.uppapp.core.data.remote.models.biodata.GetBloodOxygenResponse
import com.example.uppapp.core.data.remote.models.biodata.GetBloodPressureResponse
import com.example.uppapp.core.data.remote.models.biodata.GetHeartRateResponse
import com.example.uppapp.core.data.remote.models.biodata.GetHeightResponse
import com.example.uppapp.core.data.remote.models.biodata.GetTemperatureResponse
import com.example.uppapp.core.data.remote.models.biodata.GetWeightResponse
import com.example.uppapp.core.data.remote.models.diary.AddDiaryEntryRequest
import com.example.uppapp.core.data.remote.models.diary.AddDiarySymptomRequest
import com.example.uppapp.core.data.remote.models.diary.CreateDiaryRequest
import com.example.uppapp.core.data.remote.models.diary.Diary
import com.example.uppapp.core.data.remote.models.diary.DiaryConfigRequest
import com.example.uppapp.core.data.remote.models.diary.DiaryConfigResponse
import com.example.uppapp.core.data.remote.models.diary.DiaryEntryResponse
import com.example.uppapp.core.data.remote.models.diary.GetDiariesResponse
import com.example.uppapp.core.data.remote.models.diary.GetDiaryEntriesResponse
import com.example.uppapp.core.data.remote.models.diary.GetDiarySymptoms
import com.example.uppapp.core.data.remote.models.doctor.AddEditDoctorPrivateProfileRequest
import com.example.uppapp.core.data.remote.models.doctor.AddEditDoctorPublicProfile
import com.example.uppapp.core.data.remote.models.doctor.DoctorPrivateProfile
import com.example.uppapp.core.data.remote.models.doctor.DoctorPublicProfile
import com.example.uppapp.core.data.remote.models.doctor.EducationResponse
import com.example.uppapp.core.data.remote.models.doctor.GetAllDoctorSpecialitiesResponse
import com.example.uppapp.core.data.remote.models.doctor.GetDoctorListingResponse
import com.example.uppapp.core.data.remote.models.doctor.GetDoctorNoteResponse
import com.example.uppapp.core.data.remote.models.doctor.GetOrganisationResponse
import com.example.uppapp.core.data.remote.models.doctor.GetSpecialitiesResponse
import com.example.uppapp.core.data.remote.models.files.CreateDirectoryRequest
import com.example.uppapp.core.data.remote.models.files.Directory
import com.example.uppapp.core.data.remote.models.files.DocumentPublicResponse
import com.example.uppapp.core.data.remote.models.files.FileChild
import com.example.uppapp.core.data.remote.models.files.FileFolderReportResponse
import com.example.uppapp.core.data.remote.models.files.GetDirectories
import com.example.uppapp.core.data.remote.models.files.GetDirectoryRequest
import com.example.uppapp.core.data.remote.models.files.GetDirectoryResponse
import com.example.uppapp.core.data.remote.models.files.GetFiles
import com.example.uppapp.core.data.remote.models.files.GetRecentFileResponse
import com.example.uppapp.core.data.remote.models.files.GetRecentFolderResponse
import com.example.uppapp.core.data.remote.models.files.GetShareInfoResponse
import com.example.uppapp.core.data.remote.models.files.SetResourceDeleteStattusRequest
import com.example.uppapp.core.data.remote.models.files.ShareDirectoryRequest
import com.example.uppapp.core.data.remote.models.files.ShareFileRequest
import com.example.uppapp.core.data.remote.models.files.UpdateDirectoryRequest
import com.example.uppapp.core.data.remote.models.files.UpdateDocumentRequest
import com.example.uppapp.core.data.remote.models.forms.FormOptionAllAnswerResponse
import com.example.uppapp.core.data.remote.models.forms.FormOptionResponseRequest
import com.example.uppapp.core.data.remote.models.forms.FormParticipationGetAllResponse
import com.example.uppapp.core.data.remote.models.forms.FormParticipationGetResponse
import com.example.uppapp.core.data.remote.models.forms.FormParticipationResponse
import com.example.uppapp.core.data.remote.models.forms.FormQuestionParticipationRequest
import com.example.uppapp.core.data.remote.models.forms.FormQuestionResponse
import com.example.uppapp.core.data.remote.models.forms.FormResponse
import com.example.uppapp.core.data.remote.models.forms.GetAllFormQuestionResponse
import com.example.uppapp.core.data.remote.models.forms.GetAllFormsResponse
import com.example.uppapp.core.data.remote.models.health_res.GetHealthResourcePostCommentsResponse
import com.example.uppapp.core.data.remote.models.health_res.GetHealthResourcePostsResponse
import com.example.uppapp.core.data.remote.models.health_res.HealthPostCommentResponse
import com.example.uppapp.core.data.remote.models.health_res.HealthResourcePostResponse
import com.example.uppapp.core.data.remote.models.health_res.PostCommentHealthResourceRequest
import com.example.uppapp.core.data.remote.models.hospital_visit.AddFullPrescriptionRequest
import com.example.uppapp.core.data.remote.models.hospital_visit.AddMedicalProcedureRequest
import com.example.uppapp.core.data.remote.models.hospital_visit.AddPatientHistoryRequest
import com.example.uppapp.core.data.remote.models.hospital_visit.AddTestOrderRequest
import com.example.uppapp.core.data.remote.models.hospital_visit.AddTestOrderResultRequest
import com.example.uppapp.core.data.remote.models.hospital_visit.DiagnosisResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.DoctorNoteResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.FullPrescriptionResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.GetAllTestOrderRequestResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.GetDiagnosisResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.GetHospitalPhysicalExamsResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.GetHospitalProceduresResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.GetHospitalVisitComplaintsResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.GetHospitalVisitOverViewResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.GetPatientAppointmentResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.GetPatientHistoryResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.GetPrescriptionEntriesResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.GetTestOrderRequestsResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.HospitalPhysicalExamResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.HospitalProcedureResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.HospitalVisitComplaintsResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.HospitalVisitResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.HospitalVisitVitalsResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.PatientHistoryResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.PrescriptionEntryResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.TestOrderRequestResponse
import com.example.uppapp.core.data.remote.models.hospital_visit.TestOrderResultResponse
import com.example.uppapp.core.data.remote.models.icd.GetIcdSearchResponse
import com.example.uppapp.core.data.remote.models.inbox.CreateMessageRoomRequest
import com.example.uppapp.core.data.remote.models.inbox.GetMessageRoomsResponse
import com.example.uppapp.core.data.remote.models.inbox.GetNotificationResponse
import com.example.uppapp.core.data.remote.models.inbox.GetRoomMessagesResponse
import com.example.uppapp.core.data.remote.models.inbox.GetRoomMessagesResponseItem
import com.example.uppapp.core.data.remote.models.inbox.GetRoomParticipantsResponse
import com.example.uppapp.core.data.remote.models.inbox.MessageRoomResponse
import com.example.uppapp.core.data.remote.models.inbox.MessagesPagingCollector
import com.example.uppapp.core.data.remote.models.inbox.RoomsPagingCollector
import com.example.uppapp.core.data.remote.models.inbox.NotificationResponse
import com.example.uppapp.core.data.remote.models.inbox.UpdateMessageToRead
import com.example.uppapp.core.data.remote.models.schedule_appointment.BookAppointmentRequest
import com.example.uppapp.core.data.remote.models.schedule_appointment.BookAppointmentResponse
import com.example.uppapp.core.data.remote.models.schedule_appointment.GenerateTimeslotsRequests
import com.example.uppapp.core.data.remote.models.schedule_appointment.GetDoctorTimeSlotResponse
import com.example.uppapp.core.data.remote.models.user_profile_auth.CheckVerificationRequest
import com.example.uppapp.core.data.remote.models.user_profile_auth.CheckVerificationResponse
import com.example.uppapp.core.data.remote.models.user_profile_auth.CountriesResponse
import com.example.uppapp.core.data.remote.models.user_profile_auth.GetLinkedAccountResponse
import com.example.uppapp.core.data.remote.models.user_profile_auth.GetProfileResponse
import com.example.uppapp.core.data.remote.models.user_profile_auth.LoginRequest
import com.example.uppapp.core.data.remote.models.user_profile_auth.LoginResponse
import com.example.uppapp.core.data.remote.models.user_profile_auth.PasswordResetNewPasswordRequest
import com.example.uppapp.core.data.remote.models.user_profile_auth.PasswordResetResponse
import com.example.uppapp.core.data.remote.models.user_profile_auth.RegisterAccountRequest
import com.example.uppapp.core.data.remote.models.user_profile_auth.RegisterAccountResponse
import com.example.uppapp.core.data.remote.models.user_profile_auth.ResetPasswordIdentifierRequest
import com.example.uppapp.core.data.remote.models.user_profile_auth.ResetPasswordLinkSentResponse
import com.example.uppapp.core.data.remote.models.user_profile_auth.SaveFirebaseTokenRequest
import com.example.uppapp.core.data.remote.models.user_profile_auth.SaveFirebaseTokenResponse
import com.example.uppapp.core.data.remote.models.user_profile_auth.SendVerificationCodeRequest
import com.example.uppapp.core.data.remote.models.user_profile_auth.SendVerificationCodeResponse
import com.example.uppapp.core.data.remote.models.user_profile_auth.SwitchRequest
import com.example.uppapp.core.data.remote.models.user_profile_auth.UpdateContactInfoRequest
import com.example.uppapp.core.data.remote.models.user_profile_auth.UpdateUserRequest
import com.example.uppapp.core.data.remote.models.user_profile_auth.User
import com.example.uppapp.core.utils.Constants
import com.example.uppapp.core.utils.Extensions.getSimpleDate
import com.google.android.gms.common.util.CollectionUtils.listOf
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.functions.FirebaseFunctions
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.util.Collections
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.tasks.await
import okhttp3.MultipartBody
import retrofit2.HttpException

/**
 * Repository backed by the remote API, the local Room DAO and Firebase.
 */
@OptIn(ExperimentalPagingApi::class)
class MainRepositoryImplementation @Inject constructor(
    val arSpringApi: Api,
    val arDao: ArRoomDao,
    val messagesDao: MessagingDao,
    val database: ArRoomDatabase,
    private val repoHelper: RepositoryHelper,
    private val mFirebaseFunctions: FirebaseFunctions,
    private val mFirebaseAuth: FirebaseAuth
) : MainRepository {


    /**
     * Forwards the registration request unchanged and returns the SimpleResource that
     * apiDbRequestOrFail builds around the API call. Nothing is written to Room here, so a
     * successful registration leaves the local auth and profile tables untouched.
     */
    override suspend fun registerUser(registerAccountRequest: RegisterAccountRequest): SimpleResource<RegisterAccountResponse> =
        repoHelper.apiDbRequestOrFail {
            arSpringApi.registerAccount(registerAccountRequest)
        }

    /**
     * Sends the credentials with no bearer token, because none exists yet at login. The
     * LoginResponse is only returned; nothing here stores it, and addAuthObject is the method in
     * this class that writes an AuthEntity.
     */
    override suspend fun loginUser(loginRequest: LoginRequest): SimpleResource<LoginResponse> =
        repoHelper.apiDbRequestOrFail {
            arSpringApi.login(loginRequest)
        }

    /**
     * Writes the key only to the local DAO, with no network call. Any Exception, not just I/O, is
     * turned into an Error carrying the exception's message, or a generic text when that message
     * is null.
     */
    override suspend fun addRSAKey(key: RSAKeyEntity): SimpleResource<ReturnNothing> {
        return try {
            arDao.insertRSAKey(key)
            SimpleResource.Success(ReturnNothing())
        } catch (e: Exception) {
            SimpleResource.Error(e.message ?: "An error occurred")
        }
    }

    /**
     * Returns every stored key row as one list. An empty table gives Success with an empty list,
     * not an Error, so callers that need a key must check the list size themselves.
     */
    override suspend fun getRSAKey(): SimpleResource<List<RSAKeyEntity>> {
        return try {
            SimpleResource.Success(arDao.getRSAKey())
        } catch (e: Exception) {
            SimpleResource.Error(e.message ?: "An error occurred")
        }
    }

    /**
     * Asks the API to produce a key pair and returns its response as is. The result is not stored
     * here; a caller that wants it kept locally must pass it to addRSAKey.
     */
    override suspend fun generateRSAKey(): SimpleResource<RSAKeyResponse> =
        repoHelper.apiDbRequestOrFail {
            arSpringApi.generateRSAKey()
        }

    /**
     * Looks up one user through the Firebase callable and returns the first entry whose success
     * flag is true, or null when there is none. Exceptions from sign-in or from the callable are
     * not caught here, so a network failure reaches the caller as an exception rather than as
     * null.
     */
    override suspend fun getFirebaseUser(ident: String): FirebaseUserData? {
        // Logs the same one-element JSON array that is sent as the callable's payload, so the log
        // line matches the request exactly.
        log(this, "the identifier is ${toJson(listOf(ident))}")
        // Sign-in must finish before the callable starts; await suspends until the task completes
        // and rethrows its exception, so a failed sign-in stops the method before any lookup.
        mFirebaseAuth.signInAnonymously().await()
        // The identifier goes out as a JSON array with one element. If the callable fails, reading
        // task.result inside continueWith throws, which fails the continuation task, and the await
        // below then rethrows that exception.
        val returnValue = mFirebaseFunctions.getHttpsCallable("getUsersByPhones")
            .call(toJson(listOf(ident)))
            .continueWith { task ->
                log(this, "Result is ${task.result.data}")
                // A missing or unparsable payload yields an empty list
                task.result.data?.let {
                    fromJson<List<FirebaseUserData>>(
                        it,
                        object : TypeToken<List<FirebaseUserData>>() {}.type
                    )
                } ?: Collections.emptyList()
            }.await()
            .filter { it.success }
        // Only entries that passed the success filter remain. For example, a reply of two entries
        // with success false and then true yields the second entry, while an empty or all-false
        // reply yields null.
        return returnValue.getOrNull(0)
    }

    /**
     * Deletes the key row by id. Any value the DAO call returns is ignored; only an exception
     * turns the result into an Error with that exception's message.
     */
    override suspend fun deleteRSAKey(keyId: Long): SimpleResource<ReturnNothing> {
        return try {
            arDao.deleteRSAKey(keyId)
            SimpleResource.Success(ReturnNothing())
        } catch (e: Exception) {
            SimpleResource.Error(e.message ?: "An error occurred")
        }
    }

    /**
     * Requests a token for the given user id. No bearer token is attached, so the user id is the
     * only input this call sends.
     */
    override suspend fun getAccessToken(userId: Long): SimpleResource<GetAccessToken> =
        repoHelper.apiDbRequestOrFail {
            arSpringApi.getAccessToken(userId)
        }

    /**
     * Returns a LoginResponse, the same type as loginUser, so callers can handle a switched
     * account with the same code path they use after login.
     */
    override suspend fun switchAccount(request: SwitchRequest): SimpleResource<LoginResponse> {
        return repoHelper.apiDbRequestOrFail {
            arSpringApi.switch(request)
        }
    }

    /**
     * Returns the helper's Flow form rather than a plain resource. The token is converted with the
     * receiver-style getBearerToken extension, not with the private getBearerToken member at the
     * end of this class.
     */
    override suspend fun createUser(
        registerAccountRequest: RegisterAccountRequest,
        accessToken: String?
    ): Flow<SimpleResource<User>> {
        return repoHelper.apiDbRequestOrFailFlow {
            arSpringApi.createUser(
                accessToken.getBearerToken(),
                registerAccountRequest
            )
        }
    }

    /**
     * Same shape as createUser: the optional token is converted to bearer form and sent with the
     * update body, and the helper's Flow is returned without any local write.
     */
    override suspend fun updateUser(
        updateUserRequest: UpdateUserRequest,
        accessToken: String?
    ): Flow<SimpleResource<User>> {
        return repoHelper.apiDbRequestOrFailFlow {
            arSpringApi.updateUser(
                accessToken.getBearerToken(),
                updateUserRequest
            )
        }
    }

    /**
     * Reads the own profile from Room when no token is given, returns it at once if only cached
     * data is wanted, and otherwise fetches from the API. Example: getAccountInfo(null, true) with
     * a cached row makes no request, while getAccountInfo("abc", true) always goes to the network,
     * because cachedData is forced to null whenever a token is given.
     */
    override suspend fun getAccountInfo(
        accessToken: String?,
        getJustCacheData: Boolean
    ): SimpleResource<AccountDetail> {

        // Only the own profile (no explicit token) is read from and written to the local cache
        val cachedData = if (accessToken == null) {
            // A failing cache read counts as an empty cache. It is caught and turned into null so
            // that the network path below still runs instead of the whole call failing.
            try {
                database.profileDao.getProfile()?.let { AccountDetail.fromUserProfileResponseEntity(it) }
            } catch (e: Exception) {
                null
            }
        } else null

        // When getJustCacheData is true but no cached row was found, execution falls through to
        // the network request, so the flag means prefer the cache, not use only the cache.
        if (getJustCacheData) {
            if (cachedData != null) {
                return SimpleResource.Success(cachedData)
            }
        }

        // GetAccountInfoApiResponse is built with this repository and the token and then invoked;
        // its result is what the helper wraps into the resource.
        val simpleResource = repoHelper.apiDbRequestOrFail {
            GetAccountInfoApiResponse(this, accessToken)()
        }
        // data is null for any resource that did not carry a profile, which sends control to the
        // else branch below.
        val userProfile = simpleResource.data

        // Only the own profile is cached, and its row is written with accessingInfoOfId set to 1.
        // A profile fetched with an explicit token is returned to the caller but never stored.
        if (userProfile != null && accessToken == null) {
            val userProfileEntity = UserProfileResponseEntity.fromUserProfileResponse(userProfile).copy(accessingInfoOfId = 1)
            database.profileDao.insertUserProfile(userProfileEntity)
        }

        if (userProfile != null) {
            return SimpleResource.Success(userProfile)
        }else {
            log("Could not fetch user account info")
            // Returns the helper's original resource instead of building a new Error, so its
            // message, exception type and error code reach the caller unchanged.
            return simpleResource
        }
    }

    /**
     * Clears four profile-related tables one after another. If one clear throws, the tables after
     * it are left as they are, the tables before it stay cleared, and an Error with the
     * exception's message is returned.
     */
    override suspend fun deleteAccountInfo(): SimpleResource<ReturnNothing> {
        return try {
            val dao = database.profileDao
            dao.clearHealthProfile()
            dao.clearUserProfile()
            dao.clearDoctorPrivateProfile()
            dao.clearOrgs()
            SimpleResource.Success(ReturnNothing())
        }catch (e: Exception) {
            SimpleResource.Error(e.message ?: "An error occurred")
        }
    }

    /**
     * Sends only the identifier request, with no token, since the user is not signed in at this
     * point; the response is returned unchanged.
     */
    override suspend fun sendPasswordResetEmail(request: ResetPasswordIdentifierRequest): SimpleResource<ResetPasswordLinkSentResponse> {
        return repoHelper.apiDbRequestOrFail {
            arSpringApi.sendPasswordResetEmail(request)
        }
    }

    /**
     * The reset token is prefixed inline with "Bearer " and sent exactly as given; the parameter
     * type is non-null, so no null handling applies here.
     */
    override suspend fun sendNewPasswordResetPassword(token: String, request: PasswordResetNewPasswordRequest): SimpleResource<PasswordResetResponse> {
        return repoHelper.apiDbRequestOrFail {
            arSpringApi.sendNewPasswordResetPassword("Bearer $token", request)
        }
    }

    // Forwards verification, profile, contact and biodata requests to the API
    // through the repository helper.
    override suspend fun sendVerification(
        request: SendVerificationCodeRequest
    ): SimpleResource<SendVerificationCodeResponse> {
        return repoHelper.apiDbRequestOrFail {
            arSpringApi.sendVerification(request)
        }
    }

    override suspend fun checkVerification(
        request: CheckVerificationRequest
    ): SimpleResource<CheckVerificationResponse> {
        return repoHelper.apiDbRequestOrFail {
            arSpringApi.checkVerification(request)
        }
    }

    /**
     * Reads the accounts linked to the token's user. A null token is handed to the bearer
     * extension as it is, so the outcome for null depends on that extension.
     */
    override suspend fun getLinkedAccount(
        accessToken: String?
    ): SimpleResource<GetLinkedAccountResponse> {
        return repoHelper.apiDbRequestOrFail {
            arSpringApi.getLinkedAccount(accessToken.getBearerToken())
        }
    }

    /**
     * Looks up a user by a plain identifier with no token attached. The identifier is passed
     * through unchanged, with no trimming or normalising.
     */
    override suspend fun getUserByIdentifier(
        identifier: String
    ): SimpleResource<User> {
        return repoHelper.apiDbRequestOrFail {
            arSpringApi.getUserByIdentifier(identifier)
        }
    }

    /**
     * Although the method is named getUserProfile, it calls the API's getBioDataProfile endpoint
     * with the bearer form of the token and returns GetProfileResponse.
     */
    override suspend fun getUserProfile(
        accessToken: String?
    ): SimpleResource<GetProfileResponse> {
        return repoHelper.apiDbRequestOrFail {
            arSpringApi.getBioDataProfile(accessToken.getBearerToken())
        }
    }

    /**
     * Reads the contact details that belong to the token's user. getDoctorContacts returns the
     * same response type for a doctor chosen by id.
     */
    override suspend fun getContactsInfo(accessToken: String?): SimpleResource<GetContactsResponse> {
        return repoHelper.apiDbRequestOrFail {
            arSpringApi.getContactInfo(accessToken.getBearerToken())
        }
    }
    /**
     * Sends the biodata update with the bearer token; updateHospitalVisitBioData below uses the
     * same BioProfileUpdateRequest body but scopes it to one visit.
     */
    override suspend fun updateBioData(
        request: BioProfileUpdateRequest,
        accessToken: String?
    ): SimpleResource<BioProfileUpdateResponse> {
        return repoHelper.apiDbRequestOrFail {
            arSpringApi.updateBioDataProfile(accessToken.getBearerToken(), request)
        }
    }
    /**
     * Requests page 0 with size Int.MAX_VALUE, so every allergy arrives in a single page and no
     * paging is needed on the caller's side.
     */
    override suspend fun getAllergy(
        accessToken: String?
    ): SimpleResource<GetAllergiesResponse> {
        return repoHelper.apiDbRequestOrFail {
            arSpringApi.getAllergy(
                accessToken.getBearerToken(),
                page = 0,
                size = Int.MAX_VALUE
            )
        }
    }

    /**
     * Unlike getAllergy, only page 0 with size 10 is requested, so at most ten height records
     * reach the caller; getWeight and getTemperature use the same bound by name.
     */
    override suspend fun getHeight(
        accessToken: String?
    ): SimpleResource<GetHeightResponse> {
        return repoHelper.apiDbRequestOrFail {
            arSpringApi.getHeight(
                accessToken.getBearerToken(),
                page = 0,
                size = 10
            )
        }
    }

    /**
     * Same request shape as getHeight: bearer token, page 0 and size 10, so the caller sees at
     * most ten weight records.
     */
    override suspend fun getWeight(
        accessToken: String?
    ): SimpleResource<GetWeightResponse> {
        return repoHelper.apiDbRequestOrFail {
            arSpringApi.getWeight(
                accessToken.getBearerToken(),
                page = 0,
                size = 10
            )
        }
    }

    /**
     * Same request shape as getHeight and getWeight, returning at most ten temperature records
     * from page 0.
     */
    override suspend fun getTemperature(
        accessToken: String?
    ): SimpleResource<GetTemperatureResponse> {
        return repoHelper.apiDbRequestOrFail {
            arSpringApi.getTemperature(
                accessToken.getBearerToken(),
                page = 0,
                size = 10
            )
        }
    }

    /**
     * The blood pressure, blood oxygen and heart rate calls below pass the token and then the
     * literals 0 and 10 positionally, in the slots the named calls above fill with page and size.
     */
    override suspend fun getBloodPressure(accessToken: String?): SimpleResource<GetBloodPressureResponse> =
        repoHelper.apiDbRequestOrFail {
            arSpringApi.getBloodPressure(accessToken.getBearerToken(), 0, 10)
        }

    override suspend fun getBloodOxygen(accessToken: String?): SimpleResource<GetBloodOxygenResponse> =
        repoHelper.apiDbRequestOrFail {
            arSpringApi.getBloodOxygen(accessToken.getBearerToken(), 0, 10)
        }

    override suspend fun getHeartRate(accessToken: String?): SimpleResource<GetHeartRateResponse> =
        repoHelper.apiDbRequestOrFail {
            arSpringApi.getHeartRate(accessToken.getBearerToken(), 0, 10)
        }

    /**
     * Fetches the country list with no token and no parameters, so it can be used before the user
     * signs in.
     */
    override suspend fun getCountries(): SimpleResource<CountriesResponse> =
        repoHelper.apiDbRequestOrFail {
            arSpringApi.getCountries()
        }

    /**
     * The try covers only obtaining the Flow from the DAO, not collecting it. If obtaining it
     * throws, an empty flow is returned that completes with no value, so collectors see no
     * settings instead of an exception.
     */
    override suspend fun getBasicSettings(): Flow<BasicSettingsEntity> =
        try {
            arDao.getBasicSettings()
        } catch (e: Exception) {
            log("Getting basic settings error: ${e}")
            flow<BasicSettingsEntity> {}
        }

    //AURa emergency callout feature
    override suspend fun registerAuraEmergency(): Flow<SimpleResource<SubscribeAuraEmrgResponse>> =
        repoHelper.apiDbRequestOrFailFlow {
            // The AURa calls return the helper's Flow form and take no token argument. None of
            // them writes the callout to Room; addDbCalloutData is the method that stores a
            // callout locally.
            arSpringApi.registerAuraEmrgService()
        }

    override suspend fun subscribeAuraEmergency(subType: SubscriptionRequest): Flow<SimpleResource<SubscribeAuraEmrgResponse>> =
        repoHelper.apiDbRequestOrFailFlow {
            // Sends the chosen subscription type and returns the subscription response;
            // unSubscribeAuraEmergency returns the same response type.
            arSpringApi.subscribeAuraEmrgService(subType)
        }

    override suspend fun sendInitialAuraEmgCallout(initialCalloutRequest: InitialCalloutRequest): Flow<SimpleResource<AuraEmrgCallout>> =
        repoHelper.apiDbRequestOrFailFlow {
            // Starts a callout with the initial request; the AuraEmrgCallout that comes back has
            // the same type that updateEmrgUserLocation and dismissEmrg return.
            arSpringApi.initialAuraEmergencyCallout(initialCalloutRequest)
        }

    override suspend fun updateEmrgUserLocation(appLocation: AppLocation): Flow<SimpleResource<AuraEmrgCallout>> =
        repoHelper.apiDbRequestOrFailFlow {
            // Sends the current AppLocation and returns the AuraEmrgCallout the API answers with.
            arSpringApi.updateUserLocationEmergencyCallout(appLocation)
        }

    override suspend fun dismissEmrg(): Flow<SimpleResource<AuraEmrgCallout>> =
        repoHelper.apiDbRequestOrFailFlow {
            // Takes no argument, so the call carries no identifier for the callout it dismisses.
            arSpringApi.dissmissEmergencyCallout()
        }

    override suspend fun unSubscribeAuraEmergency(unsubscribeAuraRequest: UnsubscribeAuraRequest): Flow<SimpleResource<SubscribeAuraEmrgResponse>> =
        repoHelper.apiDbRequestOrFailFlow {
            // Sends the unsubscribe request and returns a SubscribeAuraEmrgResponse, the same type
            // as subscribing.
            arSpringApi.unSubscribeAuraEmrgService(unsubscribeAuraRequest)
        }
    //end of AURa callout feature

    override suspend fun getAuraEmrgCalloutUpdate(): Flow<SimpleResource<AuraEmrgCalloutUpdate>> {
        // Polls for the latest callout update through the helper's Flow form; nothing about the
        // update is stored locally.
        return  repoHelper.apiDbRequestOrFailFlow { arSpringApi.getEmrgCalloutUpdate() }
    }

    override suspend fun getAuraSub(): Flow<SimpleResource<SubscribeAuraEmrgResponse>> {
        // Reads the current AURa subscription; the response type matches the one that register and
        // subscribe return.
        return  repoHelper.apiDbRequestOrFailFlow { arSpringApi.getAuraSubscrition() }
    }

    /**
     * A public entry point outside MainRepository with every filter nullable. The call to
     * searchFolder takes its arguments positionally, with directoryId last after page and size, so
     * any change to either signature must keep the two orders aligned.
     */
    suspend fun queryFileFolder(
        accountId: Long? = null,
        term: String? = null,
        deleted: Boolean? = null,
        type: String? = null,
        sharedWithUser: Boolean? = null,
        sharedWithOther: Boolean? = null,
        page: Int,
        size: Int,
        directoryId:Long? = null

    ): SimpleResource<GetFolderChildrenResponse> {
      return repoHelper.apiDbRequestOrFail { arSpringApi.searchFolder(accountId, term, deleted, type, sharedWithUser, sharedWithOther,  page, size,directoryId) }
    }

    /**
     * Room is read through getAllFileRes with null inputs replaced: term and type become empty
     * strings and deleted becomes false. accountId reaches only the mediator, so the local query
     * itself does not filter by account.
     */
    override suspend fun queryFileFolderPaging(
        directoryId: Long?,
        term: String?,
        deleted: Boolean?,
        accountId: Long?,
        type: String?
    ): Flow<PagingData<FolderResponseEntity>> {
        // initialLoadSize 40 replaces Paging's default first load of three pages; placeholders
        // stay on and prefetching starts five items before the end of the loaded data.
        return Pager(
            config = PagingConfig(
                pageSize = Constants.NETWORK_PAGE_SIZE,
                initialLoadSize = 40,
                enablePlaceholders = true,
                prefetchDistance = 5,
            ),
            remoteMediator = FileFolderRemoteMediator(this,database,directoryId,term,deleted,accountId,type),
        ) {
            database.fileFolderDao.getAllFileRes(
                parentId = directoryId,
                term = term ?: "",
                isDeletedRes = deleted ?: false,
                type = type?:""
            )
        }.flow

    }

    /**
     * The mediator gets directoryId, term and deleted positionally and the two sharing flags by
     * name, so accountId and type keep the mediator's defaults. The local query filters by parent,
     * term and the two flags, and reads a null flag as false.
     */
    override suspend fun querySharedFilesFolderPaging(
        directoryId: Long?,
        term: String?,
        deleted: Boolean,
        isSharedWithUser: Boolean?,
        isSharedByUser: Boolean?
    ): Flow<PagingData<FolderResponseEntity>> {
        return Pager(
            config = PagingConfig(
                pageSize = Constants.NETWORK_PAGE_SIZE,
                initialLoadSize = 40,
                enablePlaceholders = true,
                prefetchDistance = 5,
            ),
            remoteMediator = FileFolderRemoteMediator(this,database,directoryId,term,deleted,sharedWithUser = isSharedWithUser, sharedWithOther = isSharedByUser),
        ) {
            database.fileFolderDao.getSharedFiles(
                parentId = directoryId,
                term = term ?: "",
                isSharedWithUser = isSharedWithUser ?: false,
                isSharedByUser = isSharedByUser ?: false
            )
        }.flow


    }

    /**
     * Passes the prepared multipart body through unchanged; building its parts is left to the
     * caller, and the returned FileChild is not cached.
     */
    override suspend fun uploadFile(multipartBody: MultipartBody): Flow<SimpleResource<FileChild>> {
        return  repoHelper.apiDbRequestOrFailFlow { arSpringApi.uploadFile(multipartBody) }
    }

    /**
     * Fetches one directory through a request body rather than an id, returned in the helper's
     * Flow form.
     */
    override suspend fun getDirectory(request: GetDirectoryRequest): Flow<SimpleResource<GetDirectoryResponse>> {
        return  repoHelper.apiDbRequestOrFailFlow { arSpringApi.getDirectory(request) }
    }

    /**
     * Creates a directory and returns the new Directory; the local file cache is not updated here.
     */
    override suspend fun createDirectory(request: CreateDirectoryRequest): Flow<SimpleResource<Directory>> {
        return  repoHelper.apiDbRequestOrFailFlow { arSpringApi.createDirectory(request) }
    }

    /**
     * The two recent-access calls take no arguments and return lists the server builds for the
     * signed-in user.
     */
    override suspend fun getRecentAccessedFiles(): Flow<SimpleResource<GetRecentFileResponse>> {
        return  repoHelper.apiDbRequestOrFailFlow { arSpringApi.getRecentAccessedFile() }
    }

    override suspend fun getRecentAccessedDirectories(): Flow<SimpleResource<GetRecentFolderResponse>> {
        return  repoHelper.apiDbRequestOrFailFlow { arSpringApi.getRecentAccessedFolder() }
    }

    /**
     * The file id travels as a separate argument after the request body; the response is the moved
     * FileChild.
     */
    override suspend fun updateDocumentLocation(
        updateDocumentRequest: UpdateDocumentRequest,
        id: Long
    ): Flow<SimpleResource<FileChild>> {
        return repoHelper.apiDbRequestOrFailFlow {
            arSpringApi.updateDocumentLocation(updateDocumentRequest, id)
        }    }

    /**
     * Moves a directory using only the request body, so the directory's id must be carried inside
     * UpdateDirectoryRequest.
     */
    override suspend fun updateDirectoryLocation(
        updateDirectoryRequest: UpdateDirectoryRequest
    ): Flow<SimpleResource<Directory>> {
        return repoHelper.apiDbRequestOrFailFlow {
            arSpringApi.updateDirectory(updateDirectoryRequest)
        }
    }

    /**
     * Directory and file delete-status changes share SetResourceDeleteStattusRequest;
     * hardDeleteDirectory and hardDeleteFile are the separate calls that remove items and return
     * nothing.
     */
    override suspend fun updateDirectoryDeleteStatus(setResourceDeleteStattusRequest: SetResourceDeleteStattusRequest): Flow<SimpleResource<Directory>> {
        return repoHelper.apiDbRequestOrFailFlow {
            arSpringApi.updateDirectoryDeleteStatus(setResourceDeleteStattusRequest)
        }
    }

    /**
     * Same request type as updateDirectoryDeleteStatus, but the answer is the updated FileChild
     * instead of a Directory.
     */
    override suspend fun updateFileDeleteStatus(setResourceDeleteStattusRequest: SetResourceDeleteStattusRequest): Flow<SimpleResource<FileChild>> {
        return repoHelper.apiDbRequestOrFailFlow {
            arSpringApi.updateFileDeleteStatus(setResourceDeleteStattusRequest)
        }
    }

    /**
     * Sharing calls return a plain SimpleResource, not a Flow, with the shared file or directory
     * as returned by the API.
     */
    override suspend fun shareFile(shareFileRequest: ShareFileRequest): SimpleResource<FileChild> {
        return repoHelper.apiDbRequestOrFail {
            arSpringApi.shareFile(shareFileRequest)
        }
    }

    override suspend fun shareDirectory(shareDirectoryRequest: ShareDirectoryRequest): SimpleResource<Directory> {
        return repoHelper.apiDbRequestOrFail {
            arSpringApi.shareDirectory(shareDirectoryRequest)
        }
    }

    /**
     * These shared-resource lookups take no filter and no paging arguments and return
     * SimpleResource directly rather than a Flow.
     */
    override suspend fun getFileUserShared(): SimpleResource<GetFiles> {
        return repoHelper.apiDbRequestOrFail {
            arSpringApi.getFileUserShared()
        }
    }

    override suspend fun getDirectoriesUserShared(): SimpleResource<GetDirectories> {
        return repoHelper.apiDbRequestOrFail {
            arSpringApi.getDirectoriesUserShared()
        }
    }

    override suspend fun getFileSharedWithUser(): SimpleResource<GetFiles> {
        return repoHelper.apiDbRequestOrFail {
            arSpringApi.getFileSharedWithUser()
        }
    }

    // Serves the file from the local cache if present, otherwise fetches it and caches the result.
    override suspend fun getFileById(id : Long) : SimpleResource<FileChild> {
        // The cache is checked by id first, and any matching row is returned without calling the
        // API. Example: id 7 with a cached row returns it at once; id 8 with no row is fetched,
        // and on Success with data it is inserted so the next call for 8 is served locally.
        val files = database.fileFolderDao.queryFile(id)
        // when(true) with one condition branch and an else acts as an if/else on whether the cache
        // query found a row.
        return when(true) {
            files.isNotEmpty() -> { SimpleResource.Success(FileChild.fromFileChildEnty(files.first())) }
            else ->  {
                repoHelper.apiDbRequestOrFail {
                    arSpringApi.getFileById(id)
                }.let { it ->
                    if (it is SimpleResource.Success) {
                        // data is mapped to a FileEntity only when present, so a Success with null
                        // data writes nothing to the cache.
                        val fileEntity = it.data?.let { response ->
                            FileEntity.fromFileChildResponse(
                                file = response
                            )
                        }
                        if (fileEntity != null) database.fileFolderDao.insertFile(fileEntity)
                    }
                    // The API resource is returned whatever its kind; an Error from the helper
                    // reaches the caller unchanged and nothing is cached in that case.
                    return it
                }
            }
        }

    }


    override suspend fun getDirectoriesSharedWithUser(): SimpleResource<GetDirectories> {
        return repoHelper.apiDbRequestOrFail {
            arSpringApi.getDirectoriesSharedWithUser()
        }
    }

    /**
     * Lists deleted items through the helper's Flow form with no filter, using the same response
     * type as getDirectory.
     */
    override suspend fun getDeletedFiles(): Flow<SimpleResource<GetDirectoryResponse>> {
        return repoHelper.apiDbRequestOrFailFlow {
            arSpringApi.getDeletedFiles()
        }
    }

    /**
     * Runs the delete inside safeCloseSupend and returns Unit, so the caller gets no result
     * describing what the server did.
     */
    override suspend fun hardDeleteFile(fileId: Long) {
        safeCloseSupend {
            arSpringApi.hardDeleteFile(fileId)
        }
    }

    /**
     * Only page 0 with size 10 is requested, so at most ten matches come back. The three other
     * search methods below use the same bound.
     */
    override suspend fun searchFilesSharedWithUser(queryParams: String): SimpleResource<GetFiles> {
        return repoHelper.apiDbRequestOrFail {
            arSpringApi.searchFilesSharedWithUser(queryParams, 0 , 10)
        }
    }

    override suspend fun searchDirectoriesSharewithUser(queryParams: String): SimpleResource<GetDirectories> {
         return repoHelper.apiDbRequestOrFail {
            arSpringApi.searchDirectoriesSharedWithUser(queryParams, 0 , 10)
        }
    }

    override suspend fun searchAllUserFiles(queryParams: String): SimpleResource<GetFiles> {
        return repoHelper.apiDbRequestOrFail {
            arSpringApi.searchAllFiles(queryParams, 0 , 10)
        }
    }

    /**
     * Requests the size report for the given user id, passed by name; the result is not cached.
     */
    override suspend fun getFileTotalSize(userId: Long): SimpleResource<FileFolderReportResponse> {
        return repoHelper.apiDbRequestOrFail {
            arSpringApi.getFileTotalSize(userId =userId )
        }
    }

    override suspend fun searchAllDirectories(queryParams: String): SimpleResource<GetDirectories> {
        return repoHelper.apiDbRequestOrFail {
            arSpringApi.searchAllDirectories(queryParams, 0 , 10)
        }
    }

    override suspend fun searchFilesDir(queryParams: String, type: SearchQueryType): Flow<PagingData<Any>> {
        log("PAGER CALLED")
        // pagingSourceFactory builds a new FilePagerSource on every call, as Paging needs a fresh
        // source after each invalidation. Every load asks for whole pages of 1000, so the page
        // number that FilePagerSource counts from the load size stays right.
        return  Pager(
            config = PagingConfig(pageSize = Constants.NETWORK_PAGE_SIZE, prefetchDistance = 5, enablePlaceholders = true),
            pagingSourceFactory = { FilePagerSource(arSpringApi, queryParams , type)   }).flow
    }

    private val TAG = "MainRepositoryImpl"

    /**
     * Share
     */

    override suspend fun getDirectoryShareInfo(id: Long): SimpleResource<GetShareInfoResponse> {
        return repoHelper.apiDbRequestOrFail { arSpringApi.getDirectoryShareInfo(id) }
    }

    override suspend fun getDirectoryById(id: Long): SimpleResource<Directory> {
        // The Long id is converted with toInt() before the call, because the API method takes an
        // Int here while the other directory calls take Long ids.
        return repoHelper.apiDbRequestOrFail { arSpringApi.getDirectoryById(id.toInt()) }
    }

    override suspend fun getFileShareInfo(id: Long): SimpleResource<GetShareInfoResponse> {
        return repoHelper.apiDbRequestOrFail { arSpringApi.getFileShareInfo(id) }
    }

    /**
     * Like hardDeleteFile, the delete runs inside safeCloseSupend and the method returns Unit with
     * no result.
     */
    override suspend fun hardDeleteDirectory(directoryId: Long) {
        safeCloseSupend { arSpringApi.hardDeleteDirectory(directoryId) }
    }

    /**
     * Searches symptoms by term; a null term is forwarded as null.
     */
    override suspend fun getSymptoms(term: String?): SimpleResource<GetDiarySymptoms> {
        return repoHelper.apiDbRequestOrFail {
            arSpringApi.getSymptoms(term)
        }
    }

    /**
     * Creates a diary and returns the created Diary in the helper's Flow form; the local diary
     * table is not touched.
     */
    override suspend fun createDiary(diary: CreateDiaryRequest): Flow<SimpleResource<Diary>> {
        return repoHelper.apiDbRequestOrFailFlow { arSpringApi.createDiary(diary) }
    }

    override suspend fun updateDiary(
        diaryId: Long,
        request: CreateDiaryRequest
    ): Flow<SimpleResource<Diary>> {
        // Reuses CreateDiaryRequest as the update body, with the diary's id passed separately
        // ahead of it.
        return repoHelper.apiDbRequestOrFailFlow { arSpringApi.updateDiary(diaryId, request) }
    }

    override suspend fun getCreatedDiary(
        term: String?,
        page: Int,
        size: Int
    ): SimpleResource<GetDiariesResponse> {
        // A direct, non-paged call that forwards term, page and size in that order; it is a member
        // of MainRepository.
        return repoHelper.apiDbRequestOrFail { arSpringApi.getAllDiaries(term, page, size) }
    }

    override suspend fun getCreatedDiaryPaging(term: String?): Flow<PagingData<DiaryResponseEntity>> {
        // The mediator receives term as its third, positional argument, while the Room source
        // reads diaryDao.getAllDiaries with a null term replaced by an empty string.
        return Pager(
            config = PagingConfig(pageSize = Constants.NETWORK_PAGE_SIZE, prefetchDistance = 5, enablePlaceholders = true, initialLoadSize = 40),
            remoteMediator = DiaryRemoteMediator(
                mainRepo = this,
                database = database,
                term
            ),
            pagingSourceFactory = {
                database.diaryDao.getAllDiaries((term ?: ""))
            }
        ).flow
    }

    override suspend fun getDiary(diaryId: Long): Flow<SimpleResource<Diary>> {
        // Reads one diary by id through the Flow form; getDiaryConfig and getDiarySymptom below
        // read that diary's config and symptoms the same way.
        return repoHelper.apiDbRequestOrFailFlow { arSpringApi.getDiary(diaryId) }
    }

    override suspend fun getDiaryConfig(diaryId: Long): Flow<SimpleResource<DiaryConfigResponse>> {
        return repoHelper.apiDbRequestOrFailFlow { arSpringApi.getDiaryConfig(diaryId) }
    }

    override suspend fun getDiarySymptom(diaryId: Long): Flow<SimpleResource<GetDiarySymptoms>> {
        return repoHelper.apiDbRequestOrFailFlow { arSpringApi.getDiarySymptom(diaryId) }
    }

    /**
     * Adds an entry to the given diary and returns the created entry; the entry is not written to
     * Room here.
     */
    override suspend fun addDiaryEntry(diaryId: Long, request: AddDiaryEntryRequest): Flow<SimpleResource<DiaryEntryResponse>> =
        repoHelper.apiDbRequestOrFailFlow { arSpringApi.addDiaryEntry(diaryId, request) }

    /**
     * Not an override, so it is not part of MainRepository. The defaults page 0 and size
     * Int.MAX_VALUE mean a call with only diaryId asks for every entry in one page.
     */
    suspend fun getDiaryEntries(
        diaryId: Long,
        term: String? = null,
        page: Int = 0,
        size: Int = Int.MAX_VALUE
    ): SimpleResource<GetDiaryEntriesResponse> =
        repoHelper.apiDbRequestOrFail { arSpringApi.getDiaryEntries(diaryId, term, page, size) }

    override suspend fun getDiaryEntriesPaging(
        diaryId: Long,
        term: String?
    ): Flow<PagingData<DiaryEntryResponseEntity>> {
        // This PagingConfig is positional: pageSize NETWORK_PAGE_SIZE, prefetchDistance 5,
        // enablePlaceholders true and initialLoadSize 40, the same values the named configs in
        // this class use. The local query is limited to the given diaryId.
        return Pager(
            config = PagingConfig(Constants.NETWORK_PAGE_SIZE, 5, true, 40),
            remoteMediator = DiaryEntryRemoteMediator(
                this@MainRepositoryImplementation,
                database,
                diaryId,
                term
            ),
            pagingSourceFactory = {
                database.diaryDao.getAllDiaryEntries(diaryId, term ?: "")
            }
        ).flow
    }

    /**
     * Adds a symptom to the diary and returns the updated Diary through the helper's Flow form.
     */
    override suspend fun addSymptomDiary(diaryId: Long, addDiarySymptomRequest: AddDiarySymptomRequest): Flow<SimpleResource<Diary>> =
        repoHelper.apiDbRequestOrFailFlow { arSpringApi.addSymptomDiary(diaryId, addDiarySymptomRequest) }

    /**
     * Only HttpException is caught, and it becomes an Error whose message is the HTTP status code
     * as text, for example "404". Any other exception escapes to the collector.
     */
    override suspend fun removeSymptom(diaryId: Long, symptomId: Long): Flow<SimpleResource<String>> = flow {
        try {
            arSpringApi.deleteSymptom(diaryId, symptomId)
        } catch (ex: HttpException) {
            emit(SimpleResource.Error(ex.response()!!.code().toString()))
        }
    }

    /**
     * Same error handling as removeSymptom, applied to deleting one diary entry by its two ids.
     */
    override suspend fun removeEntry(diaryId: Long, entryId: Long): Flow<SimpleResource<String>> = flow {
        try {
            arSpringApi.deleteDiaryEntry(diaryId, entryId)
        } catch (ex: HttpException) {
            emit(SimpleResource.Error(ex.response()!!.code().toString()))
        }
    }

    /**
     * Sends the new config for the diary and returns the stored config in the helper's Flow form.
     */
    override suspend fun updateDiaryConfig(diaryId: Long, request: DiaryConfigRequest): Flow<SimpleResource<DiaryConfigResponse>> =
        repoHelper.apiDbRequestOrFailFlow { arSpringApi.updateDiaryConfig(diaryId, request) }

    /**
     * Asks for one symptom's entries for a user, using the same response type as diary entries.
     */
    override suspend fun getSymptomHistory(
        userId: Long,
        symptomId: Long
    ): Flow<SimpleResource<GetDiaryEntriesResponse>> =
        repoHelper.apiDbRequestOrFailFlow { arSpringApi.getSymptomHistory(userId, symptomId) }

    /**
     * Searches ICD terms with a single term argument and returns the API result as is.
     */
    override suspend fun searchIcdTerm(term: String): SimpleResource<GetIcdSearchResponse> =
        repoHelper.apiDbRequestOrFail { arSpringApi.search(term) }

    /**
     * Paging here only reads the network: there is no mediator and no Room table, so each
     * invalidation makes Pager build a new HospitalVisitPagerSource that queries the API again.
     * The query type tells that source which endpoint to use.
     */
    override suspend fun getSpecialities(term: String): Flow<PagingData<Any>> = Pager(
        config = PagingConfig(
            pageSize = Constants.NETWORK_PAGE_SIZE,
            prefetchDistance = 5,
            enablePlaceholders = true
        ),
        pagingSourceFactory = {
            HospitalVisitPagerSource(
                arSpringApi,
                HospitalVisitQueryType.GET_SPECIALITY, term
            )
        }
    ).flow

    /**
     * The search-term slot gets an empty string and the speciality id goes in the trailing id
     * slot.
     */
    override suspend fun getDoctorsBySpeciality(specialityId: Long): Flow<PagingData<Any>> = Pager(
        config = PagingConfig(
            pageSize = Constants.NETWORK_PAGE_SIZE,
            prefetchDistance = 5,
            enablePlaceholders = true
        ),
        pagingSourceFactory = {
            HospitalVisitPagerSource(
                arSpringApi,
                HospitalVisitQueryType.GET_DOCTOR_BY_SPECIALITY, "", specialityId
            )
        }
    ).flow

    /**
     * The date is passed in the slot the other two pagers use for a search term, and docId in the
     * id slot.
     */
    override suspend fun getDoctorsTimeSlot(docId: Long, date: String): Flow<PagingData<Any>> = Pager(
        config = PagingConfig(
            pageSize = Constants.NETWORK_PAGE_SIZE,
            prefetchDistance = 5,
            enablePlaceholders = true
        ),
        pagingSourceFactory = {
            HospitalVisitPagerSource(
                arSpringApi,
                HospitalVisitQueryType.GET_DOCTORS_TIME_SLOT, date, docId
            )
        }
    ).flow

    override suspend fun getAllSpecialities(term: String): SimpleResource<GetSpecialitiesResponse> =
        repoHelper.apiDbRequestOrFail {
            // The positional order here is page 0, size Int.MAX_VALUE and then term, so every
            // matching speciality comes back in one page.
            arSpringApi.getDoctorSpecialities(0, Int.MAX_VALUE, term)
        }

    override suspend fun getAllDoctorsBySpeciality(specialityId: Long): SimpleResource<GetDoctorListingResponse> =
        repoHelper.apiDbRequestOrFail {
            // Fetches every doctor of the speciality in one page, with page 0 and size
            // Int.MAX_VALUE after the id.
            arSpringApi.getDoctorBySpeciality(specialityId, 0, Int.MAX_VALUE)
        }

    override suspend fun getDoctorListing(
        accessToken: String?,
        term: String?,
        speciality: String?,
        featured: Boolean?,
        country: String?,
        lat: Double?,
        lon: Double?,
        accuracy: Double?,
        privateEnabled: Boolean?,
        privateVerified: Boolean?,
        publicEnabled: Boolean?,
        publicVerified: Boolean?,
        practiceYear: Int?,
        type: String?,
        size: Int?,
        page: Int?
    ): SimpleResource<GetDoctorListingResponse> = repoHelper.apiDbRequestOrFail {
        // Every filter is forwarded by name, so reordering the API's parameters cannot shift
        // values into the wrong slot; null filters are passed through as null.
        arSpringApi.getDoctorListing(
            accessToken = accessToken.getBearerToken(),
            term = term,
            speciality = speciality,
            featured = featured,
            country = country,
            lat = lat,
            lon = lon,
            accuracy = accuracy,
            privateEnabled = privateEnabled,
            privateVerified = privateVerified,
            publicEnabled = publicEnabled,
            publicVerified = publicVerified,
            practiceYear = practiceYear,
            type = type,
            size = Int.MAX_VALUE,
            page = 0
        )
    }

    override suspend fun getOrganisationListing(
        accessToken: String?,
        term: String?,
        country: String?,
        type: String?,
        address: String?,
        lat: Double?,
        lon: Double?,
        featured: Boolean?,
        active: Boolean?,
        verified: Boolean?,
        size: Int?,
        page: Int?
    ): SimpleResource<GetOrganisationResponse> = repoHelper.apiDbRequestOrFail {
        arSpringApi.getOrganisationListing(
            accessToken = accessToken.getBearerToken(),
            term = term,
            country = country,
            type = type,
            address = address,
            lat = lat,
            lon = lon,
            featured = featured,
            active = active,
            verified = verified,
            page = 0,
            size = Int.MAX_VALUE
        )
    }

    /**
     * Passes null as the first argument and orgId as the second. It reads only from the API, so
     * the cached organisation that getOrg keeps is not touched.
     */
    override suspend fun getOrgById(orgId: Long): SimpleResource<OrganisationResponse> =
        repoHelper.apiDbRequestOrFail {
            arSpringApi.getOrganisation(null, orgId)
        }

    override suspend fun getOrganisationAddress(accessToken: String?, orgId: Long): SimpleResource<GetAddressResponse> =
        repoHelper.apiDbRequestOrFail {
            // Both arguments are passed by name, with the token converted to bearer form first.
            arSpringApi.getOrganisationAddress(
                accessToken = accessToken.getBearerToken(),
                orgId = orgId
            )
        }

    override suspend fun getServices(userId: Long?, accId: Long?): SimpleResource<GetServicesResponse> =
        repoHelper.apiDbRequestOrFail {
            // userId and accId are both nullable and passed by name, so either can be left out.
            arSpringApi.getServices(userId = userId, accId = accId)
        }

    override suspend fun getService(serviceId: Long): SimpleResource<ServiceOrder> {
        // Reads one service order by id; the result is not cached.
        return repoHelper.apiDbRequestOrFail { arSpringApi.getService(serviceId) }
    }

    override suspend fun getAllDoctorsTimeSlot(
        docId: Long,
        date: String
    ): SimpleResource<GetDoctorTimeSlotResponse> {
        return repoHelper.apiDbRequestOrFail {
            // Fetches every slot for the doctor on the given date in one page, with page 0 and
            // size Int.MAX_VALUE.
            arSpringApi.getDoctorsTimeSlot(docId, date, 0, Int.MAX_VALUE)
        }
    }

    override suspend fun generateTimeSlot(request: GenerateTimeslotsRequests): SimpleResource<GetDoctorTimeSlotResponse> {
        // Sends GenerateTimeslotsRequests and gets slots back; createTimeSlot below instead posts
        // a GetDoctorTimeSlotResponse as its body.
        return repoHelper.apiDbRequestOrFail {
            arSpringApi.generateTimeSlot(request)
        }
    }

    override suspend fun createTimeSlot(request: GetDoctorTimeSlotResponse): SimpleResource<GetDoctorTimeSlotResponse> {
        return repoHelper.apiDbRequestOrFail {
            // The request body has the same type as the response, so slots read from the API can
            // be posted back as they are.
            arSpringApi.createTimeSlot(request)
        }
    }

    override suspend fun saveChatProfile(profile: ChatProfile): SimpleResource<ChatProfile> {
        // Saves and returns the chat profile; getChatProfile reads it back by user id, and neither
        // is cached locally.
        return repoHelper.apiDbRequestOrFail { arSpringApi.saveChatProfile(profile) }
    }

    override suspend fun getChatProfile(userId: Long): SimpleResource<ChatProfile> {
        return repoHelper.apiDbRequestOrFail { arSpringApi.getChatProfile(userId) }
    }

    // get info at Room
    override fun getRoomInfo(roomId: Long): Flow<SimpleResource<RoomEntity>> {
        // The method is not suspend because building the flow does no work; the DAO query starts
        // only when a collector subscribes.
        return flow {
            // Each DAO emission is re-emitted here, so collectors see room changes as they happen.
            // Only the first row is used, and an empty result becomes an Error item rather than
            // ending the flow.
            database.messagingDao.getRoomDetail(roomId).collect { rooms ->
                emit(
                    rooms.firstOrNull()?.let { SimpleResource.Success<RoomEntity>(it) }
                        ?: SimpleResource.Error("Room not found", NoSuchElementException("Room not found"))
                )
            }
        }
    }

    override suspend fun getSingleRoomApi(roomId: Long): SimpleResource<MessageRoomResponse> {
        // Reads the room from the API only; unlike createNewRoom, the result is not stored in
        // Room.
        return repoHelper.apiDbRequestOrFail { arSpringApi.getSingleRoom(roomId) }
    }

    suspend fun getAllRooms(page: Int = 0, size: Int = Int.MAX_VALUE): SimpleResource<GetMessageRoomsResponse> {
        // A non-override helper whose defaults fetch every room in one page: page 0 and size
        // Int.MAX_VALUE.
        return repoHelper.apiDbRequestOrFail { arSpringApi.getMessageRooms(page, size) }
    }


    @OptIn(ExperimentalPagingApi::class)
    override suspend fun getAllRoomsPaging(userId: Long?): Flow<PagingData<RoomEntity>> {
        // Both the mediator and getAllMessageRooms receive userId. initialKey null lets the Room
        // PagingSource choose its own first position.
        return Pager(
            config = PagingConfig(pageSize = Constants.NETWORK_PAGE_SIZE, prefetchDistance = 5, enablePlaceholders = true, initialLoadSize = 40),
            initialKey = null,
            remoteMediator = MessageRoomMediator(
                this,
                database,
                userId
            ),
            pagingSourceFactory = { database.messagingDao.getAllMessageRooms(userId) }
        ).flow

    }

    /**
     * Reads and creates chat rooms and their messages, combining local data
     * with remote API results.
     */
    override suspend fun getMessageData(
        roomId: Long,
        messageUuiId: String
    ): SimpleResource<GetRoomMessagesResponseItem> {
        // The message is requested from the server by room id and UUID, both passed by name.
        val roomMessageApiResponse = repoHelper.apiDbRequestOrFail {
            arSpringApi.getMessageByUUID(
                roomId = roomId,
                uuid = messageUuiId,
            )
        }
// Only a Success that carries data is returned at once; a Success with null data takes the
// fallback path, just like an Error.
if (roomMessageApiResponse is SimpleResource.Success && (roomMessageApiResponse.data != null)){
    return roomMessageApiResponse
}
        else {
          // Fall back to the locally stored message, returned as data of the error
          val localMessage = database.messagingDao.getMessage(messageUuiId)
            if (localMessage.isNotEmpty()){
                val message = GetRoomMessagesResponseItem.fromMessageEntity(localMessage.first())
                // The Error keeps the API's message, exception type and code, with a generic text
                // or ArGenericException when they are null, and carries the local copy as data, so
                // callers can show the stored message while still seeing the failure.
                return SimpleResource.Error(
                    message = roomMessageApiResponse.message ?: "An error occurred",
                    type = roomMessageApiResponse.exceptionType ?: ArGenericException(),
                    code = roomMessageApiResponse.errorCode,
                    data = message
                )
            } else {
                // With no local row either, the API resource itself is returned, so a Success with
                // null data can reach the caller.
                return roomMessageApiResponse
            }
        }
    }

    override suspend fun getRoomsPaging(userId: Long): Flow<SimpleResource<List<GetRoomResponse>>> =
        flow {
            // Only the DAO's flow is obtained here; every emission is handed to
            // RoomsPagingCollector, built with this flow's own collector so it can emit results
            // directly.
            val response = database.messagingDao.getRooms()

                response.collect( RoomsPagingCollector(this))

        }
    override fun getMessagesPaging(
        userId: Long,
        roomId: Long,
        page: Int?,
        offset: Int?,
        pageSize: Int
    ): Flow<SimpleResource<List<MessageEntity>>> = flow {
        // A Ref.ObjectRef gives MessagesPagingCollector one mutable slot, seeded with an empty
        // list, that persists across DAO emissions, so the collector can hold the current list
        // between them.
        val currentList = Ref.ObjectRef<List<MessageEntity>>().apply { element = emptyList() }

       // A null offset starts the query at row 0; pageSize and offset are passed to the DAO, and
       // the collector emits through this flow's collector.
       database.messagingDao.getMessagesByRoomIdPaged(
            roomId, pageSize, offset ?: 0
        ).collect( MessagesPagingCollector(currentList, this))
    }


    override suspend fun getAllRoomsApi(): Flow<SimpleResource<GetMessageRoomsResponse>> {
        // Fetches every room in one call (page 0, size Int.MAX_VALUE) in the helper's Flow form,
        // with no local write.
        return repoHelper.apiDbRequestOrFailFlow {
            arSpringApi.getMessageRooms(
                0, Int.MAX_VALUE
            )
        }
    }


    override suspend fun getLatestRoomMessage(roomId: Long): Flow<SimpleResource<GetRoomMessagesResponse>> {
        return repoHelper.apiDbRequestOrFailFlow {
            // With page 0 of size 1 only the most recent message of the room is requested.
            arSpringApi.getAllRoomMessages(roomId = roomId, page = 0, size = 1)
        }


    }

    override suspend fun getAllRoomMessagesPaging(
        roomId: Long,
        userId: Long
    ): Flow<PagingData<ArMessageEntity>> {
        // Paging here reads only Room, with a default PagingConfig of pageSize 20, which Paging
        // expands to a first load of 60 items and a prefetch distance of 20. No mediator refreshes
        // from the API, and the source is filtered by roomId alone.
        return Pager(
            config =PagingConfig(pageSize = 20),
            pagingSourceFactory = { messagesDao.getAllRoomMessages(roomId) }
        ).flow
    }


    override suspend fun createNewRoom(
        userId: Long,
        request: CreateMessageRoomRequest
    ): SimpleResource<MessageRoomResponse> {
        // userId and the request are passed positionally; userId goes ahead of the request body.
        val response = repoHelper.apiDbRequestOrFail {
            arSpringApi.createNewRoom(
                userId, request
            )
        }
        // The new room is written to Room only on a Success with data, so local room queries can
        // return it without another API call.
        if (response is SimpleResource.Success && response.data != null) {
            val newRoomResponse=response.data
            val newRoomEntity = RoomEntity.fromMessageRoomResponse(newRoomResponse)
            database.messagingDao.insertAllMessageRoom(
                listOf(newRoomEntity)
            )
        }
        // The API resource is returned in every case, whether or not the local insert ran.
        return response

    }

    override suspend fun addNewMessage(
        roomId: Long,
        request: SendMessageRoomRequest,
    ): Flow<SimpleResource<GetRoomMessagesResponseItem>> =
        repoHelper.apiDbRequestOrFailFlow { arSpringApi.addNewMessage(roomId,request) }

    /**
     * Fetches every message of the room at once: page 0 with size Int.MAX_VALUE.
     */
    override suspend fun getAllApiRoomMessage(roomId: Long): Flow<SimpleResource<GetRoomMessagesResponse>> = repoHelper.apiDbRequestOrFailFlow{ arSpringApi.getAllRoomMessages(roomId=roomId, page = 0 , size = Int.MAX_VALUE) }

    /**
     * The helper's resource is passed through fromSimpleResGetDataResponseToContent to produce the
     * GetRoomMessagesResponse this method returns; getApiRooms, getApiRoomMessages and
     * getRoomParticipant convert their results the same way.
     */
    override suspend fun getApiUnreadMessages(
        userId: Long,
        page: Int,
        size: Int
    ): SimpleResource<GetRoomMessagesResponse> = fromSimpleResGetDataResponseToContent(
        repoHelper.apiDbRequestOrFail { arSpringApi.getUnreadMessages(userId, page, size) }
    )


    override suspend fun getApiRooms(
        userId: Long,
        page: Int,
        size: Int
    ): SimpleResource<GetMessageRoomsResponse> = fromSimpleResGetDataResponseToContent(
        repoHelper.apiDbRequestOrFail { arSpringApi.getRooms(userId, page, size) }
    )


    override suspend fun getApiRoomMessages(
        roomId: Long,
        page: Int,
        size: Int
    ): SimpleResource<GetRoomMessagesResponse> = fromSimpleResGetDataResponseToContent(
        repoHelper.apiDbRequestOrFail { arSpringApi.getMessages(roomId, page, size) }
    )

    /**
     * Writes the given messages with messagesDao.insertAllMessages. A failing write is logged and
     * swallowed, so the caller gets no sign that it failed.
     */
    override suspend fun insertAllMessageRoom(messages: List<ArMessageEntity>) {
        try {
            messagesDao.insertAllMessages(messages)
        } catch (e: Exception) {
            log(e.message ?: e.toString())
        }
    }

    /**
     * Writes the rooms through messagesDao.insertAllMessageRoom; as above, an exception is logged
     * and not rethrown.
     */
    override suspend fun updateRooms(rooms: List<RoomEntity>) {
        try {
            messagesDao.insertAllMessageRoom(rooms)
        } catch (e: Exception) {
            log(e.message ?: e.toString())
        }
    }

    override suspend fun updateMessageToRead(
        roomId: Long,
        messageId: Long,
        request: UpdateMessageToRead
    ): Unit= safeCloseSupend {
        // The API result is discarded, so this method returns Unit whatever the server answers.
        arSpringApi.updateMessageToRead(roomId, messageId, request)
    }

    override suspend fun bookAppointment(
        accessToken: String?,
        requestBody: BookAppointmentRequest
    ): SimpleResource<BookAppointmentResponse> {
        // The helper is called with the named apiCall argument, the same helper as the
        // trailing-lambda calls elsewhere.
        return repoHelper.apiDbRequestOrFail(apiCall = {
            arSpringApi.bookAppointment(accessToken.getBearerToken(),requestBody)
        })
    }

    override suspend fun getAppointmentsByUser(
        accessToken:String?,
        id: Long
    ): SimpleResource<GetPatientAppointmentResponse> {
        return repoHelper.apiDbRequestOrFail(apiCall = {
            // The access token is not sent with this request
            arSpringApi.getAppointmentsByUser(null, id)
        })
    }

    /**
     * A non-override call with every filter optional and forwarded by name. Null page and size are
     * passed on as null.
     */
    suspend fun getAppointments(
        accessToken:String?,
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
                orgId = orgId,
                doctorId = doctorId,
                userId = userId,
                orderId = orderId,
                dateHStr = dateHStr,
                dateLStr = dateLStr,
                start = start,
                end = end,
                type = type,
                reason = reason,
                isDeleted = isDeleted,
                isFulFiled = isFulFiled,
                page = page,
                size = size

            )
        })
    }

    @OptIn(ExperimentalPagingApi::class)
    override suspend fun getAppointmentPaging(
        userId: Long?,
        accessToken:String?,
        startDate:Long,
        endDate:Long
    ): Flow<PagingData<AppointmentResponseEntity>> {
        // The factory lambda is kept in a val and called by Pager each time it needs a new Room
        // source, filtered by userId and the two date bounds.
        val pagingSourceFactory = { database.appointmentDao.getAllAppointments(userId,startDate,endDate) }
        // The mediator receives the same userId and date bounds as the Room source plus the token,
        // which the local query never needs.
        return Pager(
            config = PagingConfig(
                pageSize = Constants.NETWORK_PAGE_SIZE,
                prefetchDistance = 5,
                enablePlaceholders = true,
                initialLoadSize = 40
            ),
            pagingSourceFactory = pagingSourceFactory,
            remoteMediator = AppointmentRemoteMediator(
                mainRepo = this@MainRepositoryImplementation,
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
        accessToken:String?,
        startDate:Long
    ): SimpleResource<GetPatientAppointmentResponse> {
        // Only dateLStr is set, so the result covers appointments from startDate onward with no
        // upper bound.
        return repoHelper.apiDbRequestOrFail(apiCall = {
            val bearerToken = accessToken.getBearerToken()
            val guaranteedSentAt = startDate.getSimpleDate()
            arSpringApi.getAllAppointment(
                accessToken = bearerToken,
                dateLStr = guaranteedSentAt,
                userId = userId
            )
        })
    }



    override suspend fun getAppointmentsByDoctor(
        id: Long,
        appointmentDate:String?
    ): SimpleResource<GetPatientAppointmentResponse> {
        // appointmentDate is nullable and passed by name, so a null date is forwarded as null.
        return repoHelper.apiDbRequestOrFail(apiCall = {
            arSpringApi.getAppointmentsByDoctor(id = id, appointmentDate = appointmentDate)
        })
    }


    override suspend fun getDoctorSpecialities(
        id: Long,
    ): SimpleResource<GetAllDoctorSpecialitiesResponse> {
        // Calls the getDoctorSpecialities overload that takes id, page and size by name;
        // getAllSpecialities uses a different overload with page, size and term.
        return repoHelper.apiDbRequestOrFail(apiCall = {
            arSpringApi.getDoctorSpecialities(
                id = id,
                page = 0,
                size = Int.MAX_VALUE
            )
        })
    }

    override suspend fun updateAppointments(
        accessToken:String?,
        appointmentId:Long,
        requestBody: BookAppointmentRequest
    ): SimpleResource<BookAppointmentResponse> {
        // Reuses BookAppointmentRequest as the update body, with the appointment id passed
        // separately by name.
        return repoHelper.apiDbRequestOrFail(apiCall = {
            arSpringApi.updateAppointments(
                accessToken = accessToken.getBearerToken(),
                appointmentId = appointmentId,
                requestBody = requestBody
            )
        })
    }

    override suspend fun getAppointmentById(
        accessToken: String?, id: Long
    ): SimpleResource<BookAppointmentResponse> = repoHelper.apiDbRequestOrFail {
        // Reads one appointment by id with the bearer token; the result type matches
        // bookAppointment's.
        arSpringApi.getAppointmentById(
            accessToken.getBearerToken(), id
        )
    }

    override suspend fun getRoomParticipant(roomId: Long): SimpleResource<GetRoomParticipantsResponse> =
        fromSimpleResGetDataResponseToContent(repoHelper.apiDbRequestOrFail {
            arSpringApi.getRoomParticipants(roomId)
        })

    /**
     * A non-override call whose defaults request available, non-deleted posts from page 0 with
     * size Int.MAX_VALUE.
     */
    suspend fun getAllHealthResourcePosts(
        patientUserId: Long? = null,
        creatorUserId: Long? = null,
        term: String? = null,
        isAvailable: Boolean = true,
        isDeleted: Boolean = false,
        page: Int = 0,
        size: Int = Int.MAX_VALUE,
    ): SimpleResource<GetHealthResourcePostsResponse> = repoHelper.apiDbRequestOrFail {
        arSpringApi.getAllHealthResourcePosts(
            patientUserId,
            creatorUserId,
            term,
            isAvailable,
            isDeleted,
            page,
            size
        )
    }

    override suspend fun getAllHealthResourcePostsPaging(
        patientUserId: Long?, creatorUserId: Long?, term: String?
    ): Flow<PagingData<HealthResourceResponseEntity>> {
        // The Room source filters by term only, with null replaced by an empty string.
        val pagingSourceFactory = { database.healthResourceDao.getAllHealthResource(term ?: "") }

        // The mediator receives patientUserId, term, a literal true and creatorUserId, so both
        // user ids reach only the mediator and never the local query.
        return Pager(
            config = PagingConfig(
                pageSize = Constants.NETWORK_PAGE_SIZE,
                prefetchDistance = 5,
                enablePlaceholders = true,
                initialLoadSize = 40
            ), remoteMediator = HealthResourceRemoteMediator(
                this,
                database,
                patientUserId,
                term,
                true,
                creatorUserId
            ), pagingSourceFactory = pagingSourceFactory
        ).flow
    }

    /**
     * The post and comment calls below each address one post, or one comment of a post, by id and
     * return the API's object directly; nothing is cached in Room.
     */
    override suspend fun getHealthResourcePost(postId: Long): SimpleResource<HealthResourcePostResponse> =
        repoHelper.apiDbRequestOrFail {
            arSpringApi.getHealthResourcePost(postId)
        }

    override suspend fun getHealthResourcePostComments(postId: Long): SimpleResource<GetHealthResourcePostCommentsResponse> =
        repoHelper.apiDbRequestOrFail {
            arSpringApi.getHealthResourcePostComments(postId)
        }

    override suspend fun getPostComment(
        postId: Long,
        commentId: Long
    ): SimpleResource<HealthPostCommentResponse> = repoHelper.apiDbRequestOrFail {
        arSpringApi.getPostComment(postId, commentId)
    }

    override suspend fun commentOnHealthResourcePost(
        postId: Long, request: PostCommentHealthResourceRequest
    ): SimpleResource<HealthPostCommentResponse> = repoHelper.apiDbRequestOrFail {
        arSpringApi.commentOnHealthResourcePost(postId, request)
    }

    /**
     * Liking and removing a like both return HealthResourcePostResponse, so callers can refresh
     * the post from either answer.
     */
    override suspend fun likeHealthResourcePost(postId: Long): SimpleResource<HealthResourcePostResponse> =
        repoHelper.apiDbRequestOrFail {
            arSpringApi.likeHealthResourcePost(postId)
        }

    override suspend fun likeHealthResourcePostComment(
        postId: Long,
        commentId: Long
    ): SimpleResource<HealthPostCommentResponse> = repoHelper.apiDbRequestOrFail {
        arSpringApi.likeHealthResourcePostComment(postId, commentId)
    }

    override suspend fun removeLikeHealthResourcePost(postId: Long): SimpleResource<HealthResourcePostResponse> = repoHelper.apiDbRequestOrFail {
        arSpringApi.removeLikeHealthResourcePost(postId)
    }

    /**
     * Needs both postId and commentId, and returns the same list type as
     * getHealthResourcePostComments.
     */
    override suspend fun getPostCommentComments(
        postId: Long,
        commentId: Long
    ): SimpleResource<GetHealthResourcePostCommentsResponse> = repoHelper.apiDbRequestOrFail {
        arSpringApi.getPostCommentComments(postId, commentId)
    }

    /**
     * Posts a comment under an existing comment, using the same request body as
     * commentOnHealthResourcePost.
     */
    override suspend fun commentOnComment(
        postId: Long,
        commentId: Long,
        request: PostCommentHealthResourceRequest
    ): SimpleResource<HealthPostCommentResponse> = repoHelper.apiDbRequestOrFail {
        arSpringApi.commentOnComment(postId, commentId, request)
    }

    override suspend fun removeLikeHealthResourcePostComment(
        postId: Long,
        commentId: Long
    ): SimpleResource<HealthPostCommentResponse> = repoHelper.apiDbRequestOrFail {
        arSpringApi.removeLikeHealthResourcePostComment(postId, commentId)
    }

    /**
     * Takes no filter; getAllDoctorHospitalVisits and getHospitalVisitsByHospital return the same
     * overview type narrowed by doctor or hospital.
     */
    override suspend fun getAllHospitalVisits(): SimpleResource<GetHospitalVisitOverViewResponse> = repoHelper.apiDbRequestOrFail {
        arSpringApi.getAllHospitalVisits()
    }

    /**
     * Creates a visit from the request and returns the new HospitalVisitResponse, which
     * getHospitalVisitById also returns.
     */
    override suspend fun createHospitalVisit(request: CreateHospitalVisitRequest): SimpleResource<HospitalVisitResponse> = repoHelper.apiDbRequestOrFail {
        arSpringApi.createHospitalVisit(request)
    }

    override suspend fun getAllDoctorHospitalVisits(doctorId: Long): SimpleResource<GetHospitalVisitOverViewResponse> = repoHelper.apiDbRequestOrFail {
        arSpringApi.getAllDoctorHospitalVisits(doctorId)
    }

    override suspend fun getHospitalVisitsByHospital(hospitalId: Long): SimpleResource<GetHospitalVisitOverViewResponse> = repoHelper.apiDbRequestOrFail {
        arSpringApi.getHospitalVisitsByHospital(hospitalId)
    }

    override suspend fun getHospitalVisitById(visitId: Long): SimpleResource<HospitalVisitResponse> = repoHelper.apiDbRequestOrFail {
        arSpringApi.getHospitalVisitById(visitId)
    }

    // Hospital-visit lookups and test-order and diagnosis requests, each forwarding a call
    // to the API through the repository helper.
    override suspend fun getHospitalVisitDoctor(visitId: Long): SimpleResource<User> = repoHelper.apiDbRequestOrFail {
        arSpringApi.getHospitalVisitDoctor(visitId)
    }

    override suspend fun getHospitalVisitVitals(visitId: Long): SimpleResource<HospitalVisitVitalsResponse> = repoHelper.apiDbRequestOrFail {
        arSpringApi.getHospitalVisitVitals(visitId)
    }

    override suspend fun getHospitalVisitComplaints(visitId: Long): SimpleResource<GetHospitalVisitComplaintsResponse> = repoHelper.apiDbRequestOrFail {
        arSpringApi.getHospitalVisitComplaints(visitId)
    }

    override suspend fun getHospitalVisitPhysicals(visitId: Long): SimpleResource<GetHospitalPhysicalExamsResponse> = repoHelper.apiDbRequestOrFail {
        arSpringApi.getHospitalVisitPhysicals(visitId)
    }

    /**
     * Detail lookups like this one need both the visit id and the item id; the list calls above
     * need only the visit id.
     */
    override suspend fun getHospitalVisitPhysicalDetail(visitId: Long, physicalId: Long): SimpleResource<HospitalPhysicalExamResponse> = repoHelper.apiDbRequestOrFail {
        arSpringApi.getHospitalVisitPhysicalDetail(visitId, physicalId)
    }

    override suspend fun getHospitalVisitTestOrderRequest(visitId: Long): SimpleResource<GetTestOrderRequestsResponse> = repoHelper.apiDbRequestOrFail {
        arSpringApi.getHospitalVisitTestOrderRequest(visitId)
    }

    override suspend fun getHospitalVisitTestOrderResult(visitId: Long, testOrderId: Long): SimpleResource<GetTestOrderResultResponse> = repoHelper.apiDbRequestOrFail {
        arSpringApi.getHospitalVisitTestOrderResult(visitId, testOrderId)
    }

    /**
     * Searches test order codes by term alone, not scoped to any visit.
     */
    override suspend fun getTestOrderCode(term: String): SimpleResource<GetTestOrderCode> = repoHelper.apiDbRequestOrFail {
        arSpringApi.getTestOrderCode(term)
    }

    override suspend fun getHospitalVisitDiagnosis(visitId: Long): SimpleResource<GetDiagnosisResponse> = repoHelper.apiDbRequestOrFail {
        arSpringApi.getHospitalVisitDiagnosis(visitId)
    }

    override suspend fun getHospitalVisitDiagnosisDetail(visitId: Long, diagnosisId: Long): SimpleResource<DiagnosisResponse> = repoHelper.apiDbRequestOrFail {
        arSpringApi.getHospitalVisitDiagnosisDetail(visitId, diagnosisId)
    }

    override suspend fun getHospitalVisitProcedures(
        visitId: Long
    ): SimpleResource<GetHospitalProceduresResponse> = repoHelper.apiDbRequestOrFail {
        arSpringApi.getHospitalVisitProcedures(visitId)
    }

    override suspend fun getSingleHospitalVisitTestOrderRequest(
        visitId: Long,
        testOrder: Long
    ): SimpleResource<TestOrderRequestResponse> = repoHelper.apiDbRequestOrFail {
        arSpringApi.getSingleHospitalVisitTestOrderRequest(visitId, testOrder)
    }

    override suspend fun getHospitalVisitHistoryDetail(
        visitId: Long,
        historyId: Long
    ): SimpleResource<PatientHistoryResponse> = repoHelper.apiDbRequestOrFail {
        arSpringApi.getHospitalVisitHistoryDetail(visitId,historyId)
    }

    override suspend fun getHospitalVisitProceduresDetail(
        visitId: Long,
        proceduresId: Long
    ): SimpleResource<HospitalProcedureResponse> = repoHelper.apiDbRequestOrFail {
        arSpringApi.getHospitalVisitProceduresDetail(visitId,proceduresId)
    }

    override suspend fun getHospitalVisitFullPrescription(visitId: Long): SimpleResource<FullPrescriptionResponse> = repoHelper.apiDbRequestOrFail {
        arSpringApi.getHospitalVisitFullPrescription(visitId)
    }

    override suspend fun getHospitalVisitPrescriptionEntries(
        visitId: Long,
        prescriptionId: Long
    ): SimpleResource<GetPrescriptionEntriesResponse> = repoHelper.apiDbRequestOrFail {
        arSpringApi.getHospitalVisitPrescriptionEntries(visitId,prescriptionId)
    }

    override suspend fun getHospitalVisitPrescriptionEntry(
        visitId: Long,
        prescriptionId: Long,
        entryId: Long
    ): SimpleResource<PrescriptionEntryResponse> = repoHelper.apiDbRequestOrFail {
        arSpringApi.getHospitalVisitPrescriptionEntry(visitId,prescriptionId,entryId)
    }

    override suspend fun getHospitalVisitHistory(visitId: Long): SimpleResource<GetPatientHistoryResponse> = repoHelper.apiDbRequestOrFail {
        arSpringApi.getHospitalVisitHistory(visitId)
    }

    override suspend fun getHospitalVisitDoctorsNote(visitId: Long): SimpleResource<GetDoctorNoteResponse> = repoHelper.apiDbRequestOrFail {
        arSpringApi.getHospitalVisitDoctorsNote(visitId)
    }

    // Hospital visit and health profile prescription calls, which forward to the API
    // through the repository helper.
    override suspend fun updateHospitalVisitBioData(
        visitId: Long,
        request: BioProfileUpdateRequest
    ) = repoHelper.apiDbRequestOrFail {
        // No return type is declared, so the type is inferred from the API call; changing that Api
        // method's return type also changes this method's, and the same holds for the add and
        // update calls below and the three prescription reads.
        arSpringApi.updateHospitalVisitBioData(visitId, request)
    }

    override suspend fun addHospitalVisitComplaint(
        visitId: Long,
        request: HospitalVisitComplaintsResponse
    ) = repoHelper.apiDbRequestOrFail {
        arSpringApi.addHospitalVisitComplaint(visitId, request)
    }

    override suspend fun addHospitalVisitPhysicalExam(
        visitId: Long,
        request: HospitalPhysicalExamResponse
    ) = repoHelper.apiDbRequestOrFail {
        arSpringApi.addHospitalVisitPhysicalExam(visitId, request)
    }

    override suspend fun addHospitalVisitDiagnosis(
        visitId: Long,
        request: DiagnosisResponse
    ) = repoHelper.apiDbRequestOrFail {
        arSpringApi.addHospitalVisitDiagnosis(visitId, request)
    }

    override suspend fun updateHospitalVisitDiagnosis(
        visitId: Long,
        diagnosisId: Long,
        request: DiagnosisResponse
    ) = repoHelper.apiDbRequestOrFail {
        arSpringApi.updateHospitalVisitDiagnosis(visitId, diagnosisId, request)
    }

    /**
     * Reads the prescriptions of the token's user; the token is the only argument.
     */
    override suspend fun getAllHealthProfilePrescription(
        accessToken: String?
    ) = repoHelper.apiDbRequestOrFail {
        arSpringApi.getAllHealthProfilePrescription(accessToken.getBearerToken())
    }

    override suspend fun getHealthProfilePrescription(
        accessToken: String?,
        prescriptionId: Long
    ) = repoHelper.apiDbRequestOrFail {
        arSpringApi.getHealthProfilePrescription(accessToken.getBearerToken(), prescriptionId)
    }

    override suspend fun getHealthProfilePrescriptionEntries(
        accessToken: String?,
        prescriptionId: Long
    ) = repoHelper.apiDbRequestOrFail {
        arSpringApi.getHealthProfilePrescriptionEntries(accessToken.getBearerToken(), prescriptionId)
    }

    /**
     * Adds a prescription and returns whatever the API call yields, its type inferred as in
     * updateHospitalVisitBioData.
     */
    override suspend fun addHealthProfilePrescription(
        accessToken: String?,
        request: AddFullPrescriptionRequest
    ) = repoHelper.apiDbRequestOrFail {
        arSpringApi.addHealthProfilePrescription(accessToken.getBearerToken(), request)
    }

    /**
     * The entry body has the same type as the response, so an entry read back can be posted again;
     * prescriptionId follows the body.
     */
    override suspend fun addHealthProfilePrescriptionEntry(
        accessToken: String?,
        request: PrescriptionEntryResponse,
        prescriptionId: Long
    ): SimpleResource<PrescriptionEntryResponse> = repoHelper.apiDbRequestOrFail {
        arSpringApi.addHealthProfilePrescriptionEntry(accessToken.getBearerToken(), request, prescriptionId)
    }

    /**
     * Same argument order as the entry calls: bearer token, body, then the prescription id.
     */
    override suspend fun updateHealthProfilePrescription(
        accessToken: String?,
        request: AddFullPrescriptionRequest,
        prescriptionId: Long
    ): SimpleResource<FullPrescriptionResponse> = repoHelper.apiDbRequestOrFail {
        arSpringApi.updateHealthProfilePrescription(accessToken.getBearerToken(), request, prescriptionId)
    }

    override suspend fun updateHealthProfilePrescriptionEntry(
        accessToken: String?,
        request: PrescriptionEntryResponse,
        prescriptionId: Long,
        entryId: Long
    ): SimpleResource<PrescriptionEntryResponse> = repoHelper.apiDbRequestOrFail {
        arSpringApi.updateHealthProfilePrescriptionEntry(
            accessToken.getBearerToken(), request, prescriptionId, entryId
        )
    }

    /**
     * The delete calls in this group run inside safeCloseSupend and return Unit, so a caller must
     * read the data again to see the change.
     */
    override suspend fun deleteHealthProfilePrescription(accessToken: String?, prescriptionId: Long) {
        safeCloseSupend {
            arSpringApi.deleteHealthProfilePrescription(accessToken.getBearerToken(), prescriptionId)
        }
    }

    /**
     * Removes one entry of a prescription; both ids are needed, in the order prescriptionId and
     * then entryId.
     */
    override suspend fun deleteHealthProfilePrescriptionEntries(
        accessToken: String?, prescriptionId: Long, entryId: Long
    ) {
        safeCloseSupend {
            arSpringApi.deleteHealthProfilePrescriptionEntries(accessToken.getBearerToken(), prescriptionId, entryId)
        }
    }

    /**
     * Creates a test order for the token's user and returns the created TestOrderRequestResponse.
     */
    override suspend fun addHealthProfileTestOrder(
        accessToken: String?,
        request: AddTestOrderRequest
    ): SimpleResource<TestOrderRequestResponse> = repoHelper.apiDbRequestOrFail {
        arSpringApi.addHealthProfileTestOrder(accessToken.getBearerToken(), request)
    }

    override suspend fun getAllHealthProfileTestOrderRequest(
        accessToken: String?
    ): SimpleResource<GetAllTestOrderRequestResponse> = repoHelper.apiDbRequestOrFail {
        arSpringApi.getAllHealthProfileTestOrderRequest(accessToken.getBearerToken())
    }

    override suspend fun deleteHealthProfileTestOrderRequest(
        accessToken: String?,
        testOrderId: Long
    ) {
        safeCloseSupend {
            arSpringApi.deleteHealthProfileTestOrderRequest(accessToken.getBearerToken(), testOrderId)
        }
    }

    /**
     * Reads one test order by id; updateHealthProfileTestOrder below reuses AddTestOrderRequest as
     * its update body.
     */
    override suspend fun getHealthProfileTestOrderRequest(
        accessToken: String?,
        testOrderId: Long
    ): SimpleResource<TestOrderRequestResponse> {
        return repoHelper.apiDbRequestOrFail { arSpringApi.getHealthProfileTestOrderRequest(accessToken.getBearerToken(),testOrderId) }
    }

    override suspend fun updateHealthProfileTestOrder(
        accessToken: String?,
        testOrderId: Long,
        request: AddTestOrderRequest
    ): SimpleResource<TestOrderRequestResponse> {
        return repoHelper.apiDbRequestOrFail { arSpringApi.updateHealthProfileTestOrder(accessToken.getBearerToken(),testOrderId,request) }
    }

    /**
     * Adds a result under a test order and returns GetTestOrderResultResponse, the same type the
     * list call below returns.
     */
    override suspend fun addHealthProfileTestOrderResult(
        accessToken: String?,
        testOrderId: Long,
        request: AddTestOrderResultRequest
    ): SimpleResource<GetTestOrderResultResponse> {
        return repoHelper.apiDbRequestOrFail { arSpringApi.addHealthProfileTestOrderResult(accessToken.getBearerToken(),testOrderId,request) }
    }

    override suspend fun getAllHealthProfileTestOrderResult(
        accessToken: String?,
        testOrderId: Long
    ): SimpleResource<GetTestOrderResultResponse> {
        return repoHelper.apiDbRequestOrFail { arSpringApi.getAllHealthProfileTestOrderResult(accessToken.getBearerToken(),testOrderId) }
    }

    /**
     * A sample sits under a result, which sits under a test order, so both parent ids go ahead of
     * the body.
     */
    override suspend fun addHealthProfileTestOrderResultSample(
        accessToken: String?,
        testOrderId: Long,
        testOrderResultId: Long,
        request: TestOrderResultResponse
    ): SimpleResource<TestOrderResultResponse> {
        return repoHelper.apiDbRequestOrFail {
            arSpringApi.addHealthProfileTestOrderResultSample(
                accessToken.getBearerToken(), testOrderId, testOrderResultId, request
            )
        }
    }

    override suspend fun deleteHealthProfileTestOrderResultSample(
        accessToken: String?,
        testOrderId: Long,
        testOrderResultId: Long,
        sampleId: Long
    ) {
        return safeCloseSupend { arSpringApi.deleteHealthProfileTestOrderResultSample(accessToken.getBearerToken(),testOrderId,testOrderResultId,sampleId) }
    }

    override suspend fun addHealthProfilePatientHistory(
        accessToken: String?,
        request: AddPatientHistoryRequest
    ): SimpleResource<PatientHistoryResponse> {
        return repoHelper.apiDbRequestOrFail { arSpringApi.addHealthProfilePatientHistory(accessToken.getBearerToken(),request) }
    }

    /**
     * Sends the organisation patient record and returns the API's copy of it; nothing is stored
     * locally.
     */
    override suspend fun importPatient(request: GetOrgPatientResponseItem): SimpleResource<GetOrgPatientResponseItem> {
        return repoHelper.apiDbRequestOrFail { arSpringApi.importPatient(request) }
    }

    /**
     * Repository functions for patient history and hospital procedures, which call the API
     * with a bearer token.
     */
    override suspend fun getAllHealthProfilePatientHistory(accessToken: String?): SimpleResource<GetPatientHistoryResponse> {
        return repoHelper.apiDbRequestOrFail {
            arSpringApi.getAllHealthProfilePatientHistory(
                accessToken = accessToken.getBearerToken()
            )
        }
    }

    override suspend fun getHealthProfilePatientHistory(
        accessToken: String?,
        historyId: Long
    ): SimpleResource<PatientHistoryResponse> {
        return repoHelper.apiDbRequestOrFail {
            arSpringApi.getHealthProfilePatientHistory(
                accessToken = accessToken.getBearerToken(),
                historyId = historyId
            )
        }
    }

    override suspend fun updateHealthProfilePatientHistory(
        accessToken: String?,
        request: AddPatientHistoryRequest,
        historyId: Long
    ): SimpleResource<PatientHistoryResponse> {
        return repoHelper.apiDbRequestOrFail {
            arSpringApi.updateHealthProfilePatientHistory(
                accessToken = accessToken.getBearerToken(),
                request = request,
                historyId = historyId
            )
        }
    }

    /**
     * Deletes with both arguments passed by name inside safeCloseSupend, returning Unit as the
     * other deletes do.
     */
    override suspend fun deleteHealthProfilePatientHistory(accessToken: String?, historyId: Long) {
        safeCloseSupend {
            arSpringApi.deleteHealthProfilePatientHistory(
                accessToken = accessToken.getBearerToken(),
                historyId = historyId
            )
        }
    }

    /**
     * Adds a procedure and returns the created HospitalProcedureResponse, the same type as the
     * visit procedure detail.
     */
    override suspend fun addHealthProfileProcedure(
        accessToken: String?,
        request: AddMedicalProcedureRequest
    ): SimpleResource<HospitalProcedureResponse> {
        return repoHelper.apiDbRequestOrFail {
            arSpringApi.addHealthProfileProcedure(
                accessToken = accessToken.getBearerToken(),
                request = request
            )
        }
    }

    override suspend fun getAllHealthProfileProcedure(accessToken: String?): SimpleResource<GetHospitalProceduresResponse> {
        return repoHelper.apiDbRequestOrFail {
            arSpringApi.getAllHealthProfileProcedure(accessToken = accessToken.getBearerToken())
        }
    }

    override suspend fun getHealthProfileProcedure(
        accessToken: String?,
        procedureId: Long
    ): SimpleResource<HospitalProcedureResponse> {
        return repoHelper.apiDbRequestOrFail {
            arSpringApi.getHealthProfileProcedure(
                accessToken = accessToken.getBearerToken(),
                procedureId = procedureId
            )
        }
    }

    override suspend fun deleteHealthProfileProcedure(accessToken: String?, procedureId: Long) {
        safeCloseSupend {
            arSpringApi.deleteHealthProfileProcedure(
                accessToken = accessToken.getBearerToken(),
                procedureId = procedureId
            )
        }
    }

    override suspend fun updateHealthProfileProcedure(
        accessToken: String?,
        procedureId: Long,
        request: AddMedicalProcedureRequest
    ): SimpleResource<HospitalProcedureResponse> {
        return repoHelper.apiDbRequestOrFail {
            arSpringApi.updateHealthProfileProcedure(
                accessToken = accessToken.getBearerToken(),
                procedureId = procedureId,
                request = request
            )
        }
    }

    /**
     * Returns GetDoctorNoteResponse, the same type getHospitalVisitDoctorsNote reads, so the
     * caller gets the note list after adding.
     */
    override suspend fun addDoctorsNote(
        visitId: Long,
        request: DoctorNoteResponse,
    ): SimpleResource<GetDoctorNoteResponse> {
        return repoHelper.apiDbRequestOrFail {
            arSpringApi.addDoctorsNote(visitId, request)
        }
    }

    /**
     * Creates a referral under the given visit; getSingleReferral below reads one back by visit id
     * and referral id.
     */
    override suspend fun createReferral(
        visitId: Long,
        request: CreateReferralRequest,
    ): SimpleResource<ReferralResponse> {
        return repoHelper.apiDbRequestOrFail {
            arSpringApi.createReferral(visitId, request)
        }
    }

    /**
     * A non-override call with every filter nullable and forwarded positionally, in the order
     * referrer profile, referrer org, referred user, referred org, page and size.
     */
    suspend fun filterReferrals(
        referrerProfileId: Long?,
        referrerOrgId: Long?,
        referredUserId: Long?,
        referredOrgId: Long?,
        page: Int?,
        size: Int?,
    ): SimpleResource<GetReferralsResponse> {
        return repoHelper.apiDbRequestOrFail {
            arSpringApi.filterReferrals(
                referrerProfileId, referrerOrgId, referredUserId, referredOrgId,
                page, size
            )
        }
    }

    override suspend fun filterReferralsPaging(
        referrerProfileId: Long?,
        referrerOrgId: Long?,
        referredUserId: Long?,
        referredOrgId: Long?,
        page: Int?,
        size: Int?,
    ): Flow<PagingData<ReferralEntity>> {
        // The mediator receives only referrerProfileId, while the Room side comes from
        // FilterReferralsPagingFactory, built with referredUserId and this repository and invoked
        // each time Pager needs a new source.
        return Pager(
            config = PagingConfig(
                pageSize = Constants.NETWORK_PAGE_SIZE,
                prefetchDistance = 5,
                enablePlaceholders = true,
                initialLoadSize = 40
            ),
            remoteMediator = ReferralsRemoteMediator(
                this,
                database,
                referrerProfileId
            ),
            pagingSourceFactory = {
                FilterReferralsPagingFactory(referredUserId, this)()
            }
        ).flow
    }

    override suspend fun getSingleReferral(
        visitId: Long,
        referralId: Long
    ): SimpleResource<ReferralResponse> {
        return repoHelper.apiDbRequestOrFail {
            arSpringApi.getSingleReferral(visitId, referralId)
        }
    }

    /**
     * Reads every notification for the user in one call; getNotification below reads a single one
     * by its id.
     */
    override suspend fun getAllNotification(userId: Long): SimpleResource<GetNotificationResponse> {
        return repoHelper.apiDbRequestOrFail {
            arSpringApi.getAllNotification(userId)
        }
    }

    override suspend fun getNotification(
        userId: Long,
        notificationId: Long
    ): SimpleResource<NotificationResponse> {
        return repoHelper.apiDbRequestOrFail {
            arSpringApi.getNotification(userId, notificationId)
        }
    }

    /**
     * Sends the device token to the API and returns the API's answer; the token is not kept
     * locally.
     */
    override suspend fun setFirebaseToken(firebaseToken: SaveFirebaseTokenRequest): SimpleResource<SaveFirebaseTokenResponse> {
        return repoHelper.apiDbRequestOrFail {
            arSpringApi.setFirebaseToken(firebaseToken)
        }
    }

    /**
     * Calls the API directly, outside both the helper and safeCloseSupend, so any exception from
     * the call reaches the caller.
     */
    override suspend fun deleteFirebaseToken() {
        arSpringApi.deleteFirebaseToken()
    }

    suspend fun getAllForms(
        userId: Long?,
        accessToken: String?,
        status: String?,
        category: String?,
        type: String?,
        formGroup: Long?,
        searchTerm: String?,
        page: Int = 0, size: Int = Int.MAX_VALUE
    ): SimpleResource<GetAllFormsResponse> {
        // Forwards positionally: userId, bearer token, then status, category, type, formGroup and
        // searchTerm, with page and size last; the defaults fetch every form in one page.
        return repoHelper.apiDbRequestOrFail {
            arSpringApi.getAllForms(
                userId, accessToken.getBearerToken(),
                status, category, type, formGroup, searchTerm, page, size
            )
        }
    }

    @OptIn(ExperimentalPagingApi::class)
    override suspend fun getAllFormsPaging(
        userId: Long?,
        accessToken: String?,
        status: String?,
        category: String?,
        type: String?,
        formGroup: Long?,
        searchTerm: String?,
    ): Flow<PagingData<FormEntity>> {
        // The mediator gets the raw token and every filter, but the local query
        // applies only formGroup and searchTerm. That DAO query takes a non-null term, so a null
        // searchTerm is passed as an empty string.
        return Pager(
            config = PagingConfig(
                pageSize = Constants.NETWORK_PAGE_SIZE,
                prefetchDistance = 5,
                enablePlaceholders = true,
                initialLoadSize = 40
            ),
            remoteMediator = FormRemoteMediator(
                this,
                database,
                userId,
                accessToken,
                status,
                category,
                type,
                formGroup,
                searchTerm
            ),
            pagingSourceFactory = {
                val db: FormDao = database.formDao
                db.getAllForms(formGroup, searchTerm ?: "")

            }
        ).flow
    }

    /**
     * Every request below runs through apiDbRequestOrFail, so callers get a SimpleResource rather than
     * the raw API result.
     */
    //    -------------------------------------------- Forms Section --------------------------------------------
    suspend fun getFormGroups(
        userId: Long?,
        accessToken: String?,
        formGroupId: Long?,
        term: String?,
        page: Int = 0,
        size: Int = Int.MAX_VALUE
    ): SimpleResource<GetFormCollectionResponse> = repoHelper.apiDbRequestOrFail {
        // The defaults fetch every group in one page; the positional order is userId, bearer
        // token, formGroupId, term, page and size.
        arSpringApi.getFormGroups(
            userId,
            accessToken.getBearerToken(),
            formGroupId,
            term,
            page,
            size
        )
    }

    @OptIn(ExperimentalPagingApi::class)
    override suspend fun getFormGroupsPaging(
        userId: Long?,
        accessToken: String?,
        formGroupId: Long?,
        term: String?
    ): Flow<PagingData<FormCollectionEntity>> {
        // Room is the source of truth here. The mediator writes API pages into the database, and
        // the pager shows only what the DAO query returns. The mediator gets the raw token, which
        // getFormGroups puts in bearer form. prefetchDistance must stay above zero while
        // placeholders are enabled, or PagingConfig throws.
        return Pager(
            config = PagingConfig(
                pageSize = Constants.NETWORK_PAGE_SIZE,
                enablePlaceholders = true,
                prefetchDistance = 5,
                initialLoadSize = 40
            ),
            remoteMediator = FormCollectionRemoteMediator(
                mainRepositoryImplementation = this,
                database = database,
                userId = userId,
                collectionId = formGroupId,
                term = term,
                accessToken = accessToken
            )
        ) {
            // The local query is scoped by formGroupId, with a null term replaced by an empty
            // string; userId is not used by it.
            database.formDao.getAllFormCollections(formGroupId, term ?: "")
        }.flow
    }

    override suspend fun getForm(accessToken: String?, formId: Long): SimpleResource<FormResponse> =
        repoHelper.apiDbRequestOrFail {
            // Reads one form by id with the bearer token; its questions come from
            // getAllFormQuestions.
            arSpringApi.getForm(
                accessToken.getBearerToken(), formId
            )
        }


    override suspend fun getAllFormQuestions(accessToken: String?, formId: Long): SimpleResource<GetAllFormQuestionResponse> =
        repoHelper.apiDbRequestOrFail {
            arSpringApi.getAllFormQuestions(
                accessToken.getBearerToken(), formId
            )
        }

    override suspend fun getAllFormRequiredQuestions(accessToken: String?, formId: Long): Flow<List<FormQuestionResponse>> = flow {
        // Calls this class's getAllFormQuestions, so the same token handling and helper apply.
        val questions = getAllFormQuestions(accessToken, formId)
        // Only a Success emits, and its list keeps only questions whose required flag is exactly
        // true, so a null flag counts as not required; any other result completes the flow with no
        // item.
        if (questions is SimpleResource.Success) emit(questions.data!!.filter { it.required == true })
    }

    override suspend fun getFormNextQuestion(
        accessToken: String?, formId: Long, questionId: Long, optionId: Long?
    ): SimpleResource<FormQuestionResponse> = repoHelper.apiDbRequestOrFail {
        // optionId is nullable and forwarded as is, so the next question can be requested with or
        // without a chosen option.
        arSpringApi.getFormNextQuestion(
            accessToken.getBearerToken(), formId, questionId, optionId
        )
    }

    override suspend fun getFormQuestion(
        accessToken: String?, formId: Long, questionId: Long
    ): SimpleResource<FormQuestionResponse> = repoHelper.apiDbRequestOrFail {
        arSpringApi.getFormQuestion(
            accessToken.getBearerToken(), formId, questionId
        )
    }


    override suspend fun saveFormParticipation(
        accessToken: String?,
        formId: Long,
        request: FormQuestionParticipationRequest
    ): SimpleResource<FormParticipationResponse> = repoHelper.apiDbRequestOrFail {
        // Starts or saves a participation for the form and returns its FormParticipationResponse,
        // whose id saveFormQuestionResponse needs.
        arSpringApi.saveFormParticipation(
            accessToken.getBearerToken(), formId, request
        )
    }

    override suspend fun saveFormQuestionResponse(
        accessToken: String?,
        formId: Long,
        participationId: Long,
        questionId: Long,
        request: FormOptionResponseRequest
    ): SimpleResource<FormOptionAllAnswerResponse> = repoHelper.apiDbRequestOrFail {
        // The answer is addressed by form, participation and question ids in that order, followed
        // by the body.
        arSpringApi.saveFormQuestionResponse(
            accessToken.getBearerToken(), formId, participationId, questionId, request
        )
    }

    /********************** Forms **********************/
    suspend fun getUserFormParticipation(
        accessToken: String?,
        formId: Long,
        userId: Long,
        primaryUserId: Long?,
        size: Int = 10,
        page: Int = 0
    ): SimpleResource<FormParticipationGetAllResponse> =
        repoHelper.apiDbRequestOrFail {
            // The defaults fetch ten participations from page 0; size comes before page in both
            // the parameter list and the call.
            arSpringApi.getUserFormParticipation(accessToken, formId, userId, primaryUserId, size, page)
        }
    @OptIn(ExperimentalPagingApi::class)
    override suspend fun getUserFormParticipationPaging(
        accessToken: String?,
        formId: Long,
        userId: Long,
        primaryUserId: Long?
    ): Flow<PagingData<FormParticipationEntity>> {
        // The mediator and the Room source share formId, userId and primaryUserId, so both sides
        // cover the same participations.
        return Pager(
            config = PagingConfig(Constants.NETWORK_PAGE_SIZE, 5, true, 40),
            initialKey = null,
            remoteMediator = FormParticipationRemoteMediator(
                mainRepositoryImplementation = this,
                database = database,
                formId = formId,
                userId = userId,
                primaryUserId = primaryUserId,
                accessToken = accessToken
            ),
            pagingSourceFactory = { database.formDao.getFormParticipation(formId, userId, primaryUserId) }
        ).flow
    }

    override suspend fun getAllUserFormParticipation(
        accessToken: String?,
        formId: Long,
        userId: Long,
        filledByUserId: Long?
    ): SimpleResource<FormParticipationGetAllResponse> =
        repoHelper.apiDbRequestOrFail {
            // filledByUserId goes in the slot that getUserFormParticipation fills with
            // primaryUserId, and no size or page is passed.
            arSpringApi.getUserFormParticipation(accessToken.getBearerToken(), formId, userId, filledByUserId)
        }

    override suspend fun getSingleFormParticipation(
        accessToken: String?,
        formId: Long,
        participationId: Long
    ): SimpleResource<FormParticipationGetResponse> =
        repoHelper.apiDbRequestOrFail {
            // Reads one participation by form id and participation id with the bearer token.
            arSpringApi.getSingleFormParticipation(accessToken.getBearerToken(), formId, participationId)
        }

    /**
     * Reads another doctor's public profile by user id with no token; getDoctorPublicProfile below
     * reads the signed-in doctor's own.
     */
    override suspend fun getDoctorPublicProfileById(userId: Long): SimpleResource<DoctorPublicProfile> =
        repoHelper.apiDbRequestOrFail {
            arSpringApi.getDoctorPublicProfileById(userId)
        }

    /********************** Doctors **********************/
    override suspend fun getDoctorContacts(doctorId: Long): SimpleResource<GetContactsResponse> {
        // Reads a doctor's contacts by id, returning the same type as the user's own
        // getContactsInfo.
        return repoHelper.apiDbRequestOrFail{ arSpringApi.getDoctorContacts(doctorId) }
    }

    /**
     * The own-profile calls below take no arguments; the API decides whose profile to return.
     */
    override suspend fun getDoctorPrivateProfile(): SimpleResource<DoctorPrivateProfile> =
        repoHelper.apiDbRequestOrFail { arSpringApi.getDoctorPrivateProfile() }

    override suspend fun getDoctorPrivateEducation(): SimpleResource<EducationResponse> =
        repoHelper.apiDbRequestOrFail { arSpringApi.getDoctorPrivateEducation()  }

    override suspend fun getDoctorPublicProfile(): SimpleResource<DoctorPublicProfile> =
        repoHelper.apiDbRequestOrFail { arSpringApi.getDoctorPublicProfile()  }

    override suspend fun getDoctorPublicDocuments(): SimpleResource<DocumentPublicResponse> =
        repoHelper.apiDbRequestOrFail { arSpringApi.getDoctorPublicDocuments() }

    /**
     * Reads the cached private profile for userId, returns it at once when only cached data is
     * wanted, and otherwise fetches from the API and caches the answer. Example: with a cached row
     * and getJustCacheData true, no request is made; with getJustCacheData false, a failed request
     * still returns the cached profile inside the Error.
     */
    override suspend fun getDoctorPrivateProfileById(
        userId: Long,
        getJustCacheData: Boolean
    ): SimpleResource<DoctorPrivateProfile> {

        var localProfile: DoctorPrivateProfile? = null
        log("The user id is $userId")
        try {
         // The cache lookup is keyed by userId, so a row stored for another doctor is never
         // returned.
         val profileEntity = database.profileDao.getDoctorPrivateProfile(userId)
            if (profileEntity != null) {
                localProfile = DoctorPrivateProfile.fromDoctorPrivateEntity(profileEntity)
            }

            log("doc profile is $localProfile")
        }catch (ex: Exception) {
            // a missing cached profile is not fatal; the remote request follows
        }

        // With getJustCacheData true but no cached row, execution continues to the network
        // request.
        if (getJustCacheData && localProfile != null) {
            return SimpleResource.Success(localProfile)
        }

        val remoteProfile = repoHelper.apiDbRequestOrFail(
           apiCall = { arSpringApi.getDoctorPrivateProfileById(userId) }
            )

        // Without remote data the method returns an Error carrying the cached profile, possibly
        // null, as data, with an empty message when the API gave none.
        val profile = remoteProfile.data ?: return SimpleResource.Error(
            message = remoteProfile.message ?: "",
            type = remoteProfile.exceptionType ?: Exception(),
            code = remoteProfile.errorCode,
            data = localProfile
        )

        // cache the fetched profile locally
        safeCloseSupend {
            // GetDoctorPrivateProfileSaver is built with this repository, the fetched profile and
            // userId, then invoked to write the cache.
            GetDoctorPrivateProfileSaver(this, profile, userId)()
        }

        // Returns the fresh API profile, not the cached one, whenever the request produced data.
        return SimpleResource.Success(profile)

    }

    /**
     * The cached private profile is not refreshed here, so getDoctorPrivateProfileById with
     * getJustCacheData true can still return the older cached row.
     */
    override suspend fun addUpdateDoctorPrivateProfile(request: AddEditDoctorPrivateProfileRequest): SimpleResource<DoctorPrivateProfile> {
        return repoHelper.apiDbRequestOrFail {
            arSpringApi.addUpdateDoctorPrivateProfile(request)
        }
    }

    /**
     * Sends the public profile body and returns the stored DoctorPublicProfile; the named apiCall
     * form is the same helper call as the lambda form.
     */
    override suspend fun addUpdateDoctorPublicProfile(profile: AddEditDoctorPublicProfile): SimpleResource<DoctorPublicProfile> {
        return repoHelper.apiDbRequestOrFail(
            apiCall = {
                arSpringApi.addUpdateDoctorPublicProfile(profile)
            }
        )
    }


    /**
     * Creates a group and returns it; addUsersToGroup below adds members to the group by its id.
     */
    override suspend fun createUserGroup(request: AddUserGroupRequest): SimpleResource<UserGroup> {
        return repoHelper.apiDbRequestOrFail {
            arSpringApi.createUserGroup(request)
        }
    }



   suspend fun getUserGroups(
        doctorId: Long,
        orgId: Long?,
        term: String?,
        size: Int = Int.MAX_VALUE,
        page: Int = 0
    ): SimpleResource<GetUserGroupResponse> {
        // The defaults fetch every group in one page; size goes ahead of page in the call.
        return repoHelper.apiDbRequestOrFail {
            arSpringApi.getUserGroups(
                doctorId,
                orgId,
                term,
                size,
                page
            )
        }
    }

    @OptIn(ExperimentalPagingApi::class)
    override suspend fun getUserGroupsPaging(
        doctorId: Long,
        orgId: Long?,
        term: String?
    ): Flow<PagingData<UserGroupEntity>> {
        // The Room source filters by term only, so doctorId and orgId reach only the mediator.
        return Pager(
            config = PagingConfig(pageSize = Constants.NETWORK_PAGE_SIZE, prefetchDistance = 5, enablePlaceholders = true, initialLoadSize = 40),
            initialKey = null,
            remoteMediator = UserGroupRemoteMediator(this, database = database, doctorId, orgId, term),
            pagingSourceFactory = {
                database.usersDao.getAllUserGroups(term ?: "")
            }
        ).flow
    }

    override suspend fun getUserGroup(userGroupId: Long): SimpleResource<UserGroup> {
        return repoHelper.apiDbRequestOrFail {
            arSpringApi.getUserGroup(userGroupId)
        }
    }

    override suspend fun addUsersToGroup(
        userGroupId: Long,
        request: AddUsersToGroupRequest
    ): SimpleResource<ReturnNothing> {
        return repoHelper.apiDbRequestOrFail {
            // Returns ReturnNothing on success, so the caller must read the group again to see its
            // members.
            arSpringApi.addUsersToGroup(userGroupId, request)
        }
    }

    /**
     * Returns a list response for the doctor, while getOrg below returns one cached organisation.
     */
    override suspend fun getDocOrganization(): SimpleResource<GetOrganisationResponse> =
        repoHelper.apiDbRequestOrFail { arSpringApi.getDocOrganization() }

     /**
      * Unqualified Success and Error are SimpleResource's classes, imported by name. Any exception
      * during conversion or insert becomes an Error, so the method itself does not throw.
      */
     override suspend fun insertOrg(org: OrganisationResponse): SimpleResource<ReturnNothing> {
        return try {
            val organisationEntity = OrganisationEntity.fromOrganisationResponse(org)
            database.profileDao.insertOrganisation(organisationEntity)
            Success(ReturnNothing())
        } catch (e: Exception) {
            Error(e.message ?: "An error occurred")
        }
    }


    // Returns the cached organisation when only cache data is wanted, otherwise fetches it and caches the result
    override suspend fun getOrg(
        getJustCacheData: Boolean,
        ): SimpleResource<OrganisationResponse> {
        // cachedOrg is a var so the safeCloseSupend lambda can assign it from the cached row.
        var cachedOrg: OrganisationResponse? = null
        safeCloseSupend {
            cachedOrg = database.profileDao.getOrganisation()
                ?.let { OrganisationResponse.fromOrganisationEntity(it) }
        }

        // The !! is needed because a captured var that a lambda writes cannot be smart-cast after
        // the lambda.
        if (getJustCacheData && cachedOrg != null) return Success(cachedOrg!!)

        val apiResponse = repoHelper.apiDbRequestOrFail { arSpringApi.getOrg() }
        // Without API data, an Error is returned with the cached organisation, possibly null,
        // attached as data.
        val org = apiResponse.data ?: return Error(
            message = apiResponse.message ?: "",
            type = apiResponse.exceptionType ?: Exception(),
            code = apiResponse.errorCode,
            data = cachedOrg
        )
        // insertOrg's result is ignored, so a failed cache write still returns Success with the
        // fetched org.
        safeCloseSupend { insertOrg(org) }
        return Success(org)
    }

    // userGroup
    suspend fun getUserGroupUsers(
        userGroupId : Long,
        term: String?,
        size: Int = Int.MAX_VALUE,
        page: Int = 0): SimpleResource<GetUsersResponse> =
        repoHelper.apiDbRequestOrFail {
            // The positional order is userGroupId, term, size and then page, and the defaults ask
            // for every user in one page.
            arSpringApi.getUserGroupUsers(userGroupId,
                term,
                size,
                page,
                )
        }

    @OptIn(ExperimentalPagingApi::class)
    override suspend fun getUserGroupUsersPaging(
        userGroupId : Long,
        term: String): Flow<PagingData<PatientEntity>> {
        // The same DoctorPatientRemoteMediator serves this method and getDoctorsPatientsPaging:
        // here it gets the group id and term, there null in place of the group plus isOrgPatients.
        return Pager(
            config = PagingConfig(
                pageSize = Constants.NETWORK_PAGE_SIZE,
                prefetchDistance = 5,
                enablePlaceholders = true,
                initialLoadSize = 40
            ),
            remoteMediator = DoctorPatientRemoteMediator(
                this,
                database,
                userGroupId,
                term,
                ),
            pagingSourceFactory = {
                database.usersDao.getUserGroupPatient(term ?: "", userGroupId)
            }
        ).flow
    }


    /**
     * Deletes the group inside safeCloseSupend and returns Unit, with no local cleanup.
     */
    override suspend fun deleteUserGroup(userGroupId: Long) {
        safeCloseSupend { arSpringApi.deleteUserGroup(userGroupId) }
    }


    suspend fun getDoctorsPatients(
        term: String?,
        size: Int = Int.MAX_VALUE,
        page: Int = 0): SimpleResource<GetUsersResponse> =
        repoHelper.apiDbRequestOrFail {
            // The defaults fetch every patient matching term in one page; the order is term, size,
            // page.
            arSpringApi.getDoctorsPatients(term,
            size,
            page,
        )}

    @OptIn(ExperimentalPagingApi::class)
    override suspend fun getDoctorsPatientsPaging(
        term: String?,
        isOrgPatients: Boolean) : Flow<PagingData<PatientEntity>> {
        // The Room source filters by term only, so isOrgPatients reaches only the mediator.
        return Pager(
            config = PagingConfig(
                pageSize = Constants.NETWORK_PAGE_SIZE,
                prefetchDistance = 5,
                enablePlaceholders = true,
                initialLoadSize = 40
            ),
            remoteMediator = DoctorPatientRemoteMediator(
                this,
                database,
                null,
                term,
                isOrgPatients,
                ),
            pagingSourceFactory = {
                database.usersDao.getAllDoctorPatient(term ?: "")
            }
        ).flow
    }

    /**
     * Repository calls that reach the remote API for doctor, patient and Firebase data,
     * each wrapped in the shared request helper.
     */
//--------------------------------------services ---------------------------------------------//

    override suspend fun getDoctorOrgPatient(
        term: String?,
        size: Int,
        page: Int
    ): SimpleResource<GetUsersResponse> {
        // Organisation patient records are fetched, and only their user parts are passed on to the
        // caller below.
        val response = repoHelper.apiDbRequestOrFail {
            arSpringApi.getDoctorOrgPatient(term, size, page)
        }

        // On Success the records are reduced to their users. Example: three records where one has
        // a null user give a two-user GetUsersResponse; null data gives an empty GetUsersResponse.
        // Any other resource is cast and returned unchanged.
        @Suppress("UNCHECKED_CAST")
        return when (response) {
            is SimpleResource.Success -> {
                // keep only items that carry a user
                val responses = response.data?.filter { it.user != null }?.map {
                    it.user!!
                }
                // toClassArrayList converts the list of users into the GetUsersResponse type the
                // method declares.
                val fetchPatientResponse =
                    responses?.toClassArrayList(GetUsersResponse::class.java) ?: GetUsersResponse()
                SimpleResource.Success(fetchPatientResponse)
            }

            else -> response as SimpleResource<GetUsersResponse>
        }
    }

    /**
     * Registers a patient from a RegisterAccountRequest and returns the created User.
     */
    override suspend fun addPatient(request: RegisterAccountRequest): SimpleResource<User> =
        repoHelper.apiDbRequestOrFail { arSpringApi.addPatient(request) }

    override suspend fun getFirebaseAccount(): SimpleResource<GetFirebaseAccountResponse> =
        repoHelper.apiDbRequestOrFail {

            // This log line runs inside the lambda handed to the helper, just before the API call.
            log("getFirebaseAccount was called in the repository")

            arSpringApi.getFirebaseAccount()
        }

    /**
     * Sends the account record back to the API and returns the stored copy, with the same type as
     * the read.
     */
    override suspend fun saveFirebaseAccount(request: GetFirebaseAccountResponse): SimpleResource<GetFirebaseAccountResponse> =
        repoHelper.apiDbRequestOrFail { arSpringApi.saveFirebaseAccount(request) }

    override suspend fun syncFirebaseData(
        userId: Long,
        contactId: Long,
        request: SaveFirebaseMapsRequest
    ): SimpleResource<SaveFirebaseMapsRequest> =
        repoHelper.apiDbRequestOrFail {
            // Syncs a batch for the user and contact; syncSingleFirebaseData below sends one
            // FirebaseMeta instead.
            arSpringApi.syncFirebaseData(userId ,contactId ,request)
        }

    override suspend fun syncSingleFirebaseData(
        userId: Long,
        contactId: Long,
        request: FirebaseMeta
    ): SimpleResource<FirebaseMeta> =
        repoHelper.apiDbRequestOrFail {
            arSpringApi.syncSingleFirebaseData(userId ,contactId ,request)
        }

    /**
     * The find calls below each take a user id and a contact id and return API data only; nothing
     * is cached in Room.
     */
    override suspend fun findFirebaseInvoice(
        userId: Long,
        contactId: Long
    ): SimpleResource<GetFirebaseFileResponse> =
        repoHelper.apiDbRequestOrFail {
            arSpringApi.findFirebaseInvoice(userId ,contactId)
        }

    override suspend fun findFirebaseUser(
        userId: Long,
        contactId: Long
    ): SimpleResource<GetFirebaseUserDataResponse> =
        repoHelper.apiDbRequestOrFail {
            arSpringApi.findFirebaseUser(userId ,contactId)
        }

    /**
     * Repository that fetches Firebase documents and settings from the API and
     * keeps settings in the local database.
     */
    override suspend fun findFirebaseCertificate(
        userId: Long,
        contactId: Long
    ): SimpleResource<GetFirebaseFileResponse> {
        return repoHelper.apiDbRequestOrFail {
            arSpringApi.findFirebaseCertificate(
                userId, contactId
            )
        }
    }

    override suspend fun findFirebaseDoctorNote(
        userId: Long,
        contactId: Long
    ): SimpleResource<GetFirebaseFileResponse> {
        return repoHelper.apiDbRequestOrFail {
            arSpringApi.findFirebaseDoctorNote(
                userId, contactId
            )
        }
    }

    override suspend fun findFirebasePrescription(
        userId: Long,
        contactId: Long
    ): SimpleResource<GetFirebaseFileResponse> {
        return repoHelper.apiDbRequestOrFail {
            arSpringApi.findFirebasePrescription(
                userId, contactId
            )
        }
    }

    override suspend fun findFirebaseMedication(
        userId: Long,
        contactId: Long
    ): SimpleResource<GetFirebaseFileResponse> {
        return repoHelper.apiDbRequestOrFail {
            arSpringApi.findFirebaseMedication(
                userId, contactId
            )
        }
    }

    override suspend fun getFirebaseMaps(
        userId: Long,
        contactId: Long,
        type: String?,
        status: String?,
        page: Int?,
        size: Int?
    ): SimpleResource<SaveFirebaseMapsRequest> {
        return repoHelper.apiDbRequestOrFail {
            // The type and status filters and page and size are all nullable and forwarded
            // positionally after the two ids.
            arSpringApi.getFirebaseMaps(userId, contactId, type, status, page, size)
        }
    }

    /**
     * -------------------------- Settings-----------------
     */
    override suspend fun getSettings(key: String, isUserSettings: Boolean): SimpleResource<SettingsEntity?> {
        // Reads the cached setting first, then always asks the API: global or user settings
        // depending on isUserSettings. On an API Error the cached row is returned if present; on
        // Success the cached row wins only when it is newer by more than an hour, otherwise the
        // API copy replaces it in Room.
        var settings: SettingsEntity? = null
        safeCloseSupend {
            val dbSettings = database.settingsDao.getSettingsByKey(key)
            if (dbSettings.isNotEmpty())
                settings = dbSettings.first()
        }

        // isUserSettings chooses the endpoint; false reads the global settings and true reads the
        // user's own.
        val apiResource = if (!isUserSettings)
            repoHelper.apiDbRequestOrFail { arSpringApi.getGlobalSettings(key) }
        else
            repoHelper.apiDbRequestOrFail { arSpringApi.getUserSettings(key) }

        // With a cached row, an API Error is hidden from the caller and the cached row is returned
        // as Success.
        if (apiResource is SimpleResource.Error) {
            if (settings != null) {
                // return cached
                if (apiResource.errorCode == 404 && isUserSettings) {
                    // the server has no such setting: upload the cached one
                    saveSettings(AddSettingsRequest(settings!!.keyStr, settings!!.value))
                }
                // Returns the cached row; when the API answered 404 for a user setting, the cached
                // value has been sent to the server by saveSettings before this line.
                return SimpleResource.Success(settings)
            }

            val message = apiResource.message
            val throwable = apiResource.exceptionType
            val code = apiResource.errorCode
            log("apiSettings: $message $throwable $code and is global")
            // With no cached row, the API's message, exception type and code are returned, with
            // empty text or ArGenericException when they are null.
            return SimpleResource.Error(message ?: "", throwable ?: ArGenericException(), code)
        } else if (apiResource is SimpleResource.Success) {
            // Only user settings keep the cache. Example: server updated 1,000,000 and cached
            // lastDBUpdatedTime 5,000,000 give 5,000,000 > 1,000,000 + 3,600,000, so the cached
            // row is returned; with a cached time of 4,000,000 the API copy is saved instead.
            if (isUserSettings && (settings?.lastDBUpdatedTime != null && apiResource.data?.updated != null && settings?.lastDBUpdatedTime!! > (apiResource.data?.updated!! + 60 * 60 * 1000))) {
                return SimpleResource.Success(settings)
            }
        } else {
            return SimpleResource.Error("An error occurred")
        }

        //we save to db
        database.settingsDao.deleteSettingsByKey(key)
        // The old row is deleted by key and the API copy inserted with lastDBUpdatedTime set to
        // the server's updated value, so the next staleness check compares against that time.
        database.settingsDao.insertAllSettings(listOf(SettingsEntity.fromSettingsResponse(apiResource.data!!).copy(lastDBUpdatedTime = apiResource.data!!.updated)))
        // The row is read back after the insert, so the caller gets exactly what Room now holds.
        settings = database.settingsDao.getSettingsByKey(key).firstOrNull()
        return SimpleResource.Success(settings)
    }

    /**
     * Sends the setting to the user settings endpoint and, on Success, replaces the local row with
     * the key the API returns.
     */
    override suspend fun saveSettings(settingsRequest: AddSettingsRequest): SimpleResource<SettingsEntity> {
        return when (val apiResponse =
            repoHelper.apiDbRequestOrFail { arSpringApi.addUserSettings(settingsRequest) }) {
            !is SimpleResource.Success ->
                SimpleResource.Error(
                    apiResponse.message!!,
                    apiResponse.exceptionType!!,
                    apiResponse.errorCode
                )
            else -> {
                // The entity's updated field is copied from the response, while getSettings sets
                // lastDBUpdatedTime instead.
                val settingsEntity =
                    SettingsEntity.fromSettingsResponse(apiResponse.data!!).copy(updated = apiResponse.data!!.updated)
                // A null key skips the delete, so only the insert below runs.
                settingsEntity.keyStr?.let { database.settingsDao.deleteSettingsByKey(it) }
                database.settingsDao.insertAllSettings(listOf(settingsEntity))
                SimpleResource.Success(settingsEntity)
            }
        }
    }

    /**
     * The local row is removed before the remote delete, and the remote result is what the caller
     * gets.
     */
    override suspend fun deleteSettings(key: String): SimpleResource<ReturnNothing> {
        database.settingsDao.deleteSettingsByKey(key)
        return repoHelper.apiDbRequestOrFail { DeleteSettingsRequest(this, key)() }
    }

    /**
     * The delete keyed by the event's name runs before the insert and outside the try, so an
     * exception from that delete reaches the caller instead of becoming an Error.
     */
    override suspend fun insertAndroidComponentEvent(event: AndroidComponentEventEntity): SimpleResource<ReturnNothing> {
        database.andCompEventDao.deleteComponentEvent(event.name ?: "")
        return try {
            database.andCompEventDao.insertComponent(event)
            SimpleResource.Success(ReturnNothing())
        } catch (e: Exception) {
            SimpleResource.Error(e.message ?: "An error occurred")
        }
    }

    /**
     * toClassArrayList turns the DAO result into the GetAndroidComponentEventEntity type returned
     * here; any exception becomes an Error with its message.
     */
    override suspend fun getAndroidComponentEvent(name: String): SimpleResource<GetAndroidComponentEventEntity> {
        return try {
            val event = database.andCompEventDao.getComponentEvent(name)
            val entity = event.toClassArrayList(GetAndroidComponentEventEntity::class.java)
            SimpleResource.Success(entity)
        } catch (e: Exception) {
            SimpleResource.Error(e.message ?: "An error occurred")
        }
    }

    /**
     * The try covers only obtaining the DAO flow; if that throws, a flow that runs
     * GetDbCalloutDataCollector against its own collector is returned instead.
     */
    override suspend fun getDbCalloutData(): Flow<EmergCalloutEntity> {
        return try {
            arDao.getEmergStatus()
        } catch (e: Exception) {
            flow { GetDbCalloutDataCollector()(this) }
        }
    }

    /**
     * flow is cold, so the insert happens only when a collector subscribes; creating the flow
     * alone stores nothing. Only IOException is caught and turned into an Error item.
     */
    override suspend fun addDbCalloutData(emergCalloutEntity: EmergCalloutEntity): Flow<SimpleResource<String>> {
       return flow {
           try {
               arDao.insertEmergRequest(emergCalloutEntity)
               emit(SimpleResource.Success("Success"))
           }catch (e: IOException) {
               emit(SimpleResource.Error(e.message ?: "An error occurred"))
           }
       }
    }

    /**
     * Same cold-flow shape as addDbCalloutData: the delete runs on collection, and one Success or
     * Error item is emitted.
     */
    override suspend fun deleteDbCalloutData(emergCalloutEntity: EmergCalloutEntity): Flow<SimpleResource<String>> {
        return flow {
            try {
                arDao.deleteEmergStatus(emergCalloutEntity)
                emit(SimpleResource.Success("Success"))
            }catch (e: IOException) {
                emit(SimpleResource.Error(e.message ?: "An error occurred"))
            }
        }
    }

    /**
     * Returns the DAO result directly, with no SimpleResource wrapper and no error handling.
     */
    override suspend fun getAuthObject(authId: Long): AuthEntity = arDao.getAuth(authId)

    /**
     * Stores the auth record; only IOException is caught, so any other exception from the DAO
     * reaches the caller.
     */
    override suspend fun addAuthObject(authEntity: AuthEntity): SimpleResource<String> {
        return try {
            arDao.insertAuthResponse(authEntity)
            SimpleResource.Success("Success")
        } catch (e: IOException) {
            SimpleResource.Error(e.message ?: "An error occurred")
        }

    }

    /**
     * Clears the auth row, then organisations and the doctor private profile; the user and health
     * profiles that deleteAccountInfo also clears are left in place.
     */
    override suspend fun deleteAuth(): SimpleResource<String> {
        return try {
            arDao.deleteAuthObject()
            database.profileDao.clearOrgs()
            database.profileDao.clearDoctorPrivateProfile()
            SimpleResource.Success("Success")
        } catch (e: IOException) {
            SimpleResource.Error(e.message ?: "An error occurred")
        }
    }

    /**
     * This overload removes one auth row by id and, as a cold flow, does so only when collected.
     */
    override suspend fun deleteAuth(authId: Long): Flow<SimpleResource<String>> = flow {
        try {
            arDao.deleteAuthById(authId)
            emit(SimpleResource.Success("Success"))
        } catch (e: IOException) {
            emit(SimpleResource.Error(e.message ?: "An error occurred"))
        }
    }

    override suspend fun updateContact(updateContactInfoRequest: UpdateContactInfoRequest,accessToken: String?): Flow<SimpleResource<User>> {
        return repoHelper.apiDbRequestOrFailFlow {
            // Uses the private getBearerToken member below, not the receiver-style extension the
            // other methods call.
            arSpringApi.updateContact(getBearerToken(accessToken), updateContactInfoRequest)
        }
    }






    /**
     * Cold flow: the setting is written only when a collector subscribes, and one Success or Error
     * item is emitted.
     */
    override suspend fun addBasicSettings(basicSettings: BasicSettingsEntity): Flow<SimpleResource<String>> =
        flow {
            try {
                arDao.insertSetting(basicSettings)
                emit(SimpleResource.Success("Success"))
            } catch (e: IOException) {
                emit(SimpleResource.Error(e.message ?: "An error occurred"))
            }
        }








    /**
     * Inserts the list in one DAO call; only IOException is turned into an Error.
     */
    override suspend fun insertDbDiaryEntity(diaryEntry: List<DiaryDBEntity>): SimpleResource<String> {
        return try {
            database.diaryDao.insertDbDiaryEntity(diaryEntry)
            SimpleResource.Success("Success")
        } catch (e: IOException) {
            SimpleResource.Error(e.message ?: "An error occurred")
        }
    }

    /**
     * Any Exception yields an empty list, so callers cannot tell a failed read from an empty
     * table.
     */
    override suspend fun getAllDbDiary(): List<DiaryDBEntity> {
        return try {
            database.diaryDao.getAllDbDiary()
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * Same rule as getAllDbDiary: rows for the alarm id, or an empty list on any Exception.
     */
    override suspend fun getAlarmDbDiaryByAlarmId(alarmId: Int): List<DiaryDBEntity> {
        return try {
            database.diaryDao.getAlarmDbDiaryByAlarmId(alarmId)
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * Cold flow: the diary row is deleted only when collected, followed by one Success or Error
     * item.
     */
    override suspend fun deleteDbDiary(diaryEntry: DiaryDBEntity): Flow<SimpleResource<String>> =
        flow {
            try {
                database.diaryDao.deleteDbDiary(diaryEntry)
                emit(SimpleResource.Success("Success"))
            } catch (e: IOException) {
                emit(SimpleResource.Error(e.message ?: "An error occurred"))
            }
        }

    /**
     * Removes every stored alarm row through deleteAllAlarms; the method returns nothing either
     * way.
     */
    override suspend fun deleteAllDbDiaries() {
        try {
            database.diaryDao.deleteAllAlarms()
        } catch (e: IOException) {
        }
    }

    /**
     * Removes stored rows for one diary id; the method returns nothing either way.
     */
    override suspend fun deleteAllDbDiariesById(diaryId: Long) {
        try {
            database.diaryDao.deleteDiaryById(diaryId)
        } catch (e: IOException) {
        }
    }

    /**
     * Returns null for a null or empty token, otherwise "Bearer " followed by the trimmed token;
     * for example " abc " becomes "Bearer abc". Kotlin cannot call this member with receiver
     * syntax, so the accessToken.getBearerToken() calls in this class use a different function.
     */
    private fun getBearerToken(token: String?): String? {
        return if (token == null || token.isEmpty()) {
            null
        } else {
            "Bearer " + token.trim()
        }
    }
}
