/*
 * Adapts a plain Kotlin function into a LiveData Observer and passes each new value to it.
 */
package com.dorvetor.health.drinkwater.ui

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {
    override fun onChanged(t: T) {
        function(t)
    }

    override fun getFunctionDelegate(): Function<*> =
        function

    /**
     * Equality and hashCode both follow the wrapped function, so an adapter rebuilt from the same
     * lambda matches the one already registered.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
