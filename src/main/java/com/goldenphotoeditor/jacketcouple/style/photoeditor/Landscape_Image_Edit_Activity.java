/*
 * Landscape editor: shows the picked photo from the image extra, the frame chosen in
 * Landscape_Fragment, and a four-column row of overlay thumbnails. The row's delegate is a
 * LandscapeOverlayBinder given this activity, and applyOverlay sets the overlay drawn above the
 * photo. It relies on Landscape_Fragment.frameItems and FrameUtils.selectedPosition having been
 * set before it starts.
 */
package com.goldenphotoeditor.jacketcouple.style.photoeditor;

import android.app.*;
import android.content.*;
import android.net.*;
import android.os.*;
import android.view.*;
import android.widget.*;

import androidx.recyclerview.widget.*;

import com.bumptech.glide.*;
import com.goldenphotoeditor.jacketcouple.style.photoeditor.Fragments.Landscape_Fragment;

import java.util.*;

import photoeditor.binders.*;
import photoeditor.binders.common.*;

public class Landscape_Image_Edit_Activity extends Activity {
    public Context context = this;
    public ImageView img_overlay;
    public RecyclerView recyler_overlay;
    /**
     * Always the three type-0 overlays; this editor offers no choice of overlay type.
     */
    public List<Integer> overlayList = Arrays.asList(R.drawable.overlay_0_1, R.drawable.overlay_0_2, R.drawable.overlay_0_3);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_landscape_edit);
        img_overlay = findViewById(R.id.img_overlay);
        recyler_overlay = findViewById(R.id.recyler_overlay);
        Glide.with(this).load(Uri.parse(getIntent().getStringExtra("image"))).into(findViewById(R.id.img_photo));
        Glide.with(this).load(Landscape_Fragment.frameItems.get(FrameUtils.selectedPosition).resource)
                .into(findViewById(R.id.img_frame));

        SimpleListAdapter adapter = new SimpleListAdapter(overlayList, R.layout.item_thumb);
        adapter.itemDelegate = new LandscapeOverlayBinder(this);
        recyler_overlay.setLayoutManager(new GridLayoutManager(this, 4));
        recyler_overlay.setAdapter(adapter);
    }

    /**
     * index is a position in overlayList, 0 to 2; for example, 1 gives overlay_0_2.
     */
    public void applyOverlay(int index) {
        img_overlay.setImageResource(overlayList.get(index));
    }

    /**
     * Adds nothing to its parent; it only gives the holder a name under this activity.
     */
    public static class Overlay_Holder extends Portrait_Image_Edit_Activity.Overlay_Holder {
        public Overlay_Holder(View itemView) {
            super(itemView);
        }
    }
}
