// Library copy (stays out of the build): Compose ui-text androidx.compose.ui.text.android.selection segment finders (Api34SegmentFinder and the character/paint segmenters).
package textsegments;

import segmentation.Segmenter;

import java.text.BreakIterator;

public final class CharacterSegmenter extends Segmenter {
    public final BreakIterator breakIterator;

    /**
     * The text is copied with toString here, so later edits to a mutable sequence are not seen.
     * following and preceding throw IllegalArgumentException for offsets outside the text.
     */
    public CharacterSegmenter(CharSequence sequence) {
        BreakIterator instance = BreakIterator.getCharacterInstance();
        instance.setText(sequence.toString());
        this.breakIterator = instance;
    }

    @Override
    public final int following(int offset) {
        return breakIterator.following(offset);
    }

    @Override
    public final int preceding(int offset) {
        return breakIterator.preceding(offset);
    }
}
