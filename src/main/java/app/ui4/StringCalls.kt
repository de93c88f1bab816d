package app.ui4

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

/**
 * Compose's string resources (androidx.compose.ui.res.stringResource) under the names that Kotlin
 * code calls through `StringResources.` (those files import this object as StringResources): in
 * composable code, and in code written Java-style, with the caller's [Composer] last.
 */
object StringCalls {

    /** The string read in the caller's composition. */
    private fun read(composer: Composer, text: @Composable () -> String): String {
        @Suppress("UNCHECKED_CAST")
        return (text as (Composer, Int) -> String)(composer, 0)
    }

    private fun formatArgs(args: Array<*>) = args.map { it ?: "null" }.toTypedArray()

    @Composable
    fun string(@StringRes resId: Int): String = stringResource(resId)

    @Composable
    fun get(@StringRes resId: Int): String = stringResource(resId)

    @Composable
    fun getString(@StringRes resId: Int): String = stringResource(resId)

    fun stringResource(@StringRes resId: Int, composer: Composer): String = read(composer) { stringResource(resId) }

    fun string(@StringRes resId: Int, composer: Composer): String = stringResource(resId, composer)

    fun get(@StringRes resId: Int, composer: Composer): String = stringResource(resId, composer)

    fun getString(@StringRes resId: Int, composer: Composer): String = stringResource(resId, composer)

    /** The string with [args] put in its placeholders. */
    fun stringWithArgs(@StringRes resId: Int, args: Array<*>, composer: Composer): String =
        read(composer) { stringResource(resId, *formatArgs(args)) }

    fun getFormattedString(@StringRes resId: Int, args: Array<*>, composer: Composer): String = stringWithArgs(resId, args, composer)

    fun formattedStringResource(@StringRes resId: Int, args: Array<*>, composer: Composer): String = stringWithArgs(resId, args, composer)

    fun formatted(@StringRes resId: Int, args: Array<*>, composer: Composer): String = stringWithArgs(resId, args, composer)

    fun stringResourceWithArgs(@StringRes resId: Int, args: Array<*>, composer: Composer): String = stringWithArgs(resId, args, composer)
}
