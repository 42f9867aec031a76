/*
 * Wraps a Kotlin lambda as a LiveData Observer and forwards each emitted value to it.
 */
package com.example.core.features.patient.patient_health_profile.presentation.lab_tests

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class ProfileLabTestDetailObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    /**
     * The wrapped lambda is exposed here so that equals and hashCode can compare wrappers by the
     * lambda they hold.
     */
    override fun getFunctionDelegate(): Function<*> = function

    // Two observers are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * The hash matches equals, so two wrappers of one lambda act as one observer.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(o: Any?) {
        function.invoke(o)
    }
}
