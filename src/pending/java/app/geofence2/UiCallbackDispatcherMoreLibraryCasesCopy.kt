// Library copy (stays out of the build): compose-ui text's default onTextLayout lambda, a compose-ui semantics block and two lambdas of an unidentified library (i9), merged by R8 into UiCallbackDispatcher
package app.geofence2

/**
 * Cases 5, 6, 17, 26 and the fallback of UiCallbackDispatcher, moved here unchanged (beside cases
 * 25, 27 and 28 in UiCallbackDispatcherLibraryCopy.kt): 5 and 6 are compose-ui text's default
 * onTextLayout = {} (TextLayoutResult), 17 a semantics { } block setting a Unit-valued property, 26
 * and the rest lambdas of another library (i9) whose classes are not identified. The app builds
 * UiCallbackDispatcher only with its own indices (7, 18, 21, 24).
 */
private class UiCallbackDispatcherLibraryCases2(val index: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        fun execute(value: Any?): Any? = when (index) {
            5 -> {
                value as q1.I_2
                Unit
            }
            6 -> {
                value as q1.I_2
                Unit
            }
            17 -> {
                (value as n1.j_2).h(n1.q_2.u, Unit)
                Unit
            }
            26 -> {
                value as i9.c_2
                Unit
            }
            else -> {
                // Every index not listed above, including negative ones, ends here and returns
                // false.
                value as i9.e_2
                false
            }
        }
        return execute(p1)
    }
}
