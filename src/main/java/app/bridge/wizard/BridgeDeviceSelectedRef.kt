/*
 * Wraps a BridgeSelectLockViewModel as a two-argument function, so a caller that holds only a
 * Function2 reaches its onDeviceSelected.
 */
package app.bridge.wizard

import com.bravenex.ralsarix.core.database.BridgeId
import com.bravenex.ralsarix.core.dto.BasicDeviceDto
import com.bravenex.ralsarix.screen.bridge.wizard.BridgeSelectLockViewModel

class BridgeDeviceSelectedRef(receiver: BridgeSelectLockViewModel) : Function2<BasicDeviceDto, BridgeId?, Unit> {
  private val receiver: BridgeSelectLockViewModel

  /**
   * The device and the nullable bridge id go through unchanged.
   */
  override fun invoke(p0: BasicDeviceDto, p1: BridgeId?) {
    receiver.onDeviceSelected(p0, p1)
  }

  init {
    this.receiver = receiver
  }
}
