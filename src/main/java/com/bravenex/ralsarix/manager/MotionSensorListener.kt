/*
 * Sets the detector's moving flag from each sensor event: the length of the event's values above 1
 * means moving.
 */
package com.bravenex.ralsarix.manager

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import kotlin.math.pow
import kotlin.math.sqrt

class MotionSensorListener(private val detector: MotionDetector) : SensorEventListener {

    override fun onSensorChanged(event: SensorEvent) {
        // For example, values 0.6, 0.6 and 0.6 give sqrt(1.08), about 1.04, so the flag becomes
        // true.
        val motionValue = sqrt(event.values.map { it.pow(2) }.sum())

        detector.run {
            movingState.value = motionValue > 1f
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

}
