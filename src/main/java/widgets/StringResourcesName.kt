@file:JvmName("StringResources")

package widgets

import androidx.compose.runtime.Composer

/*
 * Compose's string resources in the call form of the Java-style screens that import this facade
 * from this package (the bridge mount type and wizard info screens): the string [id] read in the
 * caller's composer.
 */
fun resolve(id: Int, composer: Composer): String = app.res.ComposerStrings.string(id, composer)
