/*
 * NumberPicker formatter that zero-pads values to at least two digits: 7 becomes "07", while 42
 * and 123 stay as they are.
 */
package app.timepicker;

import android.widget.NumberPicker;

import java.util.Formatter;
import java.util.Locale;

public final class TwoDigitFormatter implements NumberPicker.Formatter {
    /**
     * One buffer, Formatter and argument array are reused for every call. The buffer is emptied
     * before each format, so only the new number is returned, written with the default locale
     * captured at construction.
     */
    public final StringBuilder buffer = new StringBuilder();
    public final Formatter formatter;
    public final Object[] args = new Object[1];

    public TwoDigitFormatter() {
        Locale locale = Locale.getDefault();
        formatter = new Formatter(buffer, locale);
    }

    @Override
    public final String format(int i) {
        Locale temp = Locale.getDefault();
        Object[] args = this.args;
        args[0] = Integer.valueOf(i);
        buffer.delete(0, buffer.length());
        formatter.format("%02d", args);
        return formatter.toString();
    }
}
