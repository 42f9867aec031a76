/*
 * Checks what every dashboard session rests on. The first test logs in a new user and expects the
 * default settings on both the test server and the Room database, at schema version 33, together
 * with the stored login token and the profile. The second test corrupts the stored token, launches
 * the app again and expects the refused login to send the user to IntroActivity and clear the
 * stored auth row.
 */
package app.ixrenor.rekod.patient.presentation.dashboard

import app.ixrenor.rekod.TestApp
import app.ixrenor.rekod.TestApp.account
import app.ixrenor.rekod.TestApp.launch
import app.ixrenor.rekod.TestApp.loggedIn
import app.ixrenor.rekod.TestApp.server
import app.ixrenor.rekod.TestApp.waitUntil
import com.example.core.core.data.remote.models.setting.SettingsResponse
import com.example.core.core.data.remote.models.user_profile_auth.AccountDetail
import com.example.core.features.auth.presentation.IntroActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the dashboard rests on: the user's settings (and the database that keeps them), a login the server refuses. */
@RunWith(RobolectricTestRunner::class)
class DashboardSessionTest {

    @Test
    fun aNewUsersSettingsAreCreatedWithTheirDefaultsOnTheServerAndInTheDatabase() {
        val user = account()
        loggedIn(user)
        val expected = mapOf(
            "settings.unitOfMeasurement" to "Metric",
            "settings.pushNotificationStatus" to "true",
            "settings.enableSharingAppScreen" to "false"
        )
        // The server's settings table is live, so the wait below sees rows as the app creates
        // them.
        val stored = server.dataOf(user.id).table<SettingsResponse>("settings")
        waitUntil("the default settings on the server") { stored.values.mapNotNull { it.id?.keyStr }.containsAll(expected.keys) }
        // The push token setting is taken out of the comparison, so exactly the three defaults
        // must remain.
        assertEquals(expected, stored.values.associate { it.id?.keyStr to it.value } - "settings.pushNotificationToken")
        TestApp.database { db ->
            assertEquals(33, db.openHelper.readableDatabase.version)
            runBlocking {
                // Each default key must have exactly one row in the local settings table with the
                // same value as on the server.
                assertEquals(expected, expected.keys.associateWith { db.settingsDao.getSettingsByKey(it).single().value })
                // The token kept in auth row 1 must be one that the server maps back to this user.
                assertEquals(user.id, server.userOfToken(db.dao.getAuth(1).token!!))
                assertEquals(user.firstName, AccountDetail.fromUserProfileResponseEntity(db.profileDao.getProfile()!!).accessingInfoOf?.firstName)
            }
        }
    }

    @Test
    fun aLoginTheServerNoLongerKnowsLogsTheUserOutFromTheDashboard() {
        val user = account()
        loggedIn(user)
        // Only the token is replaced; the rest of auth row 1 is kept, so the stored login still
        // looks valid at the next start.
        TestApp.database { db -> runBlocking { db.dao.insertAuthResponse(db.dao.getAuth(1).copy(token = "expired")) } }
        // The next start finds a login that is still in date, opens the dashboard, and the server refuses it.
        val main = launch()
        // follow tracks the activity that the launched one hands over to, which must end at
        // IntroActivity.
        waitUntil("the logout") { TestApp.follow(main) is IntroActivity }
        // Logging out deletes auth row 1, so the app would not reuse the refused login.
        TestApp.database { db -> runBlocking { assertNull(db.dao.getAuth(1)) } }
    }
}
