/*
 * Product selection state that carries one Accessory.
 */
package accessory.ui

import com.bravenex.ralsarix.core.dto.accessory.Accessory

internal data class Connected(val accessory: Accessory) : ProductSelectionState
