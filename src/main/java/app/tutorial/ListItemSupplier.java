package app.tutorial;

import androidx.compose.foundation.pager.PagerState;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Each call indexes pages with pagerState.getCurrentPage(). An index outside pages makes List.get throw
 * IndexOutOfBoundsException.
 */
public final class ListItemSupplier implements Function0 {
    public final int kind;
    public final List pages;
    public final PagerState pagerState;

    public ListItemSupplier(List list, PagerState pagerState, int kind) {
        this.kind = kind;
        this.pages = list;
        this.pagerState = pagerState;
    }

    // Returns the item shown on the pager's current page
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.pages.get(this.pagerState.getCurrentPage());
            case 1:
                return this.pages.get(this.pagerState.getCurrentPage());
            default:
                return this.pages.get(this.pagerState.getCurrentPage());
        }
    }
}
