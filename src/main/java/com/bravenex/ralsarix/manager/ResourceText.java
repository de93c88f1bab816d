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
}
