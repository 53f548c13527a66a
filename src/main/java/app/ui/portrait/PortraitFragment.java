/*
 * Builds the portrait frame picker: a two-column grid whose cells FrameBinder binds from a list
 * loaded out of FrameRepository.
 */
package app.ui.portrait;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.goldenphotoeditor.jacketcouple.style.photoeditor.R;

import app.common.FrameRepository;
import photoeditor.binders.common.SimpleListAdapter;

import java.util.Collections;
import java.util.List;

public class PortraitFragment extends Fragment {

    /**
     * Set to true by FrameBinder when a cell is clicked; nothing in this class resets it.
     */
    public static boolean frameClicked;
    /**
     * Shared static list that FrameBinder indexes by position; every onCreateView replaces it with
     * a fresh load.
     */
    public static List<FrameRepository.FrameItem> frameItems;
    public FrameRepository dataSource;

    public RecyclerView recyclerView;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.potrait_fragment, container, false);
        dataSource = new FrameRepository(getActivity());

        this.recyclerView = view.findViewById(R.id.recycle_portrait);
        this.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        String title = getResources().getString(R.string.portrait);

        frameItems = dataSource.getFrames();
        SimpleListAdapter frameAdapter = new SimpleListAdapter(frameItems, R.layout.graphics_frames_portrait);
        frameAdapter.itemDelegate = new FrameBinder(this, title);

        recyclerView.setAdapter(frameAdapter);
        // Shuffled in place after the adapter is attached; binding runs on a later layout pass, so
        // the cells show the shuffled order.
        Collections.shuffle(frameItems);

        return view;
    }
}
