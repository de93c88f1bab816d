package app.account.ui

import app.onboarding.OnboardingItemLambda

/**
 * Dispatches on caseId. captured and argument change type per case, and a mismatched pairing fails
 * with ClassCastException at the first cast.
 */
class CallbackLambda(
    val caseId: Int,
    val captured: Any?,
    val argument: Any?,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (caseId) {
            0 -> {
                // p1 is an index into argument, and an out-of-range index throws. The key is
                // keyFactory applied to the index and its item.
                val i = (p1 as Number).toInt()
                val obj0 = i
                val obj1 = (argument as List<*>)[i]
                return (captured as (Any?, Any?) -> Any?).invoke(obj0, obj1)
            }

            4 -> {
                val options = p1 as M2.F_2
                val anim = options.a
                // Both fields are zeroed before the parent walk, whatever its outcome.
                anim.b = 0
                anim.c = 0
                val node = captured as M2.v_2
                // Only an M2.y_2 node walks its parents. Any other node leaves options as set
                // above.
                if (node is M2.y_2) {
                    val iterator = b9.s7_2.b(node).iterator()
                    while (true) {
                        val controller = argument as M2.C_2
                        // No parent matches the current destination: pop up to the graph's start.
                        if (!iterator.hasNext()) {
                            val graph = controller.i()
                            options.c = (xd.i.k(xd.i.i(M2.b_2.b0, graph)) as M2.v_2).Y
                            options.d = true
                            break
                        }
                        val parent = iterator.next() as M2.v_2
                        val current = controller.h()
                        // A match leaves options.c and options.d untouched.
                        if (parent == current?.U) {
                            break
                        }
                    }
                }
                return Unit
            }

            8 -> {
                val index = (p1 as Number).toInt()
                val item = (argument as List<*>)[index]
                return (captured as OnboardingItemLambda).invoke(item)
            }

            18 -> {
                val position = (p1 as M0.b_2).a
                (captured as () -> Any?).invoke()
                val offset = Z.k_2(position)
                ((argument as Z.m_2).a as androidx.compose.runtime.L0_2).setValue(offset)
                return Unit
            }

            else -> throw IllegalArgumentException("caseId $caseId")
        }
    }
}
