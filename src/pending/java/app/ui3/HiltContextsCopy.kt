package app.ui3

// LIBRARY COPY, stays out of the build: Hilt's dagger.hilt.android.internal.Contexts.getApplication(Context),
// moved here unchanged from LifecycleEffectsKt.kt, whose own part (UiModifier.clickable) stays there.

import android.app.Application
import android.content.Context
import android.content.ContextWrapper


/**
 * The first check is needed because Application is itself a ContextWrapper, and the loop tests
 * only the unwrapped baseContext. A chain that ends without an Application throws
 * IllegalStateException.
 */
fun Context.unwrapApplication(): Application {
    if (this is Application) {
        return this
    }
    var context: Context? = this
    while (context is ContextWrapper) {
        context = context.baseContext
        if (context is Application) {
            return context
        }
    }
    throw IllegalStateException("Could not find an Application in the given context: $this")
}
