/*
 * Turns a value into display text, with the mapping chosen by kind. Kind 0 and any unlisted kind
 * map a Salutation, 1 an XLTrackingMode, 2 an XLTimeoutMode and 6 a DrivewayConfiguration. Kinds
 * 3, 4, 5, 7, 8, 9 and 10 put an Int into a format resource. Enums are matched by ordinal, so
 * reordering an enum's constants changes the text shown.
 */
package app.registration

import android.content.Context
import com.bravenex.ralsarix.core.dto.Salutation
import com.bravenex.xlockprotocol.dto.DrivewayConfiguration
import com.bravenex.xlockprotocol.dto.XLTimeoutMode
import com.bravenex.xlockprotocol.dto.XLTrackingMode
import kotlin.NoWhenBranchMatchedException

class StringResolver(val context: Context, val kind: Int) : (Any?) -> String {
    override operator fun invoke(value: Any?): String {
        when (kind) {
            0 -> {
                val salutation = value as Salutation
                // Only ordinals 0 to 2 are mapped; any later constant throws
                // NoWhenBranchMatchedException.
                when (salutation.ordinal) {
                    0 -> return context.getString(2131821533)
                    1 -> return context.getString(2131821534)
                    2 -> return context.getString(2131821694)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            1 -> {
                val trackingMode = value as XLTrackingMode
                when (trackingMode.ordinal) {
                    // Ordinal 0 gives an empty string rather than a resource; ordinals past 3
                    // throw.
                    0 -> return ""
                    1 -> return context.getString(2131821894)
                    2 -> return context.getString(2131821135)
                    3 -> return context.getString(2131820686)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            2 -> {
                val ordinal = (value as XLTimeoutMode).ordinal
                // Ordinal 0 shows a dash instead of resource text.
                val placeholder = "-"
                when (ordinal) {
                    0 -> return placeholder
                    1 -> {
                        return context.getString(2131821830)
                    }
                    2 -> {
                        return context.getString(2131821037)
                    }
                    3 -> {
                        return context.getString(2131821505)
                    }
                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
            }
            // The Int is turned into text and passed as the format argument of one shared
            // resource; for example, 30 fills the placeholder with "30". A value that is not an
            // Int throws ClassCastException.
            4, 5, 7, 8, 10 -> {
                return context.getString(
                    2131821794,
                    (value as Int).toString()
                )
            }
            6 -> {
                val directionConfiguration = value as DrivewayConfiguration
                when (directionConfiguration.ordinal) {
                    // Only ordinal 0 has its own text; every other configuration falls back to the
                    // second resource.
                    0 -> return context.getString(2131821496)
                    else -> return context.getString(2131821487)
                }
            }
            // Kinds 3 and 9 use a different resource with the same Int formatting.
            3, 9 -> {
                return context.getString(
                    2131822463,
                    (value as Int).toString()
                )
            }
            else -> {
                // Unlike kind 0, ordinal 2 here uses another resource, and every later ordinal
                // shares it, so this branch never throws for a Salutation.
                val salutation2 = value as Salutation
                when (salutation2.ordinal) {
                    0 -> {
                        return context.getString(2131821533)
                    }
                    1 -> {
                        return context.getString(2131821534)
                    }
                    2 -> {
                        return context.getString(2131821132)
                    }
                    else -> {
                        return context.getString(2131821132)
                    }
                }
            }
        }
    }
}
