/*
 * Sends Firebase Analytics screen-view and button-tap events from fragments, each built as a
 * Bundle of the library's standard parameters.
 */
package com.example.core.core.utils.Extensions

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Logs a screen view of [screenName] from this fragment.
 */
fun Fragment.logFBFragmentView(firebaseAnalytics: FirebaseAnalytics, screenName: String) {
    firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, Bundle().apply {
        putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
        // The runtime class is read, so a subclass fragment reports its own name rather than the
        // declaring type's.
        putString(FirebaseAnalytics.Param.SCREEN_CLASS, this@logFBFragmentView.javaClass.simpleName)
    })
}

/**
 * Logs a tap on the button [buttonName] of the screen [className].
 */
fun Fragment.logFBButtonPress(firebaseAnalytics: FirebaseAnalytics, buttonName: String, className: String) {
    firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, Bundle().apply {
        // All taps share the content type "button" and are told apart by ITEM_NAME.
        putString(FirebaseAnalytics.Param.CONTENT_TYPE, "button")
        putString(FirebaseAnalytics.Param.ITEM_NAME, buttonName)
        putString(FirebaseAnalytics.Param.SCREEN_CLASS, className)
    })
}
