/*
 * Shows a saved picture: the file named by the path extra is decoded and displayed, and the back
 * button's listener is given this activity. If the file cannot be decoded, BitmapFactory returns
 * null and the image view stays empty.
 */
package com.goldenphotoeditor.jacketcouple.style.photoeditor;

import android.app.*;
import android.graphics.*;
import android.os.*;
import android.widget.*;

import photoeditor.binders.*;

public class My_Creation_Activity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_creation);
        ((ImageView) findViewById(R.id.img_creation)).setImageBitmap(BitmapFactory.decodeFile(getIntent().getStringExtra("path")));
        findViewById(R.id.btn_back).setOnClickListener(new BackButtonListener(this));
    }
}
