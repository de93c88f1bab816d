// Library copy: compose-runtime-saveable's saveable state holder factory (R8-merged); callers use the real library; stays out of the build
package app.collections

import kotlin.jvm.internal.Lambda

class MapHolderFactory(arity: Int, private val kind: Int) : Lambda<Any?>(arity), () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // Each call returns a new holder over its own empty LinkedHashMap, so no two share state;
        // other kinds give null.
        0 -> MapHolder(LinkedHashMap<Any?, Any?>())
        else -> null
    }

    companion object {
        @JvmField
        val CREATE = MapHolderFactory(0, 0)

        @JvmField
        val NULL_CREATE = MapHolderFactory(0, 1)
    }
}
