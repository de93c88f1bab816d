package app.ui.base;

import android.content.Context;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.util2.ConstraintHost;

public abstract class BaseConstraintView extends ConstraintLayout 
	implements ConstraintHost {
	public static final int DEFAULT_STATE = 0;
	protected BaseConstraintView(Context context) {
		// Passes no attribute set to the layout constructor.
		super(context, null);

	}
}
