package app.windowsize

/**
 * Width or height class of the window, as WindowSize sorts it: SMALL below the expanded
 * breakpoint, LARGE from it on.
 */
enum class SizeClass {
    SMALL,
    LARGE,
}
