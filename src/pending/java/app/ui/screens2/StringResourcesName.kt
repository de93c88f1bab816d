package app.ui.screens2

/**
 * Compose's string resources in the call form with the caller's composer (app.res.ComposerStrings),
 * under the name that the access, share-access and tutorial contents import from this package.
 */
typealias StringResources = app.res.ComposerStrings
