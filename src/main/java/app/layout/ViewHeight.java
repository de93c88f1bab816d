package app.layout;

import android.view.View;
import android.widget.ScrollView;

public final class ViewHeight
{
    // data
    public View view;
    public int spacing;
    public boolean expanded;

    // A scroll view reports its padding plus the height of its content instead of its own height
    public final int getMeasuredContentHeight()
    {
        final View view = this.view;
        // INVISIBLE views still count; only GONE gives zero.
        if (view.getVisibility() == View.GONE)
            return 0;
        if (view instanceof ScrollView)
        {
            int height = 0;
            final ScrollView scollView = (ScrollView) view;
            height += scollView.getPaddingTop(); height += scollView.getPaddingBottom();
            // The scroll view must have a child; its full measured height counts, not the visible
            // part.
            height += scollView.getChildAt(0).getMeasuredHeight();
            return height;
        }
        return view.getMeasuredHeight();
    }
} //end class
