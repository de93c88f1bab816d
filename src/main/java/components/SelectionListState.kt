package components

/** The items a selection list shows (accessory.ui2.AccessoryActionLambda kind 6 lays them out). */
class SelectionListState(private val items: List<Any?>) {
    fun visibleItems(): List<Any?> = items
}
