package app.model;

import app.onboarding.OnboardingViewModel;
import app.screens.ScreenComposables;

import ui.layout.node.KeyListenerBase;

/**
 * Has no methods of its own. The controller field is public and not final, and stays null until a
 * caller assigns it.
 */
public final class DoorController extends ScreenComposables implements KeyListenerBase {
    public OnboardingViewModel controller;
}
