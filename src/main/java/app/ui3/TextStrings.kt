package app.ui3

import androidx.compose.runtime.Composer
import com.bravenex.ralsarix.dialog.util.Text
import com.bravenex.ralsarix.dialog.util.TextResolver

/** The text as a String in the caller's composition (TextResolver.resolveString): DialogScreens' titles and messages. */
fun Text.asString(composer: Composer): String = TextResolver.resolveString(this, composer)
