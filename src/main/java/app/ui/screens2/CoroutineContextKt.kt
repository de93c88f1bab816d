/*
 * Free-function forms of one CoroutineContext.Element's get, minusKey and plus, each taking the
 * element as a parameter; lookup and removal match only when the element's own key equals the
 * given key.
 */
package app.ui.screens2

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

@Suppress("UNCHECKED_CAST")
fun <E : CoroutineContext.Element> getElement(element: CoroutineContext.Element, key: CoroutineContext.Key<E>): E? =
    if (element.key == key) element as E else null

fun minusKey(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext =
    if (element.key == key) EmptyCoroutineContext else element

/**
 * Folding from the element, each item first drops any entry with its key and then is added, so on
 * a key clash the item from context replaces the element.
 */
inline fun plus(element: CoroutineContext.Element, context: CoroutineContext): CoroutineContext =
    if (context === EmptyCoroutineContext) element else // fast path -- avoid lambda creation
        context.fold(element as CoroutineContext) { acc, item ->
            acc.minusKey(item.key) + item
        }
