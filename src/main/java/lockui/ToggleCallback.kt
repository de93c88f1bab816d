package lockui

/** A switch's change handler (variant 3: lock-and-go) that runs [onToggle] whatever the new state. */
class ToggleCallback(private val variant: Int, private val onToggle: () -> Unit) : (Any?) -> Unit {
    override fun invoke(checked: Any?) = onToggle()
}
