package com.bravenex.ralsarix.manager;

import com.bravenex.ralsarix.dialog.util.Text;

public final class ResourceText {
    public final Text.Resources resources;

    /**
     * Wraps a single Text.Resources value.
     */
    public ResourceText(Text.Resources resources) {
        this.resources = resources;
    }

    /** The wrapped text, as the dialog host reads it. */
    public Text.Resources getText() {
        return resources;
    }
}
