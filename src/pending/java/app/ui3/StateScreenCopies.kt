// Library copy (stays out of the build): Compose UI's font synthesis and Guava's lenientFormat, moved out of StateScreen.kt.
package app.ui3

import android.graphics.Typeface
import android.os.Build
import androidx.compose.ui.text.font.FontWeight
import java.util.logging.Level
import java.util.logging.Logger

/** The resolved text style's current weight ([b]), as the synthesis reads it. */
class FontSynthesisWeight(@JvmField val b: FontWeight)

/**
 * Returns the typeface unchanged unless it is an Android Typeface and synthesis is both allowed
 * and needed; bit 1 of flags allows weight synthesis and bit 2 allows italic. For example, with
 * flags 3, current W400, requested W700 and fontStyle 1, both are needed: before API 28 this gives
 * style 3, and from 28 on it gives weight 700, italic.
 */
fun applyTypefaceWeight(flags: Int, typeface: Any, textStyle: FontSynthesisWeight, weight: FontWeight, fontStyle: Int): Any {
    if (typeface !is Typeface) {
        return typeface
    }

    var style = 0
    /**
     * Bold is synthesized only when the weights differ, the requested weight is at least W600 and
     * the current one is below W600. So W500 to W600 qualifies, but W600 to W700 does not.
     */
    val requiredWeight = if (flags and 1 != 0) {
        if (textStyle.b != weight) {
            weight >= FontWeight.W600 && textStyle.b.weight < FontWeight.W600.weight
        } else {
            false
        }
    } else {
        false
    }
    val requiredItalic = if (flags and 2 != 0) fontStyle != 0 else false
    if (requiredItalic || requiredWeight) {
        // Before API 28, Typeface.create accepts only the style constants 1 bold, 2 italic and 3
        // both. A nonzero fontStyle other than 1 leaves style at 0.
        if (Build.VERSION.SDK_INT < 28) {
            val italic = requiredItalic && fontStyle == 1
            if (italic && requiredWeight) {
                style = 3
            } else if (requiredWeight) {
                style = 1
            } else if (italic) {
                style = 2
            }

            return Typeface.create(typeface, style)
        } else {
            // From API 28 the exact numeric weight can be passed; when weight is not synthesized,
            // the current weight is kept and only italic changes.
            val resolvedWeight = if (requiredWeight) weight.weight else textStyle.b.weight
            val italic = requiredItalic && fontStyle == 1
            return Typeface.create(typeface, resolvedWeight, italic)
        }
    } else {
        return typeface
    }
}



/**
 * Fills each "%s" in order with the next argument. Leftover arguments are appended in brackets,
 * and surplus placeholders stay as literal text. For example, ("a %s b %s", 1) gives "a 1 b %s",
 * and ("x", 1, 2) gives "x [1, 2]".
 */
fun formatMessage(template: String, vararg args: Any?): String {
    // Turn every argument into a string in place, tolerating failing toString() calls
    @Suppress("UNCHECKED_CAST")
    val values = args as Array<Any?>
    for (index in values.indices) {
        val arg = values[index]
        // The vararg array itself is overwritten with strings. An argument whose toString throws
        // is logged and replaced by a marker naming its class, its identity hash and the exception
        // class.
        values[index] = if (arg == null) {
            "null"
        } else {
            try {
                arg.toString()
            } catch (e: Exception) {
                val objectToString = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                Logger.getLogger("com.google.common.base.Strings")
                    .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                        "Exception during lenientFormat for $objectToString", e)
                "<" + objectToString + " threw " + e.javaClass.name + ">"
            }
        }
    }

    // The capacity guess reserves 16 characters per argument.
    val max = template.length + args.size * 16
    val builder = StringBuilder(max)
    var templateStart = 0
    var i = 0

    while (i < args.size) {
        val placeholderStart = template.indexOf("%s", templateStart)
        if (placeholderStart == -1) {
            break
        }

        builder.append(template, templateStart, placeholderStart)
        builder.append(args[i])
        // The next search starts after the two characters of "%s".
        templateStart = placeholderStart + 2
        ++i
    }

    builder.append(template, templateStart, template.length)
    if (i < args.size) {
        builder.append(" [")
        builder.append(args[i++])

        while (i < args.size) {
            builder.append(", ")
            builder.append(args[i++])
        }

        builder.append(']')
    }

    return builder.toString()
}
