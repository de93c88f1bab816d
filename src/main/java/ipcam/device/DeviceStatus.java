/*
 * Pairs a parsed device information response with a P2P network info object. toString embeds each
 * one's own toString, and a missing part prints as "null".
 */
package ipcam.device;

import com.p2p.pppp_api.st_PPPP_NetInfo;

public final class DeviceStatus {
    public final DeviceInfoResp deviceInfoResp;
    public final st_PPPP_NetInfo netInfo;

    public DeviceStatus(DeviceInfoResp deviceInfoResp, st_PPPP_NetInfo netInfo) {
        this.deviceInfoResp = deviceInfoResp;
        this.netInfo = netInfo;
    }

    @Override
    public final String toString() {
        return "DeviceStatus{" +
                "deviceInfoResp=" + this.deviceInfoResp +
                ", netInfo=" + this.netInfo +
                '}';
    }

}
