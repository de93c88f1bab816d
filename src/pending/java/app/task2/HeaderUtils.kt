/*
 * Builds the lazily initialized value X and wires both listener slots of a ListenerHost to one
 * LoadDevicesTask.
 */
package app.task2

import androidx.appcompat.widget.s_2
import app.screen.ShareAccessDefaults
import app.ui3.CameraScreens
import listeners.ListenerHost
import net.LoadDevicesTask
import onboarding.OnboardingViewModel

val X = CameraScreens.lazyInitializer(ShareAccessDefaults(2))

fun ListenerHost.bindListeners(listener: LoadDevicesTask) {
    onboardingListener = OnboardingViewModel(listener)
    dialogListener = s_2(listener)
}
