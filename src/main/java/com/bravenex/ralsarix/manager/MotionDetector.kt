package com.bravenex.ralsarix.manager

import android.content.Context
import android.hardware.SensorManager
import kotlinx.coroutines.flow.MutableStateFlow

class MotionDetector(context: Context) {

    companion object

    private val sensorManager = context.getSystemService(SensorManager::class.java)
    private val sensorListener = MotionSensorListener(this)

    private var updateCount = 0

    /**
     * True while the latest sensor magnitude exceeds 1; written by MotionSensorListener.
     */
    val movingState: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * The sensor manager, the listener and the registration count, for the code that registers the
     * listener while a lock is connected (app.compose's sensorListenerToggle reads them by their
     * field names).
     */
    internal val motionSensorManager: SensorManager? get() = sensorManager
    internal val motionSensorListener: MotionSensorListener get() = sensorListener
    internal var registrationCount: Int
        get() = updateCount
        set(value) { updateCount = value }

}
