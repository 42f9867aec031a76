/*
 * Defines Compose colors as ARGB hex values. blueMain, lightBlueMain and monzaDark fill the
 * primary, secondary and tertiary roles of Theme's fixed schemes.
 */
package com.example.core.component.ui.theme

import androidx.compose.ui.graphics.Color

val Purple80 = Color(0xFFD0BCFF)
val PurpleGrey80 = Color(0xFFCCC2DC)
val Pink80 = Color(0xFFEFB8C8)

val Purple40 = Color(0xFF6650a4)
val PurpleGrey40 = Color(0xFF625b71)
val Pink40 = Color(0xFF7D5260)

val blueMain = Color(0xFF103F91)
val lightBlueMain = Color(0xFFDEE9FD)
val monzaLight = Color(0xFFFFC3BD)
val monzaDark = Color(0xFFD60812)
