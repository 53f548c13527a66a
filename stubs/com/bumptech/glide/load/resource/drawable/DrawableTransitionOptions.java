package com.bumptech.glide.load.resource.drawable;

/** Stand-in for Glide's transitions: none. */
public class DrawableTransitionOptions {
    /**
     * Carries no cross-fade, unlike Glide's.
     */
    public static DrawableTransitionOptions withCrossFade() {
        return new DrawableTransitionOptions();
    }
}
