/*
 * Binds overlay thumbnails for the landscape editor. Each overlayList entry is a drawable resource
 * id shown in the row's image, and the row at FrameUtils.selectedOverlay gets an accent border. A
 * click records the new index and has the activity apply it. The index is a static field, and
 * PortraitOverlayBinder reads and writes the same one.
 */
package photoeditor.binders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.goldenphotoeditor.jacketcouple.style.photoeditor.Landscape_Image_Edit_Activity;
import com.goldenphotoeditor.jacketcouple.style.photoeditor.R;

import java.util.List;

import photoeditor.binders.common.FrameUtils;
import photoeditor.binders.common.SimpleListAdapter;

public class LandscapeOverlayBinder implements SimpleListAdapter.ItemDelegate {

    public final Landscape_Image_Edit_Activity activity;

    public LandscapeOverlayBinder(Landscape_Image_Edit_Activity activity) {
        this.activity = activity;
    }

    @Override public Object onCreateViewHolder(ViewGroup parent, int viewType, int layoutId) {
        return new Landscape_Image_Edit_Activity.Overlay_Holder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override public void onBindViewHolder(Object holder, int position, Object item,
        List<Object> payloads) {
        Landscape_Image_Edit_Activity.Overlay_Holder viewHolder = (Landscape_Image_Edit_Activity.Overlay_Holder) holder;
        if(position  == FrameUtils.selectedOverlay)
        {
            viewHolder.img_thumb.setBackground(activity.context.getResources().getDrawable(R.drawable.accent_image_border));
        }
        else
        {
            // Holders are recycled, so the background is cleared explicitly; a reused view would
            // otherwise keep the previous row's border.
            viewHolder.img_thumb.setBackground(null);
        }
        viewHolder.img_thumb.setImageDrawable(activity.context.getResources().getDrawable(activity.overlayList.get(position)));
        viewHolder.img_thumb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FrameUtils.selectedOverlay =  position;
                activity.applyOverlay(FrameUtils.selectedOverlay);
                // Rebinding every row moves the border from the old selection to the new one.
                activity.recyler_overlay.getAdapter().notifyDataSetChanged();
            }
        });
    }
}
