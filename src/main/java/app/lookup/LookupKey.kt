package app.lookup

/** The key a lookup table (app.ui3.TutorialScreens' accepts/resolve) answers for. */
data class LookupKey(val value: Any?)
