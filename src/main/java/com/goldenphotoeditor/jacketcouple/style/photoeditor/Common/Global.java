/*
 * Static launch settings: launch opens launchTarget from the given context and adds launchValue
 * under launchExtra only when the extra name is not empty. FrameUtils.loadAssetBitmap opens assets
 * through launchContext, so that must be set first.
 */
package com.goldenphotoeditor.jacketcouple.style.photoeditor.Common;

import android.content.*;

public class Global {
    public static Context launchContext;
    public static Class<?> launchTarget;
    public static String launchExtra = "";
    public static String launchValue;

    public static void launch(Context context) {
        Intent intent = new Intent(context, launchTarget);
        if (!launchExtra.equals("")) intent.putExtra(launchExtra, launchValue);
        context.startActivity(intent);
    }
}
