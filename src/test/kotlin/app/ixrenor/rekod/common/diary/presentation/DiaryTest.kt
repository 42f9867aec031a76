/*
 * Drives the health journal end to end through TestApp. Each test seeds a fresh account's diaries
 * and entries straight into the server replacement's store through Diaries. It then logs in
 * through the screens, taps its way to the journal, and checks what the screens show and what the
 * store and WorkManager hold afterwards. The dialog helper finds dialog fragments at any nesting
 * depth, and pick turns a NumberPicker the way a finger would. Waits poll the main looper, so a
 * screen that loads from the server is never read before it fills.
 */
package app.ixrenor.rekod.common.diary.presentation

import android.Manifest
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.work.WorkManager
import app.ixrenor.rekod.TestApp
import app.ixrenor.rekod.TestApp.account
import app.ixrenor.rekod.TestApp.dialogTexts
import app.ixrenor.rekod.TestApp.loggedIn
import app.ixrenor.rekod.TestApp.tap
import app.ixrenor.rekod.TestApp.tapText
import app.ixrenor.rekod.TestApp.texts
import app.ixrenor.rekod.TestApp.type
import app.ixrenor.rekod.TestApp.waitFor
import app.ixrenor.rekod.TestApp.waitUntil
import app.ixrenor.rekod.common.diary.presentation.add_symptom_severity.AddSymptomSeverityFragment
import app.ixrenor.rekod.common.diary.presentation.diary_config.DiaryConfigFragment
import app.ixrenor.rekod.common.diary.presentation.diary_entries.DiaryEntriesListFragment
import app.ixrenor.rekod.common.diary.presentation.diary_list.DiaryListFragment
import app.ixrenor.rekod.common.diary.presentation.symptom_history.SymptomHistoryFragment
import app.ixrenor.rekod.common.diary.presentation.time_select_picker.NumberPickerSelectValueBs
import com.example.core.R
import com.example.core.component.search_symptom.SearchSymptomDialogFull
import com.example.core.core.data.remote.models.hospital_visit.Symptom
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.LineDataSet
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.slider.Slider
import com.example.uppapp.core.data.remote.models.diary.Diary
import com.example.uppapp.core.data.remote.models.diary.DiaryConfigResponse
import com.example.uppapp.core.data.remote.models.diary.DiaryEntryResponse
import com.example.uppapp.core.data.remote.models.diary.GetDiarySymptoms
import java.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog

/** The health journal from the dashboard's "My health journal" tile. */
@RunWith(RobolectricTestRunner::class)
class DiaryTest {

    @Before
    fun userAllowsReminders() {
        // Runs before every test: notifications are granted and exact alarms reported as allowed,
        // so the reminder paths run as for a user who agreed to both.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
    }

    @Test
    fun theTileListsTheUsersDiaries() {
        // The diaries are stored before login, so the list only shows them once it has loaded from
        // the server. containsAll ignores the order of the rows.
        val user = account()
        Diaries.add(user, "Migraine log")
        Diaries.add(user, "Cough watch")
        val main = loggedIn(user)
        tapText(main, "My health journal")
        val list = waitFor<DiaryListFragment>(main).requireView()
        waitUntil("the diaries") { texts(list).containsAll(listOf("Add", "Cough watch", "Migraine log")) }
    }

    @Test
    fun aNewDiaryIsStoredWithItsSymptomsAndReminderAndTheRemindersAreRebuilt() {
        val user = account()
        val main = loggedIn(user)
        tapText(main, "My health journal")
        waitFor<DiaryListFragment>(main)
        tapText(main, "Add")
        val config = waitFor<DiaryConfigFragment>(main).requireView()
        type(config.findViewById(R.id.tilDiaryName), "Migraine log")
        // The search term "head" matches a stored symptom, whose row is tapped.
        addSymptom(main, "head", "Headache")
        // A term with no match offers a row that adds the quoted term as a new symptom.
        addSymptom(main, "Joint pain", "Add symptom \"Joint pain\"")
        tap(config.findViewById(R.id.repeat_group))
        // Picking 3 must read back as "Every 3 hour(s)" and be stored as 3 × 3,600,000 =
        // 10,800,000 ms.
        pick(main, 3)
        assertTrue("Every 3 hour(s)" in texts(config))
        tap(config.findViewById(R.id.validate_data_bt))

        waitFor<DiaryEntriesListFragment>(main)
        val diary = Diaries.of(user).values.single()
        assertEquals("Migraine log", diary.name)
        assertEquals(listOf("Headache", "Joint pain"), diary.symptoms!!.map { it.name })
        assertEquals(3 * 3_600_000L, diary.config?.reminderInterval)
        // The save must leave at least one job under the unique work name "alarms_work".
        val work = WorkManager.getInstance(main).getWorkInfosForUniqueWork("alarms_work").get()
        assertTrue(work.isNotEmpty())
    }

    @Test
    fun aDiarysEntriesShowUnderTheirDayAndTheDiaryCanBeDeleted() {
        val user = account()
        val diary = Diaries.add(user, "Migraine log", "Headache", "Fever")
        // One day back and today land under "Yesterday" and "Today". The values 10 and 3 are
        // expected to read "Extreme" and "Mild".
        Diaries.entry(user, diary, "Headache", 10, daysAgo = 1)
        Diaries.entry(user, diary, "Fever", 3, daysAgo = 0)
        val main = openDiary(user, "Migraine log")
        val entries = waitFor<DiaryEntriesListFragment>(main).requireView()
        waitUntil("the entries") { texts(entries).containsAll(listOf("Today", "Fever", "Mild", "Yesterday", "Headache", "Extreme")) }

        // The menu action is fired directly instead of through a tap on the toolbar's overflow.
        entries.findViewById<MaterialToolbar>(R.id.topAppBar).menu.performIdentifierAction(R.id.delete_diary_menu, 0)
        // The whole dialog text, in layout order: title, message, then the two buttons.
        assertEquals(listOf("Delete Diary", "Are you sure you want to delete this diary", "No", "Yes"), dialogTexts())
        tapText(ShadowDialog.getLatestDialog().window!!.decorView, "Yes")
        val list = waitFor<DiaryListFragment>(main).requireView()
        waitUntil("the diary to leave the list") { "Migraine log" !in texts(list) }
        // Deleting marks the diary's config isDeleted and leaves the diary in the store. A missing
        // diary gives null, and the assertion fails.
        assertEquals(true, Diaries.of(user)[diary.id]?.config?.isDeleted)
    }

    @Test
    fun aDiarysSettingsRenameItChangeItsReminderAndRemoveASymptom() {
        val user = account()
        // A stored interval of 2 × 3,600,000 ms is expected to read "Every 2 hour(s)" below.
        val diary = Diaries.add(user, "Migraine log", "Headache", "Fever", config = DiaryConfigResponse(reminderInterval = 2 * 3_600_000L))
        val main = openDiary(user, "Migraine log")
        tap(waitFor<DiaryEntriesListFragment>(main).requireView().findViewById(R.id.diary_settings_bt))
        val config = waitFor<DiaryConfigFragment>(main).requireView()
        waitUntil("the diary's settings") { texts(config).containsAll(listOf("Migraine log", "Headache", "Fever", "Add Symptom", "Every 2 hour(s)")) }

        // Tapping a symptom asks for confirmation, and "Yes" removes it from the form.
        tapText(config, "Fever")
        tapText(ShadowDialog.getLatestDialog().window!!.decorView, "Yes")
        waitUntil("the symptom to go") { "Fever" !in texts(config) }
        type(config.findViewById(R.id.tilDiaryName), "Head log")
        tap(config.findViewById(R.id.repeat_group))
        // Picking 0 clears the reminder: the wait expects a null reminderInterval in the store.
        pick(main, 0)
        tap(config.findViewById(R.id.validate_data_bt))
        waitUntil("the settings to be stored") { Diaries.of(user)[diary.id]?.name == "Head log" && Diaries.of(user)[diary.id]?.config?.reminderInterval == null }
        assertEquals(listOf("Headache"), Diaries.of(user)[diary.id]!!.symptoms!!.map { it.name })
        // The reminder work is expected under "alarms_work" even after the interval is cleared.
        waitUntil("the reminders to be rebuilt") { WorkManager.getInstance(main).getWorkInfosForUniqueWork("alarms_work").get().isNotEmpty() }
    }

    @Test
    fun theSettingsSheetsOpenAtARotationCloseAndOpenAgain() {
        val user = account()
        Diaries.add(user, "Migraine log", "Headache", config = DiaryConfigResponse(reminderInterval = 2 * 3_600_000L))
        val before = openDiary(user, "Migraine log")
        tap(waitFor<DiaryEntriesListFragment>(before).requireView().findViewById(R.id.diary_settings_bt))
        tap(waitFor<DiaryConfigFragment>(before).requireView().findViewById(R.id.repeat_group))
        // The picker must be showing before the rotation, so the rebuild has a sheet to restore.
        dialog<NumberPickerSelectValueBs>(before)
        // Rebuilt as on a rotation, the picker has lost its type and listener: it closes itself.
        val turned = TestApp.turn(before)
        TestApp.waitForNoDialog("the rebuilt picker to close")
        // So does the symptom search, which has lost its callback.
        tapText(waitFor<DiaryConfigFragment>(turned).requireView(), "Add Symptom")
        // The search must be showing before the second rotation, for the same reason.
        dialog<SearchSymptomDialogFull>(turned)
        val main = TestApp.turn(turned)
        TestApp.waitForNoDialog("the rebuilt search to close")
        tap(waitFor<DiaryConfigFragment>(main).requireView().findViewById(R.id.repeat_group))
        val picker = dialog<NumberPickerSelectValueBs>(main).requireView().findViewById<NumberPicker>(R.id.number_picker_select_value_picker)
        // The picker opened after the rotations is a complete one, its wheel running from "0
        // hours" to "24 hours".
        assertEquals(listOf("0 hours", "24 hours"), listOf(picker.displayedValues.first(), picker.displayedValues.last()))
    }

    @Test
    fun renamingADiaryKeepsItsQuietHours() {
        val user = account()
        // Time of day in microseconds: 21:00 gives 21 × 3,600 × 1,000,000 = 75,600,000,000, and
        // 06:00 gives 21,600,000,000.
        val micros = { hour: Int -> LocalTime.of(hour, 0).toNanoOfDay() / 1000 }
        val diary = Diaries.add(user, "Migraine log", "Headache", config = DiaryConfigResponse(reminderInterval = 2 * 3_600_000L, doNotDisturbFrom = micros(21), doNotDisturbUntil = micros(6)))
        val main = openDiary(user, "Migraine log")
        tap(waitFor<DiaryEntriesListFragment>(main).requireView().findViewById(R.id.diary_settings_bt))
        val config = waitFor<DiaryConfigFragment>(main).requireView()
        // An end earlier than the start shows as the next day, hence "06:00 Tomorrow".
        waitUntil("the diary's settings") { texts(config).containsAll(listOf("Migraine log", "21:00", "06:00 Tomorrow")) }

        type(config.findViewById(R.id.tilDiaryName), "Head log")
        tap(config.findViewById(R.id.validate_data_bt))
        // Waiting for updated to be set means the save reached the store before the quiet hours
        // are compared.
        waitUntil("the settings to be stored") { Diaries.of(user)[diary.id]?.let { it.name == "Head log" && it.config?.updated != null } == true }
        val stored = Diaries.of(user)[diary.id]!!.config!!
        assertEquals(listOf(micros(21), micros(6)), listOf(stored.doNotDisturbFrom, stored.doNotDisturbUntil))
    }

    @Test
    fun aDiaryNeedsANameAndSymptomsToRate() {
        val user = account()
        val main = loggedIn(user)
        tapText(main, "My health journal")
        waitFor<DiaryListFragment>(main)
        tapText(main, "Add")
        val config = waitFor<DiaryConfigFragment>(main).requireView()
        tap(config.findViewById(R.id.validate_data_bt))
        // The error is searched in the whole window, wherever the layout places it.
        waitUntil("the name error") { "Name can not be empty" in texts(main.window.decorView) }
        // A failed validation stores nothing on the server.
        assertTrue(Diaries.of(user).isEmpty())

        type(config.findViewById(R.id.tilDiaryName), "Empty log")
        tap(config.findViewById(R.id.validate_data_bt))
        val entries = waitFor<DiaryEntriesListFragment>(main).requireView()
        // Only the name is required to save. A diary without symptoms opens with an empty entry
        // list.
        waitUntil("the empty list") { texts(entries).containsAll(listOf("No entries found", "Add new diary entry")) }
        tapText(entries, "Add new diary entry")
        val add = waitFor<AddSymptomSeverityFragment>(main).requireView()
        waitUntil("the empty state") { texts(add).containsAll(listOf("No symptoms have been added to this diary", "Add symptoms to this diary")) }
        tapText(add, "Add symptoms to this diary")
        // The empty-state button leads back to the settings of the same diary, still named "Empty
        // log".
        waitUntil("the diary's settings") { "Empty log" in texts(waitFor<DiaryConfigFragment>(main).requireView()) }
    }

    @Test
    fun ratedSymptomsStandInTheEntriesList() {
        val user = account()
        Diaries.add(user, "Migraine log", "Headache", "Fever")
        val main = openDiary(user, "Migraine log")
        tap(waitFor<DiaryEntriesListFragment>(main).requireView().findViewById(R.id.add_new_entry_diary_entries))
        val add = waitFor<AddSymptomSeverityFragment>(main).requireView()
        waitUntil("the symptoms to rate") { texts(add).containsAll(listOf("Headache", "Fever")) }
        // Only rows the recycler has laid out are searched, and single requires exactly one of
        // them to hold "Headache".
        val rows = add.findViewById<ViewGroup>(R.id.add_symptom_severity_recyclerview)
        (0 until rows.childCount).map { rows.getChildAt(it) }
            .single { "Headache" in texts(it) }.findViewById<Slider>(R.id.slider_symptom_severity_list_item).value = 9f
        // Fever's slider is left untouched.
        tap(add.findViewById(R.id.validate_data_bt))

        val entries = waitFor<DiaryEntriesListFragment>(main).requireView()
        waitUntil("the new entries") { texts(entries).containsAll(listOf("Headache", "Extreme", "Fever", "Recovered")) }
        // The slider set to 9 is stored as 10 and read as "Extreme". The untouched Fever row is
        // stored as 0 and read as "Recovered".
        assertEquals(mapOf("Headache" to 10, "Fever" to 0), Diaries.entries(user).associate { it.symptom?.name to it.value })
    }

    @Test
    fun anEntryOpensItsSymptomsHistoryChart() {
        val user = account()
        val diary = Diaries.add(user, "Migraine log", "Headache")
        // Index i gets daysAgo 2 − i: 3 two days ago, 5 yesterday, and 8 today.
        listOf(3, 5, 8).forEachIndexed { i, value -> Diaries.entry(user, diary, "Headache", value, daysAgo = 2 - i) }
        val main = openDiary(user, "Migraine log")
        waitFor<DiaryEntriesListFragment>(main)
        // Today's entry of 8 is the one read as "Very severe", and tapping its text opens that
        // symptom's history.
        tapText(main, "Very severe")
        val history = waitFor<SymptomHistoryFragment>(main).requireView()
        val chart = history.findViewById<LineChart>(R.id.sympt_history_chart)
        waitUntil("the chart") { chart.data != null }
        // Oldest first: mild, severe, very severe on the 0..4 scale.
        assertEquals(listOf(1f, 2f, 3f), (chart.data.dataSets.single() as LineDataSet).entries.map { it.y })
        waitUntil("the history list") { texts(history).containsAll(listOf("Today", "Very severe")) }
    }

    /**
     * Returns right after tapping the diary name. Callers wait for the entries screen themselves.
     */
    private fun openDiary(user: TestApp.TestUser, name: String): Activity {
        val main = loggedIn(user)
        tapText(main, "My health journal")
        waitFor<DiaryListFragment>(main)
        tapText(main, name)
        return main
    }

    /** In the symptom search: types [term] and taps the row [row]. */
    private fun addSymptom(main: Activity, term: String, row: String) {
        tapText(main, "Add Symptom")
        val search = dialog<SearchSymptomDialogFull>(main)
        type(search.requireView().findViewById(R.id.search_term_et), term)
        tapText(search.dialog!!.window!!.decorView, row)
        waitUntil("the search to close") { !search.isAdded }
    }

    /** In the number picker sheet: turns the wheel to [value] and confirms. */
    private fun pick(main: Activity, value: Int) {
        val sheet = dialog<NumberPickerSelectValueBs>(main).requireView()
        val picker = sheet.findViewById<NumberPicker>(R.id.number_picker_select_value_picker)
        // NumberPicker.setValue does not notify its listener, so the change is sent by hand
        // through the shadow with the old and new values.
        val old = picker.value
        picker.value = value
        shadowOf(picker).onValueChangeListener.onValueChange(picker, old, value)
        // button2 confirms the sheet.
        tap(sheet.findViewById(R.id.button2))
    }

    companion object {
        /** Waits for a shown dialog fragment of type [T] and gives it. */
        inline fun <reified T : DialogFragment> dialog(activity: Activity): T {
            // Dialogs can be children of the navigation host's screens, so every fragment at every
            // depth is searched. The dialog must be showing and have a view.
            var found: T? = null
            waitUntil(T::class.java.simpleName) {
                (allFragments((activity as FragmentActivity).supportFragmentManager).filterIsInstance<T>()
                    .firstOrNull { it.dialog?.isShowing == true && it.view != null }).also { found = it } != null
            }
            return found!!
        }

        /**
         * Depth first, each fragment listed before its children.
         */
        fun allFragments(manager: FragmentManager): List<Fragment> =
            manager.fragments.flatMap { listOf(it) + allFragments(it.childFragmentManager) }

    }
}

/** The diaries and entries of users in the server replacement's store. */
object Diaries {
    /**
     * Returns the user's live table keyed by id, so a write to it changes what the server serves.
     */
    fun of(user: TestApp.TestUser) = TestApp.server.dataOf(user.id).table<Diary>("diaries")
    fun entries(user: TestApp.TestUser) = TestApp.server.dataOf(user.id).table<DiaryEntryResponse>("diaryEntries").values.toList()

    /**
     * single fails if the symptom name is missing from the shared table or appears in it twice.
     */
    private fun symptom(name: String) = TestApp.server.global.table<Symptom>("symptoms").values.single { it.name == name }

    /**
     * The id comes from the same counter the server uses for accounts, so it does not collide with
     * ids made elsewhere in the run.
     */
    fun add(user: TestApp.TestUser, name: String, vararg symptoms: String, config: DiaryConfigResponse? = null): Diary {
        val id = TestApp.server.nextId()
        val now = System.currentTimeMillis()
        // created and updated are set to the same moment, and the diary is stored under its id
        // before it is returned.
        return Diary(
            id = id, name = name, created = now, updated = now, config = config,
            symptoms = GetDiarySymptoms().apply { symptoms.forEach { add(symptom(it)) } }
        ).also { of(user)[id] = it }
    }

    fun entry(user: TestApp.TestUser, diary: Diary, symptom: String, value: Int, daysAgo: Int) {
        val id = TestApp.server.nextId()
        // daysAgo whole days back in milliseconds. For example, 2 gives 172,800,000 ms before now.
        val at = System.currentTimeMillis() - daysAgo * 86_400_000L
        // The symptom is looked up twice, once for the object and once for its id, and both refer
        // to the same stored symptom.
        TestApp.server.dataOf(user.id).table<DiaryEntryResponse>("diaryEntries")[id] =
            DiaryEntryResponse(id = id, diary = diary, symptom = symptom(symptom), symptomId = symptom(symptom).id, value = value, created = at, updated = at)
    }
}
