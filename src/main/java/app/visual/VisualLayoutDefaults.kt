package app.visual

import androidx.compose.runtime.Composer

/** Defaults of [app.ui3.AuthScreens.showVisualLayout]. */
object VisualLayoutDefaults {
    /** The overlay content when a caller gives none: nothing drawn over the page. */
    @JvmField
    val content: Function2<Composer, Int, Unit> = { _: Composer, _: Int -> }
}
