package callbacks

import com.bravenex.ralsarix.core.dto.accessory.Accessory

/** An accessory row's click (kind 2: the accessory picker): [onSelect] gets the accessory. */
class AccessoryClick(private val onSelect: Function1<*, *>, private val accessory: Accessory, private val kind: Int) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        (onSelect as (Accessory) -> Unit)(accessory)
    }
}
