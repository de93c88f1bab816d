package app.auth

/** Binding 44: the system's credential manager, built from the application context. */
typealias AuthRepositoryHolder = androidx.credentials.CredentialManager
