package app.util

/**
 * Holds a dependency that is created on first use and shared afterwards (the password-reset flow
 * reaches the unauthenticated backend client through one). Callers name the type they expect:
 * `holder.get<BackendRepository2>()`; asking for another type fails with ClassCastException.
 */
class Holder(create: () -> Any) {
    val value: Any by lazy(create)

    @Suppress("UNCHECKED_CAST")
    fun <T> get(): T = value as T
}
