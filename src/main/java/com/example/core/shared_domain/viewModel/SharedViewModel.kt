/*
 * Wraps MainRepository calls for files, account info, symptom and ICD searches, doctor profiles
 * and organisations, and turns each SimpleResource result into optional success, error and loading
 * callbacks. Non-suspend methods launch on viewModelScope, while the suspend ones run in the
 * caller's coroutine. The public fields userId, orgId, docId, docPrivate and the two latest-user
 * fields are shared state, written by getUserInfo, getDocAndOrgs and getAllUserInfoAsync and read
 * back by later calls. getSymptoms and searchIcdTerm each keep one Job and cancel it before
 * starting a new search, so only the latest search of each kind is live.
 */
package com.example.core.shared_domain.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.core.core.data.remote.models.doctor.OrganisationResponse
import com.example.core.core.domain.repositories.MainRepository
import com.example.core.core.utils.Extensions.log
import com.example.core.core.utils.SimpleResource
import com.example.core.core.utils.getResultAsync
import com.example.core.features.settings.domain.viewmodel.SettingsGlobalAppViewmodel
import com.example.uppapp.core.data.remote.models.diary.GetDiarySymptoms
import com.example.uppapp.core.data.remote.models.doctor.DoctorPrivateProfile
import com.example.uppapp.core.data.remote.models.doctor.GetOrganisationResponse
import com.example.uppapp.core.data.remote.models.files.FileChild
import com.example.uppapp.core.data.remote.models.icd.GetIcdSearchResponse
import com.example.uppapp.core.data.remote.models.user_profile_auth.User
import com.example.uppapp.core.utils.Extensions.ifEmptyOrNullSetNull
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class SharedViewModel @Inject constructor(
    private val repository: MainRepository,
    private val globalAppViewmodel: SettingsGlobalAppViewmodel
) : ViewModel() {

    /**
     * Written only by getAllUserInfoAsync and then read by it for the doctor lookup, so a failed
     * account fetch leaves the previous id in place.
     */
    var userId : Long?  = null
    var orgId: Long? = null
    var docId: Long? = null
    /**
     * Kept across calls: a failed doctor fetch in getAllUserInfoAsync does not clear it, so the
     * older profile is still passed on.
     */
    var docPrivate : DoctorPrivateProfile? = null
    /**
     * Cache read by getUserInfo to answer at once before refreshing from the repository.
     */
    var latestUserFetched : User? = null
    var latestAccessorFetched: User? = null
    /**
     * Starts as an empty Job so the first cancel() in getSymptoms has something to act on;
     * getIcdTermJob works the same way for searchIcdTerm.
     */
    private var getSymptomJob: Job = Job()
    private var getIcdTermJob: Job = Job()

    fun getFile(
        id: Long,
        onResult: ((FileChild) -> Unit)? = null,
        onError: ((String) -> Unit)? = null,){

        // Runs on the main dispatcher, so both callbacks are invoked on the main thread.
        viewModelScope.launch(Dispatchers.Main) {
            val res = repository.getFileById(id)
            // A Success whose data is null makes the !! throw inside the launched coroutine.
            if (res is SimpleResource.Success) onResult?.invoke(res.data!!)
            if (res is SimpleResource.Error) onError?.invoke(res.message ?: "An error occurred")
        }

    }

    /**
     * Hands the raw resource back, leaving success and error handling to the caller.
     */
    suspend fun getFileBack(
        id: Long,
        ): SimpleResource<FileChild> {

            return repository.getFileById(id)

    }

    /**
     * Can answer twice: first synchronously from the cache, then from the repository. Example: if
     * user A is cached and the repository returns A, only the cached answer is sent. If it returns
     * B, a second onResult carries B and the cache is updated.
     */
    fun getUserInfo(
        accessToken: String? = null,
        onResult: ((User, User?) -> Unit)? = null,
        onError: ((String) -> Unit)? = null,
        onLoading: ((Boolean) -> Unit)? = null
    ) {

        // Taken before the launch, so the later comparison is against exactly what this call
        // reported.
        val reportedUser = latestUserFetched
        if (reportedUser != null) {
            onResult?.invoke(reportedUser, latestAccessorFetched)
            // This false comes before the coroutine's own true/false pair, so a loading indicator
            // can briefly switch on again during the refresh.
            onLoading?.invoke(false)

        }

        viewModelScope.launch(Dispatchers.Main) {
            onLoading?.invoke(true)
            val res = repository.getAccountInfo(accessToken)
            if (res is SimpleResource.Success) {

                if (res.data?.accessingInfoOf != null) {
                    // The result is compared by equality. If the refreshed user equals the one
                    // this call reported from the cache, no second onResult is sent. If
                    // accessingInfoOf is null, nothing is emitted and no error is reported.
                    if (reportedUser == res.data!!.accessingInfoOf) {

                        /* Same user as the one already reported; nothing is emitted again. */

                    } else {
                        log("The user we get from the repo is ${res.data!!.accessingInfoOf}")
                        // The cache is updated before onResult, so a getUserInfo call made from
                        // inside the callback already sees the new user.
                        latestUserFetched = res.data!!.accessingInfoOf
                        latestAccessorFetched = res.data!!.loggedInUser
                        onResult?.invoke(latestUserFetched!!, latestAccessorFetched)
                    }
                }
            }
            if (res is SimpleResource.Error) onError?.invoke(res.message ?: "An error occurred")

            onLoading?.invoke(false)

        }

    }


    fun getSymptoms(
        term: String? = null,
        onResult: ((GetDiarySymptoms) -> Unit)? = null,
        onLoading: ((Boolean) -> Unit)? = null,
        onError: ((String) -> Unit)? = null
    ) {
        // Cancels the previous search so that a newer term supersedes it. Once the old coroutine
        // is cancelled at a suspension point, its callbacks no longer run.
        getSymptomJob.cancel()
        getSymptomJob = viewModelScope.launch(Dispatchers.Main) {
            onLoading?.invoke(true)

            val res = repository.getSymptoms(term.ifEmptyOrNullSetNull())
            if (res is SimpleResource.Success) {

                onResult?.invoke(res.data!!)

            }

            if (res is SimpleResource.Error) onError?.invoke(res.message ?: "An error occurred")

            onLoading?.invoke(false)

        }
    }

    fun searchIcdTerm(
        term: String,
        onResult: ((GetIcdSearchResponse) -> Unit)? = null,
        onLoading: ((Boolean) -> Unit)? = null,
        onError: ((String) -> Unit)? = null
    ) {
        getIcdTermJob.cancel()
        getIcdTermJob = viewModelScope.launch(Dispatchers.Main) {
            // isCache is ignored, so cached and fresh responses both reach onResult unchanged.
            getResultAsync(
                repoCall = { repository.searchIcdTerm(term) },
                onSuccess = { response, isCache -> onResult?.invoke(response ) },
                onLoading = { onLoading?.invoke(it) },
                onError = { errCode, errorMessage, _, _ ->
                    // A 404 means no matches, reported as an empty result
                    if (errCode == 404) onResult?.invoke(GetIcdSearchResponse())
                    else onError?.invoke(errorMessage ?: "An error occurred")
                }
            )
        }
    }



    /**
     * Unlike getFile, this method switches no dispatcher: the callbacks run on whatever context
     * the caller's coroutine uses.
     */
    suspend fun getFileFromThisScope(
        id: Long,
        onResult: ((FileChild) -> Unit)? = null,
        onError: ((String) -> Unit)? = null){

        val res = repository.getFileById(id)
        if (res is SimpleResource.Success) onResult?.invoke(res.data!!)
        if (res is SimpleResource.Error) onError?.invoke(res.message ?: "An error occurred")



    }

    suspend fun checkIfDocProfile(
        uId: Long,
        onResult: ((DoctorPrivateProfile) -> Unit)? = null,
        onError: ((String) -> Unit)? = null,
        onLoading: ((Boolean) -> Unit)? = null
    ){
        // The loading flag wraps the fetch. Success and Error both end with onLoading(false).
        onLoading?.invoke(true)
        val res = repository.getDoctorPrivateProfileById(uId, false)
        if (res is SimpleResource.Success) onResult?.invoke(res.data!!)
        if (res is SimpleResource.Error) onError?.invoke(res.message ?: "Error occurred")

        onLoading?.invoke(false)

    }

    suspend fun getDocOrgs(
        onResult: ((GetOrganisationResponse) -> Unit)? = null,
        onLoading: ((Boolean) -> Unit)? = null,
        onError: ((String) -> Unit)? = null
    ){
        onLoading?.invoke(true)
        val res = repository.getDocOrganization()
        if (res is SimpleResource.Success) onResult?.invoke(res.data!!)
        if (res is SimpleResource.Error) onError?.invoke(res.message ?: "Error occurred")

        onLoading?.invoke(false)
    }

    fun getOrg(
        onResult: ((OrganisationResponse) -> Unit)? = null,
        onError: ((String) -> Unit)? = null,
    ){

        // Uses viewModelScope's default dispatcher rather than an explicit Dispatchers.Main, and
        // asks the repository for getOrg(true).
        viewModelScope.launch {
            val res = repository.getOrg(true)

            if (res is SimpleResource.Success) onResult?.invoke(res.data!!)
            if (res is SimpleResource.Error) onError?.invoke(res.message ?: "Error occurred")

        }

    }

    /**
     * Reports once at the end. Example: if the doctor fetch fails and the flag is false, onError
     * fires once, then onLoading(false), then onResult(null, null). If both fetches fail with the
     * flag true, onError fires twice.
     */
    suspend fun getDocAndOrgs(
        getOrgsEvenIfDoctorIsNull: Boolean = false,
        userId : Long,
        onResult: ((DoctorPrivateProfile?, List<OrganisationResponse>?) -> Unit)? = null,
        onError: ((String) -> Unit)? = null,
        onLoading: ((Boolean) -> Unit)? = null,
    ){
        onLoading?.invoke(true)

        // Runs before either fetch, so the stored account info is cleared even when both fetches
        // fail.
        repository.deleteAccountInfo()

        var privateProfile: DoctorPrivateProfile? = null
        var organisations: List<OrganisationResponse>? = null

        val res = repository.getDoctorPrivateProfileById(userId)
        if (res is SimpleResource.Success){

            // docId changes only on success. An error leaves the earlier value.
            privateProfile = res.data; docId = privateProfile?.id}
        if (res is SimpleResource.Error) onError?.invoke(res.message ?: "Error occurred")


        // Organisations are only fetched when a doctor profile exists, unless requested anyway
        if(privateProfile != null || getOrgsEvenIfDoctorIsNull) {

            // Without a profile, an empty type string is passed to the permission lookup.
            globalAppViewmodel.getChvSettingsPermission(privateProfile?.type ?: "")

            val res = repository.getDocOrganization()
            if (res is SimpleResource.Success) organisations = res.data
            if (res is SimpleResource.Error) onError?.invoke(res.message ?: "Error occurred")
        }

        onLoading?.invoke(false)
        onResult?.invoke(privateProfile, organisations?: null)



    }

    /**
     * Fire-and-forget wrapper. It keeps the defaults, so permissions are not fetched and
     * getJustCachedData stays true.
     */
    fun getAllUserInfo(
        accessToken: String? = null,
        onResult: ((User?, DoctorPrivateProfile?, OrganisationResponse?) -> Unit)? = null,
        onError: ((String) -> Unit)? = null,
        onLoading: ((Boolean) -> Unit)? = null
    ){

        viewModelScope.launch {
            getAllUserInfoAsync(accessToken, onResult, onError, onLoading)
        }

    }

    /**
     * The account fetch has to finish first, because the doctor lookup reads the userId it sets.
     * The doctor and organisation fetches then run concurrently, and coroutineScope waits for
     * both. The results are written to the shared fields, and onResult fires even after errors,
     * possibly with nulls or values from an earlier call.
     */
    suspend fun getAllUserInfoAsync(
        accessToken: String? = null,
        onResult: ((User?, DoctorPrivateProfile?, OrganisationResponse?) -> Unit)? = null,
        onError: ((String) -> Unit)? = null,
        onLoading: ((Boolean) -> Unit)? = null,
        getPermission : Boolean = false,
        getJustCachedData: Boolean = true
    ) {
        onLoading?.invoke(true)

        // 1. Initialize placeholders
        var user: User? = null
        var org: OrganisationResponse? = null

        // 2. Synchronous check for User (Awaiting this first)
        val userRes = repository.getAccountInfo(accessToken, getJustCachedData)
        if (userRes is SimpleResource.Success) {
            user = userRes.data?.accessingInfoOf
            org = userRes.data?.org
            // If the account holds no accessingInfoOf, this sets userId to null, and the doctor
            // lookup below then falls back to 0L.
            userId = user?.id
        } else if (userRes is SimpleResource.Error) {
            onError?.invoke(userRes.message ?: "An error occurred")
        }

        // 3. Fetch Doctor and Org simultaneously using coroutineScope
        coroutineScope {
            // Launch Doctor check
            listOf(
                launch {
                    // Reads the userId field rather than the local user, so after a failed account
                    // fetch it looks up the id from an earlier call.
                    val docRes = repository.getDoctorPrivateProfileById(userId?: 0L, getJustCachedData)
                    if (docRes is SimpleResource.Success) {
                        docPrivate = docRes.data
                        docId = docPrivate?.id
                    } else if (docRes is SimpleResource.Error) {
                        // onError can fire up to three times per call, once for each failed fetch,
                        // before onResult.
                        onError?.invoke(docRes.message ?: "Error occurred")
                    }
                },
                // Launch Organization fetch
                launch {
                    val orgRes = repository.getOrg(getJustCachedData)
                    if (orgRes is SimpleResource.Success) {
                        // On success the getOrg result replaces the organisation taken from the
                        // account info. On error the account's organisation is kept for onResult.
                        org = orgRes.data
                        orgId = org?.id
                    } else if (orgRes is SimpleResource.Error) {
                        onError?.invoke(orgRes.message ?: "Error occurred")
                    }
                }
            )
        }





        // Reads the shared docPrivate, so when the doctor fetch failed the permission may come
        // from an older profile's type.
        if (getPermission) globalAppViewmodel.getChvSettingsPermission(docPrivate?.type ?: "")

        // 4. Final Callback
        onResult?.invoke(user, docPrivate, org)
        // Logged after the callback, so it records the values already delivered.
        log("The user is $user, doc is $docPrivate, org is $org")
        onLoading?.invoke(false)
    }



    suspend fun insertOrg(
        org: OrganisationResponse,
        onResult: ((OrganisationResponse) -> Unit)? = null,
        onError: ((String) -> Unit)? = null,
    ){
        val res = repository.insertOrg(org)
        // Passes back the organisation given as input, not any data returned by the repository.
        if (res is SimpleResource.Success) onResult?.invoke(org)
        if (res is SimpleResource.Error) onError?.invoke(res.message ?: "Error occurred")
    }

    suspend fun getAccountInfo(
        onResult: ((User?, Long?, OrganisationResponse?) -> Unit)? = null,
        onError: ((String) -> Unit)? = null,
        onLoading: ((Boolean) -> Unit)? = null
    ){
        // Passes a null access token and reports doctorId from the account data. Unlike
        // getAllUserInfoAsync, it does not change any shared field.
        val res = repository.getAccountInfo(null)
        if (res is SimpleResource.Success) onResult?.invoke(
            res.data?.accessingInfoOf,
            res.data?.doctorId,
            res.data?.org)
        if (res is SimpleResource.Error) onError?.invoke(res.message ?: "Error occurred")
    }


}
