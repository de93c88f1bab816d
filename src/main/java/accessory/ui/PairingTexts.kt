package accessory.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** The text of the string resource with this id (AccessoryPairingContent reads titles and labels this way). */
val Int.asString: String
    @Composable get() = stringResource(this)

/** A headline with the product's name as its subtitle, in the theme's styles. */
@Composable
internal fun HeadlineWithSubtitle(headlineText: String, subtitleText: String?) =
    app.ui4.HeadlineWithSubtitle(title = headlineText, subtitle = subtitleText)
