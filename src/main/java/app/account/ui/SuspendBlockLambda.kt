/*
 * Calls block directly in the caller's coroutine; the receiver scope is unused.
 */
package app.account.ui

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.SuspendBlockLambda(block: suspend () -> Unit) = block()
