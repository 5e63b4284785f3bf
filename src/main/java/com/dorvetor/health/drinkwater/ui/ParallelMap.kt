/*
 * Maps every element concurrently in the given context and keeps the input order. One failure
 * cancels the remaining calls and rethrows.
 */
package com.dorvetor.health.drinkwater.ui

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

suspend fun <T, R> List<T>.parallelMap(
    context: CoroutineContext,
    block: suspend (T) -> R
): List<R> = coroutineScope { map { async(context) { block(it) } }.awaitAll() }
