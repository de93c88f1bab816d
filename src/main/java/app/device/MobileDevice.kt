/*
 * Pairs a type name with an OnBordo6000 record that may be null.
 */
package app.device

data class MobileDevice(
    val __typename: String,
    val onBordo6000: OnBordo6000?
)
