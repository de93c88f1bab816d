package app.sync2

/**
 * Binding 125: the collections' use case over the collection DAO and the backend, under the name the
 * component's provider builds it by (other files import CollectionUseCase under this name).
 */
typealias CollectionRepository = CollectionUseCase
