/*
 * Shows a grid of thumbnails from a list of b_2 items. Each holder is inflated from item_thumb and
 * gets the item's a as its bitmap, and a tap hands that item's b to callback.a. The list is stored
 * as given, so the owner must ask for a rebind after changing it.
 */
package com.goldenphotoeditor.jacketcouple.style.photoeditor.Adapters_All;

import android.content.*;
import android.view.*;

import androidx.recyclerview.widget.*;

import com.goldenphotoeditor.jacketcouple.style.photoeditor.Portrait_Image_Edit_Activity.Overlay_Holder;
import com.goldenphotoeditor.jacketcouple.style.photoeditor.*;

import d.l.a.e.*;

import java.util.*;

public class Thumbnails_Adapters extends RecyclerView.Adapter<Overlay_Holder> {
    public final Context context;
    public final List<b_2> thumbnails;
    public final a_2 callback;

    public Thumbnails_Adapters(Context context, List<b_2> thumbnails, a_2 callback) {
        this.context = context;
        this.thumbnails = thumbnails;
        this.callback = callback;
    }

    @Override
    public Overlay_Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Overlay_Holder(LayoutInflater.from(context).inflate(R.layout.item_thumb, parent, false));
    }

    @Override
    public void onBindViewHolder(Overlay_Holder holder, final int position) {
        holder.img_thumb.setImageBitmap(thumbnails.get(position).a);
        // The position is fixed when the row is bound, and the item is fetched again on tap, so if
        // the list changes without a rebind a tap reports whatever item now sits at that index.
        holder.img_thumb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.a(thumbnails.get(position).b);
            }
        });
    }

    @Override
    public int getItemCount() {
        return thumbnails.size();
    }
}
