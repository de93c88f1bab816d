package app.lock.ui

import app.connection2.ComponentHost
import com.bravenex.xlockprotocol.dto.XLSerial

/**
 * A lazily computed value of a device component, chosen by [kind]: 4 is the XLSerial of the
 * host's serial (ComponentHost.lazyDeviceInfo, which its model name reads).
 */
class ComponentLambda(private val kind: Int, private val target: Any?) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        4 -> XLSerial((target as ComponentHost).serial2)
        else -> throw IllegalArgumentException("ComponentLambda kind $kind")
    }
}
