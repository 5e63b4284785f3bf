/*
 * Every invocation returns the same Fragment captured at construction.
 */
package com.dorvetor.health.drinkwater.ui

import androidx.fragment.app.Fragment

internal class FragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
