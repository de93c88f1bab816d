package com.bravenex.xlockprotocol.dto

/**
 * The lock's report of the form factor it detected, under the name the merged lock actions read it
 * by (accessory.ui2.AccessoryActionLambda kind 11 copies its formFactor into the screen state; the
 * lock screen's FormFactorEffect hands it a DetectedFormFactorNotification).
 */
typealias XLProductInfo = DetectedFormFactorNotification
