package app.ui.screens2

/**
 * Compose's painter resources in the call form with the caller's composer (app.res.ComposerPainters),
 * under the name that the PIN contents and the info box label import from this package.
 */
typealias PainterResources = app.res.ComposerPainters
