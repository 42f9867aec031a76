/*
 * Carries the migration main screen's navigation arguments and converts them to and from a Bundle
 * or a SavedStateHandle under the keys "context", "userId" and "contactIds". Both write methods
 * and both read methods use the same keys, so values written by one form read back through its
 * matching reader. When reading, a missing context falls back to 1, while a missing userId or
 * contactIds throws IllegalArgumentException.
 */
package com.example.core.features.data_migration.presentation.firebase_migration.firebase_migration_main

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MigrationMainFragmentArgs(
  val userId: Long,
  val contactIds: LongArray,
  val context: Int = 1
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val __result = Bundle()
    __result.putInt("context", this.context)
    __result.putLong("userId", this.userId)
    __result.putLongArray("contactIds", this.contactIds)
    return __result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val __result = SavedStateHandle()
    __result.set("context", this.context)
    __result.set("userId", this.userId)
    __result.set("contactIds", this.contactIds)
    return __result
  }

  companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromBundle(bundle: Bundle): MigrationMainFragmentArgs {
      bundle.setClassLoader(MigrationMainFragmentArgs::class.java.classLoader)
      val __context : Int
      // A missing key yields 1, matching the constructor default, because getInt alone would give
      // 0 for a Bundle without this key.
      if (bundle.containsKey("context")) {
        __context = bundle.getInt("context")
      } else {
        __context = 1
      }
      val __userId : Long
      if (bundle.containsKey("userId")) {
        __userId = bundle.getLong("userId")
      } else {
        throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
      }
      val __contactIds : LongArray?
      if (bundle.containsKey("contactIds")) {
        __contactIds = bundle.getLongArray("contactIds")
        // getLongArray returns null both for a stored null and for a value of another type, so
        // either case is rejected here.
        if (__contactIds == null) {
          throw IllegalArgumentException("Argument \"contactIds\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"contactIds\" is missing and does not have an android:defaultValue")
      }
      // Arguments are passed in constructor order, userId then contactIds then context, which
      // differs from the order they were read.
      return MigrationMainFragmentArgs(__userId, __contactIds, __context)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MigrationMainFragmentArgs {
      val __context : Int?
      if (savedStateHandle.contains("context")) {
        // The stored value is read as Int?, so a key that is present but mapped to null throws,
        // while an absent key defaults to 1.
        __context = savedStateHandle["context"]
        if (__context == null) {
          throw IllegalArgumentException("Argument \"context\" of type integer does not support null values")
        }
      } else {
        __context = 1
      }
      val __userId : Long?
      if (savedStateHandle.contains("userId")) {
        __userId = savedStateHandle["userId"]
        if (__userId == null) {
          throw IllegalArgumentException("Argument \"userId\" of type long does not support null values")
        }
      } else {
        // userId has no default, so an absent key fails just as a null value does.
        throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
      }
      val __contactIds : LongArray?
      if (savedStateHandle.contains("contactIds")) {
        __contactIds = savedStateHandle["contactIds"]
        if (__contactIds == null) {
          throw IllegalArgumentException("Argument \"contactIds\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"contactIds\" is missing and does not have an android:defaultValue")
      }
      return MigrationMainFragmentArgs(__userId, __contactIds, __context)
    }
  }
}
