package app.ui3

import java.util.LinkedHashMap

public fun failure(throwable: Throwable): dd.l =
    dd.l(throwable)

/**
 * Any receiver other than a dd.l, null included, returns without throwing.
 */
public fun Any?.throwIfFailure() {
    if (this is dd.l) throw s
}

// Every value is cast to Nothing, so only an empty map gets through to the key filter.
public fun <V> Map<String, V>.filterKeys(predicate: (String) -> Boolean): List<String> =
    mapValuesTo(LinkedHashMap<String, Nothing>()) { e ->
        e.value as Nothing
    }.keys.filter(predicate)
