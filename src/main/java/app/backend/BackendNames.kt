package app.backend

/** Binding 4: the backend client without the auth header (the component builds it over the plain Apollo client). */
typealias NoAuthApiClient = BackendRepository2

/** Binding 35: the signed-in backend client (the Apollo client with the auth header and its timeout twin). */
typealias LockRepositoryHolder = BackendRepository
