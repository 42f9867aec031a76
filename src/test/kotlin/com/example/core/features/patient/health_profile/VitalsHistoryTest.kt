/*
 * Seeds one user's vitals readings into that user's tables on the fake server, logs in, opens the
 * profile's Health profile tab, and reads the vitals cards and their history charts. Each reading
 * is dated back by whole days in list order, so list order is time order and the last item is the
 * latest reading. Tapping a card's more text opens its chart, whose data arrives later, so each
 * test waits for chart data to be non-null before asserting on it.
 */
package com.example.core.features.patient.health_profile

import android.view.View
import android.widget.TextView
import app.ixrenor.rekod.TestApp.account
import app.ixrenor.rekod.TestApp.loggedIn
import app.ixrenor.rekod.TestApp.server
import app.ixrenor.rekod.TestApp.tap
import app.ixrenor.rekod.TestApp.waitFor
import app.ixrenor.rekod.TestApp.waitUntil
import com.example.core.R
import com.example.core.core.data.remote.models.setting.SettingsResponse
import com.example.core.core.data.remote.models.setting.SettingsResponseId
import com.example.core.features.profile.presentation.ProfileStartFragment
import com.example.uppapp.core.data.remote.models.biodata.BloodPressure
import com.example.uppapp.core.data.remote.models.biodata.FeetInches
import com.example.uppapp.core.data.remote.models.biodata.Heights
import com.example.uppapp.core.data.remote.models.biodata.Temperature
import com.example.uppapp.core.data.remote.models.biodata.PoundsAndOunces
import com.example.uppapp.core.data.remote.models.biodata.Weight
import com.github.mikephil.charting.charts.LineChart
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The vitals history charts of the profile's Health profile tab, drawn from the stored readings. */
@RunWith(RobolectricTestRunner::class)
class VitalsHistoryTest {

    @Test
    fun vitalsHistoriesAreChartedOldestFirstInTheSettingsUnit() {
        val user = account()
        val data = server.dataOf(user.id)
        // One day in milliseconds.
        val day = 86_400_000L
        val now = System.currentTimeMillis()
        listOf(68.5, 69.0, 70.25).forEachIndexed { i, kg ->
            val id = server.nextId()
            // i = 0 is dated three days back and i = 2 one day back, so 70.25 kg is the latest.
            // Grams are kg × 1000 and pounds kg / 0.45359237, e.g. 70.25 kg gives about 154.9 lb.
            data.table<Weight>("bio.weights")[id] = Weight(now - (3 - i) * day, kg * 1000, id, kg, PoundsAndOunces(kg / 0.45359237, 0.0), now)
        }
        repeat(3) { i ->
            val id = server.nextId()
            // Three heights of 170 cm on the same days as the weights, so each weight has a height
            // at the same index.
            data.table<Heights>("bio.heights")[id] = Heights(id, 170.0, null, FeetInches(5.58, 0.0), now - (3 - i) * day, now)
        }
        listOf(36.6f, 38.1f).forEachIndexed { i, c ->
            val id = server.nextId()
            // Kelvin and Fahrenheit are derived from Celsius, e.g. 38.1 gives 311.25 K and 100.58
            // °F; the id is narrowed to Int for Temperature.
            data.table<Temperature>("bio.temperatures")[id] = Temperature(id.toInt(), c, c + 273.15f, c * 9 / 5 + 32, now - (2 - i) * day, now)
        }
        listOf(120.0 to 80.0, 130.0 to 85.0).forEachIndexed { i, (sys, dia) ->
            val id = server.nextId()
            // Two readings, two days and one day back.
            data.table<BloodPressure>("bio.bloodPressure")[id] = BloodPressure(id, sys, dia, now - (2 - i) * day, now)
        }

        val main = loggedIn(user)
        tap(main.findViewById(R.id.dash_profile_img))
        waitFor<ProfileStartFragment>(main)
        tap(main.findViewById(R.id.health_profile_chip))
        // A lambda, so the layout is looked up again on every call, including before the tab has
        // shown it.
        val weight = { main.findViewById<View>(R.id.weight_vital_layout) }
        waitUntil("the latest weight") { weight()?.findViewById<TextView>(R.id.bio_data_primary_txt)?.text?.toString() == "70.25" }
        assertEquals("Kg", weight().findViewById<TextView>(R.id.bio_data_secondary_txt).text.toString())

        tap(weight().findViewById(R.id.bio_data_vital_more_txt))
        val chart = weight().findViewById<LineChart>(R.id.bio_data_history_chart)
        waitUntil("the weight chart") { chart.data != null }
        assertEquals(listOf(68.5f, 69.0f, 70.25f), chart.data.dataSets.single().entries.map { it.y })

        // BMI pairs each weight with the height at the same place, newest first.
        val bmi = main.findViewById<View>(R.id.bmi_vital_layout)
        // The latest weight over the height squared: 70.25 / 1.70² = 70.25 / 2.89 ≈ 24.31, shown
        // as "24.3".
        assertEquals("24.3", bmi.findViewById<TextView>(R.id.bio_data_primary_txt).text.toString())
        tap(bmi.findViewById(R.id.bio_data_vital_more_txt))
        val bmiChart = bmi.findViewById<LineChart>(R.id.bio_data_history_chart)
        waitUntil("the BMI chart") { bmiChart.data != null }
        val bmis = bmiChart.data.dataSets.single().entries.map { it.y.toDouble() }
        assertEquals(3, bmis.size)
        // Each point is compared, oldest first, with weight / 2.89 to within 1e-3, e.g. 68.5 gives
        // about 23.70.
        bmis.zip(listOf(68.5, 69.0, 70.25).map { it / 2.89 }).forEach { (y, expected) -> assertEquals(expected, y, 1e-3) }

        val temperature = main.findViewById<View>(R.id.temperature_vital_layout)
        tap(temperature.findViewById(R.id.bio_data_vital_more_txt))
        val temperatureChart = temperature.findViewById<LineChart>(R.id.bio_data_history_chart)
        waitUntil("the temperature chart") { temperatureChart.data != null }
        assertEquals(listOf(36.6f, 38.1f), temperatureChart.data.dataSets.single().entries.map { it.y })

        val pressure = main.findViewById<View>(R.id.blood_pressure_vital_layout)
        tap(pressure.findViewById(R.id.bio_data_vital_more_txt))
        val pressureChart = pressure.findViewById<LineChart>(R.id.bio_data_history_chart)
        waitUntil("the blood pressure chart") { pressureChart.data != null }
        // Two data sets, diastolic before systolic, each with its readings oldest first.
        assertEquals(
            listOf("Diastolic" to listOf(80f, 85f), "Systolic" to listOf(120f, 130f)),
            pressureChart.data.dataSets.map { set -> set.label to set.entries.map { it.y } }
        )
    }

    @Test
    fun withTheImperialSettingWeightsShowInPounds() {
        val user = account()
        val userId = user.id
        val data = server.dataOf(userId)
        val now = System.currentTimeMillis()
        // The unit setting is stored as its own entry under the settings key with the value
        // Imperial.
        data.table<SettingsResponse>("settings")[server.nextId()] =
            SettingsResponse(now, SettingsResponseId(false, "settings.unitOfMeasurement", userId), now, "Imperial")
        // Each reading's pound figure is stored as given rather than computed from kilograms, so
        // the screen must show these exact values.
        listOf(70.0 to 154.32, 71.0 to 156.53).forEachIndexed { i, (kg, lb) ->
            val id = server.nextId()
            data.table<Weight>("bio.weights")[id] = Weight(now - (2 - i) * 86_400_000L, kg * 1000, id, kg, PoundsAndOunces(lb, 0.0), now)
        }

        val main = loggedIn(user)
        tap(main.findViewById(R.id.dash_profile_img))
        waitFor<ProfileStartFragment>(main)
        tap(main.findViewById(R.id.health_profile_chip))
        val weight = { main.findViewById<View>(R.id.weight_vital_layout) }
        waitUntil("the latest weight in pounds") { weight()?.findViewById<TextView>(R.id.bio_data_primary_txt)?.text?.toString() == "156.53" }
        // The unit label is "pounds", where the metric test sees "Kg".
        assertEquals("pounds", weight().findViewById<TextView>(R.id.bio_data_secondary_txt).text.toString())
        tap(weight().findViewById(R.id.bio_data_vital_more_txt))
        val chart = weight().findViewById<LineChart>(R.id.bio_data_history_chart)
        waitUntil("the weight chart") { chart.data != null }
        assertEquals(listOf(154.32f, 156.53f), chart.data.dataSets.single().entries.map { it.y })
    }
}
