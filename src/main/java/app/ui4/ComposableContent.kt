package app.ui4

import androidx.compose.runtime.internal.ComposableLambda

/**
 * A slot's content as the dialog pieces written with an explicit composer take it (DialogSurface,
 * ColumnLayout): a composable lambda instance, run as `content.invoke(composer, changed)`.
 */
typealias ComposableContent = ComposableLambda
