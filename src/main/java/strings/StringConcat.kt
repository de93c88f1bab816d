package strings

/** String joining in the form the Java-style screens call it. */
object StringConcat {
    fun join(first: String, second: String): String = first + second
}
