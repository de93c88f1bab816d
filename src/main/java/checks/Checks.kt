package checks

/** Argument checks of the Java-style layout code. */
object Checks {
    fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}
