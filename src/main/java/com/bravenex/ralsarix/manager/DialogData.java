/*
 * Immutable holder of a dialog's title and message Text plus one Button2.
 */
package com.bravenex.ralsarix.manager;

import com.bravenex.ralsarix.dialog.util.Button2;
import com.bravenex.ralsarix.dialog.util.Text;

public final class DialogData {
    public final Text message;
    public final Button2 style;
    public final Text title;

    /**
     * The arguments go title, message, button, and none is checked for null.
     */
    public DialogData(Text text, Text text2, Button2 button2) {
        this.title = text;
        this.message = text2;
        this.style = button2;
    }
}
