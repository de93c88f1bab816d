package text

/** Text with styled spans, as the annotated string resources return it. */
typealias StyledText = androidx.compose.ui.text.AnnotatedString
