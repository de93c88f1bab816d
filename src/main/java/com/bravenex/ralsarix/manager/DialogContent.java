/*
 * Immutable bundle for a dialog: a resource-based title and message, a Button2, and a no-argument
 * function kept as contentFactory.
 */
package com.bravenex.ralsarix.manager;

import com.bravenex.ralsarix.dialog.util.Button2;
import com.bravenex.ralsarix.dialog.util.Text;

public final class DialogContent {
    public final kotlin.jvm.functions.Function0 contentFactory;
    public final Text.Resources message;
    public final Button2 style;
    public final Text.Resources title;

    /**
     * The arguments go title, message, style, factory, and each is stored as given without null
     * checks.
     */
    public DialogContent(Text.Resources resources, Text.Resources resources2, Button2 button2, kotlin.jvm.functions.Function0 function0) {
        this.title = resources;
        this.message = resources2;
        this.style = button2;
        this.contentFactory = function0;
    }
}
