package ui.shape.corner;


/**
 * Represents the radius of the corners in a rounded corner shape.
 *
 * Implementations:
 * - [PercentCornerSize]: A corner size that is defined as a percentage of the shape size.
 * - [AbsoluteCornerSize]: A corner size that is defined as a fixed size in dp.
 *
 */
public interface CornerSize {
    /**
     * Computes the size of the corner based on a [size] of a shape.
     */
    float computeSize(long size, androidx.compose.ui.unit.Density density);
}
