package app.device

import app.graphql.model.FragmentData

/**
 * Only name may be null, because the adapter requires deviceId and serial.
 */
data class SmartXRemoteControl(
  val deviceId: String,
  val name: String?,
  val serial: String
) : FragmentData
