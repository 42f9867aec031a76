/*
 * Turns failed network calls into text that screens act on, and decides what a fragment then does.
 * getException looks inside a retrofit HttpException for the server's error body and parses it
 * into an ArGenericException; getMessageToDisplayForErrorCode reduces an HTTP code to the text
 * that the checks compare against. checkErrorIsFailedToAuthenticateOrNet branches on that text:
 * "401" launches the intro activity through a launcher from registerForActivityResult, and
 * network-failure texts show the no-internet page. The launcher must be registered while the
 * fragment is being created, as AndroidX requires. onLogout restarts the app at the intro activity
 * with an empty task.
 */
package com.example.core.core.utils.Extensions

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.example.core.core.utils.ArGenericException
import com.example.core.databinding.LayoutNoInternetPageBinding
import com.example.core.features.auth.presentation.SplashScreenFragmentArgs
import com.example.uppapp.core.data.remote.models.utils.ApiErrorResponse
import retrofit2.HttpException
import retrofit2.Response

/** Result code the login screens hand back when the user signed in again. */
const val LOGIN_RESULT_OK = 888

/**
 * The activity is named by a string rather than a class reference, so renaming or moving it is not
 * caught at compile time; both the re-login and the logout Intents are built from this name.
 */
private const val INTRO_ACTIVITY = "com.example.core.features.auth.presentation.IntroActivity"

/**
 * 401, 404 and 500 come back as the code itself (the snackbar and the logout checks read them as
 * "401" and so on); any other code gives the server's message.
 */
fun Int?.getMessageToDisplayForErrorCode(message: String?): String? = when (this) {
    // For example, 401 with the message "Unauthorized" gives "401", 403 gives the server's
    // message, and a null code falls to else and also gives the message.
    401, 404, 500 -> toString()
    else -> message
}

/**
 * OkHttp lets a response body be read only once, so a second call on the same response cannot
 * return the text again.
 */
fun Response<*>.getErrorBodyString(): String? = errorBody()?.string()

/**
 * Reads the server's error body; null when it is not an error response.
 */
fun String.getHttpAfyaExceptionFromResponse(): ArGenericException? =
    fromJson(this, ApiErrorResponse::class.java)
        ?.takeIf { it.message != null || it.error != null || it.exception != null }
        ?.let { ArGenericException(httpErrorResponse = it) }

/**
 * The server's own error for an HTTP failure, else this exception.
 */
fun Exception.getException(): Exception =
    (this as? HttpException)?.response()?.getErrorBodyString()?.getHttpAfyaExceptionFromResponse() ?: this

/**
 * Registers a launcher for the login screen; [onResult] runs when the user comes back signed in.
 */
fun Fragment.registerForActivityResult(onResult: () -> Unit): ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == LOGIN_RESULT_OK) onResult()
    }

/**
 * Matching is by text: an exact "timeout", or any of the three phrases ignoring case. A null
 * message is never treated as a network error.
 */
private fun isNetworkErrorMessage(message: String?): Boolean = message != null && (
    message == "timeout" ||
        message.contains("Unable to resolve host", true) ||
        message.contains("Failed to connect", true) ||
        message.contains("check your internet connection", true))

/**
 * True when [message] tells of a network failure; [noInternetLayout] is then shown and its retry
 * button hides it again and runs [onTryAgain].
 */
fun Fragment.checkifErrorIsNetworError(
    message: String?,
    noInternetLayout: LayoutNoInternetPageBinding? = null,
    onTryAgain: (() -> Unit)? = null
): Boolean {
    // Any other message returns at once without touching the layout, so the caller can show its
    // own error.
    if (!isNetworkErrorMessage(message)) return false
    noInternetLayout?.apply {
        root.visibility = View.VISIBLE
        // Setting the listener replaces the earlier one, so after repeated failures only the
        // latest onTryAgain runs.
        noInternetRetryBt.setOnClickListener {
            root.visibility = View.GONE
            onTryAgain?.invoke()
        }
    }
    // Returns true even when no layout was given, so the caller still learns that the failure was
    // a network one.
    return true
}

/**
 * "401" sends the user to sign in again through [activityResultContent] (registered with
 * registerForActivityResult, which refetches on return); a network failure shows
 * [noInternetLayout] with its retry button running [onTryAgain].
 */
fun Fragment.checkErrorIsFailedToAuthenticateOrNet(
    activityResultContent: ActivityResultLauncher<Intent>,
    message: String?,
    noInternetLayout: LayoutNoInternetPageBinding? = null,
    onTryAgain: (() -> Unit)? = null
) {
    // Compares exact text, so this branch works only when the message came through
    // getMessageToDisplayForErrorCode, which turns code 401 into "401".
    if (message == "401") {
        // A fragment that is not attached to an activity skips the re-login silently.
        val activity: Activity = activity ?: return
        activityResultContent.launch(
            Intent().setClassName(activity.packageName, INTRO_ACTIVITY)
                .putExtras(SplashScreenFragmentArgs(loginParams = true).toBundle())
        )
    } else {
        // The Boolean result is dropped, so the caller cannot tell whether the no-internet page
        // was shown.
        checkifErrorIsNetworError(message, noInternetLayout, onTryAgain)
    }
}

/**
 * After a logout: the intro (login) screen replaces every screen of the app.
 */
fun Fragment.onLogout() {
    val activity = activity ?: return
    // NEW_TASK together with CLEAR_TASK removes every activity of the task before the intro
    // starts, so Back cannot return to a signed-in screen.
    startActivity(
        Intent().setClassName(activity.packageName, INTRO_ACTIVITY)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    )
    activity.finish()
}
