package app.bridge.admin;

import app.bridge.reset.ComposableHelpers;

/**
 * Mutable holder pairing a route with a target; either field stays null until set.
 */
public final class NavEntry {
    public ComposableHelpers route;
    public NavTarget target;
}
