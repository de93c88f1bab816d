/*
 * Declares four queries that each map a text offset to a nearby segment start or end.
 */
package textsegments;

public interface SegmentBoundaries {
    public int previousStartBoundary(int offset);
    public int nextEndBoundary(int offset);
    public int nextStartBoundary(int offset);
    public int previousEndBoundary(int offset);
}
