package app.ui3

import app.util.tree.Label
import navigation.NavigatorNames

/**
 * Resolves navigation screen names from class annotations
 */
open class ScreenNameResolver {
    companion object {

    /**
     * Gets the navigator name for a class from its [Label] annotation
     *
     * @param clazz The class to get the name from
     * @return The name from the [Label] annotation
     * @throws IllegalArgumentException if no non-empty [Label] annotation found
     */
    fun getNavigatorName(clazz: Class<*>): String {
        // The result is cached per class, so the annotation is read only once. A missing or empty
        // Label throws, and nothing is cached for that class.
        return NavigatorNames.annotationNames.getOrPut(clazz) {
            clazz.getAnnotation(Label::class.java)?.value?.takeIf { it.isNotEmpty() }
                ?: "No @Navigator.Name annotation found for ${clazz.simpleName}".let { throw IllegalArgumentException(it) }
        }!!
    }
}
}
