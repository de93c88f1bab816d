package app.strings

/** Strings joined as given, in order (app.ui3.PerformanceScreen's console address). */
object Concat {
    @JvmStatic
    fun of(vararg parts: String): String = parts.joinToString("")
}
