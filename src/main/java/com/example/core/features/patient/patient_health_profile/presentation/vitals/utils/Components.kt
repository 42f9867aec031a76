package com.example.core.features.patient.patient_health_profile.presentation.vitals.utils

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.afyarekodui.utils.components.GenericRecyclerViewAdapter
import com.example.core.R
import com.example.core.core.utils.Extensions.roundToDecimalString
import com.example.core.databinding.LayoutBioDataItemBinding
import com.example.core.features.edit_profile.domain.model.EditProfileUiOption
import com.example.core.features.profile.utils.BioDataChartSetUp
import com.example.core.features.profile.utils.MeasurementType
import com.example.uppapp.common.edit_profile.presentation.EditFieldMultipleValueDialog
import com.example.uppapp.common.edit_profile.presentation.EditFieldSingleValueDialog
import com.example.uppapp.core.utils.Extensions.MeasurementSystem
import com.example.uppapp.core.utils.Extensions.getFullDateAndTimeFromLong
import com.github.mikephil.charting.charts.LineChart

/**
 * Fragment extension to show bio data in a list and on a chart.
 * @param data list of bio data
 * @param chart chart to setup the data points
 * @param recyclerViewForData view to show the data in Bio data in a table like format
 * @param measurementType - measurement type of the data
 **/
fun Fragment.populateBioDataFromViewModel(
    data: List<HashMap<Long, Double>>,
    chart: LineChart,
    recyclerViewForData: RecyclerView,
    measurementType: MeasurementType,
    measurementSystem: MeasurementSystem
) {

    val recyclerAdapter = GenericRecyclerViewAdapter(
        { model: Any, view: View ->

            when (model) {
                is HashMap<*, *> -> {
                    // Each map is read as one timestamp-to-value pair, and only its first entry is
                    // shown. An empty map makes first() throw NoSuchElementException.
                    view.findViewById<TextView>(R.id.time_symptom_history)
                        .text = (model.keys.first() as Long).getFullDateAndTimeFromLong()


                    view.findViewById<TextView>(R.id.severity_symptom_history)
                        .text = (model.values.first() as Double).roundToDecimalString()
                }
            }

        },
        R.layout.list_item_symptom_occurence_sympt_history
    )

    recyclerViewForData.layoutManager = LinearLayoutManager(activity)
    recyclerViewForData.adapter = recyclerAdapter

    recyclerAdapter.setData(data)




    // Only the first five values across all maps are charted, and their order is then reversed.
    // For example, with seven single-entry maps, entries 0 to 4 are plotted as 4, 3, 2, 1, 0.
    // Because maps are flattened, a map with several entries counts as several points.
    val mValues = data
        .map {
            it.values
        }
        .flatten()
        .take(5)
        .reversed()

    // Built the same way as mValues, so each timestamp pairs with the value at the same position.
    val mTimestamp = data
        .map {
            it.keys
        }
        .flatten()
        .take(5)
        .reversed()




    BioDataChartSetUp.setChart(
        mValues,
        mTimestamp,
        measurementType,
        measurementSystem,
        chart
    )


}


/**
 * Fragment extension to show two-valued bio data (keys "one", "two" and "date")
 * in a list and on a chart.
 */
fun Fragment.populateBioDataFromViewModelWithDiff(
    data: List<HashMap<String, *>>,
    chart: LineChart,
    recyclerViewForData: RecyclerView,
    measurementType: MeasurementType,
    measurementSystem: MeasurementSystem
) {

    val recyclerAdapter = GenericRecyclerViewAdapter(
        { model: Any, view: View ->
            when (model) {
                is HashMap<*, *> -> {
                    view.findViewById<TextView>(R.id.time_symptom_history)
                        .text = (model["date"] as Long).getFullDateAndTimeFromLong()


                    view.findViewById<TextView>(R.id.severity_symptom_history)
                        .text = " ${model["two"] as Double} / ${model["one"] as Double} "
                }
            }

        },
        R.layout.list_item_symptom_occurence_sympt_history
    )

    recyclerViewForData.layoutManager = LinearLayoutManager(activity)
    recyclerViewForData.adapter = recyclerAdapter

    recyclerAdapter.setData(data)




    // This makes two series, one for "one" and one for "two", each limited to the first five
    // entries and reversed like the timestamps. A missing key or a non-Double value makes the cast
    // throw.
    val mValues = listOf(
        data
            .map {
                it["one"] as Double
            }
            .take(5)
            .reversed(),
        data
            .map {
                it["two"] as Double
            }
            .take(5)
            .reversed()

    )

    val mTimestamp = data
        .map {
            it["date"] as Long
        }
        .take(5)
        .reversed()


    BioDataChartSetUp.setChartMultiple(
        mValues,
        mTimestamp,
        measurementType,
        measurementSystem,
        chart
    )

}


/**
 * Toggles the more and less section for
 * bio data
 * @param binding - binding
 */
fun onMoreVital(binding: LayoutBioDataItemBinding) {
    // Any visibility other than VISIBLE counts as collapsed, so an INVISIBLE section is expanded.
    // A rotation of 90 marks the collapsed state and 270 the expanded state.
    if (binding.bioDataHistoryCl.visibility == View.VISIBLE) {
        binding.bioDataVitalMoreTxt.rotation = 90F
        binding.bioDataHistoryCl.visibility = View.GONE

    } else {
        binding.bioDataVitalMoreTxt.rotation = 270F
        binding.bioDataHistoryCl.visibility = View.VISIBLE
    }
}

/**
 * Fragment extension to display single field edit for profile section
 * @param option the field being edited
 */
fun Fragment.openSingleFieldEditDialog(option: EditProfileUiOption) {

    // The dialog is shown with an empty tag.
    EditFieldSingleValueDialog(option)
        .show(parentFragmentManager, "")

}

/**
 * Fragment extension to display multiple field edit for profile section
 * @param option the field being edited
 */
fun Fragment.openMultipleFieldEditDialog(option: EditProfileUiOption) {

    EditFieldMultipleValueDialog(
        option
    )
        .show(parentFragmentManager, "")

}
