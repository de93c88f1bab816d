package app.ralsarix.ui

// LIBRARY COPY, not built (stays in src/pending/java). Split out of SwitchLambda.kt (backend-account):
// non-capturing library lambdas that R8 merged into that Function1 group, moved here unchanged:
//   options 0, 4  -> androidx.compose.material3 semantics { isTraversalGroup = true } (DatePicker, TimePicker,
//                    ModalBottomSheet, top app bars)
//   option 1      -> androidx.compose.material3 DatePickerKt HorizontalMonthsList: semantics {
//                    horizontalScrollAxisRange = ScrollAxisRange(value = { 0f }, maxValue = { 0f }) }
//   options 2, 5, 10 -> material3 / compose-ui lambdas that only touch a library class (w1_2, TextKt, a_2)
//   option 3      -> androidx.compose.material3 ProgressIndicator (indeterminate circular): additional
//                    rotation keyframes { durationMillis = 6000; 90f at 300 using EmphasizedDecelerate ... 360f at 6000 }
//   option 11     -> androidx.compose.ui node traversal visitor (TraversableNode: clears a flag, invalidates, stops)
// The app's own options (6-9, 12-29) stay in SwitchLambda.
class SwitchLambdaLibraryCopy(@JvmField val option: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (option) {
            0 -> body0(p1 as n1.j_2)
            1 -> body1(p1 as n1.j_2)
            2 -> body2(p1 as n1.j_2)
            3 -> body3(p1 as X.M_2<Float>)
            4 -> body4(p1 as n1.j_2)
            5 -> body5(p1 as q1.I_2)
            10 -> body10(p1 as n1.j_2)
            11 -> body11(p1 as f1.x0_2)
            else -> throw IllegalArgumentException("option $option")
        }
    }

    private fun body0(it: n1.j_2): Unit {
        n1.q_2.l.a(it, true)
    }

    private fun body1(it: n1.j_2): Unit {
        n1.q_2.s.a(it, n1.h_2(app.screen.Q_2(18), app.screen.Q_2(18)))
    }

    private fun body2(it: n1.j_2): Unit {
        s0.w1_2.a
    }

    private fun body3(it: X.M_2<Float>): Unit {
        // The pairs run in increasing order of the first number and end at the 6000 assigned here.
        // The second number rises in four steps of 90, from 90 to 360. Each new value is first
        // reached 300 after the previous value's last pair and repeats 1200 later, e.g. 90 at 300
        // and 1500, then 180 at 1800.
        it.a = (6000)
        it.a(300, 90f)
           .b = u0.u_2.a
        it.a(1500, 90f)
        it.a(1800, 180f)
        it.a(3000, 180f)
        it.a(3300, 270f)
        it.a(4500, 270f)
        it.a(4800, 360f)
        it.a(6000, 360f)
    }

    private fun body4(it: n1.j_2): Unit {
        n1.q_2.l.a(it, true)
    }

    private fun body5(it: q1.I_2): Unit {
        s0.w3_2.a
    }

    private fun body10(it: n1.j_2): Unit {
        t0.a_2.a
    }

    private fun body11(method_call: f1.x0_2): Boolean {
        val node = method_call as app.input2.T_2
        // The cast throws when the argument is not an app.input2.T_2. The result is false whatever
        // the node holds.
        node.i0 = false
        f1.f_2.o(node)
        return false
    }
}
