package app.res

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource as resourceString

/**
 * String resources read the way the Kotlin screens written Java-style read them: with the caller's
 * [Composer] as the last argument (string(id, composer), format(id, args, composer)), or as plain
 * composable calls (string(id)). Every member reads androidx.compose.ui.res.stringResource in the
 * caller's composition; the names are those the screens use (string, stringResource, get,
 * getString, invoke; format and its variants with a format-argument array).
 */
object ComposerStrings {

    /** Reads [content] in the caller's composition. */
    private fun read(composer: Composer, content: @Composable () -> String): String {
        @Suppress("UNCHECKED_CAST")
        return (content as (Composer, Int) -> String)(composer, 0)
    }

    @Suppress("UNCHECKED_CAST")
    private fun Array<out Any?>.formatArgs() = this as Array<Any>

    fun string(id: Int, composer: Composer): String = read(composer) { resourceString(id) }
    fun stringResource(id: Int, composer: Composer): String = read(composer) { resourceString(id) }
    fun get(id: Int, composer: Composer): String = read(composer) { resourceString(id) }
    fun getString(id: Int, composer: Composer): String = read(composer) { resourceString(id) }
    fun invoke(id: Int, composer: Composer): String = read(composer) { resourceString(id) }

    fun format(id: Int, args: Array<out Any?>, composer: Composer): String =
        read(composer) { resourceString(id, *args.formatArgs()) }
    fun stringWithArgs(id: Int, args: Array<out Any?>, composer: Composer): String = format(id, args, composer)
    fun getFormattedString(id: Int, args: Array<out Any?>, composer: Composer): String = format(id, args, composer)
    fun stringResourceWithArgs(id: Int, args: Array<out Any?>, composer: Composer): String = format(id, args, composer)
    fun formattedStringResource(id: Int, args: Array<out Any?>, composer: Composer): String = format(id, args, composer)
    fun formatted(id: Int, args: Array<out Any?>, composer: Composer): String = format(id, args, composer)
    fun invokeFormatted(id: Int, args: Array<out Any?>, composer: Composer): String = format(id, args, composer)

    @Composable fun string(id: Int): String = resourceString(id)
    @Composable fun stringResource(id: Int): String = resourceString(id)
    @Composable fun get(id: Int): String = resourceString(id)
    @Composable fun getString(id: Int): String = resourceString(id)

    @Composable fun format(id: Int, vararg args: Any): String = resourceString(id, *args)
    @Composable fun getFormattedString(id: Int, vararg args: Any): String = resourceString(id, *args)
    @Composable fun stringWithArgs(id: Int, vararg args: Any): String = resourceString(id, *args)
}
