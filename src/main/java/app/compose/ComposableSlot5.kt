package app.compose

import java.io.Serializable

/**
 * A composable slot of five arguments (its scope, two values, the composer and the changed flags)
 * whose body the screens write as [content]; Compose calls it as a Function5 through [invoke]. The top
 * bar slot of a titled screen (title, scroll state) is one.
 */
interface ComposableSlot5 : (Any?, Any?, Any?, Any?, Serializable?) -> Any? {
    fun content(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Serializable?): Any?

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Serializable?): Any? = content(p1, p2, p3, p4, p5)
}
