package app.bridge.admin

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import ui.theme.LocalInsets

/**
 * The fixed top slots of the bridge admin screens written Java-style, built once into composable
 * lambdas: [ScreenDefault] above the Wi-Fi connect form (FooterCache), [ScreenEmpty] above the
 * invited screen, whose content draws its own header (SingleComposableCache). Each slot is called in its scope (the
 * frame's column, the header's row): a Function3 alone.
 */
enum class ScreenComposable : (Any?, Composer, Int) -> Unit {
    /** The theme's standard gap above the form. */
    ScreenDefault,

    /** Nothing: the slot stays empty. */
    ScreenEmpty,

    /**
     * The info box slot that ComposableSet builds into its bridge lambda (nothing uses that lambda
     * in the first commit): no content of its own stands anywhere, so the slot stays empty.
     */
    InfoBoxContent,

    /**
     * The help slot that ComposableCache builds into its help lambda (nothing uses that lambda in the
     * first commit): no content of its own stands anywhere, so the slot stays empty.
     */
    ScreenWithContent;

    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        // Low bits 2: nothing changed, and the body is skipped when the composer allows it.
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (this == ScreenDefault) {
            components.Widgets.show(composer) { Spacer(Modifier.height(LocalInsets.current.padding)) }
        }
    }
}
