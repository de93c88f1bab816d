package com.bravenex.ralsarix.core.dto.lock

/**
 * [bordoWithPreAlarmConfiguration] in the call form the SmartX settings sync uses (the getter's
 * JVM name, called with the lock's serial): whether the lock's model reports a pre-alarm delay.
 */
fun getBordoWithPreAlarmConfiguration(serial: String): Boolean = serial.bordoWithPreAlarmConfiguration
