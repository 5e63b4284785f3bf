/*
 * Calls ownerProducer and casts its result to ViewModelStoreOwner; a null or non-owner result
 * throws.
 */
package com.dorvetor.health.drinkwater.ui

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelOwnerProvider(
    private val ownerProducer: () -> Any?,
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
