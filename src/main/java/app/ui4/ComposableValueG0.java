/*
 * Answers scroll-position questions about a lazy list as a Boolean supplier: kind 0 reports
 * whether the list has scrolled past the item at $index, and any other kind reports whether the
 * end of the list is near, with $index read as a distance from the end. Both read fresh state from
 * the LazyListState on every call, so the result follows scrolling.
 */
package app.ui4;

import java.util.List;

public final class ComposableValueG0 implements kotlin.jvm.functions.Function0 {
    // Selects which check this instance performs.
    public final int $kind;
    public final androidx.compose.foundation.lazy.LazyListState $lazyState;
    public final int $index;

    public ComposableValueG0(androidx.compose.foundation.lazy.LazyListState lazyState, int index, int kind) {
        this.$kind = kind;
        this.$lazyState = lazyState;
        this.$index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.$kind) {
            case 0: {
                // True once the first visible item is past $index, or when it is the item
                // at $index and more than 70% of it has scrolled above the top.
                androidx.compose.foundation.lazy.LazyListState lazyState = this.$lazyState;
                int firstVisible = lazyState.getFirstVisibleItemIndex();
                int index = this.$index;
                boolean scrolledPast;
                // Three cases: first visible above $index returns true at once, below it returns
                // false, and equal checks the item's offset.
                if (firstVisible - index <= 0) {
                    androidx.compose.foundation.lazy.LazyListState scrollPosition = lazyState;
                    if (scrollPosition.getFirstVisibleItemIndex() - index == 0) {
                        Object visibleItems = lazyState.getLayoutInfo().getVisibleItemsInfo();
                        androidx.compose.foundation.lazy.LazyListItemInfo item = (androidx.compose.foundation.lazy.LazyListItemInfo) kotlin.collections.CollectionsKt.getOrNull((List) visibleItems, 0);
                        if (item != null) {
                            int offset = item.getOffset();
                            // Example: with an item 100 pixels tall, an offset of -80 gives 80 >
                            // 70 and true, while -50 gives false; an empty visible list gives
                            // false.
                            scrolledPast = offset < 0 && Math.abs(offset) > item.getSize() * 0.7F;
                        } else {
                            scrolledPast = false;
                        }
                    } else {
                        scrolledPast = false;
                    }
                } else {
                    scrolledPast = true;
                }
                return scrolledPast;
            }
            default: {
                // True when the last visible item is within $index items of the end.
                androidx.compose.foundation.lazy.LazyListLayoutInfo layoutInfo = this.$lazyState.getLayoutInfo();
                int totalCount = layoutInfo.getTotalItemsCount();
                androidx.compose.foundation.lazy.LazyListItemInfo lastItem = (androidx.compose.foundation.lazy.LazyListItemInfo) kotlin.collections.CollectionsKt.lastOrNull((List) layoutInfo.getVisibleItemsInfo());
                int lastIndex = 0;
                if (lastItem != null) {
                    lastIndex = lastItem.getIndex();
                }
                // Example: 50 items with $index 5 returns true when the last visible index is 44
                // (45 >= 45) and false at 43; with no visible items lastIndex stays 0.
                return lastIndex + 1 >= totalCount - this.$index;
            }
        }
    }
}
