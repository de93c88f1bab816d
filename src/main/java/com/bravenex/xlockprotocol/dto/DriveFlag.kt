package com.bravenex.xlockprotocol.dto

/*
 * The name under which the door-lock jobs (calibration's door travel learning, the recalibration
 * status check and the flow step that reports whether the lock can drive) read the HomeTec shackle
 * error that says the drive is blocked.
 */
typealias DriveFlag = ShackleErrorHomeTec
