/*
 * A Compose modifier node whose only state is a mutable OnboardingViewModel reference named
 * controller.
 */
package app.model;

import app.onboarding.OnboardingViewModel;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.node.DelegatableNode;

public final class DoorController extends Modifier.Node implements DelegatableNode {
    public OnboardingViewModel controller;
}
