package text

/**
 * Foundation's TextFieldValue under the name the merged lambdas use (app.collection2.ActionDispatchLambda
 * kind 22 is BasicTextField's String adapter: it stores the new value and reports the text when it
 * changed; the Java side builds its default value as `new KeyInputMeta(7, 0L, null)`, TextFieldValue's
 * defaults constructor).
 */
typealias KeyInputMeta = androidx.compose.ui.text.input.TextFieldValue
