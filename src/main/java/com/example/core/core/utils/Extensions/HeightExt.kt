package com.example.core.core.utils.Extensions

import com.example.uppapp.core.data.remote.models.biodata.Heights
import com.example.uppapp.core.utils.Extensions.MeasurementSystem

/** Centimetres in SI, feet otherwise; empty when not recorded. */
fun returnCorrespondDataBaseMeasurementSystem(heights: Heights?, measurementSystem: MeasurementSystem): String =
    (if (measurementSystem == MeasurementSystem.SI) heights?.centimeters else heights?.feetInches?.feet)
        ?.toString() ?: ""
