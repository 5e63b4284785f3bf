/*
 * Returns the ViewModelStore of the lazily resolved owner, which is created on first access.
 */
package com.dorvetor.health.drinkwater.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke() = ownerDelegate.value.viewModelStore
}
