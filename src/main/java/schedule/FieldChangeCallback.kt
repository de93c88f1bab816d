package schedule

import app.profile.ProfileField

/**
 * Forwards a value change to a two-argument callback: types 0 and 1 unpack an hour/minute pair,
 * the other types pass the text together with the profile field it belongs to.
 */
class FieldChangeCallback(
    private val callback: Function2<Nothing, Nothing, Any?>,
    private val type: Int
) : Function1<Any?, Unit> {

    /**
     * A Function2 over Nothing cannot be called with any argument, so the unchecked cast is what
     * makes it callable. An argument of the wrong type fails as a ClassCastException at the cast
     * below or inside the callback.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?) {
        val target = callback as (Any?, Any?) -> Any?
        when (type) {
            0, 1 -> {
                val pair = arg as Pair<*, *>
                val hour = (pair.first as Number).toInt()
                val minutes = (pair.second as Number).toInt()
                target(hour, minutes)
            }
            2 -> target(ProfileField.TITLE, arg as String)
            3 -> target(ProfileField.LASTNAME, arg as String)
            4 -> target(ProfileField.POSTAL, arg as String)
            5 -> target(ProfileField.CITY, arg as String)
            6 -> target(ProfileField.ADDRESS, arg as String)
            7 -> target(ProfileField.MOBILE, arg as String)
            8 -> target(ProfileField.OLDPASSWORD, arg as String)
            9 -> target(ProfileField.NEWPASSWORD, arg as String)
            10 -> target(ProfileField.NEWPASSWORDREPEAT, arg as String)
            else -> target(ProfileField.FIRSTNAME, arg as String)
        }
    }
}
