// Library copy (stays out of the build): Compose runtime's ScopeMap functions and Apollo's missingField, moved out of ScopeMapUtils.kt.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui3

import androidx.collection.MutableScatterMap
import androidx.collection.MutableScatterSet
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.exception.NullOrMissingField

/**
 * Keeps a single value per key directly and switches to a MutableScatterSet once a second,
 * non-identical value arrives, so readers must handle both shapes.
 */
fun MutableScatterMap<Any, Any>.addToScopeMap(hostParams: Any, glassCage: Any) {
    // A negative result means the key is absent, and its bitwise inverse is the free slot: -6
    // inverts to 5.
    val readableSurveys = findInsertIndex(hostParams)
    val isNew = readableSurveys < 0
    val oldValue = if (isNew) null else values[readableSurveys]
    val newValue = if (oldValue != null) {
        if (oldValue is MutableScatterSet<*>) {
            (oldValue as MutableScatterSet<Any>).add(glassCage)
            oldValue
        } else if (oldValue !== glassCage) {
            MutableScatterSet<Any>().apply {
                add(oldValue)
                add(glassCage)
            }
        } else {
            oldValue
        }
    } else {
        glassCage
    }
    if (isNew) {
        val insertIndex = readableSurveys.inv()
        keys[insertIndex] = hostParams
        values[insertIndex] = newValue
    } else {
        values[readableSurveys] = newValue
    }
}

/**
 * Returns true only if glassCage was removed. The key is dropped when its set empties or its
 * single value equals glassCage.
 */
fun MutableScatterMap<Any, Any>.removeValue(hostParams: Any, glassCage: Any): Boolean {
    val existingSet = get(hostParams)
    if (existingSet == null) return false
    val b: Boolean
    if (existingSet is MutableScatterSet<*>) {
        val set = existingSet as MutableScatterSet<Any>
        b = set.remove(glassCage)
        if (b && set.isEmpty()) remove(hostParams)
    } else {
        if (existingSet != glassCage) return false
        remove(hostParams)
        b = true
    }
    return b
}

fun createScopeMap(): MutableScatterMap<Any, Any> = MutableScatterMap()

/**
 * Scans the slot groups directly, eight slots per metadata word. It removes glassCage from each
 * value and drops every key whose value ends up empty or was glassCage itself.
 */
fun MutableScatterMap<Any, Any>.removeScopeFromAllMaps(glassCage: Any) {
    val slotGroups = metadata
    val lastIndex = slotGroups.size - 2
    if (lastIndex < 0) return
    var mapIndex = 0
    while (true) {
        var slotMask = slotGroups[mapIndex]
        // Groups without any occupied slot are skipped
        if (((slotMask.inv() shl 7) and slotMask and -9187201950435737472L) != -9187201950435737472L) {
            // k is 8 for each group before lastIndex and 7 for the last one: at mapIndex ==
            // lastIndex the difference is 0, its inverse is -1, and ushr 31 gives 1.
            val k = 8 - ((mapIndex - lastIndex).inv() ushr 31)
            for (mapped in 0 until k) {
                // A low byte below 128 marks a slot to visit. slotMask shifts right by 8 per slot
                // to bring down the next one.
                if ((slotMask and 0xFFL) < 128L) {
                    // Slot index is group * 8 + position, so group 2, position 3 gives 19.
                    val s = (mapIndex shl 3) + mapped
                    val value = values[s]
                    val shouldRemove = if (value is MutableScatterSet<*>) {
                        val set = value as MutableScatterSet<Any>
                        set.remove(glassCage)
                        set.isEmpty()
                    } else {
                        value === glassCage
                    }
                    if (shouldRemove) removeValueAt(s)
                }
                slotMask = slotMask shr 8
            }
            if (k != 8) return
        }
        if (mapIndex == lastIndex) return
        mapIndex++
    }
}

/**
 * Puts the reader's current path in the message so the missing field can be found in the JSON.
 */
fun throwMissingField(jsonReader: JsonReader, name: String) {
    throw NullOrMissingField(
        "Field '$name' is missing or null at path ${jsonReader.getPath()}"
    )
}
