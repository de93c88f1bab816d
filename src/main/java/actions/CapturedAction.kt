package actions

/**
 * Click actions that capture two values, picked by [kind] (one class for several merged lambdas):
 * 6 toggles the interest [second] in the selection list [first]; 7 hands the selection [second] to
 * the save callback [first]; 22 hands the security level [first] to the select callback [second].
 */
class CapturedAction(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            6 -> {
                val selection = first as MutableList<Any?>
                if (!selection.remove(second)) selection.add(second)
            }
            7 -> (first as (Any?) -> Any?).invoke(second)
            22 -> (second as (Any?) -> Any?).invoke(first)
            else -> throw IllegalStateException("Unknown action $kind")
        }
    }
}
