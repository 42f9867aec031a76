/*
 * Builds MainRepositoryImplementation over a Retrofit Api pointed at a local AppServer and over an
 * in-memory Room database. The test seeds rooms and messages directly through the messaging DAO
 * and reads them back through the repository's paging call. Setup and teardown pair each server
 * start with a shutdown and each database build with a close, so every test begins with empty
 * state.
 */
package com.example.core.core.data

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.example.core.core.data.local.ArRoomDatabase
import com.example.core.core.data.local.models.messages.MessageEntity
import com.example.core.core.data.local.models.messages.RoomEntity
import com.example.core.core.data.remote.api.Api
import com.example.server.AppServer
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.functions.FirebaseFunctions
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The repository's room list read from an in-memory Room database, with each room's last and unread messages. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataLayerTest {
    /**
     * Each test instance gets a new server, and start() in setUp supplies the base URL.
     */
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
    fun roomsComeWithTheirLastAndUnreadMessages() = runBlocking {
        // userId 7 matches the id passed to getRoomsPaging below, so this is the room returned.
        db.messagingDao.insertAllMessageRoom(listOf(RoomEntity(id = 3, name = "Clinic", userId = 7)))
        db.messagingDao.insertMessages(
            listOf(
                MessageEntity(messageId = 1, roomId = 3, uuid = "a", content = "hello", isRead = true, created = 1),
                MessageEntity(messageId = 2, roomId = 3, uuid = "b", content = "are you there", isRead = false, created = 2)
            )
        )
        // first() takes only the first emission of the flow; its data is expected to be non-null.
        val rooms = repository.getRoomsPaging(7).first().data!!
        assertEquals("Clinic", rooms.single().room?.name)
        // Message 2 has the higher created value (2 against 1), so it is the room's last message.
        assertEquals("are you there", rooms.single().lastMessage?.content)
        // Only message "b" has isRead false, so it alone is unread.
        assertEquals(listOf("b"), rooms.single().unreadMessages?.map { it.uuid })
    }
}
