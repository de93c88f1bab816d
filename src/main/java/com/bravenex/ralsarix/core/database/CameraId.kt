/*
 * Camera identifier: an inline wrapper over a string, usable wherever DeviceId is expected.
 */
package com.bravenex.ralsarix.core.database

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
@JvmInline
value class CameraId(override val value: String):DeviceId
