/*
 * Ties a shared motion detector's sensor registration to connection state with a reference count.
 * A connect adds one, and the listener is registered only when the count moves up from zero. A
 * disconnect lowers the count without going below zero, unregisters the listener at zero, and then
 * resets the window. Count reads and writes happen while holding the detector's monitor, so
 * concurrent connect and disconnect calls see a consistent count.
 */
package app.compose

import com.bravenex.xlock.dto.ConnectedState
import com.bravenex.xlock.dto.ConnectionState
import com.bravenex.xlock.dto.DisconnectedState
import com.bravenex.xlock.dto.TransitionalState

/**
 * Registers the motion sensor listener on connect and releases it on disconnect,
 * counting registrations so the listener is only removed by the last release.
 */
internal fun HandsfreeLockViewModel.sensorListenerToggle(state: ConnectionState) {
    when (state) {
        ConnectedState.INSTANCE -> {
            val detector = motionDetector
            synchronized(detector) {
                val count = detector.updateCount
                // Only the first connection registers. If the sensor manager or default sensor is
                // missing, or registration fails, the count stays 0, so the next connect tries
                // again.
                if (count == 0) {
                    val sensorManager = detector.sensorManager
                    if (sensorManager != null) {
                        val defaultSensor = sensorManager.getDefaultSensor(10)
                        if (defaultSensor != null &&
                            sensorManager.registerListener(
                                detector.sensorListener,
                                defaultSensor,
                                3,
                            )
                        ) {
                            detector.updateCount++
                        }
                    }
                } else {
                    // Later connections only raise the count: 1 becomes 2, so two disconnects are
                    // needed before the listener is removed.
                    detector.updateCount = count + 1
                }
            }
        }

        // Connecting and scanning leave both the count and the window untouched.
        TransitionalState.CONNECTING -> {}

        TransitionalState.SCANNING -> {}

        is DisconnectedState -> {
            val detector = motionDetector
            synchronized(detector) {
                val count = detector.updateCount
                // This guard keeps the count at zero when a disconnect arrives without a matching
                // connect.
                if (count > 0) {
                    detector.updateCount = count - 1
                }
                // The check runs after the decrement, so a count of 1 drops to 0 and unregisters.
                // It also unregisters when the count was already 0.
                if (detector.updateCount == 0) {
                    detector.sensorManager?.unregisterListener(detector.sensorListener)
                }
            }
            // The window is reset on every disconnect, outside the lock, whether or not the
            // listener was removed.
            resetWindow()
        }
    }
}
