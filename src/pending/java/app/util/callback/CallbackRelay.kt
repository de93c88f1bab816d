// Library copy (stays out of the build): androidx.core FontRequestWorker reply consumers (FontRequestWorker$1/$2/$3 lambdas) and CameraX processing.Edge.accept
package app.util.callback

import androidx.core.util.Consumer
import dispatch.ThreadFactory2
import java.util.ArrayList
import requests.PendingRequests
import requests.RequestResult

// type 0 forwards to the listener in data, 1 sends a result to data, any other value
// hands the result to all listeners pending under the id in data
class CallbackRelay<T> : Consumer<T> {
    /**
     * Set once when the object is built. The no-arg constructor gives type 0 with data still null,
     * so a listener must be assigned before accept.
     */
    val type: Int
    var data: Any? = null

    constructor() {
        this.type = 0
    }

    constructor(type: Int, data: Any?) {
        this.type = type
        this.data = data
    }

    override fun accept(value: T) {
        when (type) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val target = data as Consumer<T>?
                if (target == null) throw NullPointerException("Listener is not set.")
                target.accept(value)
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val target = data as ThreadFactory2<RequestResult>
                // A null value becomes RequestResult(-3), so a result is always sent.
                val result = value as RequestResult? ?: RequestResult(-3)
                target.send(result)
            }
            else -> {
                val id = data as String
                val result = value as RequestResult?
                val listeners = synchronized(PendingRequests.lock) {
                    val pending = PendingRequests.pendingListeners
                    // With no entry for the id, nothing is sent.
                    val list = pending.get(id) as ArrayList<*>? ?: return
                    // Removing under the lock lets only one caller take the list, so it is handed
                    // out once. The listeners run after the lock is released.
                    pending.remove(id)
                    list
                }
                for (listener in listeners) {
                    @Suppress("UNCHECKED_CAST")
                    (listener as Consumer<RequestResult?>).accept(result)
                }
            }
        }
    }
}
