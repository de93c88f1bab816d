/*
 * Mutable holder for one channel's device details, filled by callers. toString prints each field,
 * with "null" for unset strings.
 */
package ipcam.device;

public final class MultiDeviceInfo {
    public byte channel;
    public String deviceName;
    public String deviceModel;
    public int fwVersion;
    public int mcuVersion;
    public byte updateable;
    public String remainingBattery;

    public final String toString() {
        return "MultiDeviceInfo{" +
                ", channel=" + this.channel +
                ", deviceName='" + this.deviceName + '\'' +
                ", deviceModel='" + this.deviceModel + '\'' +
                ", fwVersion=" + this.fwVersion +
                ", mcuVersion=" + this.mcuVersion +
                ", updateable=" + this.updateable +
                ", remainingBattery='" + this.remainingBattery + '\'' +
                '}';
    }
}
