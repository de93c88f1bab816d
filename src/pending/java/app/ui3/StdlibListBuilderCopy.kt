@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui3

// LIBRARY COPY, stays out of the build: Kotlin stdlib's list-builder helpers, moved here unchanged from
// LockSettingsUi.kt, whose own part (LockSettingsScreen, LockSettingsContent, the LockSettingsUi name its
// callers import) stays there:
//  - finishOrEmpty copies kotlin.collections.CollectionsKt.build(List) (ListBuilder.build());
//  - newBuffer copies kotlin.collections.CollectionsKt.createListBuilder() (ListBuilder(10));
//  - singletonListOf copies kotlin.collections.CollectionsKt.listOf(T) (Collections.singletonList).
// The app uses the real stdlib (buildList, listOf(element)).

import java.util.Collections
import kotlin.collections.builders.ListBuilder

/**
 * Freezes the builder and returns it, or the shared empty list when nothing was added.
 */
fun finishOrEmpty(b: ListBuilder<Any?>): List<Any?> {
  // After build the builder is frozen, and any further add through b throws.
  return b.build()
}

object StdlibListBuilderCopy {
    /**
     * ListBuilder is internal to the standard library and is reachable only through the file-level
     * suppression. 10 is the initial capacity, and the list grows past it.
     */
    fun newBuffer(): ListBuilder<Any> {
        return ListBuilder<Any>(10)
    }

    /**
     * Returns a list containing only the specified [element].
     */
    fun singletonListOf(element: Any?): List<Any?> {
        // The list is immutable and accepts a null element. Any attempt to add to it or change it
        // throws UnsupportedOperationException.
        return Collections.singletonList(element)
    }
}
