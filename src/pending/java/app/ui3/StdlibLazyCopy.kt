package app.ui3

// LIBRARY COPY, stays out of the build: the stdlib's kotlin.LazyKt.lazy(LazyThreadSafetyMode, initializer) and
// lazy(initializer) facades (LazyKt__LazyJVMKt), moved here unchanged from CameraScreens.kt, whose own
// composables stay there. Nothing in the app calls them; the app calls lazy directly.


fun <T> createLazy(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = lazy(mode, initializer)

/**
 * lazy without a mode uses LazyThreadSafetyMode.SYNCHRONIZED, so the initializer runs at most once
 * across threads.
 */
fun <T> synchronizedLazy(initializer: () -> T): Lazy<T> = lazy(initializer)
