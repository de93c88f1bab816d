package app.formfactor

/** How setting the lock's form factor ended (FormFactorResolveJob). */
enum class FormFactorResult {
    /** The lock confirmed the form factor. */
    Success,

    /** The shackle was pulled out (the form factor reads Unknown or Ejected). */
    ShacklePulledOut,

    /** The lock did not confirm it; the close-shackle dialog was shown. */
    Failed,
}
