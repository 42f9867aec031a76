/*
 * Declares the Retrofit endpoints for saving and reading diabetes tracker and lifestyle
 * assessments. Each call suspends and returns the raw Response, so callers must check the status
 * code and body themselves.
 */
package com.example.core.core.data.remote.api

import com.example.core.core.data.remote.models.utils.DiabetesAssessmentResponse
import com.example.core.core.data.remote.models.utils.SingleDiabetesAssessmentResponse
import com.example.core.core.data.remote.models.utils.lifestyle.LifeStyleAssessmentResponse
import com.example.core.core.data.remote.models.utils.lifestyle.SingleLifeStyleAssessmentResponse
import com.example.core.core.data.remote.models.utils.lifestyle.SmartAssessmentAddSuccess
import com.example.core.core.data.remote.models.utils.lifestyle.SmartAssessmentLifestyle
import com.example.core.core.data.remote.models.utils.lifestyle.SmartAssessmentRes

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface SmartAssessmentApi {
    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment of the base URL. The same holds for every endpoint here.
     */
    @POST("/api/disease/tracker/diabetes")
    suspend fun saveDiabetes(@Body request: SmartAssessmentRes): Response<SmartAssessmentAddSuccess>

    @POST("/api/disease/lifestyle/diabetes")
    suspend fun saveLifestyle(@Body request: SmartAssessmentLifestyle):Response<SmartAssessmentAddSuccess>

    /**
     * Both ids go in the query string, for example ?user_id=5&org_id=2, and the call fetches the
     * whole list of tracker entries.
     */
    @GET("/api/disease/tracker/get/diabete/all")
    suspend fun getDiabetesResponse(@Query("user_id")userId:Long,@Query("org_id")orgId:Long):Response<DiabetesAssessmentResponse>


    @GET("/api/disease/lifestyle/get/diabete/all")
    suspend fun getLifestyleResponse(@Query("user_id")userId:Long,@Query("org_id")orgId:Long):Response<LifeStyleAssessmentResponse>

    /**
     * The assessment string is URL-encoded into the last path segment to fetch a single entry.
     */
    @GET("/api/disease/tracker/get/diabete/all/{assessment}")
    suspend fun getSingleDiabetesResponse(@Path("assessment") assessment: String):Response<SingleDiabetesAssessmentResponse>

    @GET("/api/disease/lifestyle/get/diabete/all/{assessment}")
    suspend fun getSingleLifestyleResponse(@Path("assessment") assessment: String):Response<SingleLifeStyleAssessmentResponse>

}
