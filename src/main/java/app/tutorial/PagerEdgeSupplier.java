/*
 * Answers questions about a PagerState on demand, reading the current page and page count afresh
 * on every call.
 */
package app.tutorial;

import androidx.compose.foundation.pager.PagerState;

import kotlin.jvm.functions.Function0;

public final class PagerEdgeSupplier implements Function0 {
    public final int kind;
    public final PagerState pagerState;

    public PagerEdgeSupplier(PagerState pagerState, int kind) {
        this.kind = kind;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // With 5 pages, page 4 gives true and page 3 gives false; kind 1 computes the same
                // thing.
                return Boolean.valueOf(this.pagerState.getCurrentPage() == this.pagerState.getPageCount() - 1);
            case 1:
                return Boolean.valueOf(this.pagerState.getCurrentPage() == this.pagerState.getPageCount() - 1);
            case 2:
                // Kind 2 is true only for 3 or more pages; any other kind returns the last page
                // index, so 0 pages gives -1.
                return Boolean.valueOf(this.pagerState.getPageCount() > 2);
            default:
                return Integer.valueOf(this.pagerState.getPageCount() - 1);
        }
    }
}
