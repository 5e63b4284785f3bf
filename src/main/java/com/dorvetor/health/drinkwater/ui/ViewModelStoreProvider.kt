/*
 * Returns the ViewModelStore of the lazily resolved owner, resolving ownerDelegate on the first
 * call.
 */
package com.dorvetor.health.drinkwater.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
