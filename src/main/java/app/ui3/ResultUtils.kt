@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui3

import java.util.LinkedHashMap

object ResultUtils {

@JvmStatic @JvmName("failure")
public fun failure(throwable: Throwable): Result<Nothing> =
    Result.failure(throwable)

/**
 * Any receiver other than a dd.l, null included, returns without throwing.
 */
@JvmStatic
public fun throwIfFailure(value: Any?) {
    // Kotlin callers hand in a boxed Result, Java callers its raw value.
    val raw = if (value is Result<*>) value.value else value
    if (raw is Result.Failure) throw raw.exception
}

@JvmStatic
public fun throwOnFailure(value: Any?) = throwIfFailure(value)

/**
 * Java resume frames of suspend functions that return kotlin.Result get the raw value (the success
 * value or a Result.Failure) and hand it on boxed, as Result.box-impl does; Java can't name that.
 */
@JvmStatic
public fun box(raw: Any?): Any = Result<Any?>(raw)

/** Result.exceptionOrNull-impl for Java resume frames: the exception of a raw Result.Failure value, else null. */
@JvmStatic
public fun exceptionOrNull(raw: Any?): Throwable? = (raw as? Result.Failure)?.exception

public inline fun <R> runCatching(block: () -> R): Result<R> = kotlin.runCatching(block)
}

// Every entry is copied into a LinkedHashMap in order, then its keys are filtered.
public fun <V> Map<String, V>.filterKeys(predicate: (String) -> Boolean): List<String> =
    mapValuesTo(LinkedHashMap<String, V>()) { e ->
        e.value
    }.keys.filter(predicate)

/** runCatching for suspending work: a timeout becomes a failure, any other cancellation is thrown on. */
public inline fun <R> runSuspendCatching(block: () -> R): Result<R> = try {
    Result.success(block())
} catch (e: kotlinx.coroutines.TimeoutCancellationException) {
    Result.failure(e)
} catch (e: kotlin.coroutines.cancellation.CancellationException) {
    throw e
} catch (e: Throwable) {
    Result.failure(e)
}
