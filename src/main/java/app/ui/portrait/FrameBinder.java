/*
 * Supplies the per-cell behaviour for the portrait frame grid: it inflates each cell into a
 * Landscape_Fragment.FrameViewHolder, loads that position's frame image with a cross-fade, and
 * wires a click that records the choice and opens face selection. Images are read by position from
 * PortraitFragment's static frameItems rather than from the item argument, so the fragment must
 * fill that list before any binding. The selection is passed on through static fields on
 * FrameUtils and Global.
 */
package app.ui.portrait;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.goldenphotoeditor.jacketcouple.style.photoeditor.Common.Global;
import com.goldenphotoeditor.jacketcouple.style.photoeditor.Fragments.Landscape_Fragment;
import com.goldenphotoeditor.jacketcouple.style.photoeditor.Select_Face_Activity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import photoeditor.binders.common.FrameUtils;
import photoeditor.binders.common.SimpleListAdapter;

import java.util.List;

public class FrameBinder implements SimpleListAdapter.ItemDelegate {
    public final PortraitFragment fragment;
    public final String title;

    /**
     * The title is stored once and copied into FrameUtils.title on every click, so all cells of
     * one binder report the same title.
     */
    public FrameBinder(PortraitFragment portraitFragment, String title) {
        this.fragment = portraitFragment;
        this.title = title;
    }

    @Override
    public Object onCreateViewHolder(ViewGroup parent, int viewType, int layoutId) {
        // attachToRoot is false because the RecyclerView attaches the cell itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);

        return new Landscape_Fragment.FrameViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(Object holder, final int position, Object item, List<Object> payloads) {
        Landscape_Fragment.FrameViewHolder frameViewHolder = (Landscape_Fragment.FrameViewHolder) holder;
        // An empty path string selects the bundled-resource branch; any other path goes through
        // FrameUtils.resolvePath before Glide loads it.
        if (!PortraitFragment.frameItems.get(position).path.equals("")) {
            RequestBuilder<Drawable> transition
                    = Glide.with(fragment.getActivity())
                    .load(FrameUtils.resolvePath(PortraitFragment.frameItems.get(position).path))
                    .transition(DrawableTransitionOptions.withCrossFade());
            transition.into(frameViewHolder.img_frame);
        } else {
            // No path set: load the item's own resource instead
            RequestBuilder<Drawable> transition
                    = Glide.with(fragment.getActivity())
                    .load(PortraitFragment.frameItems.get(position).resource)
                    .transition(DrawableTransitionOptions.withCrossFade());
            transition.into(frameViewHolder.img_frame);
            Log.e("framelist",PortraitFragment.frameItems.get(position).resource);
        }
        frameViewHolder.relative_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Remember the chosen frame, then continue to face selection
                PortraitFragment.frameClicked = true;
                FrameUtils.title = title;
                // This is the position captured at bind time, so it indexes frameItems in the
                // order the list had when this cell was bound.
                FrameUtils.selectedPosition = position;
                // All launch fields are set before Global.launch is called, and it receives the
                // same activity as its context.
                Global.launchContext = FrameBinder.this.fragment.getActivity();
                Global.launchTarget = Select_Face_Activity.class;
                Global.launchExtra = "";
                Global.launchValue = "";
                Global.launch(Global.launchContext);
            }
        });
    }
}
