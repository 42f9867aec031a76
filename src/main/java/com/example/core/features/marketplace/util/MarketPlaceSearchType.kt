/*
 * Lists the kinds of places or services a marketplace search covers.
 */
package com.example.core.features.marketplace.util

enum class MarketPlaceSearchType {
    DOCTOR, PHARMACY, HOSPITAL, INSURANCE, OTHERS
}
