/*
 * Forwards to ownerProducer and calls it again on every invoke, without caching the owner.
 */
package com.dorvetor.health.drinkwater.ui

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer()
}
