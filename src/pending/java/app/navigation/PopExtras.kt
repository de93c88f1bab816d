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
