/*
 * Carries one required article id between navigation destinations, stored under the key
 * "article_id". toBundle and toSavedStateHandle write it out, and the companion's fromBundle and
 * fromSavedStateHandle read it back. Both readers throw IllegalArgumentException when the key is
 * absent, so a caller must always supply the id.
 */
package com.example.core.features.health_resources.presentation.article_post

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ArticlePostFragmentArgs(
    val articleId: Long
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putLong("article_id", this.articleId)
        return __result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result.set("article_id", this.articleId)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ArticlePostFragmentArgs {
            // Sets the class loader on the bundle before any value is read from it, so
            // unparcelling can resolve the app's own classes.
            bundle.setClassLoader(ArticlePostFragmentArgs::class.java.classLoader)
            val __articleId : Long
            // The key check is needed because getLong returns 0 for a missing key, so without it
            // an absent argument would be read silently as article 0.
            if (bundle.containsKey("article_id")) {
                __articleId = bundle.getLong("article_id")
            } else {
                throw IllegalArgumentException("Required argument \"article_id\" is missing and does not have an android:defaultValue")
            }
            return ArticlePostFragmentArgs(__articleId)
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ArticlePostFragmentArgs {
            val __articleId : Long?
            if (savedStateHandle.contains("article_id")) {
                __articleId = savedStateHandle["article_id"]
                // contains() is also true when null is stored under the key, so null is rejected
                // here; this check also smart-casts the Long? to the Long that the constructor
                // needs.
                if (__articleId == null) {
                    throw IllegalArgumentException("Argument \"article_id\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"article_id\" is missing and does not have an android:defaultValue")
            }
            return ArticlePostFragmentArgs(__articleId)
        }
    }
}
