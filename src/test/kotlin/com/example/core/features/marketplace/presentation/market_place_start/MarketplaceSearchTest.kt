/*
 * Exercises the marketplace search under Robolectric against the in-process fake server. Helpers
 * seed doctor profiles, an organisation or a priced service into the server's global tables, log
 * in, open the Marketplace tile and type into the search field. Doctors' last names and the
 * hospital's name carry a tag built from server.nextId, so searching for that tag or name matches
 * only the records the test made. filterOf and saveFilter bracket the filter screen, and
 * detailOfADoctorOffering leads to a provider's detail page. Results are checked through visible
 * texts, the map fragment's markers, toasts and dialogs.
 */
package com.example.core.features.marketplace.presentation.market_place_start

import android.app.Activity
import android.view.View
import app.ixrenor.rekod.TestApp
import app.ixrenor.rekod.TestApp.account
import app.ixrenor.rekod.TestApp.loggedIn
import app.ixrenor.rekod.TestApp.server
import app.ixrenor.rekod.TestApp.tap
import app.ixrenor.rekod.TestApp.tapText
import app.ixrenor.rekod.TestApp.texts
import app.ixrenor.rekod.TestApp.type
import app.ixrenor.rekod.TestApp.waitFor
import app.ixrenor.rekod.TestApp.waitUntil
import com.example.core.R
import com.example.core.features.marketplace.presentation.doctors.doctor_detail.detail_start.ServiceProviderDetailFragment
import com.example.core.features.marketplace.presentation.doctors.filter.SearchDoctorFilterFragment
import com.example.uppapp.core.data.remote.models.doctor.DoctorPublicProfile
import com.example.afyarekodui.data.remote.models.api.GetContactsResponse
import com.example.core.core.data.remote.models.doctor.OrganisationResponse
import com.example.core.core.data.remote.models.marketplace.ItemServicePrice
import com.example.core.core.data.remote.models.marketplace.ServiceOrder
import com.example.core.core.data.remote.models.marketplace.ServiceOrderPrice
import com.example.core.core.data.remote.models.user_profile_auth.Contacts
import com.example.core.core.data.remote.models.user_profile_auth.GetAddressResponse
import com.example.core.features.marketplace.presentation.market_place_start.market_place_map_view_result.MarketPlaceMapViewFragment
import com.example.uppapp.core.data.remote.models.location.Location
import com.example.uppapp.core.data.remote.models.user_profile_auth.Address
import com.example.uppapp.core.data.remote.models.user_profile_auth.User
import com.example.uppapp.core.data.remote.models.doctor.GetSpecialitiesResponseItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowToast
import com.google.android.material.chip.Chip
import org.robolectric.shadows.ShadowDialog
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Searching doctors and hospitals from the Marketplace tile (list and map), filtering them, a provider's detail and services. */
@RunWith(RobolectricTestRunner::class)
class MarketplaceSearchTest {

    /**
     * Creates a login account and stores an enabled public profile for it in doctorPublicProfiles,
     * keyed by the account's id. The profile's own id comes separately from nextId, its one phone
     * contact is the account's phone, and its one address is nairobi, so detail screens can be
     * checked against those values.
     */
    private fun doctor(firstName: String, lastName: String): TestApp.TestUser {
        val user = account(firstName, lastName)
        val id = user.id
        server.global.table<DoctorPublicProfile>("doctorPublicProfiles")[id] =
            DoctorPublicProfile(id = server.nextId(), userId = id, firstName = firstName, lastName = lastName, enabled = true,
                profileDescription = "Family doctor in Nairobi",
                contact = GetContactsResponse().apply { add(Contacts(id = server.nextId(), type = "Phone", address = user.phone)) },
                address = GetAddressResponse().apply { add(nairobi) })
        return user
    }

    private val nairobi = Address(id = 1, country = "KE", city = "Nairobi", street = "Moi Avenue", building = "Upendo House", coords = Location(lat = -1.2864f, lon = 36.8172f))

    /**
     * Finds the server account whose identifiers contain the test user's email and returns its
     * User. single throws if no account matches or more than one does.
     */
    private fun userOf(user: TestApp.TestUser) = server.accounts.values.single { user.email in it.identifiers }.user

    /** A doctor offering [service] for [price] KES, and the doctor's detail opened from the marketplace search. */
    private fun detailOfADoctorOffering(service: String, price: Double): Pair<TestApp.TestUser, Activity> {
        // The nextId suffix makes the last name unique, so a search for it lists only this doctor.
        val amani = doctor("Amani", "Kariuki${server.nextId()}")
        val serviceId = server.nextId()
        // The service is stored under its own id, linked to the doctor through the server's User
        // and priced in KES. The Services tab later shows the Double's text with the currency, for
        // example 1500.0 KES.
        server.global.table<ServiceOrder>("services")[serviceId] = ServiceOrder(
            active = true, id = serviceId, name = service, offeredByDoctor = userOf(amani),
            itemPrice = listOf(ItemServicePrice(price = ServiceOrderPrice(currency = "KES", price = price)))
        )
        val main = marketplace()
        type(main.findViewById(R.id.search_file_center_et), amani.lastName)
        tapText(main, amani.name)
        waitFor<ServiceProviderDetailFragment>(main)
        return amani to main
    }

    private fun marketplace(): Activity {
        val main = loggedIn()
        tapText(main, "Marketplace")
        waitFor<MarketPlaceStartFragment>(main)
        return main
    }

    /** The marketplace searching for [tag] until both [doctors] are listed, then its filter screen. */
    private fun filterOf(tag: String, vararg doctors: TestApp.TestUser): Activity {
        val main = marketplace()
        // Both doctors' last names carry the tag, so this wait confirms both are listed before
        // filtering, and any later absence comes from the filter.
        type(main.findViewById(R.id.search_file_center_et), tag)
        waitUntil("both doctors listed") { texts(main.window.decorView).containsAll(doctors.map { it.name }) }
        tap(main.findViewById(R.id.filter_options))
        waitFor<SearchDoctorFilterFragment>(main)
        return main
    }

    /** Saves the filter; back on the results, [shown] is listed and [hidden] not, with the filter as [chip]. */
    private fun saveFilter(main: Activity, shown: TestApp.TestUser, hidden: TestApp.TestUser, chip: String) {
        // The save button is an included layout, and the view that takes the tap is
        // validate_data_bt inside it.
        tap(main.findViewById<View>(R.id.save_filter_bt).findViewById(R.id.validate_data_bt))
        waitFor<MarketPlaceStartFragment>(main)
        // All three conditions must hold at once: the expected doctor is listed, the other is gone
        // and the chip text is present.
        waitUntil("only ${shown.name}") {
            texts(main.window.decorView).let { shown.name in it && hidden.name !in it && chip in it }
        }
    }

    @Test
    fun doctorsAreFoundByName() {
        val amani = doctor("Amani", "Kariuki${server.nextId()}")
        val baraka = doctor("Baraka", "Mwangi${server.nextId()}")
        val main = marketplace()
        // Both doctors are seen before typing, which ties the second one's disappearance to the
        // search.
        waitUntil("both doctors listed") { texts(main.window.decorView).containsAll(listOf(amani.name, baraka.name)) }
        type(main.findViewById(R.id.search_file_center_et), amani.lastName)
        waitUntil("only ${amani.name}") { texts(main.window.decorView).let { amani.name in it && baraka.name !in it } }

        // The map view marks where the found doctor works.
        val map = waitFor<MarketPlaceStartFragment>(main).childFragmentManager.fragments.filterIsInstance<MarketPlaceMapViewFragment>().single()
        // Each marker's tag holds the User it stands for. List equality requires exactly one
        // marker, and it must be the found doctor's.
        waitUntil("a marker for ${amani.name}") { map.allMarker.map { (it.tag as User).id } == listOf(userOf(amani).id) }
        // The coordinates are stored as Float, and -1.2864f widened to Double is not exactly
        // -1.2864, hence the 1e-4 tolerance.
        assertEquals(-1.2864, map.allMarker.single().position.latitude, 1e-4)
    }

    @Test
    fun hospitalsAreFoundByNameAndShowTheirAddress() {
        val tag = "H${server.nextId()}"
        val id = server.nextId()
        server.global.table<OrganisationResponse>("organisations")[id] = OrganisationResponse(
            id = id, name = "Upendo Hospital $tag", description = "A hospital on Moi Avenue", veirified = true, active = true,
            address = GetAddressResponse().apply { add(nairobi) }
        )
        // The organisation's type is kept in a separate table under the same id as the
        // organisation.
        server.global.table<String>("organisationTypes")[id] = "HOSPITAL"
        val main = marketplace()
        // The hospital chip is tapped before the tag is typed, so the search lists the
        // organisation.
        tap(main.findViewById(R.id.hospital_chip))
        type(main.findViewById(R.id.search_file_center_et), tag)
        tapText(main, "Upendo Hospital $tag")
        waitFor<ServiceProviderDetailFragment>(main)
        // The expected address line is nairobi's building, street, city and country joined with
        // commas.
        waitUntil("the hospital's profile") {
            texts(main.window.decorView).containsAll(listOf("Organisation Details", "Upendo Hospital $tag", "A hospital on Moi Avenue", "Upendo House, Moi Avenue, Nairobi, KE"))
        }
    }

    @Test
    fun aDoctorsDetailShowsTheProfileContactsAddressAndServices() {
        val (amani, main) = detailOfADoctorOffering("Home visit", 1500.0)
        waitUntil("the doctor's profile") {
            texts(main.window.decorView).containsAll(listOf("Doctor Details", amani.name, "Family doctor in Nairobi", amani.phone, "Upendo House, Moi Avenue, Nairobi, KE"))
        }

        // The Services tab lists what the doctor offers; booking one is "Coming soon" as the code has it.
        tap(main.findViewById(R.id.mark_pl_schedule_list_chip))
        tapText(main, "Home visit")
        // The opened service shows who offers it and its price, 1500.0 passed as a Double and
        // shown as 1500.0 KES.
        waitUntil("the price and Coming soon") { texts(main.window.decorView).containsAll(listOf("Offered by: ${amani.name}", "1500.0 KES", "Coming soon")) }
    }

    @Test
    fun aDoctorsProfileAndServicesStayAfterARotation() {
        val (amani, before) = detailOfADoctorOffering("Home visit", 1500.0)
        // The profile must be loaded before the turn, so the later checks show that it comes back
        // afterwards.
        waitUntil("the doctor's profile") { "Family doctor in Nairobi" in texts(before.window.decorView) }
        // The system rebuilds the detail's pages with their no-argument constructors.
        val main = TestApp.turn(before)
        // turn gives a new activity, and every later check runs on it rather than on before.
        waitFor<ServiceProviderDetailFragment>(main)
        waitUntil("the doctor's profile again") { texts(main.window.decorView).containsAll(listOf(amani.name, "Family doctor in Nairobi")) }
        tap(main.findViewById(R.id.mark_pl_schedule_list_chip))
        waitUntil("the doctor's service") { texts(main.window.decorView).containsAll(listOf("Home visit", "1500.0 KES")) }
    }

    @Test
    fun theCountryFilterNarrowsTheDoctorsAndShowsAsAChip() {
        val tag = "Q${server.nextId()}"
        val amani = doctor("Amani", "Kariuki$tag")
        val okello = doctor("Okello", "Odoi$tag")
        // Only the second doctor's server user is set to UG, so a country filter of Uganda should
        // keep that doctor and drop the first.
        server.accounts.values.single { okello.email in it.identifiers }.let { it.user = it.user.copy(country = "UG") }
        val main = filterOf(tag, amani, okello)
        // The country row is an included one-field layout, and its text input is found inside it.
        type(main.findViewById<View>(R.id.filter_doc_country).findViewById(R.id.one_til_txt_input_l), "Uganda")
        saveFilter(main, shown = okello, hidden = amani, chip = "Country: Uganda")
    }

    @Test
    fun theSpecialityFilterChosenInItsSearchDialogNarrowsTheDoctors() {
        val tag = "S${server.nextId()}"
        val amani = doctor("Amani", "Kariuki$tag")
        val baraka = doctor("Baraka", "Mwangi$tag")
        // The specialities table must already hold exactly one Cardiology entry, or single throws.
        val cardiology = server.global.table<GetSpecialitiesResponseItem>("specialities").values.single { it.name == "Cardiology" }
        // computeIfPresent gives only the first doctor that speciality, and it changes nothing if
        // no profile is stored under that id.
        server.global.table<DoctorPublicProfile>("doctorPublicProfiles").computeIfPresent(userOf(amani).id!!) { _, p -> p.copy(speciality = listOf(cardiology)) }
        val main = filterOf(tag, amani, baraka)
        // Clicking the speciality field's edit text opens a search dialog, which the next wait
        // looks for as the latest dialog that is showing.
        main.findViewById<View>(R.id.filter_doc_speciality).findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.one_til_txt_input_l).editText!!.performClick()
        waitUntil("the speciality search") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        // A partial term is typed into the dialog's own search field, and the Cardiology result is
        // then tapped inside the dialog's view tree.
        type(dialog.findViewById(R.id.search_term_et), "cardio")
        tapText(dialog, "Cardiology")
        saveFilter(main, shown = amani, hidden = baraka, chip = "Speciality: Cardiology")
    }

    /** As far as the code takes it: a doctor's "Book appointment" asks for a service and turns to the doctor's services. */
    @Test
    fun bookingADoctorTurnsToTheDoctorsServices() {
        val (amani, main) = detailOfADoctorOffering("Teleconsultation", 800.0)
        tapText(main, "Book appointment")
        // The toast is asserted right after the tap and must carry this exact prompt.
        assertEquals("Select the service you want to book an appointment for", ShadowToast.getTextOfLatestToast())
        // The checked services chip shows that tapping Book appointment switched the detail to the
        // Services tab.
        assertTrue(main.findViewById<Chip>(R.id.mark_pl_schedule_list_chip).isChecked)
        waitUntil("the doctor's service") { texts(main.window.decorView).containsAll(listOf("Teleconsultation", "800.0 KES")) }
    }
}
