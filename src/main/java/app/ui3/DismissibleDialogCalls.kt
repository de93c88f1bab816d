package app.ui3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * The composables of DismissibleDialogKt.kt in the explicit-composer form that the Java-style
 * screens call (`DismissibleDialogKt.HandleBackPress(enabled, onBack, composer, changed, default)`):
 * each member runs the Kotlin composable in the caller's composer.
 */
object DismissibleDialogKt {

    /**
     * [app.ui3.HandleBackPress]; bit 0 of [default] leaves enabled at its default (true). The
     * callback is typed as the Java callers and SelectFingerprintFingerScreen pass it.
     */
    @JvmStatic
    fun HandleBackPress(enabled: Boolean, onBack: kotlin.jvm.functions.Function0<Unit>, composer: Composer, changed: Int, default: Int) {
        val isEnabled = if (default and 1 != 0) true else enabled
        @Suppress("UNCHECKED_CAST")
        (@Composable { app.ui3.HandleBackPress(isEnabled) { onBack.invoke() } } as (Composer, Int) -> Unit)(composer, 0)
    }

    /** [app.ui3.AlertDialogContent]. */
    @JvmStatic
    fun AlertDialogContent(onDismissRequest: () -> Unit, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (@Composable { app.ui3.AlertDialogContent(onDismissRequest) } as (Composer, Int) -> Unit)(composer, 0)
    }
}
