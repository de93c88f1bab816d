@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui3

// LIBRARY COPY, stays out of the build: Compose UI's Android content-type helpers
// (androidx.compose.ui.autofill.ContentType_androidKt: ContentType(String) and ContentType.contentHints),
// moved here unchanged from LockAndGoSettingsScreen.kt, whose own part (LockAndGoSettingsScreen,
// LockAndGoSettingsContent) stays there. Their only callers were in ComposeAutofillPopulateCopy.kt.
// The app uses the real Compose UI.

import androidx.compose.ui.autofill.AndroidContentType
import androidx.compose.ui.autofill.ContentType

/**
 * Wraps one hint string as a single-element set.
 */
fun String.toAutofillContentType(): AndroidContentType = AndroidContentType(setOf(this))

/**
 * Throws ClassCastException when the ContentType is not an AndroidContentType.
 */
fun ContentType.toAutofillHints(): Array<String> = (this as AndroidContentType).androidAutofillHints.toTypedArray()
