package com.google.android.material.tabs;

import android.content.*;
import android.util.*;
import android.widget.*;

/** Stand-in for TabLayout: child views are the tabs. */
public class TabLayout extends LinearLayout {
    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        getTabAt(0).select();
    }

    /**
     * Never null, unlike Material's TabLayout, which returns null out of range.
     */
    public Tab getTabAt(int index) {
        return new Tab(index);
    }

    public class Tab {
        final int index;

        Tab(int index) {
            this.index = index;
        }

        public void select() {
            for (int i = 0; i < getChildCount(); i++) getChildAt(i).setSelected(i == index);
        }
    }
}
