package app.formfactor

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui4.ColumnScopeCalls

/**
 * The step screen's picture (WizardPageContent, mode 0) in the call form it uses: the step's image
 * drawn in the screen's column by [FormFactorImage], in the caller's composer.
 */
object StepIllustration {
    @Suppress("UNUSED_PARAMETER")
    fun render(resourceId: Int, changed: Int, composer: Composer) {
        (@Composable { ColumnScopeCalls.instance.FormFactorImage(resourceId) } as (Composer, Int) -> Unit)(composer, 0)
    }
}
