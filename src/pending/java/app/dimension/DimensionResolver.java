// Library copy (stays out of the build): coil.size (SizeResolver / RealSizeResolver / Dimension; README: src/app/dimension/)
package app.dimension;

import app.imaging2.ImagingContext;

/**
 * Resolves a value against the imaging context; the result is typed only as Object.
 */
public interface DimensionResolver {
    Object resolve(ImagingContext imagingContext);
}
