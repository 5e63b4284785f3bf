/*
 * Forwards a NetworkError to an optional failure handler; when that handler is null, invoking does
 * nothing.
 */
package com.dorvetor.health.drinkwater.ui

import com.dorvetor.health.drinkwater.utils.NetworkUtils

private class CheckDownloadFailureCallback(
	private val callbackFailed: ((NetworkUtils.NetworkError) -> Unit)?,
) : (NetworkUtils.NetworkError) -> Unit {
	override fun invoke(networkError: NetworkUtils.NetworkError) {
		callbackFailed?.invoke(networkError)
	}
}
