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

}
