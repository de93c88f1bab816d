/*
 * Wraps a BridgeSelectLockViewModel as a no-argument function whose call runs its
 * denyRemoteAccess.
 */
package app.bridge.wizard

import com.bravenex.ralsarix.screen.bridge.wizard.BridgeSelectLockViewModel

class DenyRemoteAccessRef(receiver: BridgeSelectLockViewModel) : Function0<Unit> {
  private val receiver: BridgeSelectLockViewModel

  override fun invoke() {
    receiver.denyRemoteAccess()
  }

  init {
    this.receiver = receiver
  }
}
