/*
 * Generic RecyclerView adapter that hands holder creation and binding to an ItemDelegate, passing
 * along the single row layout and each item. itemDelegate must be set before the list asks for
 * holders. The delegate must return a RecyclerView.ViewHolder, because its result is cast.
 */
package photoeditor.binders.common;

import android.view.*;

import androidx.recyclerview.widget.*;

import java.util.*;

public class SimpleListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List items;
    public final int layoutId;
    public ItemDelegate itemDelegate;

    public SimpleListAdapter(List items, int layoutId) {
        this.items = items;
        this.layoutId = layoutId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return (RecyclerView.ViewHolder) itemDelegate.onCreateViewHolder(parent, viewType, layoutId);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Payloads are always empty, so delegates always do a full bind.
        itemDelegate.onBindViewHolder(holder, position, items.get(position), Collections.emptyList());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface ItemDelegate {
        Object onCreateViewHolder(ViewGroup parent, int viewType, int layoutId);

        void onBindViewHolder(Object holder, int position, Object item, List<Object> payloads);
    }
}
