/*
 * A shared no-argument function that always returns null.
 */
package app.core.fn

object NullFunction : Function0<Any?> {
    override fun invoke(): Any? {
        return null
    }
}
