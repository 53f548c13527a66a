package com.bumptech.glide;

import android.content.*;
import android.graphics.*;
import android.net.*;
import android.util.*;
import android.widget.*;

import com.bumptech.glide.load.resource.drawable.*;

import java.io.*;
import java.net.*;

/** Stand-in for Glide's RequestBuilder. */
public class RequestBuilder<T> {
    static final String ASSET = "file:///android_asset/";
    final Context context;
    Object model;

    RequestBuilder(Context context) {
        this.context = context;
    }

    public RequestBuilder<T> load(Object model) {
        this.model = model;
        return this;
    }

    /**
     * Ignores the options; Glide applies the transition.
     */
    public RequestBuilder<T> transition(DrawableTransitionOptions options) {
        return this;
    }

    /**
     * Decodes on the calling thread, unlike Glide, which loads in the background.
     */
    public void into(ImageView view) {
        String address = String.valueOf(model);
        try (InputStream in = model instanceof Bitmap ? null
                : address.startsWith(ASSET) ? context.getAssets().open(address.substring(ASSET.length()))
                : address.startsWith("http") ? new URL(address).openStream()
                : context.getContentResolver().openInputStream(model instanceof Uri ? (Uri) model : Uri.fromFile(new File(address)))) {
            view.setImageBitmap(in == null ? (Bitmap) model : BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            Log.e("Glide", address, e);
        }
    }
}
