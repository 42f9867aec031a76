/*
 * Bridges a Kotlin lambda to the Observer interface, so two wrappers around the same lambda
 * compare and hash as one observer.
 */
package com.example.core.features.inbox.presentation.messages.room_messages

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Adapts a Kotlin function to a LiveData Observer; equality follows the wrapped function.
internal class LiveDataObserverAdapter<T>(
  private val function: Function1<T, Unit>
) : Observer<T>, FunctionAdapter {
  override fun onChanged(value: T) {
    function(value)
  }

  override fun getFunctionDelegate(): Function<*> = function

  /**
   * Both checks must pass: a FunctionAdapter that is not an Observer returns false even when its
   * delegate matches.
   */
  override fun equals(other: Any?): Boolean {
    val otherAdapter = other as? FunctionAdapter ?: return false
    if (other !is Observer<*>) return false
    return getFunctionDelegate() == otherAdapter.getFunctionDelegate()
  }

  /**
   * Matches equals, so hash-based collections treat wrappers of one lambda as the same key.
   */
  override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
