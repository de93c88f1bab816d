package material

// The default values that the merged default factory app.screen.ShareAccessDefaults hands out for
// its variants 13, 22 and 23; nothing reads members of them.

/** Variant 13's default: one shared instance. */
class DefaultStyles private constructor() {
    companion object {
        @JvmField
        val DEFAULT = DefaultStyles()
    }
}

/** Variant 22's default: a new instance each call. */
class ContentDefaults

/** Variant 23's default: a new instance each call. */
class LayoutDefaults
