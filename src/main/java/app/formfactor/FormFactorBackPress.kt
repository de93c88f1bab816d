package app.formfactor

import androidx.compose.runtime.Composable

/**
 * The system back press handler ([app.ui3.HandleBackPress]) under the name the form factor screen
 * calls it by: while [enabled], back runs [onBack] instead of leaving the screen.
 */
@Composable
internal fun HandleBackPress(enabled: Boolean = true, onBack: () -> Unit) = app.ui3.HandleBackPress(enabled, onBack)
