/*
 * Carries a single navigation argument: a Long main comment id, stored under the key
 * "main_comment_id". It can write that argument into a Bundle or a SavedStateHandle and read it
 * back from either one. Both readers fall back to 0L when the key is absent, which matches the
 * constructor default, so a round trip through either container gives back an equal instance.
 */
package com.example.core.features.health_resources.presentation.article_comments.host_frag

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HealthResourceArticleHostBsArgs(
    val mainCommentId: Long = 0L
) : NavArgs {
    
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("main_comment_id", this.mainCommentId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("main_comment_id", this.mainCommentId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HealthResourceArticleHostBsArgs {
            bundle.setClassLoader(HealthResourceArticleHostBsArgs::class.java.classLoader)
            val __mainCommentId : Long
            // An absent key yields 0L. Because getLong returns a primitive, this path cannot
            // produce a null id.
            if (bundle.containsKey("main_comment_id")) {
                __mainCommentId = bundle.getLong("main_comment_id")
            } else {
                __mainCommentId = 0L
            }
            return HealthResourceArticleHostBsArgs(__mainCommentId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                HealthResourceArticleHostBsArgs {
            val __mainCommentId : Long?
            if (savedStateHandle.contains("main_comment_id")) {
                __mainCommentId = savedStateHandle["main_comment_id"]
                // A SavedStateHandle can hold the key with a null value. That case is rejected
                // with an exception rather than defaulted, unlike the absent-key case.
                if (__mainCommentId == null) {
                    throw IllegalArgumentException("Argument \"main_comment_id\" of type long does"
                            + " not support null values")
                }
            } else {
                __mainCommentId = 0L
            }
            return HealthResourceArticleHostBsArgs(__mainCommentId)
        }
    }
}
