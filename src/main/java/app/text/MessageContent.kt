package app.text

import androidx.compose.ui.text.AnnotatedString

/**
 * The animated message of the mount screen (MountScreenContent's messageText): the styled title
 * that StatusComposables builds with annotatedStringResourceWithArgs.
 */
typealias MessageContent = AnnotatedString
