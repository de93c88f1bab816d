/*
 * Ignores the given connection state and makes sure a bridge is assigned.
 */
package app.accessory.sync2

import com.bravenex.xlock.dto.ConnectionState

class StatusCollector(val device : ObteLioDevice){
    suspend operator fun invoke(state: ConnectionState) {
        device.ensureBridgeAssigned()
    }
}
