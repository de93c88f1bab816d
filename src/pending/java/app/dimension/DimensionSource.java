// Library copy (stays out of the build): coil.size (SizeResolver / RealSizeResolver / Dimension; README: src/app/dimension/)
package app.dimension;

/**
 * Declares no members of its own beyond those of DimensionResolver.
 */
public interface DimensionSource extends DimensionResolver {
}
