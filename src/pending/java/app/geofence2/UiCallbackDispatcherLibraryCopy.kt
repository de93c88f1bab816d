package app.geofence2

// LIBRARY COPY, not built (stays in src/pending/java). Split out of UiCallbackDispatcher.kt: the
// non-capturing library lambdas that R8 merged into that Function1 group, moved here unchanged:
//   indices 5, 6 -> compose-ui text's default onTextLayout = {} (TextLayoutResult)
//   index 17     -> a compose-ui semantics { } block setting a Unit-valued property
//   index 26, the rest -> lambdas of another library (i9) whose classes are not identified
// The app builds UiCallbackDispatcher only with its own indices (7, 18, 21, 24).
class UiCallbackDispatcherLibraryCopy(val index: Int) : Function1<Any?, Any?> {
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
