/*
 * Holds a light's settings: on flag, brightness, RGB, auto mode, on and off schedules, country and
 * region, and sunrise and sunset times. parse decodes these from a payload of at least 128 bytes.
 * Shorter input falls back to reset's defaults, which both constructors also apply first.
 */
package ipcam.device;

import app.ui3.ByteReader;

import java.io.UnsupportedEncodingException;

public final class LightingConfig {
    public final Schedule scheduleOn = new Schedule();
    public final Schedule scheduleOff = new Schedule();
    public String regionName = "";
    public int autoMode;
    public int blue;
    public String countryName = "";
    public int enable;
    public int brightness;
    public int green;
    public long sunriseTime;  // Timestamp when the sun rises in the region
    public long sunsetTime; // Timestamp when the sun sets in the region
    public int red;


    public LightingConfig() {
        reset();
    }

    /**
     * This constructor starts from the reset defaults and then sets full brightness and full
     * colour: 100 each.
     */
    public LightingConfig(int enable) {
        reset();
        this.enable = enable;
        brightness = 100;
        red = 100;
        green = 100;
        blue = 100;
    }

    /**
     * Brightness and colours default to 50, and everything else here defaults to zero or empty.
     * autoMode is not touched.
     */
    public final void reset() {
        enable = 0;
        brightness = 50;
        red = 50;
        green = 50;
        blue = 50;
        scheduleOn.enabled = 0;
        scheduleOn.hour = 0;
        scheduleOn.minute = 0;
        scheduleOn.second = 0;
        scheduleOff.enabled = 0;
        scheduleOff.hour = 0;
        scheduleOff.minute = 0;
        scheduleOff.second = 0;
        countryName = "";
        regionName = "";
        sunriseTime = 0L;
        sunsetTime = 0L;
    }

    public final void parse(byte[] data) {
        // Payloads under 128 bytes discard any earlier parse and restore the defaults.
        if (data.length < 128) {
            reset();
            return;
        }

        enable = (data[0] & 0xFF);

        brightness = (data[1] & 0xFF);

        red = (data[2] & 0xFF);

        green = (data[3] & 0xFF);

        blue = (data[4] & 0xFF);
        autoMode = (data[5] & 0xFF);

        // Only a byte of exactly 1 enables the schedule, so 2 gives 0.
        int scheduleEnabled = ((data[8] & 0xFF) == 1) ? 1 : 0;
        int hour = (data[9] & 0xFF);
        int min = (data[10] & 0xFF);
        int sec = (data[11] & 0xFF);
        // The unsigned values are narrowed back into signed bytes, so an hour byte of 200 is
        // stored as -56.
        scheduleOn.enabled = ((byte) scheduleEnabled);
        scheduleOn.hour = ((byte) hour);
        scheduleOn.minute = ((byte) min);
        scheduleOn.second = ((byte) sec);
        scheduleEnabled = ((data[12] & 0xFF) == 1) ? 1 : 0;
        hour = (data[13] & 0xFF);
        min = (data[14] & 0xFF);
        sec = (data[15] & 0xFF);
        scheduleOff.enabled = ((byte) scheduleEnabled);
        scheduleOff.hour = ((byte) hour);
        scheduleOff.minute = ((byte) min);
        scheduleOff.second = ((byte) sec);
        try {
            // country and region names, stripped to word characters and '-'
            countryName = new String(data, 16, 32, "UTF-8").replaceAll("[^\\w-]", "");
            regionName =  new String(data, 48, 32, "UTF-8").replaceAll("[^\\w-]", "");
            // sunrise and sunset times in seconds
            sunriseTime = ByteReader.readLong(80, data);
            sunsetTime =  ByteReader.readLong(88, data);
        } catch (UnsupportedEncodingException e) {
            // The Java platform always supports UTF-8. If this branch were reached, the names
            // would be set and the times would keep their old values.
            e.printStackTrace();
            return;
        }
    }

    public String toString() {
        return "Ex_IOCTRLLIGHTING{enable=" + enable + ", brightness=" + brightness + ", red=" + red + ", green=" + green + ", blue=" + blue + ", autoMode=" + autoMode + ", scheduleOn=" + scheduleOn + ", scheduleOff=" + scheduleOff + ", countryName='" + countryName + '\'' + ", regionName='" + regionName + '\'' + ", sunriseTimeInSecond=" + sunriseTime + ", sunsetTimeInSecond=" + sunsetTime + '}';
    }
}
