/*
 * Binds overlay thumbnails for the portrait editor. Entries of the activity's overlayList are
 * drawable resource ids, and the row at FrameUtils.selectedOverlay is bordered. A click stores the
 * index, applies it through the activity and rebinds the list. Because selectedOverlay is static,
 * OverlayTypeBinder passes this same index to applyOverlay when the overlay type changes.
 */
package photoeditor.binders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.goldenphotoeditor.jacketcouple.style.photoeditor.Portrait_Image_Edit_Activity;
import com.goldenphotoeditor.jacketcouple.style.photoeditor.R;

import java.util.List;

import photoeditor.binders.common.FrameUtils;
import photoeditor.binders.common.SimpleListAdapter;

public class PortraitOverlayBinder implements SimpleListAdapter.ItemDelegate {

    public final Portrait_Image_Edit_Activity activity;

    public PortraitOverlayBinder(Portrait_Image_Edit_Activity activity) {
        this.activity = activity;
    }

    @Override public Object onCreateViewHolder(ViewGroup parent, int viewType, int layoutId) {
        return new Portrait_Image_Edit_Activity.Overlay_Holder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override public void onBindViewHolder(Object holder, int position, Object item,
        List<Object> payloads) {
        Portrait_Image_Edit_Activity.Overlay_Holder viewHolder = (Portrait_Image_Edit_Activity.Overlay_Holder) holder;
        // Both branches set the background so a recycled holder never keeps a stale border.
        if(position  == FrameUtils.selectedOverlay)
        {
            viewHolder.img_thumb.setBackground(activity.context.getResources().getDrawable(R.drawable.accent_image_border));
        }
        else
        {
            viewHolder.img_thumb.setBackground(null);
        }
        viewHolder.img_thumb.setImageDrawable(activity.context.getResources().getDrawable(activity.overlayList.get(position)));
        viewHolder.img_thumb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This index stays in force after a new overlay type is chosen, since the type
                // click reapplies it rather than resetting it.
                FrameUtils.selectedOverlay =  position;
                activity.applyOverlay(FrameUtils.selectedOverlay);
                activity.recyler_overlay.getAdapter().notifyDataSetChanged();
            }
        });
    }
}
