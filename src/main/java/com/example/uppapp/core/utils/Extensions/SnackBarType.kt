/*
 * Lists the snackbar kinds: error, alert or attention, and success.
 */
package com.example.uppapp.core.utils.Extensions

enum class SnackBarType {
    ERROR,
    ALERT_ATTENTION,
    SUCCESS
}
