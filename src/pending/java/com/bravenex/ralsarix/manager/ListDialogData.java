package com.bravenex.ralsarix.manager;

import java.util.List;

public final class ListDialogData {
    public final boolean cancelable;
    public final List items;
    public final rd.a_2 onConfirm;
    public final rd.a_2 onDismiss;

    /**
     * cancelable comes first; onConfirm precedes onDismiss and both share one type, so order
     * matters.
     */
    public ListDialogData(boolean z10, List list, rd.a_2 function0, rd.a_2 function02) {
        this.cancelable = z10;
        this.items = list;
        this.onConfirm = function0;
        this.onDismiss = function02;
    }
}
