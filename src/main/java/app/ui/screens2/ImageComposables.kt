package app.ui.screens2

/**
 * Foundation's Image in the Java-style call form, under the name the action buttons import: the
 * same call forms as [AccessoryStateHelper] (the minifier merged them into one class).
 */
typealias ImageComposables = AccessoryStateHelper
