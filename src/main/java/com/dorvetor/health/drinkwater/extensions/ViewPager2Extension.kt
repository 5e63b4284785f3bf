package com.dorvetor.health.drinkwater.extensions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Setup [TabLayout] integrated with the [ViewPager2] to be swiped horizontally
 * to show the next page in the list/collection
 * @receiver [TabLayout]
 * @param viewPager [ViewPager2]
 * @param tabConfigurationStrategy [TabLayoutMediator.TabConfigurationStrategy]
 */
inline fun TabLayout.setupWithViewPager2(
    viewPager: ViewPager2,
    tabConfigurationStrategy: TabLayoutMediator.TabConfigurationStrategy) =
    TabLayoutMediator(this, viewPager, tabConfigurationStrategy).attach()

/** The current position of view pager 2 */
fun ViewPager2.currentPageFlow(): Flow<Int> = callbackFlow<Int> {
    // The current page is sent first, so collectors get a value without waiting for a page change.
    trySend(currentItem)

    val callback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            trySend(position)
        }
    }

    registerOnPageChangeCallback(callback)

    // This keeps the flow open until the collector cancels, then unregisters the callback so the
    // pager does not keep it.
    awaitClose {
        unregisterOnPageChangeCallback(callback)
    }
}

/** Get the current tab fragment from view pager, looked up by the "f" + position tag. */
fun ViewPager2.findCurrentFragment(fragmentManager: FragmentManager): Fragment? {
    // This returns null when no fragment has been added under that tag.
    return fragmentManager.findFragmentByTag("f$currentItem")
}
