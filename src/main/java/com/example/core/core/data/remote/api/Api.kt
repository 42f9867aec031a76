/*
 * Declares the Retrofit service that maps the app's backend REST endpoints onto Kotlin methods,
 * covering authentication, doctor and organisation search, forms, appointments, bio data, health
 * posts, files, messaging, hospital visits, health-profile records, diaries, settings, referrals
 * and app-sync data. Retrofit reads each method's annotations and builds the request: the verb and
 * relative path come from the method annotation, and the @Path, @Query, @Header and @Body
 * parameters fill it in. Most methods are suspend functions returning Response<T>, so the caller
 * reads the status code and body itself. Some methods take an ACCESS-TOKEN header argument; the
 * rest send only whatever headers the configured HTTP client adds.
 */
package com.example.core.core.data.remote.api

import com.example.afyarekodui.data.remote.models.api.GetContactsResponse
import com.example.core.core.data.remote.models.doctor.GetOrgPatientResponse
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
import com.example.core.core.data.remote.models.setting.SettingsResponse
import com.example.core.core.data.remote.models.user_group.AddUserGroupRequest
import com.example.core.core.data.remote.models.user_group.AddUsersToGroupRequest
import com.example.core.core.data.remote.models.user_group.GetUserGroupResponse
import com.example.core.core.data.remote.models.user_group.UserGroup
import com.example.core.core.data.remote.models.user_profile_auth.AccountDetail
import com.example.core.core.data.remote.models.user_profile_auth.GetAccessToken
import com.example.core.core.data.remote.models.user_profile_auth.GetAddressResponse
import com.example.core.core.data.remote.models.user_profile_auth.GetUsersResponse
import com.example.core.core.data.remote.models.user_profile_auth.RSAKeyResponse
import com.example.core.core.data.remote.models.user_profile_auth.ShareRequest
import com.example.core.core.data.remote.models.utils.GetDataResponse
import com.example.core.core.data.remote.models.utils.ReturnNothing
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
import com.example.uppapp.core.data.remote.models.doctor.VerifyDoctorPrivateProfileRequest
import com.example.uppapp.core.data.remote.models.files.CreateDirectoryRequest
import com.example.uppapp.core.data.remote.models.files.Directory
import com.example.uppapp.core.data.remote.models.files.DocumentPublicResponse
import com.example.uppapp.core.data.remote.models.files.DocumentResponse
import com.example.uppapp.core.data.remote.models.files.FileChild
import com.example.uppapp.core.data.remote.models.files.FileFolderReportResponse
import com.example.uppapp.core.data.remote.models.files.FilePermissionsResponse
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
import com.example.uppapp.core.data.remote.models.files.ShareResponse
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
import com.example.uppapp.core.data.remote.models.hospital_visit.DiagnosisTypeResponse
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
import com.example.uppapp.core.data.remote.models.user_profile_auth.AccountPermissionsResponse
import com.example.uppapp.core.data.remote.models.user_profile_auth.AuthProviderResponse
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
import com.example.uppapp.core.data.remote.models.user_profile_auth.RegisterUserRequest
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
import com.example.uppapp.core.data.remote.models.user_profile_auth.UserPermissionsResponse
import com.google.gson.JsonArray

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming

interface Api {
    @Streaming
    @GET("file/download/{id}")
    fun downloadById(
        @Path("id") id: Long
    ): Call<ResponseBody>

    /**
     * The caller passes the complete Authorization header value, and this method adds no prefix or
     * scheme to it. The result uses the same LoginResponse shape as login and switch, so the
     * refreshed session is handled the same way as a fresh login.
     */
    @GET("auth/refresh")
    suspend fun refreshToken(@Header("Authorization") refreshToken: String): Response<LoginResponse>

    /**
     * Retrofit attaches these three fixed headers to every login request. Nothing in this
     * interface reads them; they change the timeouts only if the HTTP client acts on them. The
     * same names appear with 90 on updateBioDataProfile and 150 on saveFormParticipation, so login
     * carries the smallest of the three values.
     */
    @Headers(
        "CONNECT_TIMEOUT:15",
        "READ_TIMEOUT:15",
        "WRITE_TIMEOUT:15"
    )
    @POST("auth/login")
    suspend fun login(@Body request: LoginRequest): Response<LoginResponse>

    /**
     * Switching posts a SwitchRequest and gets back a LoginResponse. The caller therefore receives
     * a new session in the same shape as login, not a plain status.
     */
    @POST("auth/switch")
    suspend fun switch(
        @Body request: SwitchRequest
    ): Response<LoginResponse>

    /**
     * This GET hits the same "auth/accounts" path as getAccounts but decodes the body as
     * GetLinkedAccountResponse. Which declaration is used decides how the same JSON is parsed. If
     * accessToken is null, no ACCESS-TOKEN header is sent.
     */
    @GET("auth/accounts")
    suspend fun getLinkedAccount(
        @Header("ACCESS-TOKEN") accessToken: String?
    ): Response<GetLinkedAccountResponse>

    /**
     * With encoded = false, Retrofit percent-encodes the identifier before putting it in the
     * query. For example, "a+b@x" is sent as "a%2Bb%40x", so the server sees a literal plus sign
     * rather than a space.
     */
    @GET("auth/checkIdentifier")
    suspend fun getUserByIdentifier(
        @Query(value = "query", encoded = false) identifier: String
    ): Response<User>

    @POST("auth/sendVerification")
    suspend fun sendVerification(
        @Body request: SendVerificationCodeRequest
    ): Response<SendVerificationCodeResponse>

    /**
     * The body is the ShareRequest model from the user-profile package. The result is decoded as
     * the files package's ShareResponse.
     */
    @POST("auth/share")
    suspend fun share(
        @Body request: ShareRequest
    ): Response<ShareResponse>

    /**
     * Registration sends no token header. createUser, just below, reuses the same
     * RegisterAccountRequest body but adds an ACCESS-TOKEN header and expects a User back instead
     * of a RegisterAccountResponse.
     */
    @POST("auth/register")
    suspend fun registerAccount(
        @Body request: RegisterAccountRequest
    ): Response<RegisterAccountResponse>

    @POST("auth/createUser")
    suspend fun createUser(
        @Header("ACCESS-TOKEN") accessToken: String?,
        @Body request: RegisterAccountRequest
    ): Response<User>

    /**
     * The leading slash makes "/rsa/" resolve at the host root rather than under any base path.
     * The trailing slash is part of the requested path.
     */
    @GET("/rsa/")
    suspend fun generateRSAKey(): Response<RSAKeyResponse>

    /**
     * userId is sent as a query value, for example ?userId=42. It is not a path segment, so the
     * path stays "auth/accessToken" for every user.
     */
    @GET("auth/accessToken")
    suspend fun getAccessToken(
        @Query("userId") userId: Long
    ): Response<GetAccessToken>

    /**
     * The result comes back as a CheckVerificationResponse rather than a bare status. The caller
     * reads the outcome of the code check from that body.
     */
    @POST("auth/checkVerification")
    suspend fun checkVerification(
        @Body request: CheckVerificationRequest
    ): Response<CheckVerificationResponse>

    @GET("authConstants/countries")
    suspend fun getCountries(): Response<CountriesResponse>

    /**
     * This path starts with a slash, unlike most "auth/..." routes here, so it is resolved from
     * the host root. It lands on the same location as the others only when the base URL has no
     * path of its own.
     */
    @POST("/auth/updateProfile")
    suspend fun updateUser(
        @Header("ACCESS-TOKEN") accessToken: String?,
        @Body request: UpdateUserRequest
    ): Response<User>

    @GET("authConstants/accountPermissions")
    fun getAccountPermissions(): retrofit2.Response<AccountPermissionsResponse>

    @GET("authConstants/userPermissions")
    fun getUserPermissions(): retrofit2.Response<UserPermissionsResponse>

    @GET("authConstants/authProviders")
    fun getAuthProviders(): retrofit2.Response<AuthProviderResponse>

    @GET("auth/accounts")
    fun getAccounts(): retrofit2.Response<AccountDetail>

    /**
     * The value passed for "user-agent" is sent as that request header. OkHttp adds its default
     * User-Agent only when none is present, so the caller's string replaces it.
     */
    @GET("auth/info")
    suspend fun getAccountsInfo(
        @Header("ACCESS-TOKEN") accessToken: String?,
        @Header("user-agent") userInfo: String,
    ): Response<AccountDetail>

    @POST("auth/addUser")
    fun registerUser(
        @Body request: RegisterUserRequest
    ): retrofit2.Response<RegisterAccountResponse>

    @GET("fileConstants/permissions")
    fun getFilePermissions(): retrofit2.Response<FilePermissionsResponse>

    /**
     * All sixteen filters are nullable, and Retrofit drops every null one. For example,
     * getDoctorListing(token, "smith", null, true, …, size = 20, page = 0) with the other
     * arguments null sends only term=smith, featured=true, size=20 and page=0.
     */
    @GET("/doctor-listing/")
    suspend fun getDoctorListing(
        @Header("ACCESS-TOKEN") accessToken: String?,
        @Query("term") term: String?,
        @Query("speciality") speciality: String?,
        @Query("featured") featured: Boolean?,
        @Query("country") country: String?,
        @Query("lat") lat: Double?,
        @Query("lon") lon: Double?,
        @Query("accuracy") accuracy: Double?,
        @Query("privateEnabled") privateEnabled: Boolean?,
        @Query("privateVerified") privateVerified: Boolean?,
        @Query("publicEnabled") publicEnabled: Boolean?,
        @Query("publicVerified") publicVerified: Boolean?,
        @Query("practiceYear") practiceYear: Int?,
        @Query("type") type: String?,
        @Query("size") size: Int?,
        @Query("page") page: Int?,
    ): Response<GetDoctorListingResponse>

    /**
     * The Kotlin parameter named page is sent under the query key "skip", and size is sent under
     * "limit". The numbers therefore reach the server under those keys, whatever the caller meant
     * by the names.
     */
    @GET("/org/search")
    suspend fun getOrganisationListing(
        @Header("ACCESS-TOKEN") accessToken: String?,
        @Query("term") term: String?,
        @Query("country") country: String?,
        @Query("type") type: String?,
        @Query("address") address: String?,
        @Query("lat") lat: Double?,
        @Query("lon") lon: Double?,
        @Query("featured") featured: Boolean?,
        @Query("active") active: Boolean?,
        @Query("verified") verified: Boolean?,
        @Query("skip") page: Int?,
        @Query("limit") size: Int?,
    ): Response<GetOrganisationResponse>

    /**
     * orgId fills {orgId} in the path, so orgId 12 requests /org/12/address at the host root.
     */
    @GET("/org/{orgId}/address")
    suspend fun getOrganisationAddress(
        @Header("ACCESS-TOKEN") accessToken: String?,
        @Path("orgId") orgId: Long
    ): Response<GetAddressResponse>

    /**
     * This uses the same /org/{orgId} prefix as the address call, without the trailing segment.
     * The result is the whole organisation record rather than its address.
     */
    @GET("/org/{orgId}")
    suspend fun getOrganisation(
        @Header("ACCESS-TOKEN") accessToken: String?,
        @Path("orgId") orgId: Long
    ): Response<OrganisationResponse>

    /**
     * The callout request carries no token parameter. The result is the AuraEmrgCallout that
     * updateUserLocationEmergencyCallout and dissmissEmergencyCallout also return.
     */
    @POST("aura/callout")
    suspend fun initialAuraEmergencyCallout(
        @Body intialCalloutRequest: InitialCalloutRequest
    ): Response<AuraEmrgCallout>

    /**
     * There are no parameters, so every call requests the same /aura/update path. Which callout
     * the update belongs to is not sent by this method.
     */
    @GET("/aura/update")
    suspend fun getEmrgCalloutUpdate(
    ): Response<AuraEmrgCalloutUpdate>


    /**
     * This GET reads the subscription state. The POSTs below that register, subscribe and
     * unsubscribe all return the same SubscribeAuraEmrgResponse type.
     */
    @GET("/aura/subscribe")
    suspend fun getAuraSubscrition(
    ): Response<SubscribeAuraEmrgResponse>

    @POST("aura/register")
    suspend fun registerAuraEmrgService(
    ): Response<SubscribeAuraEmrgResponse>


    /**
     * The subscribe and unsubscribe calls share the "aura/" prefix without a leading slash. Each
     * takes its own request model, and both return the subscription state.
     */
    @POST("aura/subscribe")
    suspend fun subscribeAuraEmrgService(
        @Body subscriptionRequest: SubscriptionRequest
    ): Response<SubscribeAuraEmrgResponse>

    @POST("aura/unsubscribe")
    suspend fun unSubscribeAuraEmrgService(
        @Body unsubscribeAuraRequest: UnsubscribeAuraRequest
    ): Response<SubscribeAuraEmrgResponse>

    /**
     * A POST with no body. The response is the callout record in the same type that
     * initialAuraEmergencyCallout returns.
     */
    @POST("/aura/dismiss")
    suspend fun dissmissEmergencyCallout():Response<AuraEmrgCallout>

    /**
     * The caller's AppLocation is serialised as the JSON body. The result is the updated callout.
     */
    @POST("/aura/updateCalloutLocation")
    suspend fun updateUserLocationEmergencyCallout(
        @Body userLoc: AppLocation
    ): Response<AuraEmrgCallout>

    /**
     * Saving posts to the "v2" path. deleteFirebaseToken removes the token through
     * "notification/firebaseToken", which has no "v2" segment.
     */
    @POST("notification/v2/firebaseToken")
    suspend fun setFirebaseToken(
       @Body firebaseToken: SaveFirebaseTokenRequest
    ): Response<SaveFirebaseTokenResponse>

    /**
     * A suspend function with no return type. Retrofit throws HttpException on a non-2xx status
     * instead of returning it, so callers must catch that exception to see a failed delete.
     */
    @DELETE("notification/firebaseToken")
    suspend fun deleteFirebaseToken()

    /**
     * The same GetOrgPatientResponseItem type is used both as the posted body and as the decoded
     * result.
     */
    @POST("/org/importPatient")
    suspend fun importPatient(
        @Body request: GetOrgPatientResponseItem
    ): Response<GetOrgPatientResponseItem>

    /**
     * The defaults ask for everything in one page. getDoctorOrgPatient(null) sends
     * ?size=2147483647&page=0, and a non-null term is added as &term=….
     */
    @GET("org/patients")
    suspend fun getDoctorOrgPatient(
        @Query("term") term: String?,
        @Query("size") size: Int = Int.MAX_VALUE,
        @Query(
            "page"
        ) page: Int = 0
    ): Response<GetOrgPatientResponse>



    /**
     * This uses the same default paging as getDoctorOrgPatient, but the path is "doctor/patients"
     * and the result type is GetUsersResponse.
     */
    @GET("doctor/patients")
    suspend fun getDoctorsPatients(
        @Query("term") term: String?,
        @Query("size") size: Int = Int.MAX_VALUE,
        @Query(
            "page"
        ) page: Int = 0
    ): Response<GetUsersResponse>

    /**
     * userGroupId fills {userGroupId}, and the users to add travel in the body. The result is
     * decoded as ReturnNothing rather than the updated group.
     */
    @POST("usergroup/{userGroupId}/user/")
    suspend fun addUsersToGroup(
        @Path("userGroupId") userGroupId: Long,
        @Body request: AddUsersToGroupRequest
    ): Response<ReturnNothing>

    @GET("form/")
    suspend fun getAllForms(
        @Query("patient") userId: Long?,
        @Header("ACCESS-TOKEN") accessToken: String?,
        @Query("status") status: String?,
        @Query("category") category: String?,
        @Query("type") type: String?,
        @Query("formGroup") formGroup: Long?,
        @Query("search") searchTerm: String?,
        @Query(
            "page"
        ) page: Int = 0,
        @Query(
            "size"
        ) size: Int = Int.MAX_VALUE
    ): Response<GetAllFormsResponse>


    @GET("form/{formId}")
    suspend fun getForm(
        @Header("ACCESS-TOKEN") accessToken: String?,
        @Path("formId") formId: Long,
    ): Response<FormResponse>

    /**
     * formGroupId and term are sent only when non-null. The defaults page = 0 and size =
     * Int.MAX_VALUE request every group in one page.
     */
    @GET("form/group/")
    suspend fun getFormGroups(
        @Query("patient") userId: Long?,
        @Header("ACCESS-TOKEN") accessToken: String?,
        @Query("formGroupId") formGroupId: Long?,
        @Query("term") term: String?,
        @Query(
            "page"
        ) page: Int = 0,
        @Query(
            "size"
        ) size: Int = Int.MAX_VALUE
    ): Response<GetFormCollectionResponse>

    /**
     * All four query values are required non-null. Each call therefore always sends userId, date,
     * page and size, and the date string goes unchanged into the query.
     */
    @GET("timeslot/")
    suspend fun getDoctorsTimeSlot(
        @Query("userId") userId: Long,
        @Query("date") date: String,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Response<GetDoctorTimeSlotResponse>


    /**
     * This reads appointments by patient id in the path and passes an optional ACCESS-TOKEN
     * header.
     */
    @GET("appointment/patient/{id}")
    suspend fun getAppointmentsByUser(
        @Header("ACCESS-TOKEN") accessToken: String?,
        @Path("id") id: Long
    ): Response<GetPatientAppointmentResponse>

    /**
     * When appointmentDate is left at its null default, the date query is omitted. Otherwise it is
     * sent, for example ?date=….
     */
    @GET("appointment/doctor/{id}")
    suspend fun getAppointmentsByDoctor(
        @Path("id") id: Long,
        @Query("date") appointmentDate: String? = null
    ): Response<GetPatientAppointmentResponse>


    /**
     * The appointment comes back as BookAppointmentResponse, the same type that bookAppointment
     * and updateAppointments return.
     */
    @GET("appointment/{appId}")
    suspend fun getAppointmentById(
        @Header("ACCESS-TOKEN") accessToken: String?,
        @Path("appId") id: Long
    ): Response<BookAppointmentResponse>


    /**
     * Every filter defaults to null, so getAllAppointment(token) sends no query string at all.
     * Each argument the caller sets adds only its own key, for example doctorId = 5 adds
     * ?doctorId=5.
     */
    @GET("appointment/all")
    suspend fun getAllAppointment(
        @Header("ACCESS-TOKEN") accessToken: String?,
        @Query("orgId") orgId: Long? = null,
        @Query("doctorId") doctorId: Long? = null,
        @Query("userId") userId: Long? = null,
        @Query("orderId") orderId: Long? = null,
        @Query("dateHStr") dateHStr: String? = null,
        @Query("dateLStr") dateLStr: String? = null,
        @Query("start") start: String? = null,
        @Query("end") end: String? = null,
        @Query("type") type: String? = null,
        @Query("reason") reason: String? = null,
        @Query("isDeleted") isDeleted: Boolean? = null,
        @Query("isFulFiled") isFulFiled: Boolean? = null,
        @Query("page") page: Int? = null,
        @Query("size") size: Int? = null,
    ): Response<GetPatientAppointmentResponse>


    /**
     * The update PATCHes the same BookAppointmentRequest body that booking POSTs. The appointment
     * id, not the body, decides which appointment is changed.
     */
    @PATCH("appointment/{appointmentId}")
    suspend fun updateAppointments(
        @Header("ACCESS-TOKEN") accessToken: String?,
        @Path("appointmentId") appointmentId: Long,
        @Body requestBody: BookAppointmentRequest
    ): Response<BookAppointmentResponse>

    @POST("appointment/")
    suspend fun bookAppointment(
        @Header("ACCESS-TOKEN") accessToken: String?,
        @Body requestBody: BookAppointmentRequest
    ): Response<BookAppointmentResponse>

    /**
     * The posted body is the GetDoctorTimeSlotResponse type itself, so a time slot is created from
     * the same model the timeslot GET returns.
     */
    @POST("timeslot/create")
    suspend fun createTimeSlot(
        @Body request: GetDoctorTimeSlotResponse
    ): Response<GetDoctorTimeSlotResponse>

    /**
     * Generation posts a GenerateTimeslotsRequests and gets back the same
     * GetDoctorTimeSlotResponse type as createTimeSlot.
     */
    @POST("timeslot/generate")
    suspend fun generateTimeSlot(
        @Body request: GenerateTimeslotsRequests
    ): Response<GetDoctorTimeSlotResponse>


    /**
     * The leading slash resolves "/auth/contacts" from the host root. updateContact below uses the
     * relative "auth/updateContactInfo".
     */
    @GET("/auth/contacts")
    suspend fun getContactInfo(@Header("ACCESS-TOKEN") accessToken: String?): Response<GetContactsResponse>

    @POST("auth/updateContactInfo")
    suspend fun updateContact(
        @Header("ACCESS-TOKEN") accessToken: String?,
        @Body request: UpdateContactInfoRequest
    ): Response<User>

    /**
     * This reuses RegisterAccountRequest, the same body as registerAccount and createUser, under
     * the "org/patient" path. It takes no token parameter.
     */
    @POST("org/patient")
    suspend fun addPatient(@Body request: RegisterAccountRequest): Response<User>

    @GET("bio/get")
    suspend fun getBioDataProfile(@Header("ACCESS-TOKEN") accessToken: String?): Response<GetProfileResponse>


    /**
     * Each bio reading endpoint from here to bloodPressure takes the same header and a required
     * page and size, with no defaults. The caller must always choose a page; for example page = 0
     * and size = 10 sends ?page=0&size=10.
     */
    @GET("bio/allergy")
    suspend fun getAllergy(
        @Header("ACCESS-TOKEN") accessToken: String?,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Response<GetAllergiesResponse>

    @GET("bio/weight")
    suspend fun getWeight(
        @Header("ACCESS-TOKEN") accessToken: String?,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Response<GetWeightResponse>

    @GET("bio/height")
    suspend fun getHeight(
        @Header("ACCESS-TOKEN") accessToken: String?,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Response<GetHeightResponse>

    @GET("bio/heartRate")
    suspend fun getHeartRate(
        @Header("ACCESS-TOKEN") accessToken: String?,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Response<GetHeartRateResponse>

    @GET("bio/temperature")
    suspend fun getTemperature(
        @Header("ACCESS-TOKEN") accessToken: String?,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Response<GetTemperatureResponse>

    @GET("bio/bloodOxygen")
    suspend fun getBloodOxygen(
        @Header("ACCESS-TOKEN") accessToken: String?,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Response<GetBloodOxygenResponse>

    @GET("bio/bloodPressure")
    suspend fun getBloodPressure(
        @Header("ACCESS-TOKEN") accessToken: String?,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Response<GetBloodPressureResponse>

    @POST("bio/update")
    @Headers(
        "CONNECT_TIMEOUT:90",
        "READ_TIMEOUT:90",
        "WRITE_TIMEOUT:90"
    )
    suspend fun updateBioDataProfile(
        @Header("ACCESS-TOKEN") accessToken: String?,
        @Body bioProfileUpdateRequest: BioProfileUpdateRequest
    ): Response<BioProfileUpdateResponse>

    /**
     * This overload takes a doctor id in the path. The second getDoctorSpecialities, below, takes
     * a required term and no path, so the argument list decides which endpoint Retrofit calls.
     */
    @GET("speciality/doctor/{id}")
    suspend fun getDoctorSpecialities(
        @Path("id") id: Long,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Response<GetAllDoctorSpecialitiesResponse>

    /**
     * term is non-null, so it is always sent, even when it is an empty string. The overload is
     * told apart from the doctor-id version by its parameter types.
     */
    @GET("speciality/")
    suspend fun getDoctorSpecialities(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("term") term: String,
    ): Response<GetSpecialitiesResponse>

    /**
     * The results come back as GetDoctorListingResponse, the same type as the doctor listing
     * search.
     */
    @GET("speciality/{id}/doctor")
    suspend fun getDoctorBySpeciality(
        @Path("id") specialityId: Long,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Response<GetDoctorListingResponse>

    /**
     * term is nullable; when it is null the request is a bare "symptom/".
     */
    @GET("symptom/")
    suspend fun getSymptoms(
        @Query("term") term: String?,
        ): Response<GetDiarySymptoms>

    /**
     * Only diaryId is required. term defaults to null and is omitted, and the page and size
     * defaults request every entry at once.
     */
    @GET("diary/{diaryId}/entry")
    suspend fun getDiaryEntries(
        @Path("diaryId") diaryId: Long,
        @Query("term") term: String? = null,
        @Query(
            "page"
        ) page: Int = 0,
        @Query(
            "size"
        ) size: Int = Int.MAX_VALUE
    ): Response<GetDiaryEntriesResponse>

    /**
     * Path values are bound by name, not by order. getSymptomHistory(userId = 7, symptomId = 3)
     * requests symptom/3/history/7 even though userId is declared first.
     */
    @GET("symptom/{symptomId}/history/{userId}")
    suspend fun getSymptomHistory(
        @Path("userId") userId: Long,
        @Path("symptomId") symptomId: Long,
        ): Response<GetDiaryEntriesResponse>



    /**
     * isAvailable and isDeleted default to true and false and are non-null, so they are always
     * sent. A plain call asks for available, non-deleted posts; the nullable user and term filters
     * are omitted when null.
     */
    @GET("resource/")
    suspend fun getAllHealthResourcePosts(
        @Query("patientUserId") patientUserId: Long? = null,
        @Query("creatorUserId") creatorUserId: Long? = null,
        @Query("term") term: String? = null,
        @Query("isAvailable") isAvailable: Boolean = true,
        @Query("isDeleted") isDeleted: Boolean = false,
        @Query("page") page: Int = 0,
        @Query("size") size: Int = Int.MAX_VALUE
    ): Response<GetHealthResourcePostsResponse>

    @GET("resource/{healthResourcePost}")
    suspend fun getHealthResourcePost(
        @Path("healthResourcePost") postId: Long
    ): Response<HealthResourcePostResponse>


    /**
     * Liking and unliking use the same path with POST and DELETE. Both return the post, so the
     * caller can read the updated post from either response.
     */
    @POST("resource/{healthResourcePost}/like")
    suspend fun likeHealthResourcePost(
        @Path("healthResourcePost") postId: Long
    ): Response<HealthResourcePostResponse>


    @DELETE("resource/{healthResourcePost}/like")
    suspend fun removeLikeHealthResourcePost(
        @Path("healthResourcePost") postId: Long
    ): Response<HealthResourcePostResponse>

    /**
     * A top-level comment posts to .../comment. A reply posts the same request type to
     * .../comment/{commentId}.
     */
    @POST("resource/{healthResourcePost}/comment")
    suspend fun commentOnHealthResourcePost(
        @Path("healthResourcePost") postId: Long,
        @Body request: PostCommentHealthResourceRequest
    ): Response<HealthPostCommentResponse>

    /**
     * These are the comments on a post, with default paging of one page holding all items.
     */
    @GET("resource/{healthResourcePost}/comment")
    suspend fun getHealthResourcePostComments(
        @Path("healthResourcePost") postId: Long,
        @Query("page") page: Int = 0,
        @Query("size") size: Int = Int.MAX_VALUE
    ): Response<GetHealthResourcePostCommentsResponse>


    @GET("resource/{healthResourcePost}/comment/{commentId}")
    suspend fun getPostComment(
        @Path("healthResourcePost") postId: Long,
        @Path("commentId") commentId: Long,
    ): Response<HealthPostCommentResponse>

    /**
     * Replies to a comment come back in the same GetHealthResourcePostCommentsResponse type as the
     * top-level comments.
     */
    @GET("resource/{healthResourcePost}/comment/{commentId}/reply")
    suspend fun getPostCommentComments(
        @Path("healthResourcePost") postId: Long,
        @Path("commentId") commentId: Long,
    ): Response<GetHealthResourcePostCommentsResponse>

    /**
     * A reply to a comment goes to the comment's own path. It returns the new comment rather than
     * the whole thread.
     */
    @POST("resource/{healthResourcePost}/comment/{commentId}")
    suspend fun commentOnComment(
        @Path("healthResourcePost") postId: Long,
        @Path("commentId")commentId: Long,
        @Body request: PostCommentHealthResourceRequest
    ): Response<HealthPostCommentResponse>

    /**
     * The placeholder here is {comment}, bound to the parameter commentId. For comment likes and
     * unlikes, POST adds the like and DELETE removes it.
     */
    @POST("resource/{healthResourcePost}/comment/{comment}/like")
    suspend fun likeHealthResourcePostComment(
        @Path("healthResourcePost") postId: Long,
        @Path("comment")commentId: Long,
    ): Response<HealthPostCommentResponse>

    @DELETE("resource/{healthResourcePost}/comment/{comment}/like")
    suspend fun removeLikeHealthResourcePostComment(
        @Path("healthResourcePost") postId: Long,
        @Path("comment")commentId: Long,
    ): Response<HealthPostCommentResponse>

    /**
     * A question list for one form, with the same ACCESS-TOKEN header and the default one-page
     * paging used by the other form calls.
     */
    @GET("form/{formId}/question")
    suspend fun getAllFormQuestions(
        @Header("ACCESS-TOKEN") accessToken: String?,
        @Path("formId") formId: Long,
        @Query(
            "page"
        ) page: Int = 0,
        @Query(
            "size"
        ) size: Int = Int.MAX_VALUE
    ): Response<GetAllFormQuestionResponse>

    @GET("form/{formId}/question/{questionId}")
    suspend fun getFormQuestion(
        @Header("ACCESS-TOKEN") accessToken: String?,
        @Path("formId") formId: Long,
        @Path("questionId") questionId: Long,
    ): Response<FormQuestionResponse>

    /**
     * The extra "single" segment sets this path apart from saveFormParticipation's
     * "form/{formId}/participation". The result is one FormParticipationGetResponse.
     */
    @GET("form/{formId}/participation/{participationId}/single")
    suspend fun getSingleFormParticipation(
        @Header("ACCESS-TOKEN") accessToken: String?,
        @Path("formId") formId: Long,
        @Path("participationId") participationId: Long,
    ): Response<FormParticipationGetResponse>

    /**
     * formId and questionId are always sent. optionId is nullable, so with a null option the
     * request carries only the form and question ids.
     */
    @GET("form/nextQuestion")
    suspend fun getFormNextQuestion(
        @Header("ACCESS-TOKEN") accessToken: String?,
        @Query("formId") formId: Long,
        @Query("questionId") questionId: Long,
        @Query("optionId") optionId: Long?,
    ): Response<FormQuestionResponse>

    /**
     * Saving a participation carries the largest timeout values declared in this interface, 150,
     * compared with 90 on the bio update and 15 on login.
     */
    @Headers(
        "CONNECT_TIMEOUT:150",
        "READ_TIMEOUT:150",
        "WRITE_TIMEOUT:150"
    )
    @POST("form/{formId}/participation")
    suspend fun saveFormParticipation(
        @Header("ACCESS-TOKEN") accessToken: String?,
        @Path("formId") formId: Long,
        @Body request: FormQuestionParticipationRequest
    ): Response<FormParticipationResponse>

    /**
     * The answer is addressed by four path ids, from form through participation and question. The
     * body is the chosen option, and the result is decoded as FormOptionAllAnswerResponse.
     */
    @POST("form/{formId}/participation/{participationId}/question/{questionId}/answer")
    suspend fun saveFormQuestionResponse(
        @Header("ACCESS-TOKEN") accessToken: String?,
        @Path("formId") formId: Long,
        @Path("participationId") participationId: Long,
        @Path("questionId") questionId: Long,
        @Body request: FormOptionResponseRequest
    ): Response<FormOptionAllAnswerResponse>

    @GET("icd/get/{userId}")
    fun search(
        @Path("userId") userId: Long
    ): retrofit2.Response<JsonArray>

    /**
     * This suspend overload of search queries "icd-layer/search" by term. Because Kotlin picks the
     * overload by argument type, passing a String selects it over the Long version.
     */
    @GET("icd-layer/search")
    suspend fun search (
        @Query("term") term: String
    ): Response<GetIcdSearchResponse>

    @GET("icd/children/{userId}")
    fun searchChildren(
        @Path("userId") userId: Long
    ): retrofit2.Response<JsonArray>

    @GET("icd/parents/{userId}")
    fun searchParent(
        @Path("userId") userId: Long
    ): retrofit2.Response<JsonArray>

    /**
     * With no id, this fetches the calling user's private profile. getDoctorPrivateProfileById
     * fetches another user's by path id.
     */
    @GET("doctor/private")
    suspend fun getDoctorPrivateProfile( ): Response<DoctorPrivateProfile>

    @GET("doctor/private/{userId}")
    suspend fun getDoctorPrivateProfileById(
        @Path("userId") userId: Long
    ): Response<DoctorPrivateProfile>

    /**
     * The same POST both adds and edits the private profile, so there is no separate update path.
     */
    @POST("doctor/private")
    suspend fun addUpdateDoctorPrivateProfile(
        @Body addUpdateDoctorPrivateProfile: AddEditDoctorPrivateProfileRequest
    ): Response<DoctorPrivateProfile>

    @POST("doctor/private/verify")
    suspend fun verifyDoctorPrivateProfile(
        @Body verifyDoctorPrivateProfile: VerifyDoctorPrivateProfileRequest
    ): Response<DoctorPrivateProfile>

    @GET("doctor/public")
    suspend fun getDoctorPublicProfile( ): Response<DoctorPublicProfile>

    @GET("doctor/public/{userId}")
    suspend fun getDoctorPublicProfileById(
        @Path("userId") userId: Long
    ): Response<DoctorPublicProfile>

    /**
     * The public profile also uses one POST for add and edit, mirroring the private profile call.
     */
    @POST("doctor/public")
    suspend fun addUpdateDoctorPublicProfile(
        @Body addUpdateDoctorPublicProfile: AddEditDoctorPublicProfile
    ): Response<DoctorPublicProfile>

    @POST("doctor/public/verify")
    suspend fun verifyDoctorPublicProfile(
        @Body verifyDoctorPrivateProfile: VerifyDoctorPrivateProfileRequest
    ): Response<DoctorPrivateProfile>

    @GET("doctor/private/education")
    suspend fun getDoctorPrivateEducation():Response<EducationResponse>

    /**
     * Deleting an education entry returns an EducationResponse body rather than no content.
     */
    @DELETE("doctor/private/education/{id}")
    suspend fun deleteDoctorPrivateEducation(
        @Path("id") id: Long
    ): Response<EducationResponse>

    /**
     * The path keeps a trailing slash after "contacts", and the result is decoded as
     * GetContactsResponse.
     */
    @GET( "doctor/public/{doctorId}/contacts/")
    suspend fun getDoctorContacts(
        @Path("doctorId") doctorId: Long
    ): Response<GetContactsResponse>

    @GET("doctor/private/speciality")
    fun getDoctorPrivateSpeciality():Response<GetAllDoctorSpecialitiesResponse>

    /**
     * The deletion result is decoded as a raw Gson JsonArray, with no model type.
     */
    @DELETE("doctor/private/speciality/{id}")
    suspend fun deleteDoctorPrivateSpeciality(
        @Path("id") id: Long
    ): Response<JsonArray>

    /**
     * This matches deleteDoctorPrivateSpeciality but adds a user id segment before "speciality".
     * The request then names which user's profile owns the entry.
     */
    @DELETE("doctor/private/{userId}/speciality/{id}")
    suspend fun deleteDoctorPrivateSpecialityByProfile(
        @Path("userId") userId: Long,
        @Path("id") id: Long
    ): Response<JsonArray>

    @GET("doctor/private/documents")
    fun getDoctorPrivateDocuments():Response<DocumentResponse>

    @GET("doctor/public/documents")
    suspend fun getDoctorPublicDocuments():Response<DocumentPublicResponse>

    /**
     * Takes no parameters and returns the organisations in GetOrganisationResponse, the same type
     * as the organisation search.
     */
    @GET("doctor/organisations")
    suspend fun getDocOrganization():Response<GetOrganisationResponse>

    /**
     * The file calls from here on send no token parameter. The created directory comes back as a
     * Directory.
     */
    @POST("file/createDirectory")
    suspend fun createDirectory(
        @Body createDirectoryRequest: CreateDirectoryRequest,
    ): Response<Directory>

    /**
     * The id is an Int, while the file calls take a Long. A caller holding a Long id must narrow
     * it, and toInt() keeps only the low 32 bits.
     */
    @GET("file/getDir/{id}")
    suspend fun getDirectoryById(
        @Path("id") id: Int
    ): Response<Directory>

    @GET("file/get/{id}")
    suspend fun getFileById(
        @Path("id") id: Long
    ): Response<FileChild>

    /**
     * This reads a directory by POSTing a GetDirectoryRequest body, not by a path id as
     * getDirectoryById does.
     */
    @POST("file/getDir")
    suspend fun getDirectory(
        @Body getDirectoryRequest: GetDirectoryRequest,
    ): Response<GetDirectoryResponse>

    @POST("file/updateDirectory")
    suspend fun updateDirectory(
        @Body updateDirectoryRequest: UpdateDirectoryRequest,
    ): Response<Directory>

    /**
     * A soft delete: a status is posted for the directory and the updated Directory is returned.
     * hardDeleteDirectory removes it with an HTTP DELETE instead.
     */
    @POST("file/setDirectoryDeleteStatus")
    suspend fun updateDirectoryDeleteStatus(
        @Body deleteStattusRequest: SetResourceDeleteStattusRequest,
    ): Response<Directory>

    /**
     * This is the document counterpart of the directory delete-status call. It takes the same
     * request type but returns a FileChild.
     */
    @POST("file/setDocumentDeleteStatus")
    suspend fun updateFileDeleteStatus(
        @Body deleteStattusRequest: SetResourceDeleteStattusRequest,
    ): Response<FileChild>

    @POST("file/updateDocument/{id}")
    suspend fun updateDocumentLocation(
        @Body updateDirectoryRequest: UpdateDocumentRequest,
        @Path("id") id: Long
    ): Response<FileChild>

    /**
     * The hard delete returns Unit, so a non-2xx status surfaces as an HttpException. On success
     * no body is decoded.
     */
    @DELETE("file/deleteDirectory/{directoryId}")
    suspend fun hardDeleteDirectory(
        @Path("directoryId") path: Long
    )

    /**
     * Same Unit contract as hardDeleteDirectory, for a single document.
     */
    @DELETE("file/deleteDocument/{fileId}")
    suspend fun hardDeleteFile(
        @Path("fileId") path: Long
    )

    /**
     * The deleted items come back in GetDirectoryResponse, the same type that getDirectory
     * returns.
     */
    @GET("/file/deleted")
    suspend fun getDeletedFiles(
    ): Response<GetDirectoryResponse>

    @GET("/file/recentDocuments")
    suspend fun getRecentAccessedFile(
    ): Response<GetRecentFileResponse>

    @GET("file/recentDirectories")
    suspend fun getRecentAccessedFolder(
    ): Response<GetRecentFolderResponse>

    @GET("/file/documentShares/{id}")
    suspend fun getFileShareInfo(
        @Path("id") id: Long
    ): Response<GetShareInfoResponse>

    @GET("/file/directoryShares/{id}")
    suspend fun getDirectoryShareInfo(
        @Path("id") id: Long
    ): Response<GetShareInfoResponse>

    /**
     * The four shared-item lists split two ways: what the user shared versus what was shared with
     * them, and directories (GetDirectories) versus documents (GetFiles).
     */
    @GET("file/sharedDirectories")
    suspend fun getDirectoriesUserShared(
    ): Response<GetDirectories>

    @GET("file/sharedDirectoriesWithMe")
    suspend fun getDirectoriesSharedWithUser(
    ): Response<GetDirectories>

    @GET("file/sharedDocuments")
    suspend fun getFileUserShared(
    ): Response<GetFiles>

    @GET("file/sharedDocumentsWithMe")
    suspend fun getFileSharedWithUser(
    ): Response<GetFiles>

    /**
     * Sharing posts a request and returns the shared Directory. shareFile returns the shared
     * FileChild.
     */
    @POST("file/shareDirectory")
    suspend fun shareDirectory(
        @Body shareDirectoryRequest: ShareDirectoryRequest,
    ): Response<Directory>

    @POST("file/shareDocument")
    suspend fun shareFile(
        @Body shareFileRequest: ShareFileRequest,
    ): Response<FileChild>

    @POST("file/upload")
    suspend fun uploadFile(
        @Body body: MultipartBody
    ): Response<FileChild>

    /**
     * The user id fills a path segment in the middle of "/file/report/{userId}/file/size".
     */
    @GET("/file/report/{userId}/file/size")
    suspend fun getFileTotalSize(@Path("userId") userId: Long): Response<FileFolderReportResponse>

    /**
     * The four search calls share one shape: term, page and size are all required. They differ
     * only by path, so results split into directories or documents, either overall or shared with
     * the user.
     */
    @GET("file/search/directory")
    suspend fun searchAllDirectories(
        @Query("term") term: String,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Response<GetDirectories>

    @GET("file/search/document")
    suspend fun searchAllFiles(
        @Query("term") term: String,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Response<GetFiles>

    @GET("file/search/directory/share")
    suspend fun searchDirectoriesSharedWithUser(
        @Query("term") term: String,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Response<GetDirectories>

    @GET("file/search/document/share")
    suspend fun searchFilesSharedWithUser(
        @Query("term") term: String,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Response<GetFiles>

    /**
     * The nullable filters default to null and are omitted, but page and size have no default. A
     * call such as searchFolder(term = "x", page = 0, size = 20) must therefore use named
     * arguments.
     */
    @GET("/file/search")
    suspend fun searchFolder(
        @Query("accountId") accountId: Long? = null,
        @Query("term") term: String? = null,
        @Query("deleted") deleted: Boolean? = null,
        @Query("type") type: String? = null,
        @Query("sharedWithUser") sharedWithUser: Boolean? = null,
        @Query("sharedWithOther") sharedWithOther: Boolean? = null,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("directoryId") directoryId: Long? = null
    ): Response<GetFolderChildrenResponse>

    /**
     * Notifications are addressed by user id in the path, and there is no paging parameter.
     */
    @GET("/notification/{userId}")
    suspend fun getAllNotification(@Path("userId") userId: Long):Response<GetNotificationResponse>

    @GET("/notification/{userId}/notification/{notificationId}")
    suspend fun getNotification(@Path("userId") userId: Long,
        @Path("notificationId") notificationId: Long):Response<NotificationResponse>

    /**
     * These rooms come from the older "messaging/rooms" path. getRooms reads the
     * "messaging/v2/rooms" path with a required userId.
     */
    @GET("messaging/rooms")
    suspend fun getMessageRooms(
        @Query("page") page: Int = 0,
        @Query("size") size: Int = Int.MAX_VALUE
    ):Response<GetMessageRoomsResponse>

    /**
     * page and size are required here, unlike getMessageRooms, so the caller always pages room
     * messages explicitly.
     */
    @GET("messaging/room/{roomId}/messages")
    suspend fun getAllRoomMessages(
        @Path("roomId") roomId: Long,
        @Query("page") page: Int,
        @Query("size") size: Int
    ):Response<GetRoomMessagesResponse>

    /**
     * userId goes in the query, for example ?userId=9, and the room details go in the JSON body.
     */
    @POST("messaging/v2/room")
    suspend fun createNewRoom(
        @Query("userId") userId: Long, @Body request: CreateMessageRoomRequest
    ):Response<MessageRoomResponse>

    /**
     * The result is the stored message as a single GetRoomMessagesResponseItem.
     */
    @POST("messaging/room/{roomId}/messages")
    suspend fun addNewMessage(
        @Path("roomId") roomId: Long,
        @Body request: SendMessageRoomRequest
    ):Response<GetRoomMessagesResponseItem>

    /**
     * No return type, so a non-2xx status is thrown as HttpException and a success yields nothing
     * to read.
     */
    @POST("messaging/room/{roomId}/messages/{messageId}/receipt")
    suspend fun updateMessageToRead(
        @Path("roomId") roomId: Long,
        @Path("messageId") messageId: Long,
        @Body request: UpdateMessageToRead
    )

    /**
     * The Kotlin parameter userId is sent under the key "user", and accId under "acc". Either is
     * left out when null.
     */
    @GET("/service/")
    suspend fun getServices(
        @Query("user") userId: Long?,
        @Query("acc") accId: Long?,
    ): Response<GetServicesResponse>

    @GET("/service/{serviceId}")
    suspend fun getService(
        @Path("serviceId") serviceId: Long,
    ): Response<ServiceOrder>

    /**
     * doctorId is required. orgId and term are omitted when null, and the paging defaults return
     * all groups in one page.
     */
    @GET("usergroup/")
    suspend fun getUserGroups(
        @Query("doctorId") doctorId: Long,
        @Query("orgId") orgId: Long?,
        @Query("term") term: String?,
        @Query("size") size: Int = Int.MAX_VALUE,
        @Query("page") page: Int = 0,
    ): Response<GetUserGroupResponse>

    @POST("usergroup/")
    suspend fun createUserGroup(
        @Body request: AddUserGroupRequest
    ): Response<UserGroup>

    @GET("usergroup/{userGroupId}")
    suspend fun getUserGroup(
        @Path("userGroupId") userGroupId: Long
    ): Response<UserGroup>

    /**
     * The group's users come back as GetUsersResponse, with an optional term and default one-page
     * paging.
     */
    @GET("usergroup/{userGroupId}/user/")
    suspend fun getUserGroupUsers(
        @Path("userGroupId") userGroupId: Long,
        @Query("term") term: String? = null,
        @Query("size") size: Int = Int.MAX_VALUE,
        @Query("page") page: Int = 0
    ): Response<GetUsersResponse>

    /**
     * Deleting a group returns Unit, so failures arrive as HttpException.
     */
    @DELETE("usergroup/{userGroupId}")
    suspend fun deleteUserGroup(
        @Path("userGroupId") userGroupId: Long
    )

    @GET("messaging/v2/room/{roomId}")
    suspend fun getSingleRoom(
        @Path("roomId") roomId: Long
    ):Response<MessageRoomResponse>

    /**
     * The v2 messaging results are wrapped in GetDataResponse. The same generic wrapper also
     * appears on getRooms, getMessages and getUnreadMessages.
     */
    @GET("messaging/v2/room/{roomId}/participants")
    suspend fun getRoomParticipants(
        @Path("roomId") roomId: Long
    ):Response<GetDataResponse<GetRoomParticipantsResponse>>

    @GET("messaging/v2/room/{roomId}/messages/uuid/{UUID}")
    suspend fun getMessageByUUID(
        @Path("roomId") roomId: Long,
        @Path("UUID") uuid: String
    ):Response<GetRoomMessagesResponseItem>

    @GET("messaging/v2/profile/{userId}")
    suspend fun getChatProfile(
        @Path("userId") userId: Long,
    ):Response<ChatProfile>

    /**
     * The same ChatProfile type is both sent and returned.
     */
    @POST("messaging/v2/profile")
    suspend fun saveChatProfile(
        @Body profile: ChatProfile
    ):Response<ChatProfile>

    /**
     * formId and userId are required. filledByUserId is sent only when set, and size and page
     * default to all items on page 0.
     */
    @GET("form/participation/")
    suspend fun getUserFormParticipation(
        @Header("ACCESS-TOKEN") accessToken: String?,
        @Query("formId") formId: Long,
        @Query("userId") userId: Long,
        @Query("filledByUserId") filledByUserId: Long?= null,
        @Query(
            "size"
        ) size: Int = Int.MAX_VALUE,
        @Query(
            "page"
        ) page: Int = 0,
    ):Response<FormParticipationGetAllResponse>

    @GET("messaging/v2/rooms")
    suspend fun getRooms(
        @Query("userId") userId: Long,
        @Query(
            "page"
        ) page: Int = 0,
        @Query(
            "size"
        ) size: Int = Int.MAX_VALUE,
    ):Response<GetDataResponse<GetMessageRoomsResponse>>

    /**
     * Unlike getAllRoomMessages, this v2 call wraps the messages in GetDataResponse, and page and
     * size have no defaults.
     */
    @GET("messaging/v2/room/{roomId}/messages")
    suspend fun getMessages(
        @Path("roomId") roomId: Long,
        @Query(
            "page"
        ) page: Int,
        @Query(
            "size"
        ) size: Int,
    ):Response<GetDataResponse<GetRoomMessagesResponse>>

    /**
     * Unread messages are looked up by user id, with required paging, and come back in the same
     * wrapped shape as getMessages.
     */
    @GET("/messaging/v2/unreadMessages/{userId}")
    suspend fun getUnreadMessages(
        @Path("userId") userId: Long,
        @Query(
            "page"
        ) page: Int,
        @Query(
            "size"
        ) size: Int,
    ):Response<GetDataResponse<GetRoomMessagesResponse>>

    @GET("/visit/")
    suspend fun getAllHospitalVisits(
    ):Response<GetHospitalVisitOverViewResponse>

    /**
     * The visit calls from here on use paths with a leading slash under "/visit/". A created visit
     * comes back as a HospitalVisitResponse.
     */
    @POST("/visit/")
    suspend fun createHospitalVisit(
        @Body request: CreateHospitalVisitRequest
    ):Response<HospitalVisitResponse>

    /**
     * Listing by doctor or by hospital returns the same overview type as the unfiltered visit
     * list.
     */
    @GET("/visit/doctor/{doctorId}")
    suspend fun getAllDoctorHospitalVisits(
        @Path("doctorId") doctorId: Long
    ):Response<GetHospitalVisitOverViewResponse>

    @GET("/visit/hospital/{hospitalId}")
    suspend fun getHospitalVisitsByHospital(
        @Path("hospitalId") hospitalId: Long
    ):Response<GetHospitalVisitOverViewResponse>

    @GET("/visit/{visitId}")
    suspend fun getHospitalVisitById(
        @Path("visitId") visitId: Long
    ):Response<HospitalVisitResponse>

    @GET("/visit/{visitId}/doctor")
    suspend fun getHospitalVisitDoctor(
        @Path("visitId") visitId: Long
    ):Response<User>

    @GET("/visit/{visitId}/vitals")
    suspend fun getHospitalVisitVitals(
        @Path("visitId") visitId: Long
    ):Response<HospitalVisitVitalsResponse>

    @GET("/visit/{visitId}/history")
    suspend fun getHospitalVisitHistory(
        @Path("visitId") visitId: Long
    ):Response<GetPatientHistoryResponse>

    /**
     * Both ids fill path segments, for example visitId 4 and historyId 2 give /visit/4/history/2.
     */
    @GET("/visit/{visitId}/history/{historyId}")
    suspend fun getHospitalVisitHistoryDetail(
        @Path("visitId") visitId: Long,
        @Path("historyId") historyId: Long,

        ):Response<PatientHistoryResponse>

    @GET("/visit/{visitId}/complaints")
    suspend fun getHospitalVisitComplaints(
        @Path("visitId") visitId: Long
    ):Response<GetHospitalVisitComplaintsResponse>

    @GET("/visit/{visitId}/prescription")
    suspend fun getHospitalVisitFullPrescription(
        @Path("visitId") visitId: Long
    ):Response<FullPrescriptionResponse>

    /**
     * Prescription entries are nested two levels under the visit, so both the visit id and the
     * prescription id are required.
     */
    @GET("/visit/{visitId}/prescription/{prescriptionId}/entry")
    suspend fun getHospitalVisitPrescriptionEntries(
        @Path("visitId") visitId: Long,
        @Path("prescriptionId") prescriptionId: Long,
    ):Response<GetPrescriptionEntriesResponse>

    @GET("/visit/{visitId}/prescription/{prescriptionId}/entry/{entryId}")
    suspend fun getHospitalVisitPrescriptionEntry(
        @Path("visitId") visitId: Long,
        @Path("prescriptionId") prescriptionId: Long,
        @Path("entryId") entryId: Long,
    ):Response<PrescriptionEntryResponse>

    @GET("/visit/{visitId}/physicals")
    suspend fun getHospitalVisitPhysicals(
        @Path("visitId") visitId: Long
    ):Response<GetHospitalPhysicalExamsResponse>

    @GET("/visit/{visitId}/physicals/{physicalId}")
    suspend fun getHospitalVisitPhysicalDetail(
        @Path("visitId") visitId: Long,
        @Path("physicalId") physicalId: Long
    ):Response<HospitalPhysicalExamResponse>

    /**
     * The POST sends one exam, typed as the response model. The decoded result is the list type
     * GetHospitalPhysicalExamsResponse.
     */
    @POST("/visit/{visitId}/physicals")
    suspend fun addHospitalVisitPhysicalExam(
        @Path("visitId") visitId: Long,
        @Body request: HospitalPhysicalExamResponse
    ):Response<GetHospitalPhysicalExamsResponse>

    @GET("bioConstants/diagnosisType")
    fun getDiagnosisType(): retrofit2.Response<DiagnosisTypeResponse>

    /**
     * A visit's diagnoses come back as a list. A single one is fetched by diagnosisId below.
     */
    @GET("/visit/{visitId}/diagnosis")
    suspend fun getHospitalVisitDiagnosis(
        @Path("visitId") visitId: Long,
    ):Response<GetDiagnosisResponse>

    @GET("/visit/{visitId}/diagnosis/{diagnosisId}")
    suspend fun getHospitalVisitDiagnosisDetail(
        @Path("visitId") visitId: Long,
        @Path("diagnosisId") diagnosisId: Long
    ):Response<DiagnosisResponse>

    /**
     * Updating one diagnosis PATCHes its own path and returns that diagnosis.
     */
    @PATCH("/visit/{visitId}/diagnosis/{diagnosisId}")
    suspend fun updateHospitalVisitDiagnosis(
        @Path("visitId") visitId: Long,
        @Path("diagnosisId") diagnosisId: Long,
        @Body request: DiagnosisResponse
    ):Response<DiagnosisResponse>

    /**
     * Adding also uses PATCH, on the collection path. The result is the whole diagnosis list
     * rather than the new entry.
     */
    @PATCH("/visit/{visitId}/diagnosis")
    suspend fun addHospitalVisitDiagnosis(
        @Path("visitId") visitId: Long,
        @Body request: DiagnosisResponse
    ):Response<GetDiagnosisResponse>

    /**
     * The vitals of a visit are updated with the same BioProfileUpdateRequest body and response
     * type as updateBioDataProfile.
     */
    @PATCH("/visit/{visitId}/vitals")
    suspend fun updateHospitalVisitBioData(
        @Path("visitId") visitId: Long,
        @Body request: BioProfileUpdateRequest
    ):Response<BioProfileUpdateResponse>

    @GET("/visit/{visitId}/testOrder")
    suspend fun getHospitalVisitTestOrderRequest(
        @Path("visitId") visitId: Long
    ):Response<GetTestOrderRequestsResponse>

    @GET("/visit/{visitId}/testOrder/{testOrder}")
    suspend fun getSingleHospitalVisitTestOrderRequest(
        @Path("visitId") visitId: Long,
        @Path("testOrder") testOrder: Long
    ):Response<TestOrderRequestResponse>

    @GET("/visit/{visitId}/testOrder/{testOrderId}/result")
    suspend fun getHospitalVisitTestOrderResult(
        @Path("visitId") visitId: Long,
        @Path("testOrderId") testOrderId: Long
    ):Response<GetTestOrderResultResponse>

    @GET("/visit/{visitId}/doctorNote")
    suspend fun getHospitalVisitDoctorsNote(
        @Path("visitId") visitId: Long
    ):Response<GetDoctorNoteResponse>

    /**
     * The note is POSTed as a DoctorNoteResponse, and the whole list of notes comes back.
     */
    @POST("/visit/{visitId}/doctorNote")
    suspend fun addDoctorsNote(
        @Path("visitId") visitId: Long,
        @Body request: DoctorNoteResponse
    ):Response<GetDoctorNoteResponse>

    @GET("/visit/{visitId}/procedures")
    suspend fun getHospitalVisitProcedures(
        @Path("visitId") visitId: Long
    ):Response<GetHospitalProceduresResponse>

    @GET("/visit/{visitId}/procedures/{proceduresId}")
    suspend fun getHospitalVisitProceduresDetail(
        @Path("visitId") visitId: Long,
        @Path("proceduresId") proceduresId: Long
    ):Response<HospitalProcedureResponse>

    /**
     * Adding a complaint PATCHes the complaints collection and returns the full complaints list.
     */
    @PATCH("/visit/{visitId}/complaints")
    suspend fun addHospitalVisitComplaint(
        @Path("visitId") visitId: Long,
        @Body request: HospitalVisitComplaintsResponse
    ):Response<GetHospitalVisitComplaintsResponse>

    /**
     * The health-profile calls from here on each take an optional ACCESS-TOKEN header. When it is
     * null, no header is sent.
     */
    @GET("/healthProfile/patientHistory")
    suspend fun getAllHealthProfilePatientHistory(
        @Header("ACCESS-TOKEN") accessToken: String?
    ):Response<GetPatientHistoryResponse>

    @GET("/healthProfile/patientHistory/{historyId}")
    suspend fun getHealthProfilePatientHistory(
        @Header("ACCESS-TOKEN") accessToken: String?,
        @Path("historyId") historyId: Long
    ):Response<PatientHistoryResponse>

    /**
     * Delete returns Unit, so a non-2xx status is thrown as HttpException. The other
     * health-profile deletes below follow the same contract.
     */
    @DELETE("/healthProfile/patientHistory/{historyId}")
    suspend fun deleteHealthProfilePatientHistory(
        @Header("ACCESS-TOKEN") accessToken: String?,
        @Path("historyId") historyId: Long,
    )

    /**
     * The body is declared before the path id. Retrofit binds by annotation, so the order has no
     * effect on the request.
     */
    @PATCH("/healthProfile/patientHistory/{historyId}")
    suspend fun updateHealthProfilePatientHistory(
        @Header("ACCESS-TOKEN") accessToken: String?,
        @Body request: AddPatientHistoryRequest,
        @Path("historyId") historyId: Long,
    ):Response<PatientHistoryResponse>

    @POST("/healthProfile/patientHistory")
    suspend fun addHealthProfilePatientHistory(
        @Header("ACCESS-TOKEN") accessToken: String?,
        @Body request: AddPatientHistoryRequest
    ):Response<PatientHistoryResponse>

    @GET("/healthProfile/prescription")
    suspend fun getAllHealthProfilePrescription(
        @Header("ACCESS-TOKEN") accessToken: String?
    ):Response<GetVisitPrescriptions>

    @GET("/healthProfile/prescription/{prescriptionId}")
    suspend fun getHealthProfilePrescription(
        @Header("ACCESS-TOKEN") accessToken: String?,
        @Path("prescriptionId") prescriptionId: Long,
    ):Response<FullPrescriptionResponse>

    /**
     * Updating a prescription PATCHes the same AddFullPrescriptionRequest body used to add one,
     * and both return the full prescription.
     */
    @PATCH("/healthProfile/prescription/{prescriptionId}")
    suspend fun updateHealthProfilePrescription(
        @Header("ACCESS-TOKEN") accessToken: String?,
        @Body request: AddFullPrescriptionRequest,
        @Path("prescriptionId") prescriptionId: Long,
    ):Response<FullPrescriptionResponse>

    @POST("/healthProfile/prescription")
    suspend fun addHealthProfilePrescription(
        @Header("ACCESS-TOKEN") accessToken: String?,
        @Body request: AddFullPrescriptionRequest
    ):Response<FullPrescriptionResponse>

    @DELETE("/healthProfile/prescription/{prescriptionId}")
    suspend fun deleteHealthProfilePrescription(
        @Header("ACCESS-TOKEN") accessToken: String?,
        @Path("prescriptionId") prescriptionId: Long,
    )

    @GET("/healthProfile/prescription/{prescriptionId}/entry")
    suspend fun getHealthProfilePrescriptionEntries(
        @Header("ACCESS-TOKEN") accessToken: String?,
        @Path("prescriptionId") prescriptionId: Long,
    ):Response<GetPrescriptionEntriesResponse>

    /**
     * Entries are sent and returned as PrescriptionEntryResponse, and both the prescription and
     * entry ids are required.
     */
    @PATCH("/healthProfile/prescription/{prescriptionId}/entry/{entryId}")
    suspend fun updateHealthProfilePrescriptionEntry(
        @Header("ACCESS-TOKEN") accessToken: String?,
        @Body request: PrescriptionEntryResponse,
        @Path("prescriptionId") prescriptionId: Long,
        @Path("entryId") entryId: Long
    ):Response<PrescriptionEntryResponse>

    @POST("/healthProfile/prescription/{prescriptionId}/entry")
    suspend fun addHealthProfilePrescriptionEntry(
        @Header("ACCESS-TOKEN") accessToken: String?,
        @Body request: PrescriptionEntryResponse,
        @Path("prescriptionId") prescriptionId: Long,
    ):Response<PrescriptionEntryResponse>

    @DELETE("/healthProfile/prescription/{prescriptionId}/entry/{entryId}")
    suspend fun deleteHealthProfilePrescriptionEntries(
        @Header("ACCESS-TOKEN") accessToken: String?,
        @Path("prescriptionId") prescriptionId: Long,
        @Path("entryId") entryId: Long
    )

    @GET("/healthProfile/procedure")
    suspend fun getAllHealthProfileProcedure(
        @Header("ACCESS-TOKEN") accessToken: String?
    ):Response<GetHospitalProceduresResponse>

    @GET("/healthProfile/procedure/{procedureId}")
    suspend fun getHealthProfileProcedure(
        @Header("ACCESS-TOKEN") accessToken: String?,
        @Path("procedureId") procedureId: Long,
    ):Response<HospitalProcedureResponse>

    /**
     * Procedures use AddMedicalProcedureRequest for both add and update, and return
     * HospitalProcedureResponse.
     */
    @PATCH("/healthProfile/procedure/{procedureId}")
    suspend fun updateHealthProfileProcedure(
        @Header("ACCESS-TOKEN") accessToken: String?,
        @Path("procedureId") procedureId: Long,
        @Body request: AddMedicalProcedureRequest
    ):Response<HospitalProcedureResponse>

    @POST("/healthProfile/procedure")
    suspend fun addHealthProfileProcedure(
        @Header("ACCESS-TOKEN") accessToken: String?,
        @Body request: AddMedicalProcedureRequest
    ):Response<HospitalProcedureResponse>

    @DELETE("/healthProfile/procedure/{procedureId}")
    suspend fun deleteHealthProfileProcedure(
        @Header("ACCESS-TOKEN") accessToken: String?,
        @Path("procedureId") procedureId: Long,
    )

    @GET("/healthProfile/test")
    suspend fun getAllHealthProfileTestOrderRequest(
        @Header("ACCESS-TOKEN") accessToken: String?
    ):Response<GetAllTestOrderRequestResponse>

    @GET("/healthProfile/test/{testOrderId}")
    suspend fun getHealthProfileTestOrderRequest(
        @Header("ACCESS-TOKEN") accessToken: String?,
        @Path("testOrderId") testOrderId: Long,
    ):Response<TestOrderRequestResponse>

    /**
     * A test order is updated by PATCH with the same AddTestOrderRequest body as the POST that
     * creates it.
     */
    @PATCH("/healthProfile/test/{testOrderId}")
    suspend fun updateHealthProfileTestOrder(
        @Header("ACCESS-TOKEN") accessToken: String?,
        @Path("testOrderId") testOrderId: Long,
        @Body request: AddTestOrderRequest
    ):Response<TestOrderRequestResponse>

    @POST("/healthProfile/test")
    suspend fun addHealthProfileTestOrder(
        @Header("ACCESS-TOKEN") accessToken: String?,
        @Body request: AddTestOrderRequest
    ):Response<TestOrderRequestResponse>

    @DELETE("/healthProfile/test/{testOrderId}")
    suspend fun deleteHealthProfileTestOrderRequest(
        @Header("ACCESS-TOKEN") accessToken: String?,
        @Path("testOrderId") testOrderId: Long,
    )

    @GET("/healthProfile/test/{testOrderId}/result")
    suspend fun getAllHealthProfileTestOrderResult(
        @Header("ACCESS-TOKEN") accessToken: String?,
        @Path("testOrderId") testOrderId: Long
    ):Response<GetTestOrderResultResponse>

    /**
     * A result sample is addressed by three ids in the path, and deleting it returns Unit.
     */
    @DELETE("/healthProfile/test/{testOrderId}/result/{testOrderResultId}/sample/{sampleId}")
    suspend fun deleteHealthProfileTestOrderResultSample(
        @Header("ACCESS-TOKEN") accessToken: String?,
        @Path("testOrderId") testOrderId: Long,
        @Path("testOrderResultId") testOrderResultId: Long,
        @Path("sampleId") sampleId: Long,
    )

    /**
     * A sample is posted as a TestOrderResultResponse and echoed back in the same type.
     */
    @POST("/healthProfile/test/{testOrderId}/result/{testOrderResultId}/sample")
    suspend fun addHealthProfileTestOrderResultSample(
        @Header("ACCESS-TOKEN") accessToken: String?,
        @Path("testOrderId") testOrderId: Long,
        @Path("testOrderResultId") testOrderResultId: Long,
        @Body request: TestOrderResultResponse
    ):Response<TestOrderResultResponse>

    /**
     * Adding a result posts an AddTestOrderResultRequest and returns the whole result list for the
     * order.
     */
    @POST("/healthProfile/test/{testOrderId}/result")
    suspend fun addHealthProfileTestOrderResult(
        @Header("ACCESS-TOKEN") accessToken: String?,
        @Path("testOrderId") testOrderId: Long,
        @Body request: AddTestOrderResultRequest,
    ):Response<GetTestOrderResultResponse>

    /**
     * term is required, so it is always sent. The code lookup comes back as GetTestOrderCode.
     */
    @GET("/data/test")
    suspend fun getTestOrderCode(
        @Query("term") term: String
    ):Response<GetTestOrderCode>

    @GET("org/")
    suspend fun getOrg():Response<OrganisationResponse>

    /**
     * Both this call and getCreatedDiary GET "diary/". This one adds page and size, plus term when
     * non-null, while getCreatedDiary sends no query at all.
     */
    @GET("diary/")
    suspend fun getAllDiaries(
        @Query("term") term: String? = null,
        @Query(
            "page"
        ) page: Int,
        @Query(
            "size"
        ) size: Int
    ): Response<GetDiariesResponse>

    @GET("diary/")
    suspend fun getCreatedDiary(
    ): Response<GetDiariesResponse>

    /**
     * The same CreateDiaryRequest body is used both to create a diary and, in updateDiary, to
     * PATCH one.
     */
    @POST("diary/")
    suspend fun createDiary(
        @Body diary: CreateDiaryRequest
    ): Response<Diary>

    @GET("diary/{diaryId}")
    suspend fun getDiary(
        @Path("diaryId") diaryId: Long
    ): Response<Diary>

    @PATCH("diary/{diaryId}")
    suspend fun updateDiary(
        @Path("diaryId") diaryId: Long,
        @Body request: CreateDiaryRequest
    ): Response<Diary>

    @GET("diary/{diaryId}/config")
    suspend fun getDiaryConfig(
        @Path("diaryId") diaryId: Long
    ): Response<DiaryConfigResponse>

    /**
     * The config is PATCHed with a DiaryConfigRequest, and the stored config comes back as
     * DiaryConfigResponse.
     */
    @PATCH("diary/{diaryId}/config")
    suspend fun updateDiaryConfig(
        @Path("diaryId") diaryId: Long,
        @Body request: DiaryConfigRequest,
    ): Response<DiaryConfigResponse>

    @GET("diary/{diaryId}/symptoms")
    suspend fun getDiarySymptom(
        @Path("diaryId") diaryId: Long,
    ): Response<GetDiarySymptoms>

    /**
     * Symptoms are added by PATCHing the collection path. The result is the whole Diary rather
     * than the symptom list.
     */
    @PATCH("diary/{diaryId}/symptoms")
    suspend fun addSymptomDiary(
        @Path("diaryId") diaryId: Long,
        @Body addDiarySymptomRequest: AddDiarySymptomRequest
    ): Response<Diary>

    @DELETE("diary/{diaryId}/symptoms/{symptomId}")
    suspend fun deleteSymptom(
        @Path("diaryId") diaryId: Long,
        @Path("symptomId") symptomId: Long,
    )

    /**
     * Adding an entry returns only the new entry. The entry list is read through getDiaryEntries.
     */
    @POST("diary/{diaryId}/entry")
    suspend fun addDiaryEntry(
        @Path("diaryId") diaryId: Long,
        @Body request: AddDiaryEntryRequest
    ): Response<DiaryEntryResponse>

    @DELETE("diary/{diaryId}/entry/{entryId}")
    suspend fun deleteDiaryEntry(
        @Path("diaryId") diaryId: Long,
        @Path("entryId") entryId: Long
    )

    /**
     * User and system settings are both looked up by a required key string, sent as ?key=….
     */
    @GET("/setting/user")
    suspend fun getUserSettings(
        @Query("key") settingKey: String
    ): Response<SettingsResponse>

    @GET("/setting/system")
    suspend fun getGlobalSettings(
        @Query("key") settingKey: String
    ): Response<SettingsResponse>

    /**
     * This DELETE returns Response<ReturnNothing> instead of Unit. A failed status can therefore
     * be read from the response without catching an exception.
     */
    @DELETE("/setting/user")
    suspend fun deleteUserSettings(
        @Query("key") settingKey: String
    ): Response<ReturnNothing>

    /**
     * Saving a user setting POSTs the body to the same /setting/user path that the GET and DELETE
     * use with a key.
     */
    @POST("/setting/user")
    suspend fun addUserSettings(
        @Body settings: AddSettingsRequest
    ): Response<SettingsResponse>


    /**
     * A referral is created under a visit and returned as ReferralResponse.
     */
    @POST("/visit/{visitId}/referral")
    suspend fun createReferral(
        @Path("visitId") visitId: Long,
        @Body request: CreateReferralRequest
    ): Response<ReferralResponse>

    /**
     * None of the parameters has a default, so each must be passed, though a null is allowed. Null
     * filters are dropped; for example, only referredOrgId = 3, page = 0 and size = 10 sends those
     * three keys.
     */
    @GET("/visit/referrals")
    suspend fun filterReferrals(
        @Query("referrerProfileId") referrerProfileId: Long?,
        @Query("referrerOrgId") referrerOrgId: Long?,
        @Query("referredUserId") referredUserId: Long?,
        @Query("referredOrgId") referredOrgId: Long?,
        @Query("page") page: Int?,
        @Query("size") size: Int?,
    ) : Response<GetReferralsResponse>

    @GET("/visit/{visitId}/referral/{referralId}")
    suspend fun getSingleReferral(
        @Path("visitId") visitId: Long,
        @Path("referralId") referralId: Long
    ) : Response<ReferralResponse>

    @GET("/app-sync/find")
    suspend fun getFirebaseAccount(
    ): Response<GetFirebaseAccountResponse>

    /**
     * The account record read by getFirebaseAccount is posted back in the same type to
     * "/app-sync/all".
     */
    @POST("/app-sync/all")
    suspend fun saveFirebaseAccount(
        @Body request: GetFirebaseAccountResponse
    ): Response<GetFirebaseAccountResponse>

    /**
     * The bulk sync sends and receives the same SaveFirebaseMapsRequest type.
     * syncSingleFirebaseData does the same with one FirebaseMeta.
     */
    @POST("/app-sync/{userId}/contact/{contactId}/all")
    suspend fun syncFirebaseData(
        @Path("userId") userId: Long,
        @Path("contactId") contactId: Long,
        @Body request: SaveFirebaseMapsRequest,
    ): Response<SaveFirebaseMapsRequest>

    @POST("/app-sync/{userId}/contact/{contactId}/")
    suspend fun syncSingleFirebaseData(
        @Path("userId") userId: Long,
        @Path("contactId") contactId: Long,
        @Body request: FirebaseMeta,
    ): Response<FirebaseMeta>

    /**
     * This GET shares its path with the bulk sync POST. type, status, page and size are all
     * optional and are sent only when set.
     */
    @GET("/app-sync/{userId}/contact/{contactId}/all")
    suspend fun getFirebaseMaps(
        @Path("userId") userId: Long,
        @Path("contactId") contactId: Long,
        @Query("type") type: String? = null,
        @Query("status") status: String? = null,
        @Query("page") page: Int? = null,
        @Query("size") size: Int? = null,
    ): Response<SaveFirebaseMapsRequest>

    /**
     * The find calls below each take the same two path ids. Every one except findUser returns a
     * GetFirebaseFileResponse.
     */
    @GET("/app-sync/{userId}/contact/{contactId}/findCertificate")
    suspend fun findFirebaseCertificate(
        @Path("userId") userId: Long,
        @Path("contactId") contactId: Long,
    ): Response<GetFirebaseFileResponse>

    @GET("/app-sync/{userId}/contact/{contactId}/findDoctorNote")
    suspend fun findFirebaseDoctorNote(
        @Path("userId") userId: Long,
        @Path("contactId") contactId: Long,
    ): Response<GetFirebaseFileResponse>

    @GET("/app-sync/{userId}/contact/{contactId}/findInvoice")
    suspend fun findFirebaseInvoice(
        @Path("userId") userId: Long,
        @Path("contactId") contactId: Long,
    ): Response<GetFirebaseFileResponse>

    @GET("/app-sync/{userId}/contact/{contactId}/findMedication")
    suspend fun findFirebaseMedication(
        @Path("userId") userId: Long,
        @Path("contactId") contactId: Long,
    ): Response<GetFirebaseFileResponse>


    @GET("/app-sync/{userId}/contact/{contactId}/findPrescription")
    suspend fun findFirebasePrescription(
        @Path("userId") userId: Long,
        @Path("contactId") contactId: Long,
    ): Response<GetFirebaseFileResponse>


    @GET("/app-sync/{userId}/contact/{contactId}/findUser")
    suspend fun findFirebaseUser(
        @Path("userId") userId: Long,
        @Path("contactId") contactId: Long,
    ): Response<GetFirebaseUserDataResponse>

    /**
     * The caller supplies the whole Authorization header value, exactly as refreshToken does. The
     * new password travels in the body.
     */
    @POST("/reset")
    suspend fun sendNewPasswordResetPassword(
        @Header("Authorization") token: String,
       @Body request: PasswordResetNewPasswordRequest
    ):Response<PasswordResetResponse>

    /**
     * The reset request sends only an identifier body and no token. The response says whether a
     * reset link was sent.
     */
    @POST("/auth/resetToken")
    suspend fun sendPasswordResetEmail(@Body request:ResetPasswordIdentifierRequest):Response<ResetPasswordLinkSentResponse>

}
