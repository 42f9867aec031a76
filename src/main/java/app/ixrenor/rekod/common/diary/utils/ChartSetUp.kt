/*
 * Draws a line chart of up to five diary entries' symptom severity, with dates along the bottom.
 * setChart turns each entry into a point and a date label at the same index, styles chart and data
 * set through the private extensions, then attaches the data and redraws. Both axes have fixed
 * ranges, so the frame never changes with the data.
 */
package app.ixrenor.rekod.common.diary.utils

import android.content.Context
import androidx.core.content.ContextCompat
import com.example.core.R
import com.example.uppapp.common.diary.symptomSeverityToSmallValues
import com.example.uppapp.common.diary.toStringValue
import com.example.uppapp.core.data.remote.models.diary.DiaryEntryResponse
import com.example.uppapp.core.utils.Extensions.getPartOfDate
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter

object ChartSetUp {

    fun setChart(diaryEntries: List<DiaryEntryResponse>, lineChart: LineChart) {
        var entries: MutableList<Entry> = ArrayList()

        // Keeps the list's first five items and reverses them, so the first item plots at the
        // right: for A to F, A to E are kept, become E, D, C, B, A, and A lands at x = 4.
        var map = diaryEntries.take(5).reversed(); //last 5 entries for charting

        var lastFiveEntries : MutableList<String> = ArrayList()


        for((index,value) in map.withIndex()) {
            //each entry on chart will be added to this array
            entries.add(Entry(index.toFloat(), value.value!!.symptomSeverityToSmallValues().toFloat()))
        }

        for(item in map){
            // Labels line up with points by index, so an entry without an updated date gets an
            // empty label rather than being skipped.
            var symptomName = item.updated?.getPartOfDate() ?: ""
            lastFiveEntries.add(symptomName)
        }

        var lineDataSet = LineDataSet(entries, "5 Entries history")

        lineChart.styleChart(lastFiveEntries)

        lineDataSet.styleLineDataSet(lineChart.context)

        val lineData = LineData(lineDataSet)
        lineChart.data = lineData
        lineChart.animateXY(500, 500)
        lineChart.invalidate()
    }



    private fun LineChart.styleChart(
        xData : List<String>
    ): LineChart {
        //disables right axis labels and the line that goes with it
        axisRight.isEnabled = false


        //labels for the left axis
        val valuesLeft = (0..4).toList().map { it.toStringValue() }

        // Points use 0 to 4, matching the five labels; the extra step below and above keeps the
        // line off the chart edges.
        axisLeft.axisMinimum = -1f
        axisLeft.axisMaximum = 5f
        axisLeft.setDrawGridLines(false)
        axisLeft.setDrawAxisLine(false)

        axisLeft.valueFormatter = IndexAxisValueFormatter(valuesLeft)

        // Fixed to five slots, so fewer than five entries leave the right side empty; granularity
        // 1 keeps labels on whole indexes so each reads its own date.
        xAxis.axisMinimum = 0f
        xAxis.axisMaximum = 4f
        xAxis.granularity = 1f
        xAxis.isGranularityEnabled = true
        xAxis.spaceMin = 1f
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)
        xAxis.valueFormatter = IndexAxisValueFormatter(xData)
        xAxis.position = XAxis.XAxisPosition.BOTTOM

        setTouchEnabled(true) // allow touch and dragging, scaling stays off
        setDragEnabled(true)
        setScaleEnabled(false)
        setPinchZoom(false)

        description = null

        legend.isEnabled = false
        return this
    }

    private fun LineDataSet.styleLineDataSet(
        context: Context
    ): LineDataSet {
        //set line color
        color = ContextCompat.getColor(context, android.R.color.holo_red_dark)

        //styling values on chart - disable or enable
        setValueTextColor(getColor(R.color.black))
        setDrawValues(false)

        //line thickness
        lineWidth = 2f

        isHighlightEnabled = true
        setDrawHighlightIndicators(false)
        setDrawCircles(false)
        this.mode = LineDataSet.Mode.CUBIC_BEZIER
        return this
    }
}
