package app.text

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType

/**
 * Keyboard options as the screens written Java-style build them: `KeyboardOptions(capitalization,
 * keyboardType, imeAction, default)` with the raw values of Compose's value classes and the
 * constructor's default mask (bit 0 capitalization, bit 2 keyboardType, bit 3 imeAction; a set bit
 * takes the library default). Files import this object under the name they call.
 * Every call of the first commit passes autoCorrectEnabled (mask bit 1 clear) with a value the
 * minifier dropped as constant; it is false here, the only value worth passing explicitly.
 */
object KeyboardOptionsCalls {
    private val capitalizations = listOf(
        KeyboardCapitalization.None, KeyboardCapitalization.Characters,
        KeyboardCapitalization.Words, KeyboardCapitalization.Sentences,
    )
    private val keyboardTypes = listOf(
        KeyboardType.Unspecified, KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number,
        KeyboardType.Phone, KeyboardType.Uri, KeyboardType.Email, KeyboardType.Password,
        KeyboardType.NumberPassword, KeyboardType.Decimal,
    )
    private val imeActions = listOf(
        ImeAction.None, ImeAction.Default, ImeAction.Go, ImeAction.Search, ImeAction.Send,
        ImeAction.Previous, ImeAction.Next, ImeAction.Done,
    )

    operator fun invoke(capitalization: Int, keyboardType: Int, imeAction: Int, default: Int): KeyboardOptions =
        KeyboardOptions(
            capitalization = if (default and 1 != 0) KeyboardCapitalization.Unspecified
                else capitalizations.getOrElse(capitalization) { KeyboardCapitalization.Unspecified },
            autoCorrectEnabled = if (default and 2 != 0) null else false,
            keyboardType = if (default and 4 != 0) KeyboardType.Unspecified
                else keyboardTypes.getOrElse(keyboardType) { KeyboardType.Unspecified },
            imeAction = if (default and 8 != 0) ImeAction.Unspecified
                else imeActions.getOrElse(imeAction) { ImeAction.Unspecified },
        )
}
