/*
 * Reads five unsigned bytes of a video settings block into short fields and renders them with
 * named values for quality, orientation and environment.
 */
package ipcam.device;

public final class VideoParameterResponse {

    public short cameraIndex = 0;
    public short bitField = 0;
    public short quality = 0;
    public short orientation = 0;
    public short environment = 0;

    public void parse(byte[] data) {
        // Eight bytes are required although only bytes 0 to 4 are read; anything shorter zeroes
        // all five fields.
        if (data.length < 8) {
            cameraIndex = 0;
            bitField = 0;
            quality = 0;
            orientation = 0;
            environment = 0;
            return;
        }

        cameraIndex = (short) (data[0] & 0xFF);
        bitField = (short) (data[1] & 0xFF);
        quality = (short) (data[2] & 0xFF);
        orientation = (short) (data[3] & 0xFF);
        environment = (short) (data[4] & 0xFF);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GetVideoParameterResponse{cam_index=");
        sb.append(this.cameraIndex);
        sb.append(", bit_field=");
        sb.append(this.bitField);
        sb.append(", quality=");
        // Only 2, 4, 5 and 6 have names; any other quality prints as an empty string.
        sb.append(this.quality == 2 ? "low" : this.quality == 4 ? "medium" : this.quality == 5 ? "high" : this.quality == 6 ? "high-alcus" : "");
        sb.append(", orientation=");
        // Out-of-range values are reset before they are printed.
        if (this.orientation < 0 || this.orientation > 3) {
            // The reset is written back to the field, so an orientation of 7 prints normal and
            // reads as 0 afterwards.
            this.orientation = 0;
        }
        sb.append(this.orientation == 0 ? "normal" : this.orientation == 1 ? "flip" : this.orientation == 2 ? "mirror" : this.orientation == 3 ? "both" : "");
        sb.append(", environment=");
        if (this.environment < 0 || this.environment > 2) {
            this.environment = 0;
        }
        // After the reset only 0, 1 and 2 remain, and 2 prints outdoor.
        sb.append(this.environment == 0 ? "50hz" : this.environment == 1 ? "60hz" : "outdoor");
        sb.append('}');
        return sb.toString();
    }
}
