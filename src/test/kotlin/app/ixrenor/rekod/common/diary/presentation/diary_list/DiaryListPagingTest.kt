/*
 * Checks the paging of the diary list against a server holding 1005 diaries. rows() reads the
 * diary names straight from the Room table the mediator fills, while openDiaries opens the list
 * from the dashboard and returns its RecyclerView. The test waits for the first page in the
 * database and on screen, deletes one diary on the server, reopens the list to force a refresh,
 * and then scrolls in small steps until the last diary shows.
 */
package app.ixrenor.rekod.common.diary.presentation.diary_list

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ixrenor.rekod.TestApp
import app.ixrenor.rekod.TestApp.account
import app.ixrenor.rekod.TestApp.loggedIn
import app.ixrenor.rekod.TestApp.server
import app.ixrenor.rekod.TestApp.tap
import app.ixrenor.rekod.TestApp.texts
import app.ixrenor.rekod.TestApp.waitFor
import app.ixrenor.rekod.TestApp.waitUntil
import app.ixrenor.rekod.patient.presentation.dashboard.PatientDashboardFragment
import com.example.core.R
import com.example.uppapp.core.data.remote.models.diary.Diary
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The diary list pages through its remote mediator into Room (1000 diaries a page) and back out to
 * the screen; opening the list again refreshes it, replacing rows the server no longer has.
 */
@RunWith(RobolectricTestRunner::class)
class DiaryListPagingTest {

    /**
     * Reads DiaryResponseEntity directly, so the counts reflect what the mediator wrote, whatever
     * is on screen.
     */
    private fun rows(): List<String> = TestApp.database { db ->
        db.query("SELECT name FROM DiaryResponseEntity", null).use { c -> List(c.count) { c.moveToNext(); c.getString(0) } }
    }

    private fun openDiaries(main: Activity): RecyclerView {
        val tiles = waitFor<PatientDashboardFragment>(main).requireView().findViewById<RecyclerView>(R.id.patient_dash_recycler)
        // The tile is picked among the laid-out dashboard children by the text "My health
        // journal"; single() fails if none or more than one matches.
        tap((0 until tiles.childCount).map { tiles.getChildAt(it) }.single { "My health journal" in texts(it) })
        return waitFor<DiaryListFragment>(main).requireView().findViewById(R.id.diary_list_recycler)
    }

    @Test
    fun aRefreshDropsWhatTheServerNoLongerHasAndAListLongerThanAPageLoadsPageByPage() {
        val user = account()
        val diaries = server.dataOf(user.id).table<Diary>("diaries")
        (1..1005).forEach { n ->
            val id = server.nextId()
            // The zero-padded names make the texts easy to compare, and created and updated equal
            // n, which the screen checks expect to put "Diary 1005" first.
            diaries[id] = Diary(id = id, name = "Diary %04d".format(n), created = n.toLong(), updated = n.toLong(), isEnabled = true)
        }
        val main = loggedIn(user)

        var list = openDiaries(main)
        waitUntil("the first page in the database") { rows().size == 1000 }
        // Only texts starting with "Diary" are considered, so headers and buttons above the rows
        // are skipped.
        waitUntil("the first page on the screen") { texts(list).firstOrNull { it.startsWith("Diary") } == "Diary 1005" }

        // The diary is removed from the server only; the Room copy stays until the list is opened
        // again.
        diaries.values.removeIf { it.name == "Diary 1005" }
        (main as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        list = openDiaries(main)
        // After the refresh the page still holds 1000 rows, now Diary 1004 down to Diary 0005, and
        // the deleted diary is gone from Room.
        waitUntil("the refreshed first page") { "Diary 1005" !in rows() && rows().size == 1000 }
        waitUntil("the refreshed list") { texts(list).firstOrNull { it.startsWith("Diary") } == "Diary 1004" }

        // As a user scrolls: down while the diaries just below are loaded (the rest are placeholders yet).
        waitUntil("the second page on the screen") {
            // The snapshot holds null for positions whose page is not loaded yet.
            val items = ((list.adapter as ConcatAdapter).adapters.first() as AllDiaryAdapter).snapshot()
            // The index of the last loaded row; rows after it are placeholders.
            val last = items.indexOfLast { it != null }
            val shown = (list.layoutManager as GridLayoutManager).findLastVisibleItemPosition()
            // Each pass takes at most one step: it jumps to the end once everything is loaded,
            // catches up to 10 rows before the last loaded one when the view lags behind, or
            // scrolls one row height when the next 4 positions are loaded, and otherwise waits for
            // the next page.
            when {
                last == items.lastIndex -> list.scrollToPosition(last)
                shown < last - 10 -> list.scrollToPosition(last - 10)
                (shown + 1..minOf(shown + 4, items.lastIndex)).all { items[it] != null } -> list.scrollBy(0, list.getChildAt(0).height)
            }
            "Diary 0001" in texts(list)
        }
        // 1004 rows are the 1000 of the first page plus the 4 diaries of the second.
        assertEquals(1004, rows().size)
    }
}
