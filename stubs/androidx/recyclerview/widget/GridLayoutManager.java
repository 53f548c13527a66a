/*
 * Only holds the span count; the AndroidX class also lays out the children.
 */
package androidx.recyclerview.widget;

import android.content.*;

/** Stand-in for GridLayoutManager: a span count. */
public class GridLayoutManager {
    final int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        this.spanCount = spanCount;
    }
}
