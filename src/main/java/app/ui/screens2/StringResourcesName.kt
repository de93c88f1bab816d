@file:JvmName("StringResources")

package app.ui.screens2

import androidx.compose.runtime.Composer

/**
 * Compose's string resources in the call form with the caller's composer (app.res.ComposerStrings),
 * under the name that the access, share-access and tutorial contents import from this package.
 */
typealias StringResources = app.res.ComposerStrings

/*
 * The same call forms for the Java-style screens, which import this file's facade by that name
 * (StringResources.stringResource(id, composer) and the like): each reads the string in the
 * caller's composer.
 */
internal fun stringResource(id: Int, composer: Composer): String = app.res.ComposerStrings.stringResource(id, composer)

internal fun getString(id: Int, composer: Composer): String = app.res.ComposerStrings.getString(id, composer)

internal fun get(id: Int, composer: Composer): String = app.res.ComposerStrings.get(id, composer)

internal fun resolve(id: Int, composer: Composer): String = app.res.ComposerStrings.string(id, composer)
