/*
 * Static selection state and helpers shared by the frame lists, the photo picker and the editors.
 * title decides which editor opens, selectedPosition indexes the frameItems of whichever list was
 * tapped, and the other selected fields keep choices between screens.
 */
package photoeditor.binders.common;

import android.graphics.*;
import android.os.*;
import android.util.*;
import android.view.*;

import com.goldenphotoeditor.jacketcouple.style.photoeditor.Common.Global;

import java.io.*;

public class FrameUtils {
    public static String title;
    public static int selectedPosition;
    public static int selectedFont;
    public static int selectedOverlay;
    public static int selectedOverlayType;
    public static int selectedSticker;

    public static String resolvePath(String path) {
        // An empty path gives the frames folder itself; "saved.png" gives
        // PhotoEditor/frames/saved.png under external storage.
        return new File(Environment.getExternalStorageDirectory(), "PhotoEditor/frames/" + path).getPath();
    }

    /**
     * The view must sit in a ViewGroup. It becomes visible and every sibling is set to GONE, so
     * exactly one panel shows.
     */
    public static void showPanel(View view) {
        ViewGroup parent = (ViewGroup) view.getParent();
        for (int i = 0; i < parent.getChildCount(); i++)
            parent.getChildAt(i).setVisibility(parent.getChildAt(i) == view ? View.VISIBLE : View.GONE);
    }

    public static Bitmap loadAssetBitmap(String assetPath) {
        // Needs Global.launchContext to be set. A missing asset is logged and gives null, and so
        // does data that BitmapFactory cannot decode.
        try (InputStream in = Global.launchContext.getAssets().open(assetPath)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            Log.e("FrameUtils", e.getMessage());
            return null;
        }
    }
}
