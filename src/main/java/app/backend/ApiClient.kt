package app.backend

/**
 * The backend client under the name AccessorySynchronizer imports; other files import
 * BackendRepository under this name.
 */
typealias ApiClient = BackendRepository
