package app.formfactor

import com.bravenex.ralsarix.screen.tutorial.TutorialPageSets

// Function reference that leaves the screen and, if requested, opens the tutorial for this serial
class TutorialNavRef(
    private val receiver: LockScreenViewModel
) : () -> Unit {
    override fun invoke() {
        // Pops first, so the tutorial opens in place of this screen rather than on top of it.
        receiver.appNavigator.pop(null)
        if (receiver.screenArgs.includeHandTransmitterAndKeypad) {
            receiver.appNavigator.navigate(
                TutorialPageSets.fragmentForSerial(receiver.screenArgs.serial, null)
            )
        }
    }
}
