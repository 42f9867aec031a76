package com.example.core.component.ui.theme

import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

/**
 * Both fixed schemes set the same three brand colors, and every other color role keeps the
 * Material default for dark or light.
 */
private val DarkColorScheme = darkColorScheme(
    primary = blueMain,
    secondary = lightBlueMain,
    tertiary = monzaDark
)

private val LightColorScheme = lightColorScheme(
    primary = blueMain,
    secondary = lightBlueMain,
    tertiary = monzaDark
)

/**
 * Chooses a Material 3 color scheme and wraps content in MaterialTheme with that scheme and the
 * shared Typography.
 */
@Composable
fun UppAppTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    // Dynamic color is available on Android 12+
    dynamicColor: Boolean = true,
    content: @Composable () -> Unit
) {
    // Conditions are tried in order. If dynamicColor is true and the API level is S (31) or
    // higher, the system-provided dynamic scheme is used. Otherwise darkTheme picks the fixed
    // scheme. For example, on API 30 with dark mode on, the result is DarkColorScheme even though
    // dynamicColor is true.
    val colorScheme = when {
        dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
            val context = LocalContext.current
            // The dynamic schemes are built from the current context, which is why LocalContext is
            // read only in this branch.
            if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        }

        darkTheme -> DarkColorScheme
        else -> LightColorScheme
    }

    MaterialTheme(
        colorScheme = colorScheme,
        typography = Typography,
        content = content
    )
}
