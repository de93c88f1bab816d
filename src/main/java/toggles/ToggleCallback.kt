package toggles

/**
 * A switch's change handler that runs [onToggle] whatever the new state (kind 4: key tones, 5:
 * acoustic signal of the sound settings).
 */
class ToggleCallback(private val kind: Int, private val onToggle: Function0<*>) : (Any?) -> Unit {
    override fun invoke(checked: Any?) {
        onToggle()
    }
}
