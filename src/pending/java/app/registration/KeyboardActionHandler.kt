package app.registration

import m0.b0_2

class KeyboardActionHandler(val target: L0.i, val kind: Int) : (Any?) -> Unit {
    override operator fun invoke(value: Any?) {
        // The cast checks the type; the value is otherwise unused.
        value as b0_2
        when (kind) {
            3 -> {
                (target as L0.l_2).c(8, true, true)
            }
            else -> {
                L0.i.a(target)
            }
        }
    }
}
