package com.bravenex.ralsarix.manager

/**
 * Binding 71: the app's motion sensor manager, built from the application context, under the name
 * the component's provider builds it by (HandsfreeCalibrationViewModel takes it as its sensor
 * manager).
 */
typealias FingerScannerCreator = MotionDetector
