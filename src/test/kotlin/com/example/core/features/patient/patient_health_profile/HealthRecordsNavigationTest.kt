package com.example.core.features.patient.patient_health_profile

import android.app.Application
import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import androidx.test.core.app.ApplicationProvider
import com.example.core.R
import com.example.core.features.file.presentation.file_center.FilesCenterFragmentDirections
import com.example.core.features.hospital_visit.presentation.start.HospitalVisitStartFragmentDirections
import com.example.core.features.hospital_visit.presentation.visit_dash.HospitalVisitDashFragmentDirections
import com.example.core.features.patient.patient_health_profile.presentation.lab_tests.ProfileLabTestAllFragmentDirections
import com.example.core.features.patient.patient_health_profile.presentation.prescriptions.ProfilePrescriptionDetailFragmentDirections
import com.example.core.features.patient.patient_health_profile.util.HealthProfileType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The health-record screens open from the records hub, from a visit's dashboard and by their deep links. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HealthRecordsNavigationTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()

    /** Records each screen it is asked to show, as the fragment navigator would. */
    @Navigator.Name("fragment")
    private class ScreenNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    /** The sheets and dialogs that other graphs of the main graph hold. */
    @Navigator.Name("dialog")
    private class DialogNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    private fun controller(graph: Int) = NavController(context).apply {
        navigatorProvider.addNavigator(ScreenNavigator())
        navigatorProvider.addNavigator(DialogNavigator())
        setGraph(graph)
    }

    private val patient = HealthProfileType.PATIENT_HEALTH_PROFILE.profileType

    @Test
    fun hubOpensEveryRecordList() {
        val nav = controller(app.ixrenor.rekod.R.navigation.main_navigation)
        nav.navigate(R.id.file_center_nav)
        listOf(
            FilesCenterFragmentDirections.actionFilesCenterFragmentToProfilePatientHistoryAllFragment(patient) to R.id.profilePatientHistoryAllFragment,
            FilesCenterFragmentDirections.actionFilesCenterFragmentToProfilePrescriptionAllFragment(patient) to R.id.profilePrescriptionAllFragment,
            FilesCenterFragmentDirections.actionFilesCenterFragmentToProfileLabTestAllFragment(patient) to R.id.profileLabTestAllFragment,
            FilesCenterFragmentDirections.actionFilesCenterFragmentToProfileProcedureAllFragment(patient) to R.id.profileProcedureAllFragment,
        ).forEach { (directions, screen) ->
            nav.navigate(directions)
            assertEquals(screen, nav.currentDestination?.id)
            assertEquals(patient, nav.currentBackStackEntry?.arguments?.getString("profile_context"))
            nav.popBackStack()
        }
        nav.navigate(FilesCenterFragmentDirections.actionFilesCenterFragmentToProfileLabTestAllFragment(patient))
        nav.navigate(ProfileLabTestAllFragmentDirections.actionProfileLabTestAllFragmentToProfileLabTestNewFragment(patient))
        assertEquals(R.id.profileLabTestNewFragment, nav.currentDestination?.id)
    }

    @Test
    fun visitDashboardOpensTheVisitsRecords() {
        val nav = controller(app.ixrenor.rekod.R.navigation.main_navigation)
        nav.navigate(R.id.hospitalVisitStartFragment, Bundle().apply { putString("permission", "edit") })
        nav.navigate(HospitalVisitStartFragmentDirections.actionHospitalVisitStartFragmentToHospitalVisitDashFragment(7L, "edit"))
        val visit = HealthProfileType.PATIENT_HOSP_VISIT.profileType
        listOf(
            HospitalVisitDashFragmentDirections.actionHospitalVisitDashFragmentToProfilePatientHistoryAllFragment(visit, 7L) to R.id.profilePatientHistoryAllFragment,
            HospitalVisitDashFragmentDirections.actionHospitalVisitDashFragmentToProfilePrescriptionAllFragment(visit, 7L) to R.id.profilePrescriptionAllFragment,
            HospitalVisitDashFragmentDirections.actionHospitalVisitDashFragmentToProfileLabTestAllFragment(visit, 7L) to R.id.profileLabTestAllFragment,
            HospitalVisitDashFragmentDirections.actionHospitalVisitDashFragmentToProfileProcedureAllFragment(visit, 7L) to R.id.profileProcedureAllFragment,
            HospitalVisitDashFragmentDirections.actionHospitalVisitDashFragmentToProfilePrescriptionDetailFragment(3L, visit, 7L) to R.id.profilePrescriptionDetailFragment,
        ).forEach { (directions, screen) ->
            nav.navigate(directions)
            assertEquals(screen, nav.currentDestination?.id)
            assertEquals(7L, nav.currentBackStackEntry?.arguments?.getLong("visit"))
            nav.popBackStack()
        }
        nav.navigate(HospitalVisitDashFragmentDirections.actionHospitalVisitDashFragmentToProfilePrescriptionDetailFragment(3L, visit, 7L))
        nav.navigate(ProfilePrescriptionDetailFragmentDirections.actionProfilePrescriptionDetailFragmentToProfilePrescriptionEntryAllFragment(3L, visit, 7L))
        assertEquals(R.id.profilePrescriptionEntryAllFragment, nav.currentDestination?.id)
    }

    @Test
    fun deepLinksOpenTheOwnRecordLists() {
        val nav = controller(app.ixrenor.rekod.R.navigation.main_navigation)
        mapOf(
            "dhistory" to R.id.profilePatientHistoryAllFragment,
            "prescription" to R.id.profilePrescriptionAllFragment,
            "dtest" to R.id.profileLabTestAllFragment,
            "procedures" to R.id.profileProcedureAllFragment,
        ).forEach { (path, screen) ->
            nav.navigate(Uri.parse("https://records.example/$path?visit=-1?perm=edit?context=$patient"))
            assertEquals(screen, nav.currentDestination?.id)
            val args = nav.currentBackStackEntry?.arguments
            assertEquals(listOf(-1L, "edit", patient), listOf(args?.getLong("visit"), args?.getString("permission"), args?.getString("profile_context")))
            nav.popBackStack()
        }
    }
}
