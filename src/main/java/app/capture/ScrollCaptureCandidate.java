/*
 * Immutable record of one scroll-capture candidate: the semantics node, its depth, its viewport
 * bounds in window coordinates and its layout coordinates, with a readable toString and no custom
 * equality.
 */
package app.capture;

import androidx.compose.ui.unit.IntRect;

import androidx.compose.ui.layout.LayoutCoordinates;

import androidx.compose.ui.semantics.SemanticsNode;

public final class ScrollCaptureCandidate {
    public final LayoutCoordinates coordinates;
    /**
     * Passed through unchanged; no ordering or range is enforced here.
     */
    public final int depth;
    public final SemanticsNode node;
    public final IntRect viewportBoundsInWindow;

    public ScrollCaptureCandidate(SemanticsNode node, int depth, IntRect viewportBoundsInWindow, LayoutCoordinates coordinates) {
        this.node = node;
        this.depth = depth;
        this.viewportBoundsInWindow = viewportBoundsInWindow;
        this.coordinates = coordinates;
    }

    @Override
    public final String toString() {
        // With depth 2 the text reads ScrollCaptureCandidate(node=…, depth=2,
        // viewportBoundsInWindow=…, coordinates=…), each part coming from that value's own
        // toString.
        StringBuilder builder = new StringBuilder();
        builder.append("ScrollCaptureCandidate(node=")
                .append(this.node)
                .append(", depth=")
                .append(this.depth)
                .append(", viewportBoundsInWindow=")
                .append(this.viewportBoundsInWindow)
                .append(", coordinates=")
                .append(this.coordinates)
                .append(')');
        return builder.toString();
    }
}
