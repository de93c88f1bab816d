package app.ui4;

import java.util.List;

public final class ComposableValueG0 implements rd.a_2 {
    // Selects which check this instance performs.
    public final int $kind;
    public final g0.x_2 $lazyState;
    public final int $index;

    public ComposableValueG0(g0.x_2 lazyState, int index, int kind) {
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
                g0.x_2 lazyState = this.$lazyState;
                int firstVisible = lazyState.d.a();
                int index = this.$index;
                boolean scrolledPast;
                // Example of the 70% rule: with $index 3 and a first visible item 3 of size 100,
                // an offset of -71 yields true. An offset of -70, or any offset of 0 or more,
                // yields false.
                if (firstVisible - index <= 0) {
                    g0.q_2 scrollPosition = lazyState.d;
                    if (scrollPosition.a() - index == 0) {
                        Object visibleItems = lazyState.h().k;
                        // The lookup may give null, and in that case the result is false.
                        g0.p_2 item = (g0.p_2) ed.l_2.D(scrollPosition.a(), (List) visibleItems);
                        if (item != null) {
                            int offset = item.l;
                            scrolledPast = offset < 0 && Math.abs(offset) > item.m * 0.7F;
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
                g0.o_2 layoutInfo = this.$lazyState.h();
                int totalCount = layoutInfo.n;
                g0.p_2 lastItem = (g0.p_2) ed.l_2.K((List) layoutInfo.k);
                // With no visible items, lastIndex stays 0. Example: 50 items, $index 5 and last
                // visible index 44 give 45 >= 45, which is true.
                int lastIndex = 0;
                if (lastItem != null) {
                    lastIndex = lastItem.a;
                }
                return lastIndex + 1 >= totalCount - this.$index;
            }
        }
    }
}
