package app.ui4

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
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

/**
 * Compose's drawable resources (androidx.compose.ui.res.painterResource) under the names that Kotlin
 * code written Java-style calls through `PainterResources.` (those files import this object as
 * PainterResources): (id, changed, composer), read in the caller's composition.
 */
object PainterCalls {

    fun painterResource(id: Int, changed: Int, composer: Composer): Painter {
        @Suppress("UNCHECKED_CAST")
        return (@Composable { androidx.compose.ui.res.painterResource(id) } as (Composer, Int) -> Painter)(composer, 0)
    }

    fun painter(id: Int, changed: Int, composer: Composer): Painter = painterResource(id, changed, composer)

    fun load(id: Int, changed: Int, composer: Composer): Painter = painterResource(id, changed, composer)
}
