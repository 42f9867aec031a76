/*
 * Pairs an optional title with an optional integer image value for a dashboard option.
 */
package com.example.core.shared_domain.models

data class DashBoardOptionData(val title: String? = null, val image: Int? = null)
