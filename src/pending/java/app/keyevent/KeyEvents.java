/*
 * Turns Android KeyEvents into values used elsewhere. toKeyCode packs the key code the same way
 * KeyCodes builds its fields, and actionType maps the action to a small int. circularOffset
 * computes an offset from three ints and a direction.
 */
package app.keyevent;

import android.view.KeyEvent;

import app.ui.screens2.AccessoryListScreen;

public abstract class KeyEvents {

    public static final int DEFAULT_CODE = 0;
    public static final int DEFAULT_INDEX = 0;

    // The result depends on where max lies relative to min and current; direction selects the rule.
    public static final int circularOffset(final int max, final int min, final int current, final boolean direction) {
        // Traced: with min 2, current 5 and max 10, both directions give 8; with min 5, current 9
        // and max 2, both give 2. With min 5, current 6 and max 2, true gives 1 and false gives 0.
        // When min >= current, true gives 0 and false gives current - min.
        if (min >= current) {
            if (direction) {
                return 0;
            }
            return current - min;
        }
        if (!direction ? min <= max : current - min > max) {
            if (!direction) {
                return max - min;
            }
        } else {
            if (direction ? min > max : current - min <= max) {
                if (!direction) {
                    return 0;
                }
                return current - min;
            }
            if (direction) {
                return max - min;
            }
        }
        return max;
    }

    public static final long toKeyCode(final KeyEvent event) {
        return AccessoryListScreen.packIntToLong(event.getKeyCode());
    }

    /**
     * Down gives 2 and up gives 1; ACTION_MULTIPLE and any other action fall through to 0.
     */
    public static final int actionType(final KeyEvent event) {
        switch(event.getAction()) {
            default:
            case KeyEvent.ACTION_MULTIPLE:
                return 0;
            case KeyEvent.ACTION_DOWN:
                return 2;
            case KeyEvent.ACTION_UP:
                return 1;
        }
    }
}
