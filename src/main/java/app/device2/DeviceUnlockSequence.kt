/*
 * Calls the controller's lockAsync, then unlockAsync, then resetAsync, once per connected state
 * received.
 */
package app.device2

class DeviceUnlockSequence(private val self: DeviceSessionWorker) {
    public suspend operator fun invoke(): Unit {
        self.getComponentController().lockAsync()
        self.getComponentController().unlockAsync()
        self.getComponentController().resetAsync()
    }
}
