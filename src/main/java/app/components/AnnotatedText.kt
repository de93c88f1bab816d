package app.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString

/** Body text with styled spans (app.ui4's AnnotatedText), under the name app/access imports. */
@Composable
fun AnnotatedText(text: AnnotatedString, modifier: Modifier = Modifier) = app.ui4.AnnotatedText(text, modifier)
