/*
 * Turns off change animations when the animator is a SimpleItemAnimator, then returns the view for
 * chaining.
 */
package com.dorvetor.health.drinkwater.extensions

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

fun RecyclerView.removeBlink(): RecyclerView {
    (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
    return this
}
