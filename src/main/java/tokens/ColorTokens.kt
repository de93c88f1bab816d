package tokens

/** The colour roles that screens ask material.ColorSchemes.fromToken for. */
enum class ColorTokens {
    /** The container of a bottom sheet. */
    Container,
}
