/*
 * Builds the app's singleton dependency graph for Hilt: Firebase handles, the Room database, one
 * shared OkHttpClient with the two Retrofit APIs built on it, and the repository, use cases and
 * view models above them. Data moves upward: the database feeds both the HTTP client, which reads
 * the stored auth token on every request, and the repository. The client feeds both API
 * interfaces, and the repository feeds the use cases and view models. Hilt orders construction
 * from the parameter lists, so nothing here has to be called in sequence.
 */
package com.example.core.core.di

import android.app.AlarmManager
import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.work.WorkManager
import com.example.core.core.data.MainRepositoryImplementation
import com.example.core.core.data.RepositoryHelper
import com.example.core.core.data.local.ArRoomDatabase
import com.example.core.core.data.remote.api.Api
import com.example.core.core.data.remote.api.SmartAssessmentApi
import com.example.core.core.domain.repositories.MainRepository
import com.example.core.core.utils.Extensions.log
import com.example.core.core.utils.Extensions.safeClose
import com.example.core.core.utils.components.ConnectivityInterceptor
import com.example.core.core.utils.components.ConnectivityObserver
import com.example.core.core.utils.components.NetworkConnectivityObserver
import com.example.core.core.utils.components.NetworkStatus
import com.example.core.features.file.domain.use_case.UploadFileUseCase
import com.example.core.features.inbox.domain.use_cases.MessageUseCase
import com.example.core.features.inbox.service.MessagesNotificationService
import com.example.core.features.settings.domain.viewmodel.SettingsGlobalAppViewmodel
import com.example.core.shared_domain.viewModel.UserInfoViewmodel
import com.example.uppapp.core.utils.Constants
import com.example.uppapp.core.utils.Extensions.isDebug
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.functions.FirebaseFunctions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Provides
    @Singleton
    fun provideFirebaseRemoteConfig(): FirebaseRemoteConfig {

        val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // An interval of 0 sends every fetch to the backend instead of answering from the local
        // cache.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(0)
            .build()
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)

        // The fetch is asynchronous and the instance is returned before it finishes, so reads made
        // right after injection see defaults or values activated on an earlier run.
        mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener {
            mFirebaseRemoteConfig.log("Fetch and activate remote config completed with ${it.isComplete}")
            if (it.isSuccessful) {
                mFirebaseRemoteConfig.log("remote config ${it.isSuccessful}")
            } else {
                mFirebaseRemoteConfig.log("remote config ${it.exception}")
            }
        }

        log("Providing Firebase Remote Config ${mFirebaseRemoteConfig.info.configSettings}")
        return mFirebaseRemoteConfig
    }

    @Provides
    @Singleton
    fun provideFirebaseFunctions(): FirebaseFunctions {
        return FirebaseFunctions.getInstance()
    }

    @Provides
    @Singleton
    fun provideFirebaseAuth(): FirebaseAuth {
        return FirebaseAuth.getInstance()
    }

    @Provides
    @Singleton
    fun provideMessageUseCase(
        repository: MainRepository,
        database: ArRoomDatabase
    ): MessageUseCase {
        return MessageUseCase(repository, database)
    }

    @Provides
    @Singleton
    fun provideMessageNotificationService(
        messageUseCase: MessageUseCase
    ): MessagesNotificationService {
        return MessagesNotificationService(messageUseCase)
    }

    @Provides
    @Singleton
    fun provideFirebaseCrashlytics(): FirebaseCrashlytics {
        return FirebaseCrashlytics.getInstance()
    }

    @Provides
    @Singleton
    fun provideFirebaseAnalytics(application: Application): FirebaseAnalytics {
        return FirebaseAnalytics.getInstance(application)
    }

    @Provides
    @Singleton
    fun provideClient(
        db: ArRoomDatabase,
        application: Application
    ): OkHttpClient {


        // BODY level records full headers and bodies; the interceptor is only attached in debug
        // builds, further down.
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = HttpLoggingInterceptor.Level.BODY
        NetworkStatus.instance.initializeWithApplicationContext(application)
        val builder =
            OkHttpClient.Builder()
        builder.addInterceptor(ConnectivityInterceptor())
        // These 40-second values are what the chain reports below and so are the fallback when no
        // override header is sent; the connect timeout keeps OkHttp's default.
        builder.readTimeout(40, TimeUnit.SECONDS)
        builder.writeTimeout(40, TimeUnit.SECONDS)

        // Runs on every call made through any API built on this client. It applies per-request
        // timeout overrides and decides whether to attach the bearer token.
        builder.addInterceptor { chain ->
            val req = chain.request()
            // Timeouts (in seconds) may be overridden per request through headers
            var connectTimeout = chain.connectTimeoutMillis() / 1000
            // Milliseconds are cut to whole seconds, e.g. 40000 becomes 40.
            var readTimeout = chain.readTimeoutMillis() / 1000
            var writeTimeout = chain.writeTimeoutMillis() / 1000
            val connectNew = req.header("CONNECT_TIMEOUT")
            val readNew = req.header("READ_TIMEOUT")
            val writeNew = req.header("WRITE_TIMEOUT")
            // Each header must hold a whole number of seconds, since toInt throws
            // NumberFormatException on other text. The headers stay on the outgoing request.
            // Example: READ_TIMEOUT: 90 gives this call a 90 s read timeout while other calls keep
            // 40.
            if (!connectNew.isNullOrEmpty()) connectTimeout = connectNew.toInt()
            if (!readNew.isNullOrEmpty()) readTimeout = readNew.toInt()
            if (!writeNew.isNullOrEmpty()) writeTimeout = writeNew.toInt()
            // Starts empty, so a null stored token still produces the header "Bearer " with
            // nothing after it.
            var token = ""
            builder.safeClose {
                // The token is read through getAuth(1) on every request, blocking the OkHttp
                // thread until the DAO returns.
                token = runBlocking { db.dao.getAuth(1).token ?: "" }
            }

            // newBuilder keeps the original headers, including any timeout overrides, and only
            // adds to them.
            val authorisedRequestBuilder = chain.request().newBuilder()
            val request: Request = chain.request()
            // The bearer token is attached to every call except the public auth/rsa endpoints
            if (request.url.pathSegments.size < 2 && !request.url.pathSegments.contains("rsa")
            ) {
                // Of the one-segment paths only /reset is open: it carries the reset token itself.
                if (request.url.pathSegments.last() != "reset")
                    authorisedRequestBuilder.addHeader("Authorization", "Bearer $token")
            } else {
                // A path of two or more segments gets the token unless it ends in login,
                // countries, resetToken, reset or refresh, ends in auth/register, or contains rsa.
                // Example: /auth/login and /auth/register go out bare, /users/register and
                // /api/profile get the header.
                if (request.url.pathSegments.last() != "login"
                    && (request.url.pathSegments[request.url.pathSegments.size - 2] != "auth"
                            || request.url.pathSegments.last() != "register")
                    && request.url.pathSegments.last() != "countries"
                    && request.url.pathSegments.last() != "resetToken"
                    && request.url.pathSegments.last() != "reset"
                    && request.url.pathSegments.last() != "refresh"
                    && !request.url.pathSegments.contains("rsa")
                ) {

                    authorisedRequestBuilder.addHeader("Authorization", "Bearer $token")

                }

            }

            val newRequest =
                authorisedRequestBuilder.build()
            // The overrides apply to this chain only, so the shared client's settings stay
            // unchanged for other calls.
            return@addInterceptor chain
                .withConnectTimeout(connectTimeout, TimeUnit.SECONDS)
                .withReadTimeout(readTimeout, TimeUnit.SECONDS)
                .withWriteTimeout(writeTimeout, TimeUnit.SECONDS)
                .proceed(newRequest)
        }

        // Application interceptors run in the order added, so being last lets the logger see the
        // request with its Authorization header already attached.
        if (isDebug()) {
            builder.addInterceptor(interceptor)
        }
        return builder.build()

    }



    @Provides
    @Singleton
    fun provideSpringApi(
        client: OkHttpClient,
        mFirebaseRemoteConfig: FirebaseRemoteConfig
    ): Api {
        // The remote value is only logged. The base URL actually used comes from
        // Constants.SERVER_URL.
        log("The url is ${mFirebaseRemoteConfig.getString("myrekod_url")}")
        // Lenient Gson accepts loosely formed JSON, such as unquoted names, instead of failing the
        // parse.
        return Retrofit.Builder().baseUrl(Constants.SERVER_URL)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
            .client(client).build()
            .create(Api::class.java)
    }



    @Provides
    @Singleton
    fun provideSettingsViewmodel(mainRepository: MainRepository): SettingsGlobalAppViewmodel = SettingsGlobalAppViewmodel(mainRepository)

    @Provides
    @Singleton
    fun provideUserInfoViewModel(
        mainRepository: MainRepository, settingsGlobalAppViewmodel: SettingsGlobalAppViewmodel
    )
            : UserInfoViewmodel = UserInfoViewmodel(mainRepository, settingsGlobalAppViewmodel)

    @Provides
    @Singleton
    fun provideAssessmentApi(
        client: OkHttpClient,
        mFirebaseRemoteConfig: FirebaseRemoteConfig
    ): SmartAssessmentApi {
        // A separate host, but the same client, so these calls get the same token and timeout
        // handling.
        return Retrofit.Builder().baseUrl("https://demo.records.example")
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
            .client(client).build()
            .create(SmartAssessmentApi::class.java)
    }

    @Provides
    @Singleton
    fun provideWorkManager(application: Application): WorkManager =
        WorkManager.getInstance(application)

    @Provides
    @Singleton
    fun provideRepoHelper(arSpringApi: Api, db: ArRoomDatabase): RepositoryHelper =
        RepositoryHelper(arSpringApi, db)

    @Provides
    @Singleton
    fun provideMainRepository(
        arSpringApi: Api, db: ArRoomDatabase, helper: RepositoryHelper,
        firebaseFunctions: FirebaseFunctions, firebaseAuth: FirebaseAuth
    ): MainRepository = MainRepositoryImplementation(
        arSpringApi,
        db.dao,
        db.messagingDao,
        db,
        helper, firebaseFunctions, firebaseAuth
    )

    @Provides
    @Singleton
    fun provideAlarmManager(application: Application) =
        application.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    fun provideConnectivityObserver(application: Application): ConnectivityObserver =
        NetworkConnectivityObserver(application)

    @Provides
    @Singleton
    fun provideArRoomDatabase(app: Application): ArRoomDatabase {
        // On a schema version change without a migration, all tables are dropped and recreated.
        // That also removes the stored token the HTTP client reads.
        return Room.databaseBuilder(
            app,
            ArRoomDatabase::class.java,
            "ar_room_db"
        ).fallbackToDestructiveMigration().build()
    }

    @Provides
    @Singleton
    fun provideUploadFileUseCase(
        repository: MainRepository
    ): UploadFileUseCase {
        return UploadFileUseCase(repository)
    }


}
