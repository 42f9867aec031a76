/*
 * Holds the main comment id passed to the comments destination and converts it to and from a
 * Bundle or a SavedStateHandle. Both containers use the key "main_comment_id". The from-methods
 * give 0L when the key is missing, so the argument is effectively optional on every path.
 */
package com.example.core.features.health_resources.presentation.article_comments.main_comments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class BsArticleCommentsArgs(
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
        fun fromBundle(bundle: Bundle): BsArticleCommentsArgs {
            bundle.setClassLoader(BsArticleCommentsArgs::class.java.classLoader)
            val __mainCommentId : Long
            // If the key is missing, the id becomes 0L, the same as the constructor default.
            if (bundle.containsKey("main_comment_id")) {
                __mainCommentId = bundle.getLong("main_comment_id")
            } else {
                __mainCommentId = 0L
            }
            return BsArticleCommentsArgs(__mainCommentId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BsArticleCommentsArgs {
            val __mainCommentId : Long?
            if (savedStateHandle.contains("main_comment_id")) {
                __mainCommentId = savedStateHandle["main_comment_id"]
                // A key that is present but holds null throws IllegalArgumentException instead of
                // becoming 0L.
                if (__mainCommentId == null) {
                    throw IllegalArgumentException("Argument \"main_comment_id\" of type long does"
                            + " not support null values")
                }
            } else {
                __mainCommentId = 0L
            }
            return BsArticleCommentsArgs(__mainCommentId)
        }
    }
}
