/*
 * Lists the three body measurements that unit labels and charts handle.
 */
package com.example.core.features.profile.utils

enum class MeasurementType {
    WEIGHT, HEIGHT, TEMPERATURE
}
