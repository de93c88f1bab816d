/*
 * Pairs a type name with an attachment; toString labels it Attachment(__typename=…).
 */
package app.device

public data class Attachment3(
  public val typename: String,
  public val attachment: Attachment2,
) {
  override public fun toString(): String =
      "Attachment(__typename=${typename}, attachment=${attachment})"
}
