/*
 * Supplies CreationExtras for building a view model. A non-null result from extrasProducer wins;
 * otherwise the lazily resolved owner gives its default extras, or Empty when it lacks a default
 * factory. The owner is resolved only in that fallback.
 */
package com.dorvetor.health.drinkwater.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: ownerDelegate.value.let { owner ->
                if (owner is HasDefaultViewModelProviderFactory)
                    owner.defaultViewModelCreationExtras
                else
                    CreationExtras.Empty
            }
}
