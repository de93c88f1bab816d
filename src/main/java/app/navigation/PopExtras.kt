package app.navigation

import com.bravenex.ralsarix.navigation.ClassNameUtils
import com.bravenex.ralsarix.navigation.Screen
import kotlin.reflect.KClass

data class PopExtras(
    val route: String,
    val inclusive: Boolean = false,
) {
    /**
     * Derives the route the same way hasRoute does, so both name the same back-stack key.
     */
    constructor(screen: KClass<out Screen>, inclusive: Boolean = false) : this(
        ClassNameUtils.simpleNameOf(screen),
        inclusive,
    )
}

/**
 * Pop extras for the screen named [targetScreenClassName] (its route), in the form the share-access
 * continuations build them; the target itself stays on the back stack.
 */
fun PopExtras(targetScreenClassName: String): PopExtras = PopExtras(targetScreenClassName, false)
