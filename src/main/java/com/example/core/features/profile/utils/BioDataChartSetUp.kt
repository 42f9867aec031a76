/*
 * Turns lists of readings into an MPAndroidChart LineChart with one curve or two. setChart plots
 * one series. setChartMultiple plots the first two series of a list as separate curves with a
 * legend. Both build entries whose x value is the reading's position and map the dates to axis
 * labels. Then styleChart sets the axes and interaction, styleLineDataSet styles each curve, and
 * the data is assigned, animated and redrawn.
 */
package com.example.core.features.profile.utils

import android.content.Context
import androidx.core.content.ContextCompat
import com.example.core.R
import com.example.uppapp.core.utils.Extensions.MeasurementSystem
import com.example.uppapp.core.utils.Extensions.getPartOfDate
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

object BioDataChartSetUp {
    fun setChart(
        data: List<Double>,
        dates: List<Long>,
        measurementType: MeasurementType,
        measurementSystem: MeasurementSystem,
        lineChart: LineChart
    ) {
        // Fewer than two readings return before the chart is touched, so whatever it showed before
        // is left as it was.
        if (data.size < 2) return
        val lineEntries = mutableListOf<Entry>()
        // Each reading's x value is its index, so the label at the same index of titlesString
        // names it: readings [70.0, 72.5] become points (0, 70) and (1, 72.5).
        data.forEachIndexed { index, item ->
            lineEntries.add(Entry(index.toFloat(), item.toFloat()))
        }
        val titlesString = mutableListOf<String>()
        // Dates and readings are paired only by position, and the two lists are not checked to be
        // the same length.
        titlesString.addAll(dates.map { it.getPartOfDate() })
        val lineDataSet = LineDataSet(lineEntries, "5 Entries history")

        styleChart(
            data,
            measurementType,
            measurementSystem,
            titlesString,
            lineChart
        )

        styleLineDataSet(lineDataSet, lineChart.context)

        // Data is assigned before the animation and invalidate so both act on the new curve.
        lineChart.data = LineData(lineDataSet)
        lineChart.animateXY(500, 500)
        lineChart.invalidate()
    }

    fun setChartMultiple(
        allData: List<List<Double>>,
        dates: List<Long>,
        measurementType: MeasurementType,
        measurementSystem: MeasurementSystem,
        lineChart: LineChart
    ) {
        // This guard looks only at dates; allData is not checked, and if it flattens to an empty
        // list the !! in styleChart throws.
        if (dates.size < 2) return
        val lineEntries1 = mutableListOf<Entry>()
        val lineEntries2 = mutableListOf<Entry>()
        val titlesString = mutableListOf<String>()
        // Only the first two inner lists are read: index 0 fills the curve labelled Diastolic,
        // index 1 the one labelled Systolic, and any further lists are skipped.
        allData.forEachIndexed { index, items ->
            when (index) {
                0 -> {
                    items.forEachIndexed { i, item ->
                        lineEntries1.add(Entry(i.toFloat(), item.toFloat()))
                    }
                }
                1 -> {
                    items.forEachIndexed { i, item ->
                        lineEntries2.add(Entry(i.toFloat(), item.toFloat()))
                    }
                }
            }
        }
        titlesString.addAll(dates.map { it.getPartOfDate() })
        val dataSets = mutableListOf<ILineDataSet>()
        val chart =
            styleChart(
                allData.flatten(),
                measurementType,
                measurementSystem,
                titlesString,
                lineChart
            )
        // This must come after styleChart, which switches the legend off for every chart.
        chart.legend.isEnabled = true
        val lineDataSet1 = LineDataSet(lineEntries1, "Diastolic")
        styleLineDataSet(lineDataSet1, lineChart.context)
        val lineDataSet2 = LineDataSet(lineEntries2, "Systolic")
        // styleLineDataSet returns its argument and sets red, so this colour must be applied after
        // it; it overrides the red and tells the two curves apart.
        styleLineDataSet(lineDataSet2, lineChart.context)
            .color = ContextCompat.getColor(lineChart.context, android.R.color.holo_blue_dark)

        dataSets.add(lineDataSet1)
        dataSets.add(lineDataSet2)
        lineChart.data = LineData(dataSets)
        lineChart.animateXY(500, 500)
        lineChart.invalidate()
    }

    private fun styleChart(
        data: List<Double>,
        measurementType: MeasurementType,
        measurementSystem: MeasurementSystem,
        xData: List<String>,
        lineChart: LineChart
    ): LineChart {
        // styling y Axis
        lineChart.axisRight.isEnabled = false
        val yAxis = lineChart.axisLeft

        // The y axis runs from 15 below the smallest value to 15 above the largest, so values 70
        // to 80 give an axis from 55 to 95; an empty list makes the !! throw.
        yAxis.axisMinimum = (data.minOrNull()!! - 15).toFloat()
        yAxis.axisMaximum = (data.maxOrNull()!! + 15).toFloat()
        yAxis.labelCount = 4
        yAxis.setDrawGridLines(false)
        yAxis.setDrawAxisLine(false)

        // styling x axis
        val xAxis = lineChart.xAxis
        xAxis.axisMinimum = 0f
        // The x range is fixed at 0 to 4, so the indices 0 through 4 are shown whatever the number
        // of readings.
        xAxis.axisMaximum = 4f
        xAxis.isGranularityEnabled = true
        // Granularity 1 keeps labels on whole indices, which IndexAxisValueFormatter uses to pick
        // the date string at that position.
        xAxis.granularity = 1f
        xAxis.spaceMin = 1f
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)

        xAxis.valueFormatter = IndexAxisValueFormatter(xData)
        xAxis.position = XAxis.XAxisPosition.BOTTOM

        // styling the chart
        lineChart.setTouchEnabled(true)
        lineChart.isDragEnabled = true
        lineChart.setScaleEnabled(false)
        lineChart.setPinchZoom(false)
        lineChart.description = null
        lineChart.legend.isEnabled = false


        return lineChart
    }

    /**
     * Sets a red smoothed curve of width 2 with no value labels, circles or highlight lines, and
     * returns the same set so a caller can chain another change.
     */
    private fun styleLineDataSet(
        lineDataSet: LineDataSet,
        context: Context
    ): LineDataSet {
        lineDataSet.color = ContextCompat.getColor(context, android.R.color.holo_red_dark)
        lineDataSet.valueTextColor = lineDataSet.getColor(R.color.black)
        lineDataSet.setDrawValues(false)
        lineDataSet.lineWidth = 2f
        lineDataSet.isHighlightEnabled = true
        lineDataSet.setDrawHighlightIndicators(false)
        lineDataSet.setDrawCircles(false)
        lineDataSet.mode = LineDataSet.Mode.CUBIC_BEZIER

        return lineDataSet
    }

    private fun getRange(min: Double, max: Double): Float {
        return ((max - min) / 4).toFloat()
    }
}
