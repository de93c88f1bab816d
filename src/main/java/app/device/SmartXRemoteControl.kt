/*
 * Holds a remote control's id and serial, with an optional name.
 */
package app.device

import com.apollographql.apollo.api.Fragment

data class SmartXRemoteControl(
  val deviceId: String,
  val name: String?,
  val serial: String
) : Fragment.Data
