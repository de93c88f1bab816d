/*
 * Item type that InfoBoxSlotContent hands to TopAppBarKt.AnimatedTitle; it exposes only getTitle.
 */
package app.ui4;

public interface TitledItem {
    String getTitle();
}
