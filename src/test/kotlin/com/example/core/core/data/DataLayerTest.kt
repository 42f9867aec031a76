package com.example.core.core.data

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.example.core.core.data.local.ArRoomDatabase
import com.example.core.core.data.local.models.messages.MessageEntity
import com.example.core.core.data.local.models.messages.RoomEntity
import com.example.core.core.data.remote.api.Api
import com.example.core.core.data.remote.models.user_profile_auth.AccountDetail
import com.example.core.core.data.remote.models.user_profile_auth.Contacts
import com.example.core.core.utils.SimpleResource
import com.example.server.AppServer
import com.example.uppapp.core.data.remote.models.user_profile_auth.Credential
import com.example.uppapp.core.data.remote.models.user_profile_auth.LoginRequest
import com.example.uppapp.core.data.remote.models.user_profile_auth.RegisterAccountRequest
import com.example.uppapp.core.data.remote.models.user_profile_auth.User
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.functions.FirebaseFunctions
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The repository against the server stand-in and an in-memory Room database. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataLayerTest {
    private val server = AppServer()
    private lateinit var db: ArRoomDatabase
    private lateinit var repository: MainRepositoryImplementation

    @Before
    fun setUp() {
        val api = Retrofit.Builder().baseUrl(server.start()).addConverterFactory(GsonConverterFactory.create())
            .build().create(Api::class.java)
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext<Application>(), ArRoomDatabase::class.java)
            .allowMainThreadQueries().build()
        repository = MainRepositoryImplementation(
            api, db.dao, db.messagingDao, db, RepositoryHelper(api, db),
            FirebaseFunctions.getInstance(), FirebaseAuth.getInstance()
        )
    }

    @After
    fun tearDown() {
        db.close()
        server.shutdown()
    }

    @Test
    fun serverErrorsAndNetworkFailuresComeBackAsTheCodeMapsThem() = runBlocking {
        val registered = repository.registerUser(
            RegisterAccountRequest(
                contacts = listOf(Contacts(type = "email", address = "ann@mail.test")),
                credential = Credential(type = "password", secret = "s3cret"),
                firstName = "Ann",
                country = "KE"
            )
        )
        assertTrue(registered is SimpleResource.Success && registered.data?.token != null)

        val signedIn = repository.loginUser(LoginRequest(identifier = "ann@mail.test", secret = "s3cret"))
        assertEquals("Ann", signedIn.data?.user?.firstName)

        val refused = repository.loginUser(LoginRequest(identifier = "ann@mail.test", secret = "wrong"))
        assertTrue(refused is SimpleResource.Error)
        assertEquals(401, refused.errorCode)
        assertEquals("401", refused.message)

        server.shutdown()
        val offline = repository.loginUser(LoginRequest(identifier = "ann@mail.test", secret = "s3cret"))
        assertEquals(0, offline.errorCode)
        assertEquals("An error occurred. Please check your internet connection", offline.message)
    }

    @Test
    fun databaseOpensAtItsVersionAndServesTheCachedProfileAndRooms() = runBlocking {
        assertEquals(33, db.openHelper.readableDatabase.version)

        val me = User(id = 7, firstName = "Ann")
        db.profileDao.insertUserProfile(
            com.example.core.core.data.local.models.userProfile.UserProfileResponseEntity
                .fromUserProfileResponse(AccountDetail(loggedInUser = me, accessingInfoOf = me))
        )
        assertEquals("Ann", repository.getAccountInfo(null, true).data?.accessingInfoOf?.firstName)

        db.messagingDao.insertAllMessageRoom(listOf(RoomEntity(id = 3, name = "Clinic", userId = 7)))
        db.messagingDao.insertMessages(
            listOf(
                MessageEntity(messageId = 1, roomId = 3, uuid = "a", content = "hello", isRead = true, created = 1),
                MessageEntity(messageId = 2, roomId = 3, uuid = "b", content = "are you there", isRead = false, created = 2)
            )
        )
        val rooms = repository.getRoomsPaging(7).first().data!!
        assertEquals("Clinic", rooms.single().room?.name)
        assertEquals("are you there", rooms.single().lastMessage?.content)
        assertEquals(listOf("b"), rooms.single().unreadMessages?.map { it.uuid })
    }
}
