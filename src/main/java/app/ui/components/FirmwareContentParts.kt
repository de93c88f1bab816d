package app.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import app.ui4.WeightSpacer as ColumnWeightSpacer

/*
 * The screen pieces the firmware update content imports from this package, over the shared ones
 * (app.ui4's texts and spacers, components' header gap).
 */

/** The gap below a screen's headline. */
@Composable
fun HeaderSpacer() = components.HeaderSpacer()

/** A screen's headline: title-style text, as the share-access screens' Headline. */
@Composable
fun Headline(text: String, modifier: Modifier = Modifier, textAlign: TextAlign? = null) =
    app.ui4.StyledText(text, modifier, textAlign = textAlign, style = MaterialTheme.typography.titleLarge)

/** Body text in the theme's body style. */
@Composable
fun StyledText(text: String, modifier: Modifier = Modifier, textAlign: TextAlign? = null) =
    app.ui4.StyledText(text, modifier, textAlign = textAlign)

@Composable
fun StyledText(text: AnnotatedString, modifier: Modifier = Modifier, textAlign: TextAlign? = null) =
    app.ui4.StyledText(text, modifier, textAlign = textAlign)

/** Takes the column's free height. */
@Composable
fun ColumnScope.WeightSpacer() = ColumnWeightSpacer()
