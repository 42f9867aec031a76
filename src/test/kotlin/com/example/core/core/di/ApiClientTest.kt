/*
 * Takes the OkHttp client that AppModule.provideClient builds and adds a network interceptor that
 * records each request's path, Authorization headers and timeouts. It then drives the Api from
 * AppModule.provideSpringApi against the test server. A network interceptor runs after the
 * client's application interceptors have set headers and changed timeouts, so the records show
 * what actually went out. The single assertion at the end fixes both the order of the calls and
 * what each one carried.
 */
package com.example.core.core.di

import app.ixrenor.rekod.TestApp
import app.ixrenor.rekod.TestApp.account
import app.ixrenor.rekod.TestApp.loggedIn
import com.example.uppapp.core.data.remote.models.biodata.BioProfileUpdateRequest
import com.example.uppapp.core.data.remote.models.user_profile_auth.LoginRequest
import com.example.uppapp.core.data.remote.models.user_profile_auth.PasswordResetNewPasswordRequest
import com.example.uppapp.core.data.remote.models.user_profile_auth.ResetPasswordIdentifierRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The client AppModule builds for the Api: the logged-in user's bearer token on every call but the
 * open ones (which carry only a token they are given), and the timeouts an endpoint's headers ask for.
 */
@RunWith(RobolectricTestRunner::class)
class ApiClientTest {

    /** What one call went out with: its path, its Authorization headers and its connect, read and write timeouts in seconds. */
    private data class Sent(val path: String, val authorization: List<String>, val timeouts: List<Int>)

    @Test
    fun theBearerTokenGoesOnEveryCallButTheOpenOnesAndEachCallGetsItsTimeouts() {
        val user = account("Ann")
        loggedIn(user)
        val sent = mutableListOf<Sent>()
        TestApp.database { db ->
            val token = runBlocking { db.dao.getAuth(1).token }
            val client = AppModule.provideClient(db, RuntimeEnvironment.getApplication()).newBuilder()
                .addNetworkInterceptor { chain ->
                    val request = chain.request()
                    sent += Sent(
                        request.url.encodedPath, request.headers("Authorization"),
                        listOf(chain.connectTimeoutMillis(), chain.readTimeoutMillis(), chain.writeTimeoutMillis()).map { it / 1000 }
                    )
                    chain.proceed(request)
                }.build()
            val api = AppModule.provideSpringApi(client, AppModule.provideFirebaseRemoteConfig())
            runBlocking {
                api.generateRSAKey()
                api.getCountries()
                assertEquals(200, api.login(LoginRequest(identifier = user.email, secret = user.password)).code())
                api.sendPasswordResetEmail(ResetPasswordIdentifierRequest(user.email))
                api.sendNewPasswordResetPassword("Bearer reset-token", PasswordResetNewPasswordRequest(secret = "New#12345"))
                api.refreshToken("Bearer refresh-token")
                // Passing null for the token leaves the header to the client, which adds the
                // stored bearer.
                assertEquals("Ann", api.getAccountsInfo(null, "test").body()?.loggedInUser?.firstName)
                api.updateBioDataProfile(null, BioProfileUpdateRequest())
            }
            val bearer = listOf("Bearer $token")
            // Defaults are 10 s connect and 40 s read and write; login asks for 15 s on all three
            // and the bio update for 90 s on all three.
            assertEquals(
                listOf(
                    Sent("/rsa/", emptyList(), listOf(10, 40, 40)),
                    Sent("/authConstants/countries", emptyList(), listOf(10, 40, 40)),
                    Sent("/auth/login", emptyList(), listOf(15, 15, 15)),
                    Sent("/auth/resetToken", emptyList(), listOf(10, 40, 40)),
                    Sent("/reset", listOf("Bearer reset-token"), listOf(10, 40, 40)),
                    Sent("/auth/refresh", listOf("Bearer refresh-token"), listOf(10, 40, 40)),
                    Sent("/auth/info", bearer, listOf(10, 40, 40)),
                    Sent("/bio/update", bearer, listOf(90, 90, 90)),
                ),
                sent
            )
        }
    }
}
