package app.dimension;

/**
 * Declares no members of its own beyond those of DimensionResolver.
 */
public interface DimensionSource extends DimensionResolver {
}
