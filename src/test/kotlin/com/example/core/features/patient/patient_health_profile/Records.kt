package com.example.core.features.patient.patient_health_profile

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.ixrenor.rekod.TestApp
import app.ixrenor.rekod.TestApp.tap
import app.ixrenor.rekod.TestApp.tapText
import app.ixrenor.rekod.TestApp.viewWithText
import app.ixrenor.rekod.TestApp.waitUntil
import com.example.core.features.file.presentation.file_center.FilesCenterFragment
import com.example.core.features.file.presentation.file_selector.FileSelectorActivity
import com.example.core.features.file.presentation.file_selector.FileSelectorFragment
import com.example.server.FileHandlers
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The health-record screens as a user reaches them: dashboard tile "Health records", then a shortcut of the hub. */
object Records {
    /**
     * Takes "Choose from my health records" in the dialog in front, picks the file [name] in the file
     * selector and hands the selector's result back to [main].
     */
    fun pickFromMyRecords(main: Activity, name: String) {
        tapText(dialogWith("Choose from my health records"), "Choose from my health records")
        val request = shadowOf(main).nextStartedActivityForResult
        val selector = TestApp.open(FileSelectorActivity::class.java, request.intent)
        val files = TestApp.waitFor<FileSelectorFragment>(selector).requireView()
        waitUntil("the file to be selectable") {
            generateSequence(viewWithText(files, name) as View?) { it.parent as? View }.any { it.hasOnClickListeners() }
        }
        tapText(files, name)
        waitUntil("the selector to close") { selector.isFinishing }
        shadowOf(main).receiveResult(request.intent, shadowOf(selector).resultCode, shadowOf(selector).resultIntent)
    }

    /** From the dashboard, through the "Health records" tile and the hub's [shortcut]. */
    fun open(main: Activity, shortcut: String) {
        tapText(main.window.decorView, "Health records")
        val hub = TestApp.waitFor<FilesCenterFragment>(main).requireView()
        val options = hub.findViewById<androidx.recyclerview.widget.RecyclerView>(com.example.core.R.id.file_Center_dash_recycler)
        waitUntil("the shortcut \"$shortcut\"") { viewWithText(hub, shortcut) != null || options.scrollBy(0, 100).let { false } }
        tapText(hub, shortcut)
    }

    /** The user's records in the server's table [table]. */
    fun <T : Any> store(user: TestApp.TestUser, table: String): MutableMap<Long, T> =
        TestApp.server.dataOf(user.id).table(table)

    /** The text field of the form row [include] (an included one-field layout). */
    fun View.field(include: Int): View = findViewById<View>(include).findViewById(com.example.core.R.id.one_til_txt_input_l)

    /** Taps the navigation (up) button of the screen's top bar. */
    fun up(screen: View) {
        val bar = screen.findViewById<androidx.appcompat.widget.Toolbar>(com.example.core.R.id.topAppBar)
        tap((0 until bar.childCount).map(bar::getChildAt).single { it is android.widget.ImageButton })
    }

    /** Opens the item menu of the row showing [name] and picks [item]. */
    fun itemMenu(screen: View, name: String, item: Int) {
        waitUntil("\"$name\"") { viewWithText(screen, name) != null }
        var row: View = viewWithText(screen, name)!!
        while (row.findViewById<View>(com.example.core.R.id.btnDocImageMenu) == null) row = row.parent as View
        tap(row.findViewById(com.example.core.R.id.btnDocImageMenu))
        // The popup menu's list: its row for [item] is tapped.
        val popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).latestPopupWindow
        fun lists(v: View): List<android.widget.ListView> = if (v is android.widget.ListView) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { lists(v.getChildAt(it)) } else emptyList()
        val list = lists(popup.contentView).single()
        val at = (0 until list.adapter.count).single { (list.adapter.getItem(it) as android.view.MenuItem).itemId == item }
        list.performItemClick(null, at, list.adapter.getItemId(at))
        TestApp.idle()
    }

    /** A file of [user]'s records as the server keeps it (stored as "s<id>.<extension>"). */
    fun storeFile(user: TestApp.TestUser, name: String, type: String, bytes: ByteArray): FileHandlers.Doc {
        val id = TestApp.server.nextId()
        return FileHandlers.Doc(id, user.id, user.id, name, "s$id.${name.substringAfterLast('.')}", type, bytes, null, null, System.currentTimeMillis())
            .also { TestApp.server.global.table<FileHandlers.Doc>("file.documents")[id] = it }
    }

    /** Opens a deep link in the main navigation, as the profile's record links do. */
    fun deepLink(main: Activity, uri: String) {
        androidx.navigation.fragment.NavHostFragment.findNavController(TestApp.screen(main)!!).navigate(android.net.Uri.parse(uri))
        TestApp.idle()
    }

    /** The system back gesture. */
    fun back(main: Activity) = (main as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed().also { TestApp.idle() }

    /** The last showing dialog that shows [text], if any. */
    fun shownWith(text: String) = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && viewWithText(it.window!!.decorView, text) != null }

    /** The shown dialog that shows [text] (another may stand in front of it, as a permission request). */
    fun dialogWith(text: String): View {
        waitUntil("a dialog with \"$text\"") { shownWith(text) != null }
        return shownWith(text)!!.window!!.decorView
    }

    /** [owner]'s folder [name] on the server, shared with [recipient] for a day; gives its id. */
    fun sharedFolder(owner: TestApp.TestUser, recipient: TestApp.TestUser, name: String): Long {
        val now = System.currentTimeMillis()
        val dirId = TestApp.server.nextId()
        TestApp.server.global.table<FileHandlers.Dir>("file.directories")[dirId] = FileHandlers.Dir(dirId, owner.id, owner.id, name, null, now)
        val shareId = TestApp.server.nextId()
        TestApp.server.global.table<FileHandlers.Share>("file.shares")[shareId] =
            FileHandlers.Share(shareId, null, dirId, recipient.id, listOf("FileWrite"), now + 86_400_000, now)
        return dirId
    }

    fun dialogRoot(): View {
        waitUntil("a dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog().window!!.decorView
    }
}
