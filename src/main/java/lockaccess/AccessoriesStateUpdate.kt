/*
 * A state reducer that returns a copy of the given AccessUserState whose accessories are the
 * constructor's list, for every variant value.
 */
package lockaccess

import com.bravenex.ralsarix.core.dto.accessory.Accessory
import java.util.ArrayList

class AccessoriesStateUpdate(val accessories: ArrayList<Accessory>, val variant: Int) : (AccessUserState) -> AccessUserState {
    override fun invoke(accessUserState: AccessUserState): AccessUserState {
        return when (variant) {
            0 -> accessUserState.copy(accessories = accessories)
            else -> accessUserState.copy(accessories = accessories)
        }
    }
}
