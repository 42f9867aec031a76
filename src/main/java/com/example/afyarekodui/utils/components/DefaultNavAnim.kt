/*
 * Two NavOptions built from empty builders, so both carry only navOptions defaults.
 */
package com.example.afyarekodui.utils.components

import androidx.navigation.navOptions

val defaultNavOptions = navOptions {
}

val emptyNavOptions = navOptions {
}
