/*
 * Holds on-screen date and time settings and a fixed table of eight format patterns. parse fills
 * the settings from the first five payload bytes, and getFormatString turns formatIndex into a
 * pattern.
 */
package ipcam.device;

public final class OsdFormat {

    public final String[] formats;
    public int dateStyle;
    public int enabled;
    public int formatIndex;
    public int hourFormat;
    public int timeFormat;

    /**
     * These defaults match the ones parse restores for short input.
     */
    public OsdFormat() {
        formats = new String[]{
                "YYYY-MM-DD TUE hh:mm:ss AM",
                "YYYY-MM-DD TUE hh:mm:ss",
                "MM/DD/YYYY TUE hh:mm:ss AM",
                "MM/DD/YYYY TUE hh:mm:ss",
                "DD/MM/YYYY HH:MM AM",
                "DD/MM/YYYY HH:MM",
                "DD/MM/YYYY WADY HH:MM:SS AM",
                "DD/MM/YYYY WADY HH:MM:SS"
        };
        enabled = 1;
        timeFormat = 3;
        dateStyle = 0;
        hourFormat = 1;
        formatIndex = 0;
    }

    public final int getDateStyle() {
        return dateStyle;
    }

    public final int getHourFormat() {
        return hourFormat;
    }

    public final int getFormatIndex() {
        return formatIndex;
    }

    /**
     * Indices 4 and 5 return the bare pattern, and the others get a "[IPCAM] " prefix. For
     * example, index 1 gives "[IPCAM] YYYY-MM-DD TUE hh:mm:ss". Index 8 or more returns a message
     * instead of a pattern. A negative value set directly on the public field throws.
     */
    public final String getFormatString() {
        if (formatIndex < formats.length) {
            if (formatIndex == 4 || formatIndex == 5) {
                return formats[formatIndex];
            } else {
                return "[IPCAM] " + formats[formatIndex];
            }
        }
        return "OSD Format " + formatIndex + " out of array index";
    }

    public final int getTimeFormat() {
        return timeFormat;
    }

    public final boolean isEnabled() {
        return enabled == 1;
    }

    public final void parse(byte[] data) {
        // Fewer than 8 bytes restores the defaults. Otherwise each of the first five bytes is read
        // unsigned, from 0 to 255.
        if (data.length < 8) {
            enabled = 1;
            timeFormat = 3;
            dateStyle = 0;
            hourFormat = 1;
            formatIndex = 0;
            return;
        }

        enabled = data[0] & 255;
        timeFormat = data[1] & 255;
        dateStyle = data[2] & 255;
        hourFormat = data[3] & 255;
        formatIndex = data[4] & 255;
    }

}
