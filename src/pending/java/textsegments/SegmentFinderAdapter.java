// Library copy (stays out of the build): Compose ui-text androidx.compose.ui.text.android.selection segment finders (Api34SegmentFinder and the character/paint segmenters).
package textsegments;

import android.text.SegmentFinder;

import app.wear.TaggedHolder;

/**
 * Exposes TaggedHolder's boundary queries through the platform SegmentFinder API. Each call passes
 * the offset on unchanged, so results and out-of-range handling come from the holder.
 */
public final class SegmentFinderAdapter extends SegmentFinder {
    public final TaggedHolder segmenter;

    public SegmentFinderAdapter(TaggedHolder segmenter) {
        this.segmenter = segmenter;
    }

    public final int nextEndBoundary(int offset) {
        return segmenter.nextEndBoundary(offset);
    }

    public final int nextStartBoundary(int offset) {
        return segmenter.nextStartBoundary(offset);
    }

    public final int previousEndBoundary(int offset) {
        return segmenter.previousEndBoundary(offset);
    }

    public final int previousStartBoundary(int offset) {
        return segmenter.previousStartBoundary(offset);
    }
}
