/*
 * Each invocation calls openRateDialog on the captured DrinkNewFragment.
 */
package com.dorvetor.health.drinkwater.ui

private class OpenRateDialogCallback(
	private val fragment: DrinkNewFragment,
) : () -> Unit {
	override fun invoke() {
		fragment.openRateDialog()
	}
}
