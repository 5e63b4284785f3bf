/*
 * Context extensions that send intents, either system-wide or through the in-process
 * LocalBroadcastManager, and expose received intents as a cold Flow. Each flow registers its
 * receiver only when collection starts, and unregisters it when collection ends.
 */
package com.dorvetor.health.drinkwater.extensions

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun Context.sendBroadcast(action: String, extras: Bundle? = null) {
    Intent(action).also { intent ->
        extras?.let { intent.putExtras(it) }
        sendBroadcast(intent)
    }
}

fun Context.sendLocalBroadcast(action: String, extras: Bundle? = null) {
    val manager = LocalBroadcastManager.getInstance(this)
    Intent(action).also { intent ->
        extras?.let { intent.putExtras(it) }
        manager.sendBroadcast(intent)
    }
}

fun Context.sendLocalBroadcastSync(action: String, extras: Bundle? = null) {
    val manager = LocalBroadcastManager.getInstance(this)
    Intent(action).also { intent ->
        extras?.let { intent.putExtras(it) }
        // Unlike sendLocalBroadcast, any matching local receivers run on the calling thread before
        // this returns.
        manager.sendBroadcastSync(intent)
    }
}

fun Context.localBroadcastFlow(vararg actions: String): Flow<Intent> {
    val manager = LocalBroadcastManager.getInstance(this)

    return callbackFlow {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent) {
                // trySend never suspends inside the callback; if the flow's buffer is full, the
                // intent is dropped.
                trySend(intent)
            }
        }

        manager.registerReceiver(receiver, IntentFilter().also { filter ->
            actions.forEach { filter.addAction(it) }
        })

        // Suspends until the collector cancels, then unregisters, so the receiver never outlives
        // the collection.
        awaitClose { manager.unregisterReceiver(receiver) }
    }
}

fun Context.broadcastFlow(vararg actions: String): Flow<Intent> = callbackFlow {
    val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            trySend(intent)
        }
    }

    registerReceiver(receiver, IntentFilter().also { filter ->
        actions.forEach { filter.addAction(it) }
    })

    awaitClose { unregisterReceiver(receiver) }
}
