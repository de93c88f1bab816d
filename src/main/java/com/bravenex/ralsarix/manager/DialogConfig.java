package com.bravenex.ralsarix.manager;

import com.bravenex.ralsarix.dialog.util.Button2;
import com.bravenex.ralsarix.dialog.util.Text;

public final class DialogConfig {
    public final Text message;
    public final Button2 negative;
    public final Button2 neutral;
    public final Button2 positive;
    public final Text title;

    /**
     * After title and message come positive, negative, neutral; all three share type Button2, so
     * order matters.
     */
    public DialogConfig(Text text, Text text2, Button2 button, Button2 button2, Button2 button3) {
        this.title = text;
        this.message = text2;
        this.positive = button;
        this.negative = button2;
        this.neutral = button3;
    }

    /** The buttons under the names the dialog host reads: confirm (positive), dismiss (negative), extra (neutral). */
    public Button2 getConfirmButton() {
        return positive;
    }

    public Button2 getDismissButton() {
        return negative;
    }

    public Button2 getExtraButton() {
        return neutral;
    }

    /** The buttons the sheet offers, in the order positive, negative, neutral; absent ones are left out. */
    public java.util.List<Button2> getOptions() {
        java.util.List<Button2> options = new java.util.ArrayList<>();
        if (positive != null) options.add(positive);
        if (negative != null) options.add(negative);
        if (neutral != null) options.add(neutral);
        return options;
    }
}
