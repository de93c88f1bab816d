package com.bravenex.ralsarix.core.dto.lock

/** [lockNotCalibrated] in the call form the device details' calibrate action uses (LockActionHandler). */
fun LockDto.getLockNotCalibrated(): Boolean = lockNotCalibrated
