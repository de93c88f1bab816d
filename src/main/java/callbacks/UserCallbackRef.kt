package callbacks

import com.bravenex.ralsarix.core.dto.user.LockAccessUserDto
import com.bravenex.ralsarix.screen.settings.device.accessory.user.AddFingerprintUserViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The bound references of one argument that the fingerprint user list (app.ui3.FingerprintUserScreens)
 * builds of [AddFingerprintUserViewModel]'s handlers, picked by [kind]: 27 the search input
 * (onSearchInput), 28 a picked user (onUserClicked: the user's fingerprint is added, syncAccessUser).
 */
class UserCallbackRef(
    arity: Int,
    receiver: Any,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val viewModel = boundReceiver as AddFingerprintUserViewModel
        when (kind) {
            27 -> viewModel.onSearchInput(p1 as String)
            28 -> viewModel.syncAccessUser(p1 as LockAccessUserDto)
            else -> throw IllegalStateException("Unknown user callback $kind")
        }
        return Unit
    }
}
