package app.ui3

// LIBRARY COPY, stays out of the build: Compose ui-text's androidx.compose.ui.text.input.EditingBufferKt
// .updateRangeAfterDelete (moves a text range after a deletion), moved here unchanged from RefreshableList.kt,
// whose own part (ListScreen) stays there. The app uses the real Compose ui-text.

import androidx.compose.ui.text.TextRange

fun adjustRangeAfterDeletion(target: TextRange, deleted: TextRange): TextRange {
    var start = target.start
    var end = target.end
    // Half-open ranges overlap when each starts before the other ends; for target [2, 10) and
    // deletion [4, 7) the result is [2, 7).
    if (deleted.start < target.end && target.start < deleted.end) {
        if (deleted.start <= target.start && target.end <= deleted.end) {
            // The deletion covers the whole target
            start = deleted.start
            end = start
        } else if (target.start <= deleted.start && deleted.end <= target.end) {
            // The deletion lies inside the target
            end -= deleted.length
        } else if (start >= deleted.end || deleted.start > start) {
            // The deletion overlaps the end of the target
            end = deleted.start
        } else {
            // The deletion overlaps the start of the target
            start = deleted.start
            end -= deleted.length
        }
    } else if (end > deleted.start) {
        // The deletion lies before the target
        start -= deleted.length
        end -= deleted.length
    }
    return TextRange(start, end)
}
