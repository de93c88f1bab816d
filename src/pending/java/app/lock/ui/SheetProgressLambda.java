/*
 * Function0 with two separate readers selected by kind. Kind 0 turns an anchored-drag offset into
 * a 0-to-1 fraction between the Expanded and Collapsed sheet positions, and any other kind tests a
 * list layout against an item threshold. factor means a minimum anchor span for kind 0 and an item
 * count otherwise.
 */
package app.lock.ui;

import app.ui3.ImageRangeUtils;
import drag.AnchoredDragState;
import kotlin.jvm.functions.Function0;
import lists.ListLayoutInfo;
import sheet.SheetPosition;

// kind 0: drag fraction of the sheet from expanded to collapsed; otherwise: whether more than factor items follow the last visible one.
public final class SheetProgressLambda implements Function0 {
    public final int kind;
    public final Object target;
    public final int factor;

    public SheetProgressLambda(Object target, int factor, int kind) {
        this.kind = kind;
        this.target = target;
        this.factor = factor;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                AnchoredDragState dragState = (AnchoredDragState) target;
                float fraction;
                // If the smallest and largest anchor positions lie closer than factor, 1 is
                // returned without reading the offset.
                if (Math.abs(dragState.getAnchors().minPosition() - dragState.getAnchors().maxPosition()) >= factor) {
                    SheetPosition expandedState = SheetPosition.Expanded;
                    SheetPosition collapsedState = SheetPosition.Collapsed;
                    float expanded = dragState.getAnchors().positionOf(expandedState);
                    float collapsed = dragState.getAnchors().positionOf(collapsedState);
                    // The offset is clamped between the two anchors, so progress stays within 0 to
                    // 1; e.g. expanded 100, collapsed 500 and offset 300 give 0.5, while offset 50
                    // clamps to 100 and gives 0.
                    float progress1 = ImageRangeUtils.clampFloat(dragState.requireOffset(), Math.min(expanded, collapsed), Math.max(expanded, collapsed));
                    float progress = (progress1 - expanded) / (collapsed - expanded);
                    // Expanded equal to collapsed gives 0/0, which is NaN and maps to 1.
                    if (Float.isNaN(progress)) {
                        fraction = 1.0f;
                    } else {
                        // Values within 0.000001 of either end snap to exactly 0 or 1.
                        if (progress < 0.000001f) {
                            fraction = 0.0f;
                        } else {
                            float divisor = 0.999999f;
                            if (progress > divisor) {
                                fraction = 1.0f;
                            } else {
                                fraction = Math.abs(progress);
                            }
                        }
                    }
                } else {
                    fraction = 1.0f;
                }
                return Float.valueOf(fraction);
            }
            default: {
                ListLayoutInfo layoutInfo = (ListLayoutInfo) target;
                boolean result;
                if (layoutInfo == null) {
                    result = false;
                } else {
                    int totalItemsCount = layoutInfo.getTotalItemsCount();
                    // A null layout or a total count of Integer.MAX_VALUE yields false.
                    if (totalItemsCount != Integer.MAX_VALUE) {
                        int lastVisibleIndex = layoutInfo.getLastVisibleIndex();
                        // E.g. 20 items and factor 5 give 15: last visible index 10 yields true,
                        // and 15 yields false.
                        int requiredLastVisibleIndex = totalItemsCount - factor;
                        result = lastVisibleIndex < requiredLastVisibleIndex;
                    } else {
                        result = false;
                    }
                }
                return Boolean.valueOf(result);
            }
        }
    }
}
