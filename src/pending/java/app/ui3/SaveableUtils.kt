// Library copy (stays out of the build): compose-runtime-saveable RememberSaveableKt.rememberSaveable (rememberSaveableWithDefault; unsaveableMessage = its cannot-be-saved message) + Guava Preconditions.checkElementIndex/checkPositionIndex/checkPositionIndexes/badPositionIndex. Callers point at androidx.compose.runtime.saveable.rememberSaveable.
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui3

import androidx.compose.runtime.Composer
import app.collections.RegistryLocals
import app.collections.SaverCallback
import app.collections.SaverHolder
import app.collections.StateRegistry
import app.collections.SyncWorkerDefaults
import app.outline.Outlines
import app.savers.StateSaver
import java.util.Arrays

object SaveableUtils {
    const val ZERO = 0

    @JvmStatic
    fun unsaveableMessage(obj: Any?): String {
        return "$obj cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."
    }

    @JvmStatic
    fun rememberSaveableWithDefault(inputs: Array<Any?>, saver: StateSaver?, key: String?, init: () -> Any?, composer: Composer, changed: Int,
            defaults: Int): Any? {
        // Bit 2 of defaults selects the auto saver in place of the saver argument. Bit 4 drops the
        // key argument, so the key resolves to null.
        val finalSaver = (if ((defaults and 2) != 0) SyncWorkerDefaults.autoSaver else saver) as StateSaver
        var value: Any? = null
        val requestedKey = if ((defaults and 4) != 0) null else key
        val compositeKeyHash = composer.compoundKeyHash
        // A null or empty key falls back to the composite key hash in base 36. For example, a hash
        // of 100 gives "2s", and -100 gives "-2s".
        val finalKey: String = if (requestedKey == null || requestedKey.length == 0) {
            RadixChecks.checkRadix(36)
            Integer.toString(compositeKeyHash, 36)
        } else {
            requestedKey
        }
        val registry = composer.l(RegistryLocals.localRegistry) as StateRegistry?
        var rememberedHolder = composer.rememberedValue()
        val empty = Composer.Empty
        // This runs only on first composition. Whatever the registry's consume returns for the key
        // goes through the saver's restore, and when that yields null, init supplies the value.
        if (rememberedHolder === empty) {
            val consumed = registry?.consume(finalKey)
            val restored = if (consumed != null) (finalSaver.restore as (Any?) -> Any?).invoke(consumed) else null
            val initial = restored ?: init()
            val created = SaverHolder(finalSaver, registry, finalKey, initial, inputs)
            composer.updateRememberedValue(created)
            rememberedHolder = created
        }
        val holder = rememberedHolder as SaverHolder
        // The held value is used only while the current inputs equal the remembered ones element
        // by element. When they differ, or the held value is null, init runs again.
        if (Arrays.equals(inputs, holder.inputs)) {
            value = holder.value
        }
        if (value == null) {
            value = init()
        }
        // For the saver, the caller's field at 32 counts as a change. A field of 0 gives 0 xor
        // 0x30 = 48, which is above 32, so the saver instance is compared; a field of 16 gives
        // exactly 32, so that comparison is skipped.
        val changedAny = composer.changedInstance(holder) or ((((changed and 0x70) xor 0x30) > 32 && composer.changedInstance(finalSaver)) || (changed and 0x30) == 32) or composer.changedInstance(registry) or composer.changed(finalKey) or
                composer.changedInstance(value) or composer.changedInstance(inputs)
        var rememberedEffect = composer.rememberedValue()
        val result: Any?
        if (!changedAny && rememberedEffect !== empty) {
            result = value
        } else {
            result = value
            val callback = SaverCallback(holder, finalSaver, registry, finalKey, value, inputs)
            composer.updateRememberedValue(callback)
            rememberedEffect = callback
        }
        // Keeps the holder and its registry entry in sync once the composition is applied.
        androidx.compose.runtime.c_2.i(rememberedEffect as () -> Any?, composer)
        return result
    }

    @JvmStatic
    fun checkElementIndex(index: Int, size: Int) {
        val message: String
        // Valid element indexes run from 0 to size minus 1, so index 5 with size 5 reaches the
        // less-than-size message.
        if (index >= 0 && index < size) {
            return
        }
        if (index < 0) {
            message = RememberedState.lenientFormat("%s (%s) must not be negative", "index", index)
        } else if (size < 0) {
            // A negative size raises IllegalArgumentException instead, but only after the index
            // has been found not to be negative.
            throw IllegalArgumentException(Outlines.concatNumber(size, "negative size: "))
        } else {
            message = RememberedState.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
        }
        throw IndexOutOfBoundsException(message)
    }

    @JvmStatic
    fun checkPositionIndex(index: Int, size: Int) {
        // A position may equal size, so index 5 with size 5 passes here although checkElementIndex
        // rejects it.
        if (index < 0 || index > size) {
            throw IndexOutOfBoundsException(formatIndexMessage("index", index, size))
        }
    }

    @JvmStatic
    fun checkPositionIndexes(start: Int, end: Int, size: Int) {
        val message: String
        // Start is reported first, then end, then their order. With size 5, start -1 gives the
        // start message, start 2 with end 7 the end message, and start 3 with end 2 the order
        // message.
        if (start < 0 || end < start || end > size) {
            if (start >= 0 && start <= size) {
                if (end >= 0 && end <= size) {
                    message = RememberedState.lenientFormat("end index (%s) must not be less than start index (%s)", end, start)
                } else {
                    message = formatIndexMessage("end index", end, size)
                }
            } else {
                message = formatIndexMessage("start index", start, size)
            }
            throw IndexOutOfBoundsException(message)
        }
    }

    @JvmStatic
    fun formatIndexMessage(description: String?, index: Int, size: Int): String {
        if (index < 0) {
            return RememberedState.lenientFormat("%s (%s) must not be negative", description, index)
        }
        // Through this path a negative size turns a position check into IllegalArgumentException;
        // for example, checkPositionIndex(0, -1) throws it while the message is being built.
        if (size < 0) {
            throw IllegalArgumentException(Outlines.concatNumber(size, "negative size: "))
        }
        return RememberedState.lenientFormat("%s (%s) must not be greater than size (%s)", description, index, size)
    }
}
