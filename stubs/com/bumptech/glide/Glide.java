package com.bumptech.glide;

import android.content.*;
import android.graphics.drawable.*;

/** Stand-in for Glide: loads on the calling thread. */
public class Glide {
    /**
     * Returns a builder directly; Glide's own with() returns a RequestManager.
     */
    public static RequestBuilder<Drawable> with(Context context) {
        return new RequestBuilder<>(context);
    }
}
