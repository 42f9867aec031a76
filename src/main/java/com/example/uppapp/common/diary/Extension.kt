/*
 * Maps a zero-to-ten symptom severity to a text color, a slider label and a zero-to-four index,
 * and turns that index back into a label.
 */
package com.example.uppapp.common.diary

import android.widget.TextView
import com.example.core.R
import com.google.android.material.slider.LabelFormatter
import com.google.android.material.slider.Slider

fun TextView.setSymptomSeverityColor(severity: Int): TextView {

    // Values outside 0–10 match no branch and leave the color unchanged.
    when (severity) {
        0 -> {
            setTextColor(resources.getColor(R.color.green))
        }
        in 1 until 5 -> {
            setTextColor(resources.getColor(R.color.medium_yellow))
        }
        5 -> {
            setTextColor(resources.getColor(R.color.medium_yellow))
        }
        in 6 until 10 -> {
            setTextColor(resources.getColor(R.color.ligth_red))
        }
        10 -> {
            setTextColor(resources.getColor(R.color.dark_red))
        }
    }

    return this
}

fun Slider.symptomSeverityLabel() {
    // Slider values are floats and toInt truncates them, so 4.9 shows as Mild.
    setLabelFormatter(LabelFormatter { it.toInt().getSymptomSeverity() })
}

fun Int.getSymptomSeverity(): String {
    return when (this) {
        0 -> "Recovered"
        in 1 until 5 -> "Mild"
        5 -> "Severe"
        in 6 until 10 -> "Very severe"
        10 -> "Extreme"
        else -> "Wrong value"

    }
}

/**
 * Compresses 0–10 into 0–4 so that toStringValue gives the same label as getSymptomSeverity, e.g.
 * 5 becomes 2, which is Severe; out-of-range input gives -100.
 */
fun Int.symptomSeverityToSmallValues() : Int{
    return when(this){
        0 -> 0
        in 1 until 5 -> 1
        5 -> 2
        in 6 until 10 -> 3
        10 -> 4
        else -> return -100
    }
}

fun Int.toStringValue() : String{
    return when (this) {
        0 -> "Recovered"
        1 -> "Mild"
        2 -> "Severe"
        3 -> "Very severe"
        4 -> "Extreme"
        else -> {
            "" }
    }
}

/**
 * Buckets values in pairs, e.g. 3 falls in 2 until 4 and gives 3, and 9 gives 10; negatives and 10
 * or more give 0.
 */
fun Int.trackValueToArValue() : Int{
    return when(this){
        in 0 until 2 -> 0
        in 2 until 4 -> 3
        in 4 until 6 -> 5
        in 6 until 8 -> 8
        in 8 until 10 -> 10

        else -> return 0
    }
}
