/*
 * Holds one push notification's id, name and integer event value.
 */
package app.graphql

public data class PushNotification(
  public val id: String,
  public val name: String,
  public val event: Int
)
