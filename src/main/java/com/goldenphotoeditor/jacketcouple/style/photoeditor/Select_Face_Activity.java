/*
 * Opens the system content picker for any image as soon as it is created, then turns the result
 * into an editor launch. The portrait editor opens only when FrameUtils.title equals the portrait
 * string; anything else opens the landscape editor. The picked URI goes along as the image extra.
 */
package com.goldenphotoeditor.jacketcouple.style.photoeditor;

import android.app.*;
import android.content.*;
import android.os.*;

import photoeditor.binders.common.*;

public class Select_Face_Activity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            Class<?> editor = FrameUtils.title.equals(getString(R.string.portrait))
                    ? Portrait_Image_Edit_Activity.class : Landscape_Image_Edit_Activity.class;
            startActivity(new Intent(this, editor).putExtra("image", data.getData().toString()));
        }
        // Finishing on every result, including a cancel, means this empty screen never stays on
        // the stack.
        finish();
    }
}
