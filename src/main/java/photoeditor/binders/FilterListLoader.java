/*
 * Fills the filter panel: each value returned by b.s.y.a for the application context is paired
 * with the activity's current thumbnail bitmap, the collected list is handed to a new
 * Thumbnails_Adapters on the filter recycler, and FrameUtils.showPanel is then called on the
 * filter container. Because run sets an adapter on a view, it has to execute on the UI thread.
 */
package photoeditor.binders;

import com.goldenphotoeditor.jacketcouple.style.photoeditor.Adapters_All.Thumbnails_Adapters;
import com.goldenphotoeditor.jacketcouple.style.photoeditor.Portrait_Image_Edit_Activity;

import d.l.a.d.a_2;
import d.l.a.e.b_2;
import d.l.a.e.c_2;

import java.util.List;

import photoeditor.binders.common.FrameUtils;

public class FilterListLoader implements Runnable {
    public final Portrait_Image_Edit_Activity activity;

    public FilterListLoader(Portrait_Image_Edit_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        c_2.a();
        for (a_2 filter : b.s.y.a(activity.getApplicationContext())) {
            b_2 item = new b_2();
            // Every item shares the same thumbnailBitmap reference.
            item.a = activity.thumbnailBitmap;
            item.b = filter;
            c_2.a.add(item);
        }
        List<b_2> filterList = c_2.a(activity.context);

        // The activity's context is cast to d.l.a.e.a_2, so that context must implement it or this
        // line throws ClassCastException.
        Thumbnails_Adapters adapter = new Thumbnails_Adapters(activity.context, filterList, (d.l.a.e.a_2) activity.context);
        activity.recyler_filter.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        FrameUtils.showPanel(activity.relative_filter_container);
    }
}
