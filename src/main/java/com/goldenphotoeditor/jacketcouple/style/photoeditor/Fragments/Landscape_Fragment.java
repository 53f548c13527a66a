/*
 * Shows the landscape frames in a two-column grid and starts the photo pick when one is tapped.
 * The fragment is its own SimpleListAdapter delegate, and the list it builds lives in the static
 * frameItems, which Landscape_Image_Edit_Activity later indexes with FrameUtils.selectedPosition.
 * Setting FrameUtils.title to the landscape string makes Select_Face_Activity open the landscape
 * editor.
 */
package com.goldenphotoeditor.jacketcouple.style.photoeditor.Fragments;

import android.app.*;
import android.content.*;
import android.os.*;
import android.view.*;
import android.widget.*;

import androidx.recyclerview.widget.*;

import com.bumptech.glide.*;
import com.goldenphotoeditor.jacketcouple.style.photoeditor.*;

import java.util.*;

import app.common.*;

import photoeditor.binders.common.*;

public class Landscape_Fragment extends Fragment implements SimpleListAdapter.ItemDelegate {
    /**
     * Replaced on every onCreateView, so an editor can read it only after this fragment has built
     * its view.
     */
    public static List<FrameRepository.FrameItem> frameItems;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.potrait_fragment, container, false);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // Only files under the landscape assets folder are listed; frames saved in the frames
        // folder never appear here.
        frameItems = new FrameRepository(getActivity()).getAssetFrames("landscape");
        SimpleListAdapter frameAdapter = new SimpleListAdapter(frameItems, R.layout.graphics_frames_portrait);
        frameAdapter.itemDelegate = this;
        recyclerView.setAdapter(frameAdapter);
        return recyclerView;
    }

    @Override
    public Object onCreateViewHolder(ViewGroup parent, int viewType, int layoutId) {
        return new FrameViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(Object holder, final int position, Object item, List<Object> payloads) {
        // The image comes from frameItems by position rather than from the item argument; both are
        // the same entry, because the adapter was given this very list.
        Glide.with(getActivity()).load(frameItems.get(position).resource).into(((FrameViewHolder) holder).img_frame);
        ((FrameViewHolder) holder).relative_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both values must be set before the next activity starts: the title picks the
                // editor class and the position picks the frame, so tapping the third cell stores
                // 2.
                FrameUtils.title = getString(R.string.landscape);
                FrameUtils.selectedPosition = position;
                startActivity(new Intent(getActivity(), Select_Face_Activity.class));
            }
        });
    }

    public static class FrameViewHolder extends RecyclerView.ViewHolder {
        public final ImageView img_frame;
        public final View relative_main;

        public FrameViewHolder(View itemView) {
            super(itemView);
            // The inflated row is itself the ImageView, so the picture and the click target are
            // one view.
            img_frame = (ImageView) itemView;
            relative_main = itemView;
        }
    }
}
