package choices

/** The accept (kind 9) and decline (kind 10) option cards of a choice: [onChoice] gets true or false. */
class ChoiceAction(private val kind: Int, private val onChoice: Function1<*, *>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onChoice as (Any?) -> Any?)(kind == 9)
    }
}
