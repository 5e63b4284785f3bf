package com.dorvetor.health.drinkwater.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Connectivity checks from the system's current network state. Nothing here opens a connection,
 * so every call answers at once and is safe on the main thread.
 */
object NetworkUtils {

    enum class NetworkError {
        /** There is no active network. */
        NO_NETWORK,

        /** A network is active but does not offer internet access. */
        NO_INTERNET
    }

    fun isInternetAvailable(context: Context): Boolean = networkError(context) == null

    /**
     * Calls exactly one of the callbacks, on the calling thread, before returning. timeOut is the
     * longest the caller will wait; this state check never takes that long.
     */
    fun hasInternetAccessCheck(
        isAvailable: () -> Unit,
        isNotAvailable: (NetworkError) -> Unit,
        context: Context,
        @Suppress("UNUSED_PARAMETER") timeOut: Long = 0L
    ) {
        val error = networkError(context)
        if (error == null) isAvailable() else isNotAvailable(error)
    }

    /**
     * Null when the active network has the internet capability.
     */
    private fun networkError(context: Context): NetworkError? {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                ?: return NetworkError.NO_NETWORK
        val network = connectivityManager.activeNetwork ?: return NetworkError.NO_NETWORK
        val capabilities = connectivityManager.getNetworkCapabilities(network)
            ?: return NetworkError.NO_NETWORK
        return if (capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            null
        } else {
            NetworkError.NO_INTERNET
        }
    }
}
