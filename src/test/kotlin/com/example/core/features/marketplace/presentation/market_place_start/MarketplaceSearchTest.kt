package com.example.core.features.marketplace.presentation.market_place_start

import android.app.Activity
import android.view.View
import android.widget.TextView
import app.ixrenor.rekod.TestApp
import app.ixrenor.rekod.TestApp.account
import app.ixrenor.rekod.TestApp.loggedIn
import app.ixrenor.rekod.TestApp.server
import app.ixrenor.rekod.TestApp.tap
import app.ixrenor.rekod.TestApp.texts
import app.ixrenor.rekod.TestApp.type
import app.ixrenor.rekod.TestApp.waitFor
import app.ixrenor.rekod.TestApp.waitUntil
import com.example.core.R
import com.example.core.features.marketplace.presentation.doctors.doctor_detail.detail_start.ServiceProviderDetailFragment
import com.example.core.features.marketplace.presentation.doctors.filter.SearchDoctorFilterFragment
import com.example.uppapp.core.data.remote.models.doctor.DoctorPublicProfile
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** G1, G2, G3: searching doctors from the Marketplace tile, filtering them, and a doctor's detail. */
@RunWith(RobolectricTestRunner::class)
class MarketplaceSearchTest {

    private fun doctor(firstName: String, lastName: String): TestApp.TestUser {
        val user = account(firstName, lastName)
        val id = server.accounts.values.single { user.email in it.identifiers }.user.id!!
        server.global.table<DoctorPublicProfile>("doctorPublicProfiles")[id] =
            DoctorPublicProfile(id = server.nextId(), userId = id, firstName = firstName, lastName = lastName, enabled = true,
                profileDescription = "Family doctor in Nairobi")
        return user
    }

    private fun findText(root: View, text: String): View? = when {
        root is TextView && root.text?.toString() == text && root.isShown -> root
        root is android.view.ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { findText(root.getChildAt(it), text) }
        else -> null
    }

    private fun tapText(main: Activity, text: String) {
        waitUntil("$text to show") { findText(main.window.decorView, text) != null }
        var view = findText(main.window.decorView, text)!!
        while (!view.hasOnClickListeners()) view = view.parent as View
        tap(view)
    }

    private fun marketplace(): Activity {
        val main = loggedIn()
        tapText(main, "Marketplace")
        waitFor<MarketPlaceStartFragment>(main)
        return main
    }

    @Test
    fun doctorsAreFoundByName() {
        val amani = doctor("Amani", "Kariuki${server.nextId()}")
        val baraka = doctor("Baraka", "Mwangi${server.nextId()}")
        val main = marketplace()
        waitUntil("both doctors listed") { texts(main.window.decorView).containsAll(listOf(amani.name, baraka.name)) }
        type(main.findViewById(R.id.search_file_center_et), amani.lastName)
        waitUntil("only ${amani.name}") { texts(main.window.decorView).let { amani.name in it && baraka.name !in it } }
    }

    @Test
    fun aDoctorsDetailShowsTheProfile() {
        val amani = doctor("Amani", "Kariuki${server.nextId()}")
        val main = marketplace()
        type(main.findViewById(R.id.search_file_center_et), amani.lastName)
        tapText(main, amani.name)
        waitFor<ServiceProviderDetailFragment>(main)
        waitUntil("the doctor's profile") {
            texts(main.window.decorView).containsAll(listOf("Doctor Details", amani.name, "Family doctor in Nairobi"))
        }
    }

    @Test
    fun theCountryFilterNarrowsTheDoctorsAndShowsAsAChip() {
        val tag = "Q${server.nextId()}"
        val amani = doctor("Amani", "Kariuki$tag")
        val okello = doctor("Okello", "Odoi$tag")
        server.accounts.values.single { okello.email in it.identifiers }.let { it.user = it.user.copy(country = "UG") }
        val main = marketplace()
        type(main.findViewById(R.id.search_file_center_et), tag)
        waitUntil("both doctors listed") { texts(main.window.decorView).containsAll(listOf(amani.name, okello.name)) }

        tap(main.findViewById(R.id.filter_options))
        waitFor<SearchDoctorFilterFragment>(main)
        type(main.findViewById<View>(R.id.filter_doc_country).findViewById(R.id.one_til_txt_input_l), "Uganda")
        tap(main.findViewById<View>(R.id.save_filter_bt).findViewById(R.id.validate_data_bt))

        waitFor<MarketPlaceStartFragment>(main)
        waitUntil("only ${okello.name}") {
            texts(main.window.decorView).let { okello.name in it && amani.name !in it && "Country: Uganda" in it }
        }
    }
}
