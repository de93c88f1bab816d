package app.screen

import app.ralsarix.sync2.runCatchingSuspend

/**
 * The name under which the share-access view models of this package run their lock and accessory
 * requests: runCatchingSuspend (a failure or timeout comes back in the result, cancellation is
 * rethrown).
 */
inline fun <T> suspendCatching(block: () -> T): Result<T> = runCatchingSuspend(block)
