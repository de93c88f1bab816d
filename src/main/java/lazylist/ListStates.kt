package lazylist

/** Foundation's LazyListState under the name the scrollbar offset lambda (ActionDispatchLambda kind 20) casts to. */
typealias ListScrollState = androidx.compose.foundation.lazy.LazyListState

/** Foundation's LazyListScope under the name the report list's content lambda (ActionDispatchLambda kind 26) casts to. */
typealias ListItemsScope = androidx.compose.foundation.lazy.LazyListScope
