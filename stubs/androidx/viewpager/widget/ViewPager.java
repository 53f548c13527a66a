package androidx.viewpager.widget;

import android.content.*;
import android.util.*;
import android.widget.*;

/** Stand-in for ViewPager: child views are the pages; no touch. */
public class ViewPager extends FrameLayout {
    OnPageChangeListener listener;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces any earlier listener, whereas ViewPager keeps every listener added.
     */
    public void addOnPageChangeListener(OnPageChangeListener listener) {
        this.listener = listener;
    }

    public void setCurrentItem(int item) {
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setVisibility(i == item ? VISIBLE : GONE);
        listener.onPageSelected(item);
    }

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float offset, int offsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }
}
