/*
 * Returns the current size of pages, boxed as an Integer, on each call; every kind gives the same
 * answer, so an empty list yields 0.
 */
package app.tutorial;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ListSizeSupplier implements Function0 {
    public final int kind;
    public final List pages;

    public ListSizeSupplier(int kind, List list) {
        this.kind = kind;
        this.pages = list;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Integer.valueOf(this.pages.size());
            case 1:
                return Integer.valueOf(this.pages.size());
            default:
                return Integer.valueOf(this.pages.size());
        }
    }
}
