// Library copy (stays out of the build): Compose ui-text androidx.compose.ui.text.android.selection segment finders (Api34SegmentFinder and the character/paint segmenters).
package textsegments;

import android.text.TextPaint;

import segmentation.Segmenter;

import textlayout.TextCursors;

/**
 * Cursor boundaries come from TextCursors with the given paint over the whole text. The length is
 * read on every call, so the text is seen as it is at call time.
 */
public final class PaintSegmenter extends Segmenter {
    public final CharSequence text;
    public final TextPaint paint;

    public PaintSegmenter(CharSequence sequence, TextPaint paint) {
        this.text = sequence;
        this.paint = paint;
    }

    @Override
    public final int following(int offset) {
        CharSequence sequence = text;
        return TextCursors.cursorAfter(paint, sequence, sequence.length(), offset);
    }

    @Override
    public final int preceding(int offset) {
        CharSequence sequence = text;
        return TextCursors.cursorBefore(paint, sequence, sequence.length(), offset);
    }
}
