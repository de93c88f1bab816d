package mount

/** The two choices of the mounting question (ScreenContents): mount the device now, or skip it. */
enum class MountOption {
    Mount,
    Skip,
}
