/*
 * Binds sticker thumbnails and turns a click into a sticker added to the portrait editor. An entry
 * is read from a bundled asset when its assetPath is non-empty and from its url otherwise.
 * Thumbnails load through Glide with a cross-fade, and the row at the shared
 * FrameUtils.selectedSticker gets an accent border. Asset stickers are added at once on the UI
 * thread. URL stickers are downloaded on a new thread and handed back to the UI thread.
 */
package photoeditor.binders;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.StrictMode;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.goldenphotoeditor.jacketcouple.style.photoeditor.Portrait_Image_Edit_Activity;
import com.goldenphotoeditor.jacketcouple.style.photoeditor.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;

import photoeditor.binders.common.FrameUtils;
import photoeditor.binders.common.SimpleListAdapter;

public class StickerBinder implements SimpleListAdapter.ItemDelegate {
    public final Portrait_Image_Edit_Activity activity;

    public StickerBinder(Portrait_Image_Edit_Activity activity) {
        this.activity = activity;
    }

    @Override
    public Object onCreateViewHolder(ViewGroup parent, int viewType, int layoutId) {
        return new Portrait_Image_Edit_Activity.Sticker_Holder(
                LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(Object holder, final int position, Object item,
                                 List<Object> payloads) {
        final Portrait_Image_Edit_Activity.Sticker_Holder viewHolder = (Portrait_Image_Edit_Activity.Sticker_Holder) holder;
        if (FrameUtils.selectedSticker == position) {
            viewHolder.l1.setBackground(activity
                    .getResources()
                    .getDrawable(R.drawable.accent_image_border));
        } else viewHolder.l1.setBackground(null);

        RequestBuilder<Drawable> requestBuilder;

        // An empty assetPath selects the url branch; assetPath must be non-null, since equals is
        // called on it.
        if (!activity.stickerList.get(position).assetPath.equals(""))
            requestBuilder = Glide.with(activity.getApplicationContext())
                    .load(FrameUtils.loadAssetBitmap(activity.stickerList.get(position).assetPath));
        else
            requestBuilder = Glide.with(activity.getApplicationContext())
                    .load(activity.stickerList.get(position).url);

        requestBuilder.transition(DrawableTransitionOptions.withCrossFade());

        requestBuilder.into(viewHolder.img_thumb);
        viewHolder.l1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The UI thread's StrictMode policy is replaced with one that permits everything,
                // and it stays in force for later work on that thread.
                StrictMode.ThreadPolicy policy =
                        new StrictMode.ThreadPolicy.Builder().permitAll().build();
                StrictMode.setThreadPolicy(policy);

                FrameUtils.selectedSticker = position;
                if (!activity.stickerList.get(FrameUtils.selectedSticker).assetPath.equals("")) {
                    // Each click adds a new sticker, so tapping the same thumbnail twice adds it
                    // twice.
                    activity.addSticker(FrameUtils.loadAssetBitmap(activity.stickerList.get(position).assetPath));
                } else new Thread() {
                    @Override
                    public void run() {
                        // The URL content is cast to InputStream, and try-with-resources closes it
                        // after decoding.
                        try (InputStream in = (InputStream) new URL(activity.stickerList.get(position).url).getContent()) {
                            Bitmap b = BitmapFactory.decodeStream(in);
                            // The decoded bitmap reaches addSticker on the UI thread; decodeStream
                            // yields null for data it cannot decode, and that null is passed on
                            // unchanged.
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    activity.addSticker(b);
                                }
                            });
                        } catch (IOException e) {
                            // A failed download is only logged under the tag LLLL_ERROR, and no
                            // sticker is added.
                            Log.e("LLLL_ERROR", e.getMessage());
                        }
                    }
                }.start();

            }
        });
    }
}
