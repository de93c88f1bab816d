package util

/**
 * The shared opening of the navigation destinations written with an explicit composer: the
 * changed flags are read as a number, and the destination's scope and back-stack entry are
 * checked for null under the names the destination gives them (a null one throws
 * NullPointerException naming that parameter, as a Kotlin non-null parameter does).
 */
object HashHelper {
    @JvmStatic
    fun checkParameters(changed: Number, first: Any?, firstName: String, second: Any?, secondName: String) {
        changed.toInt()
        if (first == null) throw NullPointerException("Parameter specified as non-null is null: $firstName")
        if (second == null) throw NullPointerException("Parameter specified as non-null is null: $secondName")
    }
}
