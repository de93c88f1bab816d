package app.collection2

/**
 * The collection screen's field update under the name its callers build it by:
 * WrappedCollection(viewModel, value, fieldIndex) is [CollectionFieldUpdate].
 */
typealias WrappedCollection = CollectionFieldUpdate
