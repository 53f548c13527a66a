/*
 * Binds the row of overlay type labels in the portrait editor. Each label comes from the types
 * list, and the one whose index equals FrameUtils.selectedOverlayType gets the accent background
 * while the rest get the primary one. A click switches the activity to that type by storing the
 * type name, the static index and the static currentOverlays list, then asks the activity to apply
 * an overlay.
 */
package photoeditor.binders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.goldenphotoeditor.jacketcouple.style.photoeditor.Portrait_Image_Edit_Activity;
import com.goldenphotoeditor.jacketcouple.style.photoeditor.R;

import java.util.ArrayList;
import java.util.List;

import photoeditor.binders.common.FrameUtils;
import photoeditor.binders.common.SimpleListAdapter;

public class OverlayTypeBinder implements SimpleListAdapter.ItemDelegate {

    public final Portrait_Image_Edit_Activity activity;
    /**
     * A raw list read as CharSequence for the label and cast to String on click, so its elements
     * must be Strings.
     */
    public final ArrayList types;

    public OverlayTypeBinder(Portrait_Image_Edit_Activity activity, ArrayList types) {
        this.activity = activity;
        this.types = types;
    }

    @Override
    public Object onCreateViewHolder(ViewGroup parent, int viewType, int layoutId) {
        return new Portrait_Image_Edit_Activity.Overlay_Type_Holder(
                LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(Object holder, final int position, Object item,
                                 List<Object> payloads) {
        Portrait_Image_Edit_Activity.Overlay_Type_Holder viewHolder = (Portrait_Image_Edit_Activity.Overlay_Type_Holder) holder;
        if(position == FrameUtils.selectedOverlayType)
        {
            viewHolder.txt_type.setBackground(activity.context.getResources().getDrawable(R.drawable.bg_accent));
        }
        else
        {
            viewHolder.txt_type.setBackground(activity.context.getResources().getDrawable(R.drawable.bg_primary));
        }

        viewHolder.txt_type.setText((CharSequence)types.get(position));
        viewHolder.txt_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.overlayType=(String)types.get(position);
                FrameUtils.selectedOverlayType = position;
                // currentOverlays is replaced before applyOverlay runs, and the overlay index is
                // left unchanged, so with overlay 3 selected, choosing another type calls
                // applyOverlay(3) again.
                Portrait_Image_Edit_Activity.currentOverlays =  activity.getOverlaysForType(FrameUtils.selectedOverlayType);
                activity.applyOverlay(FrameUtils.selectedOverlay);
                // Only the type list is refreshed here, moving the accent background to the
                // clicked label.
                activity.recyler_overlay_type.getAdapter().notifyDataSetChanged();
            }
        });
    }
}
