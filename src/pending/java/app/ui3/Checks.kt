@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

import androidx.compose.runtime.Composer as ComposerImpl
import app.compose.ScreenContentLambda
import app.compose.ComposableLambdaCalls as ComposableLambdas
import app.lock.control.LockControls
import app.lock.control.LockState2
import app.outline.Outlines
import androidx.compose.ui.res.stringResource
import app.ui4.ButtonCalls as ButtonsKt
import app.widgets.ComposeDrawLambdaHolder

abstract class Checks {

    companion object {
        /**
         * dirty packs one field per parameter: state gives 4 or 2, onLedBrightnessSelected gives
         * 32 or 16, and onUsageDurationSelected gives 256 or 128. The caller's changed bits are
         * kept.
         */
        @JvmStatic
        fun showLedSettings(state: LockState2, onLedBrightnessSelected: () -> Unit, onUsageDurationSelected: () -> Unit, composer: ComposerImpl, changed: Int) {
            composer.startRestartGroup(-575691485)
            var dirty = (if (composer.changed(state)) 4 else 2) or changed
            // A lambda is compared only when the caller left its field in changed at zero.
            // Otherwise the caller's bits stand.
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onLedBrightnessSelected)) 32 else 16)
            }
            // 146 is 2 + 16 + 128. The masked value matches only when every parameter reported its
            // lower value and bit 0 is clear, and only then is composer.C() consulted.
            if (((if ((changed and 0x180) == 0) dirty or (if (composer.changedInstance(onUsageDurationSelected)) 256 else 128) else dirty) and 0x93) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                ButtonsKt.HeadlineBlock((@Composable { stringResource(2131820968) } as (Composer, Int) -> String)(composer, 0), null, state.lock.name, LockControls.icon, 0.0f, false, false, null,
                        ComposableLambdas.composableLambda(-890477488, ScreenContentLambda(state, onLedBrightnessSelected, onUsageDurationSelected, 13), composer), composer, 100666368,
                        242)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.d = ComposeDrawLambdaHolder(state, onLedBrightnessSelected, onUsageDurationSelected, changed, 11)
            }
        }

        /**
         * Meant for a failed position check. The last case always says index exceeds size, so an
         * in-range index yields a misleading text.
         */
        @JvmStatic
        fun formatIndexMessage(description: String?, index: Int, size: Int): String {
            if (index < 0) {
                return AddressUtils.lenientFormat("%s (%s) must not be negative", description, index)
            }
            // A negative size throws IllegalArgumentException instead of returning text. A
            // negative index is reported before size is looked at.
            if (size < 0) {
                throw IllegalArgumentException(Outlines.concatNumber(size, "negative size: "))
            }
            return AddressUtils.lenientFormat("%s (%s) must not be greater than size (%s)", description, index, size)
        }

        /**
         * The message is formatted only when condition is false, so a passing check does no string
         * work.
         */
        @JvmStatic
        fun checkLongArgument(value: Long, message: String?, condition: Boolean) {
            if (!condition) {
                throw IllegalArgumentException(AddressUtils.lenientFormat(message, value))
            }
        }

        @JvmStatic
        fun checkArgumentWithValue(value: Any?, message: String?, condition: Boolean) {
            if (!condition) {
                throw IllegalArgumentException(AddressUtils.lenientFormat(message, value))
            }
        }

        @JvmStatic
        fun checkArgumentMessage(message: String?, condition: Boolean) {
            if (!condition) {
                throw IllegalArgumentException(message)
            }
        }

        @JvmStatic
        fun checkArgumentWithInt(message: String?, condition: Boolean, value: Int) {
            if (!condition) {
                throw IllegalArgumentException(AddressUtils.lenientFormat(message, value))
            }
        }

        @JvmStatic
        fun checkArgumentFlag(condition: Boolean) {
            if (!condition) {
                throw IllegalArgumentException()
            }
        }

        /**
         * Element indexes run from 0 to size - 1. Size 3 accepts 0, 1 and 2, and 3 fails with
         * "must be less than size".
         */
        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            val format: String
            if (index >= 0 && index < size) {
                return
            }
            // A negative index is reported even when size is negative too. A negative size alone
            // throws IllegalArgumentException.
            if (index < 0) {
                format = AddressUtils.lenientFormat("%s (%s) must not be negative", "index", index)
            } else if (size < 0) {
                throw IllegalArgumentException(Outlines.concatNumber(size, "negative size: "))
            } else {
                format = AddressUtils.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
            }
            throw IndexOutOfBoundsException(format)
        }

        /**
         * A null message becomes the text "null" through toString.
         */
        @JvmStatic
        fun checkNotNullMessage(message: String?, value: Any?) {
            if (value == null) {
                throw NullPointerException(message.toString())
            }
        }

        /**
         * Position indexes may equal size. Size 3 accepts 0 to 3 and rejects 4.
         */
        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException(formatIndexMessage("index", index, size))
            }
        }

        /**
         * Requires 0 <= start <= end <= size, and a bad start is reported before a bad end. Start
         * 2, end 1, size 5 has both in range, so it gives the end-less-than-start message.
         */
        @JvmStatic
        fun checkPositionIndexes(start: Int, end: Int, size: Int) {
            val format: String
            if (start < 0 || end < start || end > size) {
                if (start >= 0 && start <= size) {
                    if (end >= 0 && end <= size) {
                        format = AddressUtils.lenientFormat("end index (%s) must not be less than start index (%s)", end, start)
                    } else {
                        format = formatIndexMessage("end index", end, size)
                    }
                } else {
                    format = formatIndexMessage("start index", start, size)
                }
                throw IndexOutOfBoundsException(format)
            }
        }

        @JvmStatic
        fun checkStateWithValue(value: Any?, message: String?, condition: Boolean) {
            if (!condition) {
                throw IllegalStateException(AddressUtils.lenientFormat(message, value))
            }
        }

        @JvmStatic
        fun checkStateMessage(message: String?, condition: Boolean) {
            if (!condition) {
                throw IllegalStateException(message.toString())
            }
        }
    }

    open fun getLabel(): String? {
        return null
    }

    open fun getDescription(): String? {
        return null
    }
}
