package app.ui.base;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util2.ConstraintHost;

public abstract class BaseConstraintView extends ConstraintLayout 
	implements ConstraintHost {
	public static final int DEFAULT_STATE = 0;
	protected BaseConstraintView() {
		// Passes no context and no attribute set to the layout constructor.
		super(null, null);

	}
}
