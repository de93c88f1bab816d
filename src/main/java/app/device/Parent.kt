/*
 * Pairs a type name with a ConnectedDevice that is never null.
 */
package app.device

data class Parent(
  val __typename: String,
  val connectedDevice: ConnectedDevice
)
