/*
 * Portrait editor: loads the picked photo and the chosen frame, then offers filter, text, overlay,
 * sticker and save tools over one FrameLayout that holds the picture layers. Each tool list is a
 * SimpleListAdapter whose delegate is a binder given this activity. onCreate reads
 * FrameUtils.selectedPosition, FrameUtils.selectedOverlayType and PortraitFragment.frameItems, so
 * these must be set before the activity starts. save captures whatever the frame layout shows at
 * that moment.
 */
package com.goldenphotoeditor.jacketcouple.style.photoeditor;

import android.app.*;
import android.content.*;
import android.graphics.*;
import android.media.*;
import android.net.*;
import android.os.*;
import android.util.*;
import android.view.*;
import android.widget.*;

import androidx.recyclerview.widget.*;

import com.bumptech.glide.*;

import java.io.*;
import java.util.*;

import app.common.*;
import app.ui.portrait.*;

import d.l.a.d.*;

import photoeditor.binders.*;
import photoeditor.binders.common.*;

public class Portrait_Image_Edit_Activity extends Activity implements d.l.a.e.a_2 {
    /**
     * Overlays of the type in FrameUtils.selectedOverlayType, filled in onCreate; applyOverlay
     * indexes this list, not overlayList.
     */
    public static List<Integer> currentOverlays;
    public Context context = this;
    public Bitmap photoBitmap;
    /**
     * The photo scaled to 100 by 100 pixels without keeping its aspect ratio. Filtering is off, so
     * the scaling picks pixels rather than blending them.
     */
    public Bitmap thumbnailBitmap;
    public FrameLayout relative_image;
    public ImageView img_photo;
    public ImageView img_overlay;
    public TextView Text_txt;
    public View relative_filter_container;
    public RecyclerView recyler_filter;
    public RecyclerView recycler_font_list;
    public RecyclerView recyler_overlay_type;
    public RecyclerView recyler_overlay;
    public List<String> fontList;
    public List<Integer> overlayList;
    public String overlayType;
    /**
     * Asset stickers come first, each with an empty url, then one entry per sticker_urls string
     * with an empty assetPath. So any position below the asset count is an asset sticker.
     */
    public List<StickerItem> stickerList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_portrait_edit);
        relative_image = findViewById(R.id.relative_image);
        img_photo = findViewById(R.id.img_photo);
        img_overlay = findViewById(R.id.img_overlay);
        Text_txt = findViewById(R.id.Text_txt);
        // Both fields hold the same RecyclerView.
        relative_filter_container = recyler_filter = findViewById(R.id.recyler_filter);
        recycler_font_list = findViewById(R.id.recycler_font_list);
        recyler_overlay_type = findViewById(R.id.recyler_overlay_type);
        recyler_overlay = findViewById(R.id.recyler_overlay);
        // The photo, the font list and the asset stickers share one try block, so an IOException
        // at any step is logged and skips the steps after it.
        try (InputStream in = getContentResolver().openInputStream(Uri.parse(getIntent().getStringExtra("image")))) {
            photoBitmap = BitmapFactory.decodeStream(in);
            fontList = Arrays.asList(getAssets().list("all_fonts"));
            for (String name : getAssets().list("stickers")) stickerList.add(new StickerItem("stickers/" + name, ""));
        } catch (IOException e) {
            Log.e("Editor", e.getMessage());
        }
        for (String url : getResources().getStringArray(R.array.sticker_urls)) stickerList.add(new StickerItem("", url));
        img_photo.setImageBitmap(photoBitmap);
        // Needs a decoded photoBitmap; decodeStream gives null when the data is not an image.
        thumbnailBitmap = Bitmap.createScaledBitmap(photoBitmap, 100, 100, false);
        FrameRepository.FrameItem frame = PortraitFragment.frameItems.get(FrameUtils.selectedPosition);
        // Asset frames have an empty path and load their resource URL; saved frames load the file
        // of that name under the frames folder.
        Glide.with(this).load(frame.path.equals("") ? frame.resource : FrameUtils.resolvePath(frame.path))
                .into(findViewById(R.id.img_frame));

        // A raw list of overlay type names; its size is used as the column count, so all types sit
        // in one row.
        ArrayList types = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.overlay_types)));
        // The thumbnails always show type 0, while currentOverlays follows the selected type. With
        // selectedOverlayType 1, applyOverlay(1) shows overlay_1_2 while the row still shows
        // overlay_0_2.
        overlayList = getOverlaysForType(0);
        currentOverlays = getOverlaysForType(FrameUtils.selectedOverlayType);
        // Only the layout is set here; this list gets no adapter in onCreate.
        recyler_filter.setLayoutManager(new GridLayoutManager(this, 4));
        setList(recycler_font_list, fontList, R.layout.item_text, new FontBinder(this), 1);
        setList(recyler_overlay_type, types, R.layout.item_text, new OverlayTypeBinder(this, types), types.size());
        setList(recyler_overlay, overlayList, R.layout.item_thumb, new PortraitOverlayBinder(this), 4);
        setList(findViewById(R.id.recycler_sticker), stickerList, R.layout.item_thumb, new StickerBinder(this), 4);

        View.OnClickListener tools = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click already runs on the UI thread, so runOnUiThread runs the loader at once
                // rather than later.
                if (v.getId() == R.id.btn_filter) runOnUiThread(new FilterListLoader(Portrait_Image_Edit_Activity.this));
                else if (v.getId() == R.id.btn_save) save();
                else FrameUtils.showPanel(findViewById(v.getId() == R.id.btn_text ? R.id.recycler_font_list
                        : v.getId() == R.id.btn_overlay ? R.id.overlay_panel : R.id.recycler_sticker));
            }
        };
        for (int tool : new int[]{R.id.btn_filter, R.id.btn_text, R.id.btn_overlay, R.id.btn_sticker, R.id.btn_save}) {
            findViewById(tool).setOnClickListener(tools);
        }
    }

    /**
     * Raw types let one helper take lists of strings, integers and sticker items alike.
     */
    private void setList(RecyclerView list, List items, int layoutId, SimpleListAdapter.ItemDelegate delegate, int columns) {
        SimpleListAdapter adapter = new SimpleListAdapter(items, layoutId);
        adapter.itemDelegate = delegate;
        list.setLayoutManager(new GridLayoutManager(this, columns));
        list.setAdapter(adapter);
    }

    /**
     * Looks up drawables named overlay_<type>_<i> for i from 1 to 3, so type 2 gives overlay_2_1,
     * overlay_2_2 and overlay_2_3. A missing name yields 0 from getIdentifier, and that 0 is kept
     * in the list.
     */
    public List<Integer> getOverlaysForType(int type) {
        List<Integer> overlays = new ArrayList<>();
        for (int i = 1; i <= 3; i++) overlays.add(getResources().getIdentifier("overlay_" + type + "_" + i, "drawable", getPackageName()));
        return overlays;
    }

    /**
     * index must be 0 to 2, the positions getOverlaysForType fills.
     */
    public void applyOverlay(int index) {
        img_overlay.setImageResource(currentOverlays.get(index));
    }

    @Override
    public void a(a_2 filter) {
        // filter.a is always given the original photoBitmap, not what is shown, so a second choice
        // starts again from the photo instead of from the last result.
        img_photo.setImageBitmap(filter.a(photoBitmap));
    }

    /**
     * Each sticker is added as the last child of the frame layout at 200 by 200 pixels, so it
     * draws above all earlier children and is included by save.
     */
    public void addSticker(Bitmap sticker) {
        ImageView view = new ImageView(this);
        view.setImageBitmap(sticker);
        relative_image.addView(view, 200, 200);
    }

    public void save() {
        // The layout must already have been measured; a width or height of 0 makes createBitmap
        // throw.
        Bitmap picture = Bitmap.createBitmap(relative_image.getWidth(), relative_image.getHeight(), Bitmap.Config.ARGB_8888);
        relative_image.draw(new Canvas(picture));
        try {
            // createTempFile adds a unique part to the name, so every save writes a new file
            // instead of overwriting the last one.
            File file = File.createTempFile("IMG_", ".png", getExternalFilesDir(Environment.DIRECTORY_PICTURES));
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless and ignores the quality value.
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // scanFile works asynchronously, so the creation screen opens without waiting for the
            // scan to finish.
            MediaScannerConnection.scanFile(this, new String[]{file.getPath()}, null, new MediaScanListener(this));
            startActivity(new Intent(this, My_Creation_Activity.class).putExtra("path", file.getPath()));
        } catch (IOException e) {
            Log.e("Editor", e.getMessage());
        }
    }

    public static class StickerItem {
        public final String assetPath;
        public final String url;

        public StickerItem(String assetPath, String url) {
            this.assetPath = assetPath;
            this.url = url;
        }
    }

    /**
     * The row view is itself the TextView.
     */
    public static class Overlay_Type_Holder extends RecyclerView.ViewHolder {
        public final TextView txt_type;

        public Overlay_Type_Holder(View itemView) {
            super(itemView);
            txt_type = (TextView) itemView;
        }
    }

    public static class Font_Holder extends Overlay_Type_Holder {
        /**
         * Subclass field initializers run after the super constructor, so txt_type is already set
         * and both fields alias it.
         */
        public final View relative_back = txt_type;
        public final TextView text_font_style = txt_type;

        public Font_Holder(View itemView) {
            super(itemView);
        }
    }

    public static class Overlay_Holder extends RecyclerView.ViewHolder {
        public final ImageView img_thumb;

        public Overlay_Holder(View itemView) {
            super(itemView);
            img_thumb = (ImageView) itemView;
        }
    }

    public static class Sticker_Holder extends Overlay_Holder {
        /**
         * l1 is the same view as img_thumb.
         */
        public final View l1;

        public Sticker_Holder(View itemView) {
            super(itemView);
            l1 = itemView;
        }
    }
}
