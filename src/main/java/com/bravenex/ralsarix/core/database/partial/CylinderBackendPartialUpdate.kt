/*
 * Holds a cylinder's backend coupling duration and LED brightness, both optional.
 */
package com.bravenex.ralsarix.core.database.partial

import com.bravenex.ralsarix.core.database.LockId

class CylinderBackendPartialUpdate(
    val id: LockId,
    val coupledForMs: Int?,
    val ledBrightnessLevel: Int?,
) {
    companion object;
}
