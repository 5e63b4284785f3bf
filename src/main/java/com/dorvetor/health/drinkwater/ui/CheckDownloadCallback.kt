/*
 * Wraps a no-argument lambda, so invoking this object just runs it.
 */
package com.dorvetor.health.drinkwater.ui

private class CheckDownloadCallback(
	private val callback: () -> Unit,
) : () -> Unit {
	override fun invoke() {
		callback()
	}
}
