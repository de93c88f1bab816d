/*
 * Serves as the per-index content-type lambda that ActionLambda hands to LazyListScope.items in
 * its cases 0 and 1. Every caseId, including unlisted ones, runs the same steps, so caseId never
 * changes the result.
 */
package app.account.ui

// Every item has a null content type; the item is still read at its index.
class ListIndexLambda(
    val caseId: Int,
    val items: List<*>,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (caseId) {
            0 -> {
                // A non-Number argument throws ClassCastException, and toInt truncates, so 2.7
                // reads index 2.
                val idx = (p1 as Number).toInt()
                // The read makes an index outside 0 until items.size throw
                // IndexOutOfBoundsException, even though the value is dropped.
                items[idx]
                return null
            }
            1 -> {
                val idx = (p1 as Number).toInt()
                items[idx]
                return null
            }
            2 -> {
                val idx = (p1 as Number).toInt()
                items[idx]
                return null
            }
            3 -> {
                val idx = (p1 as Number).toInt()
                items[idx]
                return null
            }
            4 -> {
                val idx = (p1 as Number).toInt()
                items[idx]
                return null
            }
            else -> {
                val idx = (p1 as Number).toInt()
                items[idx]
                return null
            }
        }
    }
}
