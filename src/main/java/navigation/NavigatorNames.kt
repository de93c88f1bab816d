package navigation

/**
 * Cache of the screen names that [app.ui3.ScreenNameResolver] reads from the classes' Label annotations.
 */
object NavigatorNames {
    val annotationNames: MutableMap<Class<*>, String?> = mutableMapOf()
}
