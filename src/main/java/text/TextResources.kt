package text

import androidx.compose.runtime.Composer
import app.res.ComposerStrings

/** String resources as the Java-style screens read them with the caller's composer. */
object TextResources {
    /** The string [id] formatted with [args] (stringResource(id, *args)). */
    fun formatString(id: Int, args: Array<out Any?>, composer: Composer): String = ComposerStrings.format(id, args, composer)
}
