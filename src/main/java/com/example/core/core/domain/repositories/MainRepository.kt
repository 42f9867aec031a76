/*
 * Declares the data-access contract through which the app reads and writes its records: accounts
 * and login, message rooms, diaries, files and folders, hospital visits, health profiles, forms,
 * appointments, referrals, emergency callouts and settings. Results come in three shapes: a
 * SimpleResource for a one-shot outcome, a Flow of SimpleResource for a streamed outcome, and a
 * Flow of PagingData for lists read page by page through AndroidX Paging. Several lookups exist
 * both as a paging flow and as a one-shot call returning the whole response. All members except
 * getRoomInfo and getMessagesPaging are suspend functions.
 */
package com.example.core.core.domain.repositories

import androidx.paging.PagingData

import com.example.afyarekodui.data.remote.models.api.GetContactsResponse
import com.example.core.core.data.local.models.AuthEntity
import com.example.core.core.data.local.models.EmergCalloutEntity
import com.example.core.core.data.local.models.RSAKeyEntity
import com.example.core.core.data.local.models.android_component.AndroidComponentEventEntity
import com.example.core.core.data.local.models.android_component.GetAndroidComponentEventEntity
import com.example.core.core.data.local.models.appointment.AppointmentResponseEntity
import com.example.core.core.data.local.models.diary.DiaryEntryResponseEntity
import com.example.core.core.data.local.models.diary.DiaryResponseEntity
import com.example.core.core.data.local.models.doctor_patient.PatientEntity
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
import com.example.core.core.data.local.models.user_groups.UserGroupEntity
import com.example.core.core.data.remote.models.doctor.GetOrgPatientResponseItem
import com.example.core.core.data.remote.models.doctor.OrganisationResponse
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
import com.example.core.core.data.remote.models.referrals.ReferralResponse
import com.example.core.core.data.remote.models.setting.AddSettingsRequest
import com.example.core.core.data.remote.models.user_group.AddUserGroupRequest
import com.example.core.core.data.remote.models.user_group.AddUsersToGroupRequest
import com.example.core.core.data.remote.models.user_group.UserGroup
import com.example.core.core.data.remote.models.user_profile_auth.AccountDetail
import com.example.core.core.data.remote.models.user_profile_auth.GetAccessToken
import com.example.core.core.data.remote.models.user_profile_auth.GetAddressResponse
import com.example.core.core.data.remote.models.user_profile_auth.GetUsersResponse
import com.example.core.core.data.remote.models.user_profile_auth.RSAKeyResponse
import com.example.core.core.data.remote.models.utils.ReturnNothing
import com.example.core.core.domain.models.SearchQueryType
import com.example.core.core.utils.SimpleResource
import com.example.core.features.auth.domain.model.FirebaseUserData
import com.example.uppapp.core.data.local.models.BasicSettingsEntity
import com.example.uppapp.core.data.local.models.DiaryDBEntity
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
import com.example.uppapp.core.data.remote.models.health_res.GetHealthResourcePostCommentsResponse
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
import com.example.uppapp.core.data.remote.models.hospital_visit.GetVisitPrescriptions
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
import com.example.uppapp.core.utils.Extensions.toLong

import java.time.LocalDate

import kotlinx.coroutines.flow.Flow

import okhttp3.MultipartBody

/**
 * Every implementation must supply all members. Default argument values declared here apply to
 * every implementation, because Kotlin forbids an overriding function from declaring its own
 * defaults. Changing a default here therefore changes behaviour for every caller that omits that
 * argument, in every implementation.
 */
interface MainRepository {
    /**
     * The room is chosen by roomId, passed apart from the request body. The created message item
     * arrives through a Flow, so the caller must collect it rather than simply await a return
     * value.
     */
    suspend fun addNewMessage(
        roomId: Long,
        request: SendMessageRoomRequest
    ): Flow<SimpleResource<GetRoomMessagesResponseItem>>

    /**
     * Attaches an entry to the diary named by diaryId. Like createDiary, updateDiary and getDiary,
     * it streams its outcome as a Flow of SimpleResource rather than returning it once.
     */
    suspend fun addDiaryEntry(
        diaryId: Long,
        request: AddDiaryEntryRequest
    ): Flow<SimpleResource<DiaryEntryResponse>>

    /**
     * Three members accept a RegisterAccountRequest. This one returns a single SimpleResource of
     * User. registerUser returns a RegisterAccountResponse. createUser returns a Flow and also
     * takes an optional token. Choose among them by the result shape the caller needs.
     */
    suspend fun addPatient(request: RegisterAccountRequest): SimpleResource<User>
    /**
     * The body type is HospitalPhysicalExamResponse, and the result is
     * GetHospitalPhysicalExamsResponse, the same type that getHospitalVisitPhysicals returns. The
     * complaint, diagnosis and doctor's-note adders follow the same pattern: the single response
     * type goes in, and the type their matching visit getter returns comes back.
     */
    suspend fun addHospitalVisitPhysicalExam(
        visitId: Long,
        request: HospitalPhysicalExamResponse
    ): SimpleResource<GetHospitalPhysicalExamsResponse>

    /**
     * accessToken comes first with a null default, and request has no default. A call that omits
     * the token must therefore name request, as in addHealthProfilePatientHistory(request = r). A
     * lone positional argument would bind to accessToken and fail to compile as the wrong type.
     * Every health-profile add, get, update and delete member starts with this same optional
     * token.
     */
    suspend fun addHealthProfilePatientHistory(
        accessToken: String? = null,
        request: AddPatientHistoryRequest
    ): SimpleResource<PatientHistoryResponse>

    /**
     * Entries are added later through addHealthProfilePrescriptionEntry, which requires a
     * prescriptionId. The prescription must therefore exist before any entry can be added to it.
     */
    suspend fun addHealthProfilePrescription(
        accessToken: String? = null,
        request: AddFullPrescriptionRequest
    ): SimpleResource<FullPrescriptionResponse>

    /**
     * PrescriptionEntryResponse serves as both request and result. prescriptionId comes last, so
     * when the token is left out, both request and prescriptionId have to be passed by name.
     */
    suspend fun addHealthProfilePrescriptionEntry(
        accessToken: String? = null,
        request: PrescriptionEntryResponse,
        prescriptionId: Long
    ): SimpleResource<PrescriptionEntryResponse>

    suspend fun addHealthProfileProcedure(
        accessToken: String? = null,
        request: AddMedicalProcedureRequest
    ): SimpleResource<HospitalProcedureResponse>

    /**
     * Test orders form a three-level chain. A result needs the testOrderId, and a sample needs
     * both the testOrderId and the testOrderResultId. Each level must therefore exist before the
     * one below it can be added or deleted.
     */
    suspend fun addHealthProfileTestOrder(
        accessToken: String? = null,
        request: AddTestOrderRequest
    ): SimpleResource<TestOrderRequestResponse>

    /**
     * Returns GetTestOrderResultResponse, the same type getAllHealthProfileTestOrderResult returns
     * for the order, rather than a type for the single result just added.
     */
    suspend fun addHealthProfileTestOrderResult(
        accessToken: String? = null,
        testOrderId: Long,
        request: AddTestOrderResultRequest
    ): SimpleResource<GetTestOrderResultResponse>

    /**
     * Both ids must name an existing order and result. deleteHealthProfileTestOrderResultSample
     * takes the same two ids plus a sampleId.
     */
    suspend fun addHealthProfileTestOrderResultSample(
        accessToken: String? = null,
        testOrderId: Long,
        testOrderResultId: Long,
        request: TestOrderResultResponse
    ): SimpleResource<TestOrderResultResponse>

    /**
     * visitId selects the hospital visit. The visit must exist first, for example one made by
     * createHospitalVisit or listed by getAllHospitalVisits.
     */
    suspend fun addHospitalVisitComplaint(
        visitId: Long,
        request: HospitalVisitComplaintsResponse
    ): SimpleResource<GetHospitalVisitComplaintsResponse>

    suspend fun addHospitalVisitDiagnosis(
        visitId: Long,
        request: DiagnosisResponse
    ): SimpleResource<GetDiagnosisResponse>

    /**
     * As with the other visit adders, the single DoctorNoteResponse goes in and the
     * GetDoctorNoteResponse type that getHospitalVisitDoctorsNote returns comes back.
     */
    suspend fun addDoctorsNote(
        visitId: Long,
        request: DoctorNoteResponse
    ): SimpleResource<GetDoctorNoteResponse>

    /**
     * Success carries only ReturnNothing. generateRSAKey yields an RSAKeyResponse, a different
     * type, so its key must be turned into an RSAKeyEntity before it can be stored here. getRSAKey
     * reads the stored list, and deleteRSAKey removes one entry by id.
     */
    suspend fun addRSAKey(key: RSAKeyEntity): SimpleResource<ReturnNothing>
    /**
     * Streams back the whole Diary rather than the symptom just added. removeSymptom reverses it
     * by diaryId and symptomId, and streams only a String.
     */
    suspend fun addSymptomDiary(
        diaryId: Long,
        addDiarySymptomRequest: AddDiarySymptomRequest
    ): Flow<SimpleResource<Diary>>

    /**
     * One member serves both creation and update. getDoctorPrivateProfile and
     * getDoctorPrivateProfileById read back the same DoctorPrivateProfile type.
     */
    suspend fun addUpdateDoctorPrivateProfile(addUpdateDoctorPrivateProfile: AddEditDoctorPrivateProfileRequest): SimpleResource<DoctorPrivateProfile>
    suspend fun addUpdateDoctorPublicProfile(addUpdateDoctorPublicProfile: AddEditDoctorPublicProfile): SimpleResource<DoctorPublicProfile>
    /**
     * The group must already exist, for example from createUserGroup. Success carries
     * ReturnNothing, so membership can only be seen by reading it back through
     * getUserGroupUsersPaging.
     */
    suspend fun addUsersToGroup(
        userGroupId: Long,
        request: AddUsersToGroupRequest
    ): SimpleResource<ReturnNothing>

    /**
     * The token comes first with a null default, so requestBody must be named when the token is
     * omitted. updateAppointments reuses BookAppointmentRequest with an appointmentId, and both
     * calls return the BookAppointmentResponse type that getAppointmentById also yields.
     */
    suspend fun bookAppointment(
        accessToken: String? = null,
        requestBody: BookAppointmentRequest
    ): SimpleResource<BookAppointmentResponse>

    /**
     * Paired with sendVerification by its request and response types. The two are separate calls,
     * so anything the check needs from the first reply has to be copied into the
     * CheckVerificationRequest by the caller.
     */
    suspend fun checkVerification(
        request:
        CheckVerificationRequest
    ): SimpleResource<CheckVerificationResponse>

    /**
     * Replying to a comment needs both postId and commentId. Top-level comments go through
     * commentOnHealthResourcePost with postId alone. Both return a HealthPostCommentResponse, and
     * getPostCommentComments lists the replies under a comment.
     */
    suspend fun commentOnComment(
        postId: Long,
        commentId: Long,
        request: PostCommentHealthResourceRequest
    ): SimpleResource<HealthPostCommentResponse>

    suspend fun commentOnHealthResourcePost(
        postId: Long,
        request: PostCommentHealthResourceRequest
    ): SimpleResource<HealthPostCommentResponse>

    /**
     * Streams the Diary. updateDiary takes the same CreateDiaryRequest plus a diaryId.
     */
    suspend fun createDiary(diary: CreateDiaryRequest): Flow<SimpleResource<Diary>>
    /**
     * Streams the Directory. updateDirectoryLocation, updateDirectoryDeleteStatus and
     * shareDirectory return the same Directory type.
     */
    suspend fun createDirectory(request: CreateDirectoryRequest): Flow<SimpleResource<Directory>>

    /**
     * The HospitalVisitResponse returned here is the same type getHospitalVisitById yields.
     */
    suspend fun createHospitalVisit(request: CreateHospitalVisitRequest): SimpleResource<HospitalVisitResponse>
    /**
     * Takes a userId beside the request, returning MessageRoomResponse. getSingleRoomApi returns
     * that same type for a roomId.
     */
    suspend fun createNewRoom(
        userId: Long,
        request: CreateMessageRoomRequest
    ): SimpleResource<MessageRoomResponse>

    /**
     * Referrals hang off a visit here. getSingleReferral needs both the visitId and the
     * referralId, while filterReferralsPaging lists referrals by referrer and referred ids without
     * any visit.
     */
    suspend fun createReferral(
        visitId: Long,
        request: CreateReferralRequest
    ): SimpleResource<ReferralResponse>

    /**
     * GetDoctorTimeSlotResponse is both input and output. generateTimeSlot takes a
     * GenerateTimeslotsRequests instead, but returns the same type.
     */
    suspend fun createTimeSlot(
        request: GetDoctorTimeSlotResponse
    ): SimpleResource<GetDoctorTimeSlotResponse>

    /**
     * Unlike most token-taking members, the request comes before the optional token here. A single
     * positional argument therefore works, with the token defaulting to null.
     */
    suspend fun createUser(
        registerAccountRequest: RegisterAccountRequest,
        accessToken: String? = null
    ): Flow<SimpleResource<User>>

    suspend fun createUserGroup(request: AddUserGroupRequest): SimpleResource<UserGroup>
    suspend fun deleteAccountInfo(): SimpleResource<ReturnNothing>
    /**
     * Overloaded with deleteAuth(authId) further down. The no-argument form returns one
     * SimpleResource of String, and the id form returns a Flow, so the argument count alone
     * decides which shape the caller gets.
     */
    suspend fun deleteAuth(): SimpleResource<String>
    /**
     * Returns Unit rather than a SimpleResource, so the call gives the caller no success value.
     * The same holds for the other health-profile deletes, deleteUserGroup, deleteFirebaseToken,
     * both hard deletes, updateMessageToRead, updateRooms, insertAllMessageRoom and both
     * deleteAllDbDiaries members.
     */
    suspend fun deleteHealthProfilePatientHistory(accessToken: String? = null, historyId: Long)
    suspend fun deleteHealthProfilePrescription(accessToken: String? = null, prescriptionId: Long)
    /**
     * The entry is addressed within its prescription, so both ids are required. This matches the
     * id pair that updateHealthProfilePrescriptionEntry takes.
     */
    suspend fun deleteHealthProfilePrescriptionEntries(accessToken: String? = null, prescriptionId: Long, entryId: Long)
    suspend fun deleteHealthProfileProcedure(accessToken: String? = null, procedureId: Long)
    suspend fun deleteHealthProfileTestOrderRequest(accessToken: String? = null, testOrderId: Long)
    suspend fun deleteHealthProfileTestOrderResultSample(
        accessToken: String? = null,
        testOrderId: Long,
        testOrderResultId: Long,
        sampleId: Long
    )
    suspend fun deleteRSAKey(keyId: Long): SimpleResource<ReturnNothing>

    /**
     * Settings are keyed by a String. getSettings reads by the same key, and saveSettings writes
     * through an AddSettingsRequest.
     */
    suspend fun deleteSettings(key: String): SimpleResource<ReturnNothing>
    suspend fun deleteUserGroup(userGroupId: Long)
    /**
     * Counterpart of setFirebaseToken. It takes no argument and returns Unit.
     */
    suspend fun deleteFirebaseToken()
    /**
     * All six parameters are nullable and default to null, so any subset of referrer and referred
     * ids can be passed by name. page and size are offered here even though the result is already
     * a PagingData flow.
     */
    suspend fun filterReferralsPaging(
        referrerProfileId: Long? = null,
        referrerOrgId: Long? = null,
        referredUserId: Long? = null,
        referredOrgId: Long? = null,
        page: Int? = null,
        size: Int? = null
    ): Flow<PagingData<ReferralEntity>>

    /**
     * Five find members (certificate, doctor note, invoice, medication, prescription) share the
     * (userId, contactId) signature and the GetFirebaseFileResponse result. findFirebaseUser takes
     * the same pair but returns GetFirebaseUserDataResponse.
     */
    suspend fun findFirebaseCertificate(
        userId: Long,
        contactId: Long
    ): SimpleResource<GetFirebaseFileResponse>
    suspend fun findFirebaseDoctorNote(
        userId: Long,
        contactId: Long
    ): SimpleResource<GetFirebaseFileResponse>
    suspend fun findFirebaseInvoice(
        userId: Long,
        contactId: Long
    ): SimpleResource<GetFirebaseFileResponse>
    suspend fun findFirebaseMedication(
        userId: Long,
        contactId: Long
    ): SimpleResource<GetFirebaseFileResponse>
    suspend fun findFirebasePrescription(
        userId: Long,
        contactId: Long
    ): SimpleResource<GetFirebaseFileResponse>
    suspend fun findFirebaseUser(
        userId: Long,
        contactId: Long
    ): SimpleResource<GetFirebaseUserDataResponse>
    /**
     * Takes no input. See addRSAKey for turning the result into the stored entity type.
     */
    suspend fun generateRSAKey(): SimpleResource<RSAKeyResponse>
    suspend fun generateTimeSlot(
        request: GenerateTimeslotsRequests
    ): SimpleResource<GetDoctorTimeSlotResponse>

    /**
     * Looks up by userId and returns a GetAccessToken. Many other members accept an optional
     * accessToken String.
     */
    suspend fun getAccessToken(userId: Long): SimpleResource<GetAccessToken>

    /**
     * accessToken has no default here, so it must always be passed, even as null. getJustCacheData
     * defaults to true, while getDoctorPrivateProfileById and getOrg default the same-named flag
     * to false. Omitting the flag therefore selects opposite values across these three calls.
     */
    suspend fun getAccountInfo(accessToken: String?, getJustCacheData: Boolean = true): SimpleResource<AccountDetail>
    /**
     * Streams GetRoomMessagesResponse for a room. getApiRoomMessages returns the same type once,
     * with page and size, and getLatestRoomMessage also streams that type.
     */
    suspend fun getAllApiRoomMessage(roomId: Long): Flow<SimpleResource<GetRoomMessagesResponse>>
    /**
     * Three visit listings share GetHospitalVisitOverViewResponse: this one by doctorId,
     * getAllHospitalVisits with no filter, and getHospitalVisitsByHospital by hospitalId.
     */
    suspend fun getAllDoctorHospitalVisits(doctorId: Long): SimpleResource<GetHospitalVisitOverViewResponse>
    suspend fun getAllHospitalVisits(): SimpleResource<GetHospitalVisitOverViewResponse>
    /**
     * The token is the only parameter, so a call with no arguments passes null for it. The same is
     * true of the other getAllHealthProfile listings except test-order results, which also require
     * a testOrderId.
     */
    suspend fun getAllHealthProfilePatientHistory(accessToken: String? = null): SimpleResource<GetPatientHistoryResponse>
    suspend fun getAllHealthProfilePrescription(accessToken: String? = null): SimpleResource<GetVisitPrescriptions>
    suspend fun getAllHealthProfileProcedure(accessToken: String? = null): SimpleResource<GetHospitalProceduresResponse>
    suspend fun getAllHealthProfileTestOrderRequest(accessToken: String? = null): SimpleResource<GetAllTestOrderRequestResponse>
    /**
     * All three filters are nullable and default to null, so the flow can be narrowed by patient,
     * by creator, by search term, or by any mix passed by name.
     */
    suspend fun getAllHealthResourcePostsPaging(
        patientUserId: Long? = null,
        creatorUserId: Long? = null,
        term: String? = null
    ): Flow<PagingData<HealthResourceResponseEntity>>

    suspend fun getAllHealthProfileTestOrderResult(
        accessToken: String? = null,
        testOrderId: Long
    ): SimpleResource<GetTestOrderResultResponse>

    /**
     * userId is nullable but has no default, so it must be passed explicitly, even as null. The
     * token and the five filters after it default to null.
     */
    suspend fun getAllFormsPaging(
        userId: Long?,
        accessToken: String? = null,
        status: String? = null,
        category: String? = null,
        type: String? = null,
        formGroup: Long? = null,
        searchTerm: String? = null
    ): Flow<PagingData<FormEntity>>

    /**
     * Returns the questions wrapped in a SimpleResource. Its neighbour yields a bare Flow of List
     * with no SimpleResource around it, so that variant has no wrapper to carry a failure state.
     */
    suspend fun getAllFormQuestions(
        accessToken: String? = null,
        formId: Long
    ): SimpleResource<GetAllFormQuestionResponse>
    /**
     * The form's questions marked required, as one emission.
     */
    suspend fun getAllFormRequiredQuestions(accessToken: String? = null, formId: Long): Flow<List<FormQuestionResponse>>

    /**
     * userId defaults to null. getRoomsPaging differs: its userId is required, and it yields no
     * PagingData.
     */
    suspend fun getAllRoomsPaging(userId: Long? = null): Flow<PagingData<RoomEntity>>
    /**
     * The token has no default, unlike the vital-sign getters (blood oxygen, blood pressure, heart
     * rate, height, temperature, weight), which all default it to null.
     */
    suspend fun getAllergy(accessToken: String?): SimpleResource<GetAllergiesResponse>
    /**
     * Reads an event by name as GetAndroidComponentEventEntity. insertAndroidComponentEvent stores
     * a different type, AndroidComponentEventEntity.
     */
    suspend fun getAndroidComponentEvent(name: String): SimpleResource<GetAndroidComponentEventEntity>
    /**
     * The defaults are page 0 and size Int.MAX_VALUE (2147483647). A call with only roomId
     * therefore asks for the first page, sized as large as an Int allows. getApiUnreadMessages and
     * getApiRooms use the same defaults in the same order.
     */
    suspend fun getApiRoomMessages(
        roomId: Long,
        page: Int = 0,
        size: Int = Int.MAX_VALUE
    ): SimpleResource<GetRoomMessagesResponse>

    suspend fun getApiUnreadMessages(
        userId: Long,
        page: Int = 0,
        size: Int = Int.MAX_VALUE
    ): SimpleResource<GetRoomMessagesResponse>

    /**
     * The token comes first, so id must be named when the token is omitted.
     */
    suspend fun getAppointmentById(
        accessToken: String? = null,
        id: Long
    ): SimpleResource<BookAppointmentResponse>

    /**
     * If both dates are omitted, the range runs from LocalDate.MIN to LocalDate.MAX as converted
     * by toLong, so only the filters that were given narrow the flow. The caller must pass both
     * bounds in that same toLong form.
     */
    suspend fun getAppointmentPaging(
        userId: Long? = null,
        accessToken: String? = null,
        startDate: Long = LocalDate.MIN.toLong(),
        endDate: Long = LocalDate.MAX.toLong()
    ): Flow<PagingData<AppointmentResponseEntity>>

    /**
     * appointmentDate is a nullable String, not a LocalDate or Long as in getAppointmentPaging.
     * Its format is therefore set by the implementation.
     */
    suspend fun getAppointmentsByDoctor(
        id: Long,
        appointmentDate: String? = null
    ): SimpleResource<GetPatientAppointmentResponse>

    /**
     * The token is first with a default and id is required, so a call without a token must name
     * id.
     */
    suspend fun getAppointmentsByUser(accessToken: String? = null, id: Long): SimpleResource<GetPatientAppointmentResponse>
    /**
     * Returns the AuthEntity itself rather than a SimpleResource, so there is no wrapper for a
     * failure state. addAuthObject stores one, and deleteAuth(authId) removes one as a Flow.
     */
    suspend fun getAuthObject(id: Long): AuthEntity

    suspend fun getBloodOxygen(accessToken: String? = null): SimpleResource<GetBloodOxygenResponse>

    suspend fun getBloodPressure(accessToken: String? = null): SimpleResource<GetBloodPressureResponse>

    /**
     * saveChatProfile writes the same ChatProfile type this returns.
     */
    suspend fun getChatProfile(userId: Long): SimpleResource<ChatProfile>

    /**
     * The token is required but nullable. getDoctorContacts returns the same GetContactsResponse,
     * selected by doctorId.
     */
    suspend fun getContactsInfo(accessToken: String?): SimpleResource<GetContactsResponse>

    suspend fun getCountries(): SimpleResource<CountriesResponse>

    /**
     * page and size are required here, with no defaults. getCreatedDiaryPaging is the paging
     * counterpart, and it takes only the term.
     */
    suspend fun getCreatedDiary(
        term: String? = null,
        page: Int,
        size: Int
    ): SimpleResource<GetDiariesResponse>

    suspend fun getCreatedDiaryPaging(term: String? = null): Flow<PagingData<DiaryResponseEntity>>
    /**
     * The diary getters (diary, config, symptoms) all stream results for a diaryId as a Flow of
     * SimpleResource.
     */
    suspend fun getDiary(diaryId: Long): Flow<SimpleResource<Diary>>
    suspend fun getDiaryConfig(diaryId: Long): Flow<SimpleResource<DiaryConfigResponse>>
    suspend fun getDiarySymptom(diaryId: Long): Flow<SimpleResource<GetDiarySymptoms>>
    /**
     * Takes a whole GetDirectoryRequest rather than an id. getDeletedFiles returns the same
     * GetDirectoryResponse type.
     */
    suspend fun getDirectory(request: GetDirectoryRequest): Flow<SimpleResource<GetDirectoryResponse>>

    /**
     * Returns GetOrganisationResponse, the type getOrganisationListing also returns. getOrgById
     * and getOrg return a single OrganisationResponse instead.
     */
    suspend fun getDocOrganization(): SimpleResource<GetOrganisationResponse>

    suspend fun getDoctorContacts(doctorId: Long): SimpleResource<GetContactsResponse>

    /**
     * All sixteen parameters default to null, with size and page last. A typical call names only
     * the filters it needs. lat, lon and accuracy are independent nullables, so nothing here
     * forces them to be passed together.
     */
    suspend fun getDoctorListing(
        accessToken: String? = null,
        term: String? = null,
        speciality: String? = null,
        featured: Boolean? = null,
        country: String? = null,
        lat: Double? = null,
        lon: Double? = null,
        accuracy: Double? = null,
        privateEnabled: Boolean? = null,
        privateVerified: Boolean? = null,
        publicEnabled: Boolean? = null,
        publicVerified: Boolean? = null,
        practiceYear: Int? = null,
        type: String? = null,
        size: Int? = null,
        page: Int? = null
    ): SimpleResource<GetDoctorListingResponse>

    /**
     * Here size comes before page, the reverse of getApiRoomMessages. A positional call passing
     * both must follow this order. The defaults again ask for page 0 with Int.MAX_VALUE size.
     */
    suspend fun getDoctorOrgPatient(term: String? = null, size: Int = Int.MAX_VALUE, page: Int = 0): SimpleResource<GetUsersResponse>
    suspend fun getDoctorPrivateEducation(): SimpleResource<EducationResponse>

    suspend fun getDoctorPrivateProfile(): SimpleResource<DoctorPrivateProfile>

    /**
     * getJustCacheData defaults to false here, the opposite of getAccountInfo's default.
     */
    suspend fun getDoctorPrivateProfileById(
        userId: Long,
        getJustCacheData: Boolean = false
    ): SimpleResource<DoctorPrivateProfile>

    suspend fun getDoctorPublicDocuments(): SimpleResource<DocumentPublicResponse>

    suspend fun getDoctorPublicProfile(): SimpleResource<DoctorPublicProfile>

    suspend fun getDoctorPublicProfileById(userId: Long): SimpleResource<DoctorPublicProfile>

    suspend fun getDoctorSpecialities(id: Long): SimpleResource<GetAllDoctorSpecialitiesResponse>

    /**
     * isOrgPatients defaults to false. getDoctorOrgPatient is the one-shot call that returns a
     * GetUsersResponse.
     */
    suspend fun getDoctorsPatientsPaging(
        term: String? = null,
        isOrgPatients: Boolean = false
    ): Flow<PagingData<PatientEntity>>

    suspend fun getFileUserShared(): SimpleResource<GetFiles>

    suspend fun getFileTotalSize(userId: Long): SimpleResource<FileFolderReportResponse>

    suspend fun getFirebaseAccount(): SimpleResource<GetFirebaseAccountResponse>

    /**
     * Returns SaveFirebaseMapsRequest, the same type syncFirebaseData takes and returns. The four
     * filters after the two ids are nullable and default to null.
     */
    suspend fun getFirebaseMaps(
        userId: Long,
        contactId: Long,
        type: String? = null,
        status: String? = null,
        page: Int? = null,
        size: Int? = null
    ): SimpleResource<SaveFirebaseMapsRequest>
    /**
     * Returns FirebaseUserData or null directly, with no SimpleResource. A null result is the only
     * signal this signature offers that no user was found for ident.
     */
    suspend fun getFirebaseUser(ident: String): FirebaseUserData?
    suspend fun getFormGroupsPaging(
        userId: Long?,
        accessToken: String?,
        formGroupId: Long?,
        term: String?
    ): Flow<PagingData<FormCollectionEntity>>
    /**
     * optionId defaults to null and comes last, so positional calls can stop after questionId.
     */
    suspend fun getFormNextQuestion(
        accessToken: String? = null,
        formId: Long,
        questionId: Long,
        optionId: Long? = null
    ): SimpleResource<FormQuestionResponse>
    /**
     * participationId is needed, so the participation must already exist, for example from
     * saveFormParticipation.
     */
    suspend fun getSingleFormParticipation(
        accessToken: String? = null,
        formId: Long,
        participationId: Long
    ): SimpleResource<FormParticipationGetResponse>
    suspend fun getFormQuestion(
        accessToken: String? = null,
        formId: Long,
        questionId: Long
    ): SimpleResource<FormQuestionResponse>
    suspend fun getForm(accessToken: String? = null, formId: Long): SimpleResource<FormResponse>
    /**
     * The extra filter here is primaryUserId. The one-shot getAllUserFormParticipation names its
     * extra filter filledByUserId instead, and both default to null.
     */
    suspend fun getUserFormParticipationPaging(
        accessToken: String? = null,
        formId: Long,
        userId: Long,
        primaryUserId: Long? = null
    ): Flow<PagingData<FormParticipationEntity>>
    suspend fun getAllUserFormParticipation(
        accessToken: String? = null,
        formId: Long,
        userId: Long,
        filledByUserId: Long? = null
    ): SimpleResource<FormParticipationGetAllResponse>

    suspend fun getHealthProfilePatientHistory(
        accessToken: String? = null,
        historyId: Long
    ): SimpleResource<PatientHistoryResponse>

    suspend fun getHealthProfilePrescription(
        accessToken: String? = null,
        prescriptionId: Long
    ): SimpleResource<FullPrescriptionResponse>

    suspend fun getHealthProfilePrescriptionEntries(
        accessToken: String? = null,
        prescriptionId: Long
    ): SimpleResource<GetPrescriptionEntriesResponse>

    suspend fun getHealthProfileProcedure(
        accessToken: String? = null,
        procedureId: Long
    ): SimpleResource<HospitalProcedureResponse>

    suspend fun getHealthProfileTestOrderRequest(
        accessToken: String? = null,
        testOrderId: Long
    ): SimpleResource<TestOrderRequestResponse>

    /**
     * likeHealthResourcePost and removeLikeHealthResourcePost return this same post type.
     */
    suspend fun getHealthResourcePost(postId: Long): SimpleResource<HealthResourcePostResponse>
    suspend fun getHealthResourcePostComments(postId: Long): SimpleResource<GetHealthResourcePostCommentsResponse>
    suspend fun getHeartRate(accessToken: String? = null): SimpleResource<GetHeartRateResponse>
    suspend fun getHeight(accessToken: String? = null): SimpleResource<GetHeightResponse>

    suspend fun getHospitalVisitById(visitId: Long): SimpleResource<HospitalVisitResponse>
    suspend fun getHospitalVisitComplaints(visitId: Long): SimpleResource<GetHospitalVisitComplaintsResponse>
    suspend fun getHospitalVisitDiagnosis(visitId: Long): SimpleResource<GetDiagnosisResponse>
    suspend fun getHospitalVisitDiagnosisDetail(
        visitId: Long,
        diagnosisId: Long
    ): SimpleResource<DiagnosisResponse>

    /**
     * Returns a User, the same type addPatient and getUserByIdentifier return.
     */
    suspend fun getHospitalVisitDoctor(visitId: Long): SimpleResource<User>
    suspend fun getHospitalVisitDoctorsNote(visitId: Long): SimpleResource<GetDoctorNoteResponse>
    /**
     * Needs only visitId. The entry getters that follow also need a prescriptionId, and the
     * single-entry getter needs an entryId as well.
     */
    suspend fun getHospitalVisitFullPrescription(
        visitId: Long
    ): SimpleResource<FullPrescriptionResponse>

    suspend fun getHospitalVisitHistory(visitId: Long): SimpleResource<GetPatientHistoryResponse>
    suspend fun getHospitalVisitHistoryDetail(visitId: Long, historyId: Long): SimpleResource<PatientHistoryResponse>
    suspend fun getHospitalVisitPhysicalDetail(
        visitId: Long,
        physicalId: Long
    ): SimpleResource<HospitalPhysicalExamResponse>

    suspend fun getHospitalVisitPhysicals(visitId: Long): SimpleResource<GetHospitalPhysicalExamsResponse>
    suspend fun getHospitalVisitPrescriptionEntries(
        visitId: Long,
        prescriptionId: Long
    ): SimpleResource<GetPrescriptionEntriesResponse>

    suspend fun getHospitalVisitPrescriptionEntry(
        visitId: Long,
        prescriptionId: Long,
        entryId: Long
    ): SimpleResource<PrescriptionEntryResponse>

    suspend fun getHospitalVisitProcedures(visitId: Long): SimpleResource<GetHospitalProceduresResponse>
    suspend fun getHospitalVisitProceduresDetail(
        visitId: Long,
        proceduresId: Long
    ): SimpleResource<HospitalProcedureResponse>

    /**
     * Lists a visit's test orders. getHospitalVisitTestOrderResult adds a testOrderId, and
     * getSingleHospitalVisitTestOrderRequest names its order id parameter testOrder.
     */
    suspend fun getHospitalVisitTestOrderRequest(
        visitId: Long
    ): SimpleResource<GetTestOrderRequestsResponse>

    suspend fun getHospitalVisitTestOrderResult(
        visitId: Long,
        testOrderId: Long
    ): SimpleResource<GetTestOrderResultResponse>

    suspend fun getHospitalVisitVitals(visitId: Long): SimpleResource<HospitalVisitVitalsResponse>
    suspend fun getHospitalVisitsByHospital(hospitalId: Long): SimpleResource<GetHospitalVisitOverViewResponse>
    suspend fun getLatestRoomMessage(roomId: Long): Flow<SimpleResource<GetRoomMessagesResponse>>

    /**
     * The token is required but nullable. switchAccount then takes a SwitchRequest and returns a
     * LoginResponse, like loginUser.
     */
    suspend fun getLinkedAccount(accessToken: String?): SimpleResource<GetLinkedAccountResponse>

    suspend fun getOrgById(orgId: Long): SimpleResource<OrganisationResponse>

    /**
     * The token comes first with a default, so orgId must be named when the token is omitted.
     */
    suspend fun getOrganisationAddress(
        accessToken: String? = null,
        orgId: Long
    ): SimpleResource<GetAddressResponse>

    /**
     * All twelve parameters default to null, with size and page last, so callers name only the
     * filters they need.
     */
    suspend fun getOrganisationListing(
        accessToken: String? = null,
        term: String? = null,
        country: String? = null,
        type: String? = null,
        address: String? = null,
        lat: Double? = null,
        lon: Double? = null,
        featured: Boolean? = null,
        active: Boolean? = null,
        verified: Boolean? = null,
        size: Int? = null,
        page: Int? = null
    ): SimpleResource<GetOrganisationResponse>

    /**
     * Reads a single comment. getPostCommentComments takes the same two ids and lists its replies.
     */
    suspend fun getPostComment(
        postId: Long,
        commentId: Long
    ): SimpleResource<HealthPostCommentResponse>

    suspend fun getPostCommentComments(
        postId: Long,
        commentId: Long
    ): SimpleResource<GetHealthResourcePostCommentsResponse>

    /**
     * Returns every stored key as a list. deleteRSAKey removes one by its id.
     */
    suspend fun getRSAKey(): SimpleResource<List<RSAKeyEntity>>
    /**
     * Not a suspend function, so it can be called outside a coroutine. Collecting the Flow still
     * needs one.
     */
    fun getRoomInfo(roomId: Long): Flow<SimpleResource<RoomEntity>>

    suspend fun getRoomParticipant(roomId: Long): SimpleResource<GetRoomParticipantsResponse>

    /**
     * Returns a Flow of SimpleResource wrapping a plain list rather than PagingData, so it cannot
     * feed a Paging adapter directly. getAllRoomsPaging is the PagingData variant.
     */
    suspend fun getRoomsPaging(userId: Long): Flow<SimpleResource<List<GetRoomResponse>>>

    suspend fun getService(serviceId: Long): SimpleResource<ServiceOrder>
    /**
     * Both ids default to null, so the services can be filtered by user, by account, or by both.
     */
    suspend fun getServices(
        userId: Long? = null,
        accId: Long? = null
    ): SimpleResource<GetServicesResponse>

    /**
     * The payload itself is nullable, so a successful result may still carry no SettingsEntity for
     * the key. saveSettings returns a non-null entity. isUserSettings defaults to true.
     */
    suspend fun getSettings(key: String, isUserSettings: Boolean = true): SimpleResource<SettingsEntity?>

    suspend fun getSingleHospitalVisitTestOrderRequest(
        visitId: Long,
        testOrder: Long
    ): SimpleResource<TestOrderRequestResponse>

    suspend fun getSingleReferral(visitId: Long, referralId: Long): SimpleResource<ReferralResponse>

    suspend fun getSingleRoomApi(roomId: Long): SimpleResource<MessageRoomResponse>

    /**
     * Items are typed Any, so the consumer must cast each one. getAllSpecialities returns the
     * typed one-shot result for a term.
     */
    suspend fun getSpecialities(term: String): Flow<PagingData<Any>>

    /**
     * The history is chosen by a userId and symptomId pair rather than by a diaryId.
     */
    suspend fun getSymptomHistory(
        userId: Long,
        symptomId: Long
    ): Flow<SimpleResource<GetDiaryEntriesResponse>>

    /**
     * term is nullable but has no default, so it must be passed, even as null.
     */
    suspend fun getSymptoms(term: String?): SimpleResource<GetDiarySymptoms>

    suspend fun getTemperature(accessToken: String? = null): SimpleResource<GetTemperatureResponse>

    suspend fun getTestOrderCode(term: String): SimpleResource<GetTestOrderCode>

    suspend fun getUserByIdentifier(identifier: String): SimpleResource<User>

    suspend fun getUserGroup(userGroupId: Long): SimpleResource<UserGroup>

    /**
     * term is a non-null String with no default, so a call must always supply one.
     */
    suspend fun getUserGroupUsersPaging(
        userGroupId: Long,
        term: String
    ): Flow<PagingData<PatientEntity>>

    /**
     * orgId is nullable without a default, so it must be passed explicitly. term defaults to null.
     */
    suspend fun getUserGroupsPaging(
        doctorId: Long,
        orgId: Long?,
        term: String? = null
    ): Flow<PagingData<UserGroupEntity>>
    /**
     * The token is required but nullable, matching getAccountInfo and getLinkedAccount.
     */
    suspend fun getUserProfile(accessToken: String?): SimpleResource<GetProfileResponse>

    suspend fun getWeight(accessToken: String? = null): SimpleResource<GetWeightResponse>

    /**
     * GetOrgPatientResponseItem is both input and result.
     */
    suspend fun importPatient(request: GetOrgPatientResponseItem): SimpleResource<GetOrgPatientResponseItem>

    suspend fun insertAndroidComponentEvent(event: AndroidComponentEventEntity): SimpleResource<ReturnNothing>
    /**
     * Stores ArMessageEntity rows, the type getAllRoomMessagesPaging pages through. It returns
     * Unit.
     */
    suspend fun insertAllMessageRoom(messages: List<ArMessageEntity>)
    /**
     * Not a suspend function. page and offset default to null and pageSize to 1000. The result is
     * a Flow of SimpleResource holding a plain list of MessageEntity, not PagingData.
     */
    fun getMessagesPaging(
        userId: Long,
        roomId:Long,
        page : Int? = null,
        offset : Int? = null,
        pageSize : Int = 1000,
    ): Flow<SimpleResource<List<MessageEntity>>>

    /**
     * insertOrg stores an OrganisationResponse, the same type getOrgById and getOrg return.
     */
    suspend fun insertOrg(org: OrganisationResponse): SimpleResource<ReturnNothing>

    suspend fun likeHealthResourcePost(postId: Long): SimpleResource<HealthResourcePostResponse>
    suspend fun likeHealthResourcePostComment(
        postId: Long,
        commentId: Long
    ): SimpleResource<HealthPostCommentResponse>

    /**
     * Returns a LoginResponse, as switchAccount does.
     */
    suspend fun loginUser(loginRequest: LoginRequest): SimpleResource<LoginResponse>
    suspend fun registerUser(registerAccountRequest: RegisterAccountRequest): SimpleResource<RegisterAccountResponse>
    /**
     * Removes the entry selected by diaryId and entryId, and streams back only a String.
     */
    suspend fun removeEntry(diaryId: Long, entryId: Long): Flow<SimpleResource<String>>
    suspend fun removeLikeHealthResourcePost(postId: Long): SimpleResource<HealthResourcePostResponse>

    suspend fun removeLikeHealthResourcePostComment(
        postId: Long,
        commentId: Long
    ): SimpleResource<HealthPostCommentResponse>

    suspend fun removeSymptom(diaryId: Long, symptomId: Long): Flow<SimpleResource<String>>

    suspend fun saveChatProfile(profile: ChatProfile): SimpleResource<ChatProfile>

    /**
     * Writes the same GetFirebaseAccountResponse type that getFirebaseAccount returns.
     */
    suspend fun saveFirebaseAccount(request: GetFirebaseAccountResponse): SimpleResource<GetFirebaseAccountResponse>

    /**
     * Starts a participation. saveFormQuestionResponse then needs the participationId, so answers
     * can only be saved after this call.
     */
    suspend fun saveFormParticipation(
        accessToken: String? = null,
        formId: Long,
        request: FormQuestionParticipationRequest
    ): SimpleResource<FormParticipationResponse>

    suspend fun saveFormQuestionResponse(
        accessToken: String? = null,
        formId: Long,
        participationId: Long,
        questionId: Long,
        request: FormOptionResponseRequest
    ): SimpleResource<FormOptionAllAnswerResponse>

    /**
     * Unlike getSettings, the result payload here is non-null.
     */
    suspend fun saveSettings(settingsRequest: AddSettingsRequest): SimpleResource<SettingsEntity>

    /**
     * Items are typed Any, and the SearchQueryType passed in selects the query, so consumers must
     * cast each item.
     */
    suspend fun searchFilesDir(
        queryParams: String,
        type: SearchQueryType
    ): Flow<PagingData<Any>>

    suspend fun searchIcdTerm(term: String): SimpleResource<GetIcdSearchResponse>

    /**
     * The callout calls stream the same AuraEmrgCallout type: this initial send,
     * updateEmrgUserLocation and dismissEmrg.
     */
    suspend fun sendInitialAuraEmgCallout(initialCalloutRequest: InitialCalloutRequest): Flow<SimpleResource<AuraEmrgCallout>>

    suspend fun updateEmrgUserLocation(appLocation: AppLocation): Flow<SimpleResource<AuraEmrgCallout>>
    /**
     * The request comes before the token, and the token has no default here. updateUser follows
     * the same order and also streams a User.
     */
    suspend fun updateContact(
        updateContactInfoRequest: UpdateContactInfoRequest,
        accessToken: String?
    ): Flow<SimpleResource<User>>

    /**
     * Takes no argument. subscribeAuraEmergency, unSubscribeAuraEmergency and getAuraSub all
     * stream the same SubscribeAuraEmrgResponse type.
     */
    suspend fun registerAuraEmergency(): Flow<SimpleResource<SubscribeAuraEmrgResponse>>

    /**
     * token is a required non-null String, separate from the nullable accessToken used elsewhere.
     * sendPasswordResetEmail is the separate call that starts a reset.
     */
    suspend fun sendNewPasswordResetPassword(
        token: String,
        request: PasswordResetNewPasswordRequest
    ): SimpleResource<PasswordResetResponse>

    /**
     * Syncs the whole maps object. syncSingleFirebaseData sends one FirebaseMeta for the same
     * userId and contactId pair.
     */
    suspend fun syncFirebaseData(
        userId: Long,
        contactId: Long,
        request: SaveFirebaseMapsRequest
    ): SimpleResource<SaveFirebaseMapsRequest>
    suspend fun syncSingleFirebaseData(
        userId: Long,
        contactId: Long,
        request: FirebaseMeta
    ): SimpleResource<FirebaseMeta>

    suspend fun sendPasswordResetEmail(
        request:
        ResetPasswordIdentifierRequest
    ): SimpleResource<ResetPasswordLinkSentResponse>

    suspend fun sendVerification(request: SendVerificationCodeRequest): SimpleResource<SendVerificationCodeResponse>
    /**
     * deleteFirebaseToken is the counterpart, and it takes no argument.
     */
    suspend fun setFirebaseToken(firebaseToken: SaveFirebaseTokenRequest): SimpleResource<SaveFirebaseTokenResponse>
    /**
     * shareFile is the file counterpart. The share details are read back through
     * getDirectoryShareInfo and getFileShareInfo.
     */
    suspend fun shareDirectory(shareDirectoryRequest: ShareDirectoryRequest): SimpleResource<Directory>

    suspend fun shareFile(shareFileRequest: ShareFileRequest): SimpleResource<FileChild>
    suspend fun subscribeAuraEmergency(subType: SubscriptionRequest): Flow<SimpleResource<SubscribeAuraEmrgResponse>>

    suspend fun unSubscribeAuraEmergency(unsubscribeAuraRequest: UnsubscribeAuraRequest): Flow<SimpleResource<SubscribeAuraEmrgResponse>>

    suspend fun switchAccount(switchAccount: SwitchRequest): SimpleResource<LoginResponse>

    /**
     * The token comes first, so appointmentId and requestBody must be named when it is omitted.
     */
    suspend fun updateAppointments(
        accessToken: String? = null,
        appointmentId: Long,
        requestBody: BookAppointmentRequest
    ): SimpleResource<BookAppointmentResponse>

    /**
     * The request comes before a required nullable token. updateHospitalVisitBioData sends the
     * same request type for a visitId, with no token.
     */
    suspend fun updateBioData(
        request: BioProfileUpdateRequest,
        accessToken: String?
    ): SimpleResource<BioProfileUpdateResponse>

    suspend fun updateDiary(
        diaryId: Long,
        request: CreateDiaryRequest
    ): Flow<SimpleResource<Diary>>

    /**
     * getDiaryConfig returns the same DiaryConfigResponse type.
     */
    suspend fun updateDiaryConfig(
        diaryId: Long,
        request: DiaryConfigRequest
    ): Flow<SimpleResource<DiaryConfigResponse>>

    /**
     * updateFileDeleteStatus takes the same SetResourceDeleteStattusRequest. hardDeleteDirectory
     * and hardDeleteFile are separate Unit-returning calls.
     */
    suspend fun updateDirectoryDeleteStatus(setResourceDeleteStattusRequest: SetResourceDeleteStattusRequest): Flow<SimpleResource<Directory>>

    suspend fun updateDirectoryLocation(updateDirectoryRequest: UpdateDirectoryRequest): Flow<SimpleResource<Directory>>

    /**
     * The document id is passed separately from the request body.
     */
    suspend fun updateDocumentLocation(updateDocumentRequest: UpdateDocumentRequest, id: Long): Flow<SimpleResource<FileChild>>

    suspend fun updateFileDeleteStatus(setResourceDeleteStattusRequest: SetResourceDeleteStattusRequest): Flow<SimpleResource<FileChild>>

    /**
     * Argument order is not uniform across the health-profile updates. History and prescription
     * take the request before the id, while procedure and test order take the id first. Naming the
     * arguments avoids swapping them.
     */
    suspend fun updateHealthProfilePatientHistory(
        accessToken: String? = null,
        request: AddPatientHistoryRequest,
        historyId: Long
    ): SimpleResource<PatientHistoryResponse>

    suspend fun updateHealthProfilePrescription(
        accessToken: String? = null,
        request: AddFullPrescriptionRequest,
        prescriptionId: Long
    ): SimpleResource<FullPrescriptionResponse>

    suspend fun updateHealthProfilePrescriptionEntry(
        accessToken: String? = null,
        request: PrescriptionEntryResponse,
        prescriptionId: Long,
        entryId: Long
    ): SimpleResource<PrescriptionEntryResponse>

    suspend fun updateHealthProfileProcedure(
        accessToken: String? = null,
        procedureId: Long,
        request: AddMedicalProcedureRequest
    ): SimpleResource<HospitalProcedureResponse>

    suspend fun updateHealthProfileTestOrder(
        accessToken: String? = null,
        testOrderId: Long,
        request: AddTestOrderRequest
    ): SimpleResource<TestOrderRequestResponse>

    suspend fun updateHospitalVisitBioData(
        visitId: Long,
        request: BioProfileUpdateRequest
    ): SimpleResource<BioProfileUpdateResponse>

    /**
     * Both ids are required. The DiagnosisResponse type is both the body and the result.
     */
    suspend fun updateHospitalVisitDiagnosis(
        visitId: Long,
        diagnosisId: Long,
        request: DiagnosisResponse
    ): SimpleResource<DiagnosisResponse>

    suspend fun updateMessageToRead(
        roomId: Long,
        messageId: Long,
        request: UpdateMessageToRead
    )

    suspend fun updateRooms(rooms: List<RoomEntity>)

    suspend fun updateUser(
        updateUserRequest: UpdateUserRequest,
        accessToken: String?
    ): Flow<SimpleResource<User>>

    /**
     * Takes a ready-built OkHttp MultipartBody and streams the resulting FileChild.
     */
    suspend fun uploadFile(multipartBody: MultipartBody): Flow<SimpleResource<FileChild>>

    /**
     * See deleteAuth(): this overload is chosen by passing an authId, and it streams its outcome.
     */
    suspend fun deleteAuth(authId : Long) : Flow<SimpleResource<String>>

    /**
     * Emits BasicSettingsEntity values directly, with no SimpleResource. addBasicSettings writes
     * them.
     */
    suspend fun getBasicSettings() : Flow<BasicSettingsEntity>

    /**
     * addDbCalloutData and deleteDbCalloutData both take the entity and stream a String.
     * getDbCalloutData emits the entity without a wrapper.
     */
    suspend fun addDbCalloutData(emergCalloutEntity: EmergCalloutEntity): Flow<SimpleResource<String>>

    suspend fun deleteDbCalloutData(emergCalloutEntity: EmergCalloutEntity): Flow<SimpleResource<String>>

    suspend fun getDbCalloutData(): Flow<EmergCalloutEntity>

    suspend fun dismissEmrg(): Flow<SimpleResource<AuraEmrgCallout>>

    suspend fun getAuraSub(): Flow<SimpleResource<SubscribeAuraEmrgResponse>>

    suspend fun getAuraEmrgCalloutUpdate(): Flow<SimpleResource<AuraEmrgCalloutUpdate>>

    /**
     * Inserts a list at once and returns a SimpleResource. deleteDbDiary removes one entity and
     * returns a Flow instead.
     */
    suspend fun insertDbDiaryEntity(diaryEntry: List<DiaryDBEntity>): SimpleResource<String>

    /**
     * Clears all stored diary rows. deleteAllDbDiariesById limits the removal to one diaryId.
     */
    suspend fun deleteAllDbDiaries()

    suspend fun deleteAllDbDiariesById(diaryId : Long)

    /**
     * Returns the plain list with no wrapper.
     */
    suspend fun getAllDbDiary(): List<DiaryDBEntity>

    suspend fun deleteDbDiary(diaryEntry: DiaryDBEntity): Flow<SimpleResource<String>>

    /**
     * alarmId is an Int, and the result is a list, so one alarm id may match several rows.
     */
    suspend fun getAlarmDbDiaryByAlarmId(alarmId : Int): List<DiaryDBEntity>

    suspend fun addBasicSettings(basicSettings : BasicSettingsEntity): Flow<SimpleResource<String>>

    suspend  fun getDirectoriesUserShared(
    ): SimpleResource<GetDirectories>

    suspend fun addAuthObject(authEntity: AuthEntity): SimpleResource<String>

    /**
     * deleted is a required non-null Boolean here. The two sharing flags are nullable but still
     * have no defaults, so all five arguments must be passed.
     */
    suspend fun querySharedFilesFolderPaging(
        directoryId: Long?,
        term: String?,
        deleted: Boolean,
        isSharedWithUser: Boolean?,
        isSharedByUser: Boolean?
    ): Flow<PagingData<FolderResponseEntity>>

    /**
     * Every parameter has a default, and deleted is nullable here, unlike in
     * querySharedFilesFolderPaging.
     */
    suspend fun queryFileFolderPaging(
        directoryId: Long? = null,
        term: String? = "",
        deleted: Boolean? = null,
        accountId : Long? = null,
        type: String? = null
    ): Flow<PagingData<FolderResponseEntity>>
    suspend fun getFileShareInfo(id: Long): SimpleResource<GetShareInfoResponse>
    suspend fun getDirectoryShareInfo(id: Long): SimpleResource<GetShareInfoResponse>
    suspend fun getDirectoryById(id: Long): SimpleResource<Directory>

    /**
     * The search counterpart is searchDirectoriesSharewithUser, and searchAllDirectories takes the
     * same query String.
     */
    suspend fun getDirectoriesSharedWithUser(): SimpleResource<GetDirectories>

    suspend fun searchDirectoriesSharewithUser(queryParams: String): SimpleResource<GetDirectories>

    suspend fun searchAllDirectories(queryParams: String): SimpleResource<GetDirectories>

    /**
     * Uses the same page 0 and Int.MAX_VALUE defaults as getApiRoomMessages. getAllRoomsApi
     * streams the same response type with no arguments.
     */
    suspend fun getApiRooms(
        userId: Long,
        page: Int = 0,
        size: Int = Int.MAX_VALUE
    ): SimpleResource<GetMessageRoomsResponse>

    suspend fun getAllRoomsApi(): Flow<SimpleResource<GetMessageRoomsResponse>>

    suspend fun getFileById(id : Long): SimpleResource<FileChild>

    /**
     * Addressed by roomId plus a String message key, not a numeric message id.
     */
    suspend fun getMessageData(roomId : Long, messageUuiId : String): SimpleResource<GetRoomMessagesResponseItem>

    suspend fun getAllRoomMessagesPaging(roomId: Long, userId:Long):
            Flow<PagingData<ArMessageEntity>>

    /**
     * The paging form yields items typed Any. getAllDoctorsBySpeciality returns the typed listing
     * once.
     */
    suspend fun getDoctorsBySpeciality(specialityId : Long): Flow<PagingData<Any>>
    suspend fun getAllDoctorsBySpeciality(specialityId : Long): SimpleResource<GetDoctorListingResponse>
    /**
     * Paging form typed Any. getAllDoctorsTimeSlot takes the same docId and date String and
     * returns GetDoctorTimeSlotResponse once.
     */
    suspend fun getDoctorsTimeSlot(
        docId: Long,
        date: String
    ): Flow<PagingData<Any>>
    suspend fun getAllDoctorsTimeSlot(
        docId: Long,
        date: String
    ): SimpleResource<GetDoctorTimeSlotResponse>

    /**
     * Reads one notification by both the userId and the notificationId. getAllNotification lists
     * them by userId.
     */
    suspend fun getNotification(userId: Long, notificationId: Long): SimpleResource<NotificationResponse>

    suspend fun getAllNotification(userId: Long): SimpleResource<GetNotificationResponse>

    suspend fun getAllSpecialities(
        term: String
    ):   SimpleResource<GetSpecialitiesResponse>

    /**
     * The file search and listing calls return GetFiles, as getFileUserShared does.
     */
    suspend fun searchFilesSharedWithUser(queryParams: String) : SimpleResource<GetFiles>
    suspend fun getFileSharedWithUser() : SimpleResource<GetFiles>
    suspend fun searchAllUserFiles(queryParams: String) : SimpleResource<GetFiles>

    /**
     * Both recent-access calls take no argument and stream their response.
     */
    suspend fun getRecentAccessedFiles() : Flow<SimpleResource<GetRecentFileResponse>>

    suspend fun getRecentAccessedDirectories() : Flow<SimpleResource<GetRecentFolderResponse>>

    suspend fun hardDeleteDirectory(path: Long)
    suspend fun hardDeleteFile(fileID: Long)

    /**
     * getJustCacheData defaults to false, as in getDoctorPrivateProfileById.
     */
    suspend fun getOrg(getJustCacheData : Boolean = false): SimpleResource<OrganisationResponse>

    suspend fun getDeletedFiles(
    ): Flow<SimpleResource<GetDirectoryResponse>>

    /**
     * term defaults to null, so a call with only diaryId pages through all of that diary's
     * entries.
     */
    suspend fun getDiaryEntriesPaging(diaryId: Long, term: String? = null) :
            Flow<PagingData<DiaryEntryResponseEntity>>

    /**
     * The startDate default LocalDate.now().toLong() is evaluated on every call that omits it. The
     * starting point therefore moves with the current date, unlike getAppointmentPaging's fixed
     * MIN and MAX defaults.
     */
    suspend fun getNextAppointments(
        userId: Long? = null,
        accessToken: String? = null,
        startDate: Long = LocalDate.now().toLong(),
    ) : SimpleResource<GetPatientAppointmentResponse>

}
