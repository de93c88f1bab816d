// Library copy (stays out of the build): compose-runtime-saveable SaveableStateHolderImpl's Saver save lambda (each registry's map into savedStates), merged by R8; kind 1 is an identity lambda.
package app.collections

import kotlin.jvm.internal.Lambda

/**
 * Kind 0 writes each registry's collected map into the holder's savedStates and returns that map,
 * or null when it ends up empty. p1 is never read, and any other kind returns p2 unchanged.
 */
class MapEntryPruner(arity: Int, private val kind: Int) : Lambda<Any?>(arity), (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            val resolver = p2 as MapHolder
            val set = resolver.registries
            val keys = set.keys
            val values = set.values
            val metadata = set.metadata
            val lastIndex = metadata.size - 2
            val ctr = resolver.savedStates
            // Walks the occupied slots of the open-addressing table.
            if (lastIndex >= 0) {
                var i = 0
                while (true) {
                    var slot = metadata[i]
                    // Uses the same group scan as KeyedProviderRegistry.collect: eight markers per
                    // group, seven at lastIndex.
                    if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                        val count = 8 - ((i - lastIndex).inv() ushr 31)
                        for (j in 0 until count) {
                            if (0xffL and slot < 128L) {
                                val index = (i shl 3) + j
                                val keyed = keys[index]
                                val map = (values[index] as KeyedProvider).collect()
                                // savedStates is changed in place; a registry that collected
                                // nothing has its key removed, so no earlier saved map remains for
                                // it.
                                if (map.isEmpty()) ctr.remove(keyed) else ctr[keyed] = map
                            }
                            slot = slot shr 8
                        }
                        if (count != 8) break
                    }
                    if (i == lastIndex) break
                    i++
                }
            }
            if (ctr.isEmpty()) null else ctr
        }
        else -> p2
    }

    companion object {
        /**
         * PRUNE and IDENTITY are shared instances of kind 0 and kind 1, and the arity of 2 matches
         * invoke's two parameters.
         */
        @JvmField
        val PRUNE = MapEntryPruner(2, 0)

        @JvmField
        val IDENTITY = MapEntryPruner(2, 1)
    }
}
