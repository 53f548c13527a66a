/*
 * Binds each font row. The row whose index equals the static FrameUtils.selectedFont gets the dark
 * primary background, and the others get white. Each row shows the font name drawn in that font,
 * and a click applies the font to the activity's Text_txt view. The selection is static, so it is
 * shared by every FontBinder and kept across rebinds. A click refreshes the whole list so the old
 * highlight clears.
 */
package photoeditor.binders;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.goldenphotoeditor.jacketcouple.style.photoeditor.Portrait_Image_Edit_Activity;
import com.goldenphotoeditor.jacketcouple.style.photoeditor.R;

import java.util.List;

import photoeditor.binders.common.FrameUtils;
import photoeditor.binders.common.SimpleListAdapter;

public class FontBinder implements SimpleListAdapter.ItemDelegate {

    public final Portrait_Image_Edit_Activity activity;

    public FontBinder(Portrait_Image_Edit_Activity activity) {
        this.activity = activity;
    }

    @Override
    public Object onCreateViewHolder(ViewGroup parent, int viewType, int layoutId) {
        return new Portrait_Image_Edit_Activity.Font_Holder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(Object holder, final int position, Object item,
                                 List<Object> payloads) {
        final Portrait_Image_Edit_Activity.Font_Holder viewHolder = (Portrait_Image_Edit_Activity.Font_Holder) holder;
        if (FrameUtils.selectedFont == position) {
            viewHolder.relative_back.setBackgroundColor(activity.context.getResources().getColor(R.color.colorPrimaryDark));
        } else {
            viewHolder.relative_back.setBackgroundColor(activity.context.getResources().getColor(R.color.colorWhite));
        }
        // Each fontList entry is both the label and a file name under the all_fonts assets folder,
        // so an entry "A.ttf" loads all_fonts/A.ttf; the typeface is created again on every bind.
        Typeface typeFace = Typeface.createFromAsset(activity.context.getAssets(), "all_fonts/" + activity.fontList.get(position));
        viewHolder.text_font_style.setTypeface(typeFace);
        viewHolder.text_font_style.setText(activity.fontList.get(position));
        viewHolder.relative_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the index captured when the row was bound, so the click picks the
                // right font only while fontList keeps its order between binds.
                FrameUtils.selectedFont = position;
                Typeface typeFace = Typeface.createFromAsset(activity.context.getAssets(), "all_fonts/" + activity.fontList.get(position));
                activity.Text_txt.setTypeface(typeFace);
                activity.recycler_font_list.getAdapter().notifyDataSetChanged();
            }
        });
    }
}
