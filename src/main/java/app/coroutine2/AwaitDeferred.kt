/*
 * Suspends until the deferred completes, returning its value or rethrowing its failure.
 */
package app.coroutine2

import kotlinx.coroutines.CompletableDeferred

suspend fun AwaitDeferred(deferred: CompletableDeferred<Any?>): Any? = deferred.await()
