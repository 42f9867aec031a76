/*
 * Runs the forms-and-surveys screens against the forms the test server holds. It covers the group
 * list and search, a form's detail, and a decision form that picks each next question from the
 * previous answer. It also covers a one-page simple form, the participation list and the
 * required-answer errors. The helpers chain: forms opens the tile, openForm waits for the detail
 * to offer Start, startForm taps it, and question or simplePage wait for the answering screen.
 * Results come from the server's "formParticipations" table filtered by user id. One test swaps in
 * a Geocoder shadow and feeds a location to the detail screen to check address autofill.
 */
package com.example.core.features.form_participation

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import android.widget.EditText
import android.widget.SearchView
import android.view.View
import android.view.ViewGroup
import app.ixrenor.rekod.TestApp
import app.ixrenor.rekod.TestApp.account
import app.ixrenor.rekod.TestApp.loggedIn
import app.ixrenor.rekod.TestApp.tap
import app.ixrenor.rekod.TestApp.texts
import app.ixrenor.rekod.TestApp.type
import app.ixrenor.rekod.TestApp.waitFor
import app.ixrenor.rekod.TestApp.waitUntil
import app.ixrenor.rekod.common.diary.presentation.DiaryTest.Companion.dialog
import app.ixrenor.rekod.TestApp.tapText
import com.example.core.R
import com.example.core.shared_domain.viewModel.SharedViewModel
import com.example.core.features.form_participation.presentation.all_forms.AllFormsFragment
import com.example.core.features.form_participation.presentation.form_detail.FormDetailFragment
import com.example.core.features.form_participation.presentation.form_participation_detail.FormParticipationDetailFragment
import com.example.core.features.form_participation.presentation.form_participation_list.FormParticipationListFragment
import com.example.core.features.form_participation.presentation.form_question.decision.FormQuestionDecisionFragment
import com.example.core.features.form_participation.presentation.form_question.simple.FormQuestionSimpleFragment
import com.example.core.features.form_participation.presentation.form_question.util.FormParticipationEndBottomSheet
import com.example.core.core.utils.components.LocationAwareFragment
import com.example.core.core.data.remote.models.forms.FormDescription
import com.example.uppapp.core.data.remote.models.forms.FormParticipationGetResponse
import com.example.uppapp.core.data.remote.models.forms.FormQuestionContent
import com.example.uppapp.core.data.remote.models.forms.FormQuestionResponse
import com.example.uppapp.core.data.remote.models.forms.FormResponse
import com.example.uppapp.core.data.remote.models.forms.GetAllFormQuestionResponse
import com.example.core.core.data.remote.models.forms.GetFormDescription
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import android.location.Address
import android.location.Geocoder
import android.location.Location
import java.util.Locale
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Forms and surveys from the dashboard's "Forms and surveys" tile. */
@RunWith(RobolectricTestRunner::class)
class FormsTest {

    /**
     * Only this user's rows are kept, so a test can expect none or exactly one participation.
     */
    private fun participations(user: TestApp.TestUser): List<FormParticipationGetResponse> {
        val id = user.id
        return TestApp.server.global.table<FormParticipationGetResponse>("formParticipations").values.filter { it.userId == id }
    }

    /** The user's one stored participation, as each question's text with the answer given. */
    private fun storedAnswers(user: TestApp.TestUser) = participations(user).single().responses!!.map { r ->
        r.question?.content?.first()?.content to (r.answers!!.single().option?.content?.first()?.content ?: r.answers!!.single().answer)
    }

    /**
     * The type for waitFor comes from the return type, so it waits for AllFormsFragment.
     */
    private fun forms(main: Activity): AllFormsFragment {
        tapText(main, "Forms and surveys")
        return waitFor(main)
    }

    /** From the tile to the form's detail, once it shows the form and offers to start. */
    private fun openForm(main: Activity, group: String?, title: String): FormDetailFragment {
        // A group name, when given, is tapped first, because some forms only appear inside their
        // group.
        forms(main)
        group?.let { tapText(main, it) }
        tapText(main, title)
        val detail = waitFor<FormDetailFragment>(main)
        // The detail loads asynchronously, so the test waits until both the title and "Start"
        // show.
        waitUntil("the form to offer a start") { texts(detail.requireView()).containsAll(listOf(title, "Start")) }
        return detail
    }

    /** Opens the form and starts answering it. */
    private fun startForm(main: Activity, group: String?, title: String) =
        tap(openForm(main, group, title).requireView().findViewById(R.id.start_answering_question_form_detail_bt))

    /** The decision form's screen once it shows [text] (each question opens a new screen). */
    private fun question(main: Activity, text: String): View {
        // Each question opens a new fragment, so the current screen is re-read on every poll. It
        // is accepted only when it is a decision screen showing both the text and "Next", so the
        // previous question's screen never matches.
        var view: View? = null
        waitUntil(text) {
            view = (TestApp.screen(main) as? FormQuestionDecisionFragment)?.view?.takeIf { texts(it).containsAll(listOf(text, "Next")) }
            view != null
        }
        return view!!
    }

    /** The simple form's page once it shows its questions. */
    private fun simplePage(main: Activity): View {
        // A question is matched by the fragment "Anything you want" within a longer line, and the
        // button by the exact text "Save response".
        val page = waitFor<FormQuestionSimpleFragment>(main).requireView()
        waitUntil("the questions") { texts(page).let { shown -> shown.any { "Anything you want" in it } && "Save response" in shown } }
        return page
    }

    /** The shown text field whose hint is [hint]. */
    private fun field(root: View, hint: String): EditText {
        // Flattens the view tree depth-first. isShown skips hidden fields, and first throws if no
        // shown field has that hint.
        fun all(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        return all(root).filterIsInstance<EditText>().first { it.isShown && it.hint?.toString() == hint }
    }

    /**
     * "Cough screening" belongs to the "Respiratory" group, so the top level lists the group but
     * not the form.
     */
    @Test
    fun theTileListsGroupsAndFormsAndTheSearchNarrowsThem() {
        val main = loggedIn()
        val all = forms(main).requireView()
        waitUntil("groups and forms") { texts(all).containsAll(listOf("Respiratory", "Daily check-in")) }
        assertFalse("Cough screening" in texts(all))
        (waitFor<AllFormsFragment>(main).allFormsBinding.topAppBar.menu.findItem(R.id.all_forms_search_menu).actionView as SearchView).setQuery("breathing", false)
        // Setting the search view's query without submitting is enough to filter: "breathing"
        // keeps "Respiratory" and drops "Daily check-in".
        waitUntil("the search to narrow the list") { "Respiratory" in texts(all) && "Daily check-in" !in texts(all) }

        // Tapping a group shows its forms in an AllFormsFragment again, now without the ungrouped
        // ones.
        tapText(main, "Respiratory")
        val group = waitFor<AllFormsFragment>(main).requireView()
        waitUntil("the group's forms") { "Cough screening" in texts(group) && "Daily check-in" !in texts(group) }
    }

    @Test
    fun aFormsDetailShowsItsDescription() {
        val main = loggedIn()
        val detail = openForm(main, null, "Daily check-in").requireView()
        // "Form" and "Start" are filtered out, so the assertion covers only the title, description
        // and question count.
        assertEquals(listOf("Daily check-in", "Tell your doctor how you are today", "This form contains 2 questions"), texts(detail).filter { it != "Form" && it != "Start" })
    }

    @Test
    @Config(shadows = [FormsTest.DeviceGeocoder::class])
    fun aFormsDetailTakesTheAddressToUseFromTheDeviceLocation() {
        // Builds a free-text question whose tags JSON asks for autofill from the named address
        // part.
        val question = { serial: Int, text: String, autofill: String ->
            FormQuestionResponse(
                content = listOf(FormQuestionContent(content = text, language = "en")), id = TestApp.server.nextId(), inputType = "STRING",
                required = false, serialNumber = serial, tags = "[{\"key\": \"autofill\", \"value\": \"$autofill\"}]"
            )
        }
        val id = TestApp.server.nextId()
        // Seeds a published simple form whose two questions ask for "Address level one" and "Full
        // address".
        TestApp.server.global.table<FormResponse>("forms")[id] = FormResponse(
            description = GetFormDescription().apply { add(FormDescription(description = "Where we should visit you", language = "en", title = "Home visit")) },
            id = id, maxResponsesPerUser = 10, requireAccount = true, status = "PUBLISHED", type = "SIMPLE",
            questions = GetAllFormQuestionResponse().apply { addAll(listOf(question(1, "Your county", "Address level one"), question(2, "Your street", "Full address"))) }
        )
        val main = loggedIn()
        val detail = openForm(main, null, "Home visit")
        // The device's location service answers the request the screen made when it opened.
        val callback = LocationAwareFragment::class.java.getDeclaredField("locationCallback").apply { isAccessible = true }.get(detail) as LocationCallback
        // The detail screen's location callback is read from a private field of
        // LocationAwareFragment by reflection, then given one fix at the coordinates
        // DeviceGeocoder knows.
        callback.onLocationResult(LocationResult.create(listOf(Location("fused").apply { latitude = -1.2841; longitude = 36.8155 })))
        // The geocoded address reaches the view model's state asynchronously, so the test waits
        // for fullAddress to be set.
        waitUntil("the address") { detail.userInfoViewmodel.userInfoState.value.fullAddress != null }

        tap(detail.requireView().findViewById(R.id.start_answering_question_form_detail_bt))
        val page = waitFor<FormQuestionSimpleFragment>(main).requireView()
        // Both values come from the shadow's address: adminArea and featureName.
        waitUntil("the address in its questions") { texts(page).containsAll(listOf("Nairobi County", "Kenyatta Avenue")) }
    }

    /** The device's reverse geocoder: the one street it knows lies at the test's location. */
    @Implements(Geocoder::class)
    class DeviceGeocoder {
        /**
         * Shadows the listener form of getFromLocation. It offers its one address only when both
         * coordinates are within 0.01 of it, then caps the list at maxResults. A request at (0, 0)
         * gets an empty list.
         */
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int, listener: Geocoder.GeocodeListener) {
            val street = Address(Locale.getDefault()).apply {
                this.latitude = -1.2841; this.longitude = 36.8155
                countryName = "Kenya"; adminArea = "Nairobi County"; subAdminArea = "Starehe"; featureName = "Kenyatta Avenue"
            }
            listener.onGeocode(listOf(street).filter { Math.abs(it.latitude - latitude) < 0.01 && Math.abs(it.longitude - longitude) < 0.01 }.take(maxResults))
        }
    }

    @Test
    fun aDecisionFormFollowsTheAnswersAndIsStored() {
        val user = account()
        val main = loggedIn(user)
        startForm(main, "Respiratory", "Cough screening")
        // Answering "Yes" to the first question leads to the follow-up question 2.
        tapText(question(main, "1. Do you have a cough?"), "Yes")
        tap(waitFor<FormQuestionDecisionFragment>(main).requireView().findViewById(R.id.next_question_form_question_bt))
        val days = question(main, "2. For how many days have you had the cough?")
        // The day count goes into the field with id checkBox3 inside the number layout.
        type(days.findViewById<android.view.View>(R.id.form_question_string_number_layout).findViewById<EditText>(R.id.checkBox3), "4")
        tap(days.findViewById(R.id.next_question_form_question_bt))
        tapText(question(main, "3. Do you have a fever?"), "No")
        tap(waitFor<FormQuestionDecisionFragment>(main).requireView().findViewById(R.id.next_question_form_question_bt))

        // dialog waits for the end bottom sheet, which shows once the last answer is sent.
        val end = dialog<FormParticipationEndBottomSheet>(main)
        assertEquals(listOf("Thank you for filling this form, your response has been record.", "Finish"), texts(end.requireView()))
        // The stored answers keep question order, and a typed answer is stored as text where no
        // option applies.
        assertEquals(
            listOf("Do you have a cough?" to "Yes", "For how many days have you had the cough?" to "4", "Do you have a fever?" to "No"),
            storedAnswers(user)
        )
    }

    @Test
    fun aSimpleFormIsAnsweredOnOnePageAndStored() {
        val user = account()
        val main = loggedIn(user)
        startForm(main, null, "Daily check-in")
        val page = simplePage(main)
        // The choice "Fair" is picked and the free-text answer filled in before saving.
        tapText(page, "Fair")
        type(field(page, "Your answer"), "Slept badly")
        tap(page.findViewById(R.id.validate_data_bt))
        val end = dialog<FormParticipationEndBottomSheet>(main)
        assertTrue(texts(end.requireView()).contains("Finish"))
        assertEquals(
            listOf("How do you feel today?" to "Fair", "Anything you want your doctor to know?" to "Slept badly"),
            storedAnswers(user)
        )
    }

    @Test
    fun myParticipationsListTheAnswersGiven() {
        val user = account()
        val main = loggedIn(user)
        startForm(main, null, "Daily check-in")
        val page = simplePage(main)
        tapText(page, "Good")
        tap(page.findViewById(R.id.validate_data_bt))
        // "Finish" closes the sheet and returns to the form's detail, which should now report the
        // participation.
        tapText(dialog<FormParticipationEndBottomSheet>(main).requireView(), "Finish")

        val detail = waitFor<FormDetailFragment>(main).requireView()
        waitUntil("the participation") { texts(detail).containsAll(listOf("You have participated in this survey", "See your participations")) }
        tapText(detail, "See your participations")
        val list = waitFor<FormParticipationListFragment>(main).requireView()
        waitUntil("the list") { texts(list).any { "questions answered" in it } }
        // The entry text is taken as the app words it: "1 questions answered".
        tapText(list, "1 questions answered")
        val answers = waitFor<FormParticipationDetailFragment>(main).requireView()
        waitUntil("the answers") { texts(answers).containsAll(listOf("Daily check-in", "1 How do you feel today?", "Answer", "Good")) }
    }

    @Test
    fun aSimpleFormIsSentOnlyWithItsRequiredAnswers() {
        val user = account()
        val main = loggedIn(user)
        startForm(main, null, "Daily check-in")
        val page = simplePage(main)
        // Saving with nothing answered gives a snackbar error and stores nothing.
        tap(page.findViewById(R.id.validate_data_bt))
        waitUntil("the no-answer error") { "You have not answered any questions" in texts(main.window.decorView) }
        // The user reads it until it goes: a snackbar asked for while another shows waits, weakly held, and a collection can lose it.
        waitUntil("the no-answer error to go") { "You have not answered any questions" !in texts(main.window.decorView) }
        // Answering only the free-text question still leaves required question 1 open, so a second
        // error names it.
        type(field(page, "Your answer"), "Slept badly")
        tap(page.findViewById(R.id.validate_data_bt))
        waitUntil("the required-answer error") { "The required questions 1 have not been answered." in texts(main.window.decorView) }
        // Neither rejected save may have stored a participation.
        assertTrue(participations(user).isEmpty())
    }

    /** The page asks for its user when it opens; a save tapped before that answer is back is still taken. */
    @Test
    fun aSaveTappedWhileThePageStillLoadsItsUserIsTaken() {
        // Two user requests are made back to back on the shared view model, so the second starts
        // while the first is in flight. Both callbacks must still run.
        val shared = ViewModelProvider(loggedIn() as ComponentActivity)[SharedViewModel::class.java]
        val answered = mutableListOf<String>()
        shared.getUserInfo(onResult = { _, _ -> answered += "page" })
        shared.getUserInfo(onResult = { _, _ -> answered += "save" })
        waitUntil("both callers to get the user") { answered.containsAll(listOf("page", "save")) }
    }

    @Test
    fun aDecisionFormSkipsTheFollowUpOnNoAndCanBeLeftHalfway() {
        val user = account()
        val main = loggedIn(user)
        startForm(main, "Respiratory", "Cough screening")
        // Answering "No" skips the follow-up, so the next screen is question 3.
        tapText(question(main, "1. Do you have a cough?"), "No")
        tap(waitFor<FormQuestionDecisionFragment>(main).requireView().findViewById(R.id.next_question_form_question_bt))
        val fever = question(main, "3. Do you have a fever?")
        // Closing from the toolbar menu offers to leave the form halfway through.
        fever.findViewById<androidx.appcompat.widget.Toolbar>(R.id.topAppBar).menu.performIdentifierAction(R.id.close_decision_form, 0)
        val leave = dialog<FormParticipationEndBottomSheet>(main)
        assertEquals(listOf("Are you sure you want to cancel this flow, your response so far will be recorded.", "Continue"), texts(leave.requireView()).take(2))
        // "Continue" leaves and keeps the answers given so far, so only the first question's
        // response is stored.
        tapText(leave.requireView(), "Continue")
        waitUntil("the form's detail") { "You have participated in this survey" in texts(waitFor<FormDetailFragment>(main).requireView()) }
        assertEquals(listOf("Do you have a cough?"), participations(user).single().responses!!.map { it.question?.content?.first()?.content })
    }
}
