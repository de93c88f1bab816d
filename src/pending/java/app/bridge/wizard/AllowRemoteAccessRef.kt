/*
 * Wraps a BridgeSelectLockViewModel as a no-argument function whose call runs its
 * allowRemoteAccess.
 */
package app.bridge.wizard

import com.bravenex.ralsarix.screen.bridge.wizard.BridgeSelectLockViewModel

class AllowRemoteAccessRef(receiver: BridgeSelectLockViewModel) : Function0<Unit> {
  private val receiver: BridgeSelectLockViewModel

  override fun invoke() {
    receiver.allowRemoteAccess()
  }

  init {
    this.receiver = receiver
  }
}
