/*
 * Adapts Math.min to a two-argument function reference: invoke converts both Number arguments to
 * Int, so 2.9 and 5 give 2.
 */
package app.ralsarix.ui

class MinFunction(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    kotlin.jvm.internal.FunctionReferenceImpl(arity, owner, name, signature, flags), (Any?, Any?) -> Any? {

    companion object {
        @JvmField
        val MIN = MinFunction(2, Math::class.java, "min", "min(II)I", 1)
    }

    override fun invoke(a: Any?, b: Any?): Any? {
        return Math.min((a as Number).toInt(), (b as Number).toInt())
    }
}
