package app.ui4

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import components.Widgets

/**
 * The code field ([CodeEditor]) as code written Java-style calls it, with an explicit composer:
 * (pin, onChange, modifier, minLength, maxLength, keyboardType, visible, supportingText,
 * composer, changed, default). The minifier gave it the same name as the other TintedIcon
 * overload, and its callers call it by that name. A set bit of default (4 modifier, 8 minLength,
 * 0x10 maxLength, 0x20 keyboardType, 0x40 visible, 0x80 supportingText) takes CodeEditor's
 * default for that parameter.
 */
fun TintedIcon(
    pin: String,
    onChange: (String) -> Unit,
    modifier: Modifier?,
    minLength: Int,
    maxLength: Int,
    keyboardType: Int,
    visible: Boolean,
    supportingText: CharSequence?,
    composer: Composer,
    changed: Int,
    default: Int,
) = Widgets.show(composer) {
    CodeEditor(
        pin,
        onChange,
        modifier.takeIf { default and 4 == 0 } ?: Modifier,
        if (default and 8 != 0) 1 else minLength,
        if (default and 0x10 != 0) Int.MAX_VALUE else maxLength,
        if (default and 0x20 != 0) 3 else keyboardType,
        if (default and 0x40 != 0) true else visible,
        supportingText.takeIf { default and 0x80 == 0 },
    )
}
