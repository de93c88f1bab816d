/*
 * Provides the column body of one enrollment wizard step as a Function3 over ColumnScope, Composer
 * and change bits. It first runs the stored content lambda, then a header with text as its
 * subtitle and an annotated string built from count. At the bottom it shows either
 * FingerprintNameRow or FingerprintStatusText, chosen by whether errorRes is null. All inputs are
 * fixed at construction, so only the scope's change bits are tracked.
 */
package app.fingerprint2

import app.res.ComposerStrings as StringResources
import app.ui3.annotatedStringResource
import app.ui4.AnnotatedText
import app.ui4.ColumnHalfSpacer
import app.ui4.ColumnWeightSpacer
import app.ui4.HeadlineWithSubtitle
import app.ui4.RowSpacer
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.screen.wizard.bordo.FingerprintNameRow
import com.bravenex.ralsarix.screen.wizard.bordo.FingerprintStatusText

class WizardStepContent(
    val content: androidx.compose.runtime.internal.ComposableLambda,
    val text: String,
    val count: Int,
    val errorRes: Int?,
    val hint: String,
) : Function3<androidx.compose.foundation.layout.ColumnScope, androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(scope: androidx.compose.foundation.layout.ColumnScope, composer: androidx.compose.runtime.Composer, changed: Int) {
        var dirty = changed
        // The scope's bits are worked out only when the caller left bits 1 and 2 as 0. In that
        // case the scope adds 4 if composer.changed reports a change and 2 if not.
        if ((dirty and 6) == 0) {
            dirty = dirty or if (composer.changed(scope)) 4 else 2
        }
        // Mask 19 covers bits 0, 1 and 4. For example, changed 16 with an unchanged scope gives
        // dirty 18, which skips when composer.skipping holds. A changed scope gives dirty 20,
        // which masks to 16, so the body runs.
        if ((dirty and 19) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            content.invoke(composer, 0)
            RowSpacer(scope, 0.0f, composer, 1)
            HeadlineWithSubtitle(
                StringResources.stringResource(R.string.wizard_enrollment_header, composer),
                null,
                text,
                null,
                null,
                null,
                0,
                composer,
                0,
                122,
            )
            // Only the scope's bits (dirty and 14) are forwarded to the half spacer.
            ColumnHalfSpacer(scope, composer, dirty and 14)
            AnnotatedText(
                annotatedStringResource(count, composer),
                null,
                0L,
                0L,
                0L,
                null,
                0L,
                0,
                false,
                0,
                null,
                null,
                null,
                composer,
                0,
                131070,
            )
            RowSpacer(scope, 0.0f, composer, 1)
            ColumnWeightSpacer(scope, 0.0f, composer, 1)
            val horizontal = androidx.compose.ui.Alignment.CenterHorizontally
            val bottomCenter = androidx.compose.ui.Modifier

            // The two bottom variants sit in replace groups with different keys. When errorRes
            // switches between null and a value, the old group is replaced instead of its slots
            // being reused.
            if (errorRes == null) {
                composer.startReplaceGroup(-1083645272)

                // The name row is centred horizontally through the column scope's align modifier.
                FingerprintNameRow(hint, with(scope) { bottomCenter.align(horizontal) }, composer, 0)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1083432550)
                // FingerprintStatusText receives the non-null errorRes together with the same hint
                // and centred modifier.
                FingerprintStatusText(
                    errorRes,
                    0,
                    with(scope) { bottomCenter.align(horizontal) },
                    composer,
                    hint,
                )
                composer.endReplaceGroup()
            }
        }
    }
}
