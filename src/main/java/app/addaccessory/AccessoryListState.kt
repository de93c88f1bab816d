/*
 * Holds the accessories the add-accessory list shows; toString prints them.
 */
package app.addaccessory

import com.bravenex.ralsarix.core.dto.accessory.Accessory

data class AccessoryListState(
    val accessories: List<Accessory>,
) {
    override fun toString(): String = "State(accessories=$accessories)"
}
