/*
 * Holds an enabled flag, a required threshold and an optional thresholdLimit.
 */
package app.device

data class KeylessSettings(
  val thresholdLimit: Double?,
  val threshold: Double,
  val enabled: Boolean
)
