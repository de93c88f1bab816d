/*
 * Holds one door lock's settings as fragment data. The first eight fields are required by
 * DoorLockAdapter.read, and the last six may be null.
 */
package app.device

import com.apollographql.apollo.api.Fragment

data class DoorLock (
  val deviceId : String,
  val acousticSignal : Int,
  val doorLatch : Int,
  val doorLatchHoldingTime : Int,
  val doorLatchTorque : Int,
  val drivingSpeed : Int,
  val isActiveAutoLock : Boolean,
  val keyPanelConfiguration : Int,
  val timeFrom : Int?,
  val timeTo : Int?,
  val utcOffset : Int?,
  val lockAndGoDelay : Int?,
  val ledBrightness : Int?,
  val keyTones : Boolean?,
) : Fragment.Data
