// Library copy (stays out of the build): compose-runtime-saveable SaveableStateRegistryImpl (restored values plus registered providers, canBeSaved, performSave), merged by R8.
package app.collections

import app.hashing.FlatHashMap
import app.core3.AppTaskHandler
import app.support.CharClasses
import app.support.SaveMessages

/**
 * Holds restored values per key in entries and registered providers per key in lazyEntries, which
 * is created on the first register. collect merges both into a saveable map, first hands out
 * restored values one at a time, and accepts lets validator decide which values may be saved.
 */
class KeyedProviderRegistry(
    m: Map<String, Any?>?,
    @JvmField val validator: (Any?) -> Boolean,
) : KeyedProvider {
    @JvmField
    var lazyEntries: FlatHashMap? = null

    @JvmField
    val entries: FlatHashMap? = if (m.isNullOrEmpty())
        null
    else FlatHashMap(m.size).also {
        m.forEach { (key, value) ->
            it.set(key, value)
        }
    }

    override fun accepts(value: Any?): Boolean = validator(value)

    override fun collect(): Map<String, Any?> {
        val entries = entries
        if (entries == null && lazyEntries == null)
            return emptyMap()

        val lazyEntries = lazyEntries
        // Capacity is the sum of both table sizes. Restored entries go in first, so a
        // provider-backed key with the same name overwrites the restored list.
        return HashMap<String, Any?>(
            (entries?.size ?: 0) + (lazyEntries?.size ?: 0)
        ).also { mutableMap ->
            // Walks the occupied slots of the open-addressing table.
            if (entries != null) {
                val keys = entries.keys
                val values = entries.values
                // Each Long of metadata packs eight one-byte slot markers; a marker whose low byte
                // is below 128 marks an occupied slot, whose key and value sit at index i*8+j.
                val metadata = entries.metadata
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slot = metadata[i]
                        // Skips a group only when every one of its eight markers has the free
                        // form.
                        if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                            // count is 8 for each group before lastIndex and 7 at lastIndex, where
                            // (i - lastIndex).inv() ushr 31 is 1; the walk stops after that group,
                            // and the last metadata Long is never read.
                            val count = 8 - ((i - lastIndex).inv() ushr 31)
                            for (j in 0 until count) {
                                if (slot and 0xffL < 128L) {
                                    val index = (i shl 3) + j
                                    mutableMap[keys[index] as String] = values[index] as List<*>
                                }
                                slot = slot shr 8
                            }
                            if (count != 8) break
                        }
                        if (i == lastIndex) break
                        i++
                    }
                }
            }

            if (lazyEntries != null) {
                val keys = lazyEntries.keys
                val values = lazyEntries.values
                val metadata = lazyEntries.metadata
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slot = metadata[i]
                        if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                            val count = 8 - ((i - lastIndex).inv() ushr 31)
                            for (j in 0 until count) {
                                if (slot and 0xffL < 128L) {
                                    val index = (i shl 3) + j
                                    val key = keys[index] as String
                                    val value = values[index] as List<*>
                                    // A single provider yields a one-element list, and a null
                                    // result leaves the key out; for example, a provider returning
                                    // 5 stores [5] if validator accepts 5.
                                    if (value.size == 1) {
                                        val resolved = (value[0] as () -> Any?).invoke()
                                        if (resolved != null) {
                                            // check throws IllegalStateException with the
                                            // SaveMessages text when validator rejects a non-null
                                            // value, which aborts the whole collect.
                                            check(accepts(resolved)) { SaveMessages.cannotBeSaved(resolved) }
                                            mutableMap[key] = listOf(resolved)
                                        }
                                    } else {
                                        // With several providers, results keep registration order,
                                        // and null results stay in the list unchecked.
                                        val size = value.size
                                        val resolved = ArrayList<Any?>(size)
                                        for (k in 0 until size) {
                                            val item = (value[k] as () -> Any?).invoke()
                                            if (item != null) {
                                                check(accepts(item)) { SaveMessages.cannotBeSaved(item) }
                                            }
                                            resolved.add(item)
                                        }
                                        mutableMap[key] = resolved
                                    }
                                }
                                slot = slot shr 8
                            }
                            if (count != 8) break
                        }
                        if (i == lastIndex) break
                        i++
                    }
                }
            }
        }
    }

    override fun first(key: String): Any? {
        val entries = entries
        // The key's list is removed first; an empty list stays removed and yields null.
        val list = entries?.remove(key) as List<*>?
        if (list != null && list.isNotEmpty()) {
            // With more than one value, the tail is written back under the key: [a, b, c] returns
            // a and leaves [b, c], so repeated calls hand values out in order.
            if (list.size > 1 && entries != null) {
                val rest = list.subList(1, list.size)
                var index = entries.findInsertIndex(key)
                if (index < 0) index = index.inv()
                val values = entries.values
                entries.keys[index] = key
                values[index] = rest
            }
            return list[0]
        }
        return null
    }

    override fun register(key: String, provider: () -> Any?): RegistryEntry {
        if (key.all { CharClasses.isWhitespace(it) }) throw IllegalArgumentException("Registered key is empty or blank")
        val providers = lazyEntries ?: FlatHashMap().also {
            lazyEntries = it
        }
        // Providers for the same key accumulate in one list in registration order, so registering
        // twice makes collect save a two-element list.
        var list = providers.get(key)
        if (list == null) {
            list = ArrayList<Any?>()
            providers.set(key, list)
        }
        (list as MutableList<Any?>).add(provider)
        return AppTaskHandler(providers, key, provider)
    }
}
