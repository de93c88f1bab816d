// Library copy (stays out of the build): compose-runtime-saveable SaveableStateHolderImpl's Saver restore lambda (a new holder over the saved map), merged by R8; kind 1 is an identity lambda.
package app.collections

import kotlin.jvm.internal.Lambda

class MapWrapperFactory(arity: Int, private val kind: Int) : Lambda<Any?>(arity), (Any?) -> Any? {
    /**
     * Kind 0 wraps the given Map in a new MapHolder and throws on any other input; other kinds
     * return p1 as is.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val src = p1 as Map<*, *>
            val result = MapHolder(src)
            result
        }
        else -> p1
    }

    companion object {
        @JvmField
        val WRAP = MapWrapperFactory(1, 0)

        @JvmField
        val IDENTITY = MapWrapperFactory(1, 1)
    }
}
