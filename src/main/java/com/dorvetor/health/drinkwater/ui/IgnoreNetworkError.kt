/*
 * A single shared failure handler whose invocation discards any NetworkError with no effect.
 */
package com.dorvetor.health.drinkwater.ui

import com.dorvetor.health.drinkwater.utils.NetworkUtils

private object IgnoreNetworkError : (NetworkUtils.NetworkError) -> Unit {
	override fun invoke(networkError: NetworkUtils.NetworkError) {
	}
}
