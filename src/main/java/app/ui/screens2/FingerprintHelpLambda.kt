package app.ui.screens2

import androidx.compose.runtime.Composer
import app.fingerprint2.FingerprintHelpContent

/**
 * The fingerprint help step ([FingerprintHelpContent]) as the composable lambda object that the
 * Java-style help screen (JsonValueReader) builds: proceeding runs [onPrimaryAction], closing
 * [onSecondaryAction].
 */
class FingerprintHelpLambda(onPrimaryAction: () -> Unit, onSecondaryAction: () -> Unit) : (Composer, Int) -> Unit {
    private val content = FingerprintHelpContent(onPrimaryAction, onSecondaryAction)

    override fun invoke(composer: Composer, changed: Int) = content(composer, changed)
}
