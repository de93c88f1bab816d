/*
 * Immutable settings for a list dialog: whether it can be cancelled, its raw list of items, and
 * callbacks for confirm and dismiss.
 */
package com.bravenex.ralsarix.manager;

import java.util.List;

public final class ListDialogData {
    public final boolean cancelable;
    public final List items;
    public final kotlin.jvm.functions.Function0 onConfirm;
    public final kotlin.jvm.functions.Function0 onDismiss;

    /**
     * The list reference is stored as given, so later changes to that list show through.
     */
    public ListDialogData(boolean z10, List list, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02) {
        this.cancelable = z10;
        this.items = list;
        this.onConfirm = function0;
        this.onDismiss = function02;
    }
}
