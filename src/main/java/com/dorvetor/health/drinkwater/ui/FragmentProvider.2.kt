/*
 * Wraps one fragment as a zero-argument function that always returns it.
 */
package com.dorvetor.health.drinkwater.ui

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
