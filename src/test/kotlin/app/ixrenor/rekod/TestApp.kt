package app.ixrenor.rekod

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.room.Room
import androidx.work.impl.WorkManagerImpl
import app.ixrenor.rekod.patient.presentation.dashboard.PatientDashboardFragment
import com.example.core.R
import com.example.core.core.data.local.ArRoomDatabase
import com.example.core.core.data.remote.models.user_profile_auth.Contacts
import com.example.core.features.auth.presentation.auth.login.login.LoginFragment
import com.example.core.features.auth.presentation.auth.login.login_start.LoginStartFragment
import com.example.core.features.auth.presentation.onboarding.OnBoardingViewPagerFragment
import com.example.server.AppServer
import com.example.server.AuthHandlers
import com.example.uppapp.core.data.remote.models.user_profile_auth.Credential
import com.example.uppapp.core.data.remote.models.user_profile_auth.RegisterAccountRequest
import com.example.uppapp.core.utils.Constants
import com.google.android.material.textfield.TextInputLayout
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers

/**
 * The program under Robolectric against the server replacement, driven through its screens.
 * The app reads the server's address once (Constants.SERVER_URL), so one server serves every test of
 * a class loader; each test starts a new app (fresh database and preferences) and makes its own users.
 */
object TestApp {
    val server: AppServer by lazy {
        AppServer().also { server ->
            System.setProperty("rekod.server.url", server.start())
            System.setProperty("rekod.socket.url", System.getProperty("rekod.server.url") + "ws")
            check(Constants.SERVER_URL == System.getProperty("rekod.server.url")) { "the app read its server address before the server started" }
        }
    }

    /** A user with an account on the server. */
    class TestUser(val firstName: String, val lastName: String, val email: String, val phone: String, val password: String) {
        val name get() = "$firstName $lastName"
        /** The user's id on the server. */
        val id get() = server.accounts.values.single { email in it.identifiers }.user.id!!
        val arCode get() = server.accounts.values.single { email in it.identifiers }.user.arcode!!
    }

    /** A new account on the server replacement (stored as auth/register stores one), with a Kenyan phone number. */
    fun account(firstName: String = "Ann", lastName: String = "Otieno", password: String = "Secret#123"): TestUser {
        val n = server.nextId()
        val user = TestUser(firstName, lastName, "${firstName.lowercase()}$n@mail.test", "+2547%08d".format(n), password)
        AuthHandlers.createAccount(
            server, RegisterAccountRequest(
                contacts = listOf(Contacts(type = "Email", address = user.email), Contacts(type = "Phone", address = user.phone)),
                credential = Credential(type = "password", secret = password),
                firstName = firstName, lastName = lastName, country = "KE"
            )
        )
        return user
    }

    /** Launches the launcher activity and follows the activities it starts; gives the one in front. */
    fun launch(): Activity {
        server
        ownWorkManager()
        // FileProvider keeps each authority's folders in a static cache, which would still name an earlier app's folders.
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // Material's SnackbarManager is static too: it would still count an earlier app's snackbar as shown, and this
        // app's first snackbar would wait behind it, held only by a weak reference, which a collection can drop.
        Class.forName("com.google.android.material.snackbar.SnackbarManager").let { manager ->
            val instance = manager.getDeclaredMethod("getInstance").apply { isAccessible = true }.invoke(null)
            listOf("currentSnackbar", "nextSnackbar").forEach { manager.getDeclaredField(it).apply { isAccessible = true }.set(instance, null) }
        }
        return follow(open(MainActivity::class.java, null))
    }

    /**
     * WorkManager keeps its instance in static fields, which outlive the app of an earlier test in this
     * class loader: drop one that belongs to another app, so this app configures its own on demand.
     */
    private fun ownWorkManager() {
        if (WorkManagerImpl.getInstance()?.applicationContext === RuntimeEnvironment.getApplication()) return
        listOf("sDelegatedInstance", "sDefaultInstance").forEach {
            WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
        }
    }

    /** Runs [block] on the app's database (the file the app's own Room database keeps). */
    fun <T> database(block: (ArRoomDatabase) -> T): T =
        Room.databaseBuilder(RuntimeEnvironment.getApplication(), ArRoomDatabase::class.java, "ar_room_db")
            .allowMainThreadQueries().build().let { db -> try { block(db) } finally { db.close() } }

    /** Creates an activity and, unless it finished in onCreate (as on a device), starts and shows it. */
    fun <T : Activity> open(type: Class<T>, intent: Intent?): T {
        val controller = Robolectric.buildActivity(type, intent).create()
        if (!controller.get().isFinishing) controller.start().postCreate(null).resume().visible()
        return controller.get()
    }

    /** Starts each activity that [from] (and what it starts) asked for, until none is pending. */
    fun follow(from: Activity): Activity {
        var front = from
        while (true) {
            idle()
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return front
            @Suppress("UNCHECKED_CAST")
            front = open(Class.forName(next.component!!.className) as Class<Activity>, next)
        }
    }

    /** Launches the program on a first run and goes through onboarding and the login start to the login screen. */
    fun toLogin(byPhone: Boolean = false): Activity {
        val intro = launch()
        tap(waitFor<OnBoardingViewPagerFragment>(intro).requireView().findViewById(R.id.on_boarding_skip_txt))
        val start = waitFor<LoginStartFragment>(intro).requireView()
        tap(start.findViewById(if (byPhone) R.id.phone_login_start_bt else R.id.email_login_start_bt))
        waitFor<LoginFragment>(intro)
        return intro
    }

    /** On the login screen: types the identifier and the password and taps Login. */
    fun enterLogin(intro: Activity, identifier: String, password: String) {
        val login = waitFor<LoginFragment>(intro).requireView()
        type(login.findViewById(R.id.phone_et_login), identifier)
        type(login.findViewById(R.id.password_et_login), password)
        tap(login.findViewById(R.id.validate_data_bt))
    }

    /** After a login or a registration: follows the intro to the main activity; gives it once the dashboard shows [user]'s name. */
    fun dashboardOf(intro: Activity, name: String): Activity {
        waitUntil("the intro to close") { intro.isFinishing }
        val main = follow(intro)
        waitFor<PatientDashboardFragment>(main)
        waitUntil("the dashboard to show $name") { name in texts(main.window.decorView) }
        return main
    }

    /** Logs [user] in through the screens by email; gives the main activity showing the dashboard. */
    fun loggedIn(user: TestUser = account()): Activity {
        val intro = toLogin()
        enterLogin(intro, user.email, user.password)
        return dashboardOf(intro, user.name)
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** What Robolectric drives [activity] with: pause, stop, resume or rebuild it as the system does. */
    fun controller(activity: Activity): ActivityController<*> = ReflectionHelpers.getField(shadowOf(activity), "controller")

    /** Rebuilds [activity] as the system does on a rotation; gives the new activity. */
    fun turn(activity: Activity): Activity = controller(activity).recreate().get().also { idle() }

    /** Waits until no dialog shows, as after a rebuilt dialog closed itself. */
    fun waitForNoDialog(what: String) = waitUntil(what) { ShadowDialog.getShownDialogs().none { it.isShowing } }

    /**
     * Runs the main looper until [done] holds; background work (database, server) runs meanwhile, and
     * the looper's clock moves on as real time does, so the code's delays pass.
     */
    fun waitUntil(what: String, timeoutMs: Long = 60_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        var nudge = System.currentTimeMillis() + 3_000
        while (true) {
            idle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            if (System.currentTimeMillis() > nudge) nudgeTables().also { nudge = System.currentTimeMillis() + 3_000 }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }

    /**
     * Room 2.8.4's LimitOffsetPagingSource drops a table change that lands while its first load runs
     * (androidx issue 473587154, fixed after 2.8.4, the last version served): a list whose remote
     * mediator stored its rows meanwhile stays empty. A wait that lasts touches a row of each of the
     * app's tables, as a write does, on a thread of its own, so that such a list loads again.
     */
    private fun nudgeTables() {
        val component = (RuntimeEnvironment.getApplication() as dagger.hilt.internal.GeneratedComponentManagerHolder).componentManager().generatedComponent()
        val field = component.javaClass.declaredFields.singleOrNull { it.name == "provideArRoomDatabaseProvider" } ?: return
        val db = (field.apply { isAccessible = true }.get(component) as javax.inject.Provider<*>).get() as ArRoomDatabase
        Thread {
            runCatching {
                val sql = db.openHelper.writableDatabase
                val tables = sql.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'sqlite%' AND name NOT LIKE 'room%' AND name NOT LIKE 'android%'")
                    .use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }
                tables.forEach { runCatching { sql.execSQL("UPDATE `$it` SET rowid = rowid WHERE rowid = (SELECT MIN(rowid) FROM `$it`)") } }
                db.invalidationTracker.refreshVersionsAsync()
            }
        }.start()
    }

    /** The fragment the activity's navigation host shows. */
    fun screen(activity: Activity): Fragment? =
        (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<NavHostFragment>()
            .firstOrNull()?.childFragmentManager?.primaryNavigationFragment

    /** Waits until the navigation host shows a [T] and gives it. */
    inline fun <reified T : Fragment> waitFor(activity: Activity): T {
        waitUntil(T::class.java.simpleName) { (screen(activity) as? T)?.view != null }
        return screen(activity) as T
    }

    /** The texts a user sees under [view], in layout order (an empty field shows its hint). */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is EditText -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotEmpty() } ?: view.hint?.toString())
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The texts of the dialog in front, waiting for one to show. */
    fun dialogTexts(): List<String> {
        waitUntil("a dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        return texts(ShadowDialog.getLatestDialog().window!!.decorView)
    }

    /** Types [text] into an edit text, or into the one a text-input layout holds. */
    fun type(view: View, text: String) {
        val edit = if (view is TextInputLayout) view.editText!! else view as EditText
        edit.requestFocus()
        edit.setText(text)
        idle()
    }

    /** The shown view under [root] whose text is [text]. */
    fun viewWithText(root: View, text: String): TextView? = when {
        !root.isShown -> null
        root is TextView && root.text?.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { viewWithText(root.getChildAt(it), text) }
        else -> null
    }

    fun tapText(activity: Activity, text: String) = tapText(activity.window.decorView, text)

    /** Taps the shown text [text] where a finger would: on the nearest view that takes the tap, once one does. */
    fun tapText(root: View, text: String) {
        var target: View? = null
        waitUntil("\"$text\" to show and take a tap") {
            target = generateSequence(viewWithText(root, text) as View?) { it.parent as? View }.firstOrNull { it.isClickable }
            target != null
        }
        tap(target!!)
    }

    /** A finger tap: touch down and up at the view's centre, as the code's touch and click listeners expect. */
    fun tap(view: View) {
        val now = SystemClock.uptimeMillis()
        val x = view.width / 2f
        val y = view.height / 2f
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
        idle()
    }
}
