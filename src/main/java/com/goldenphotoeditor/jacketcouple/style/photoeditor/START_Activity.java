/*
 * Start screen: puts the portrait and landscape frame lists into the two pager pages in one
 * fragment transaction, and gives the pager a StartPageChangeListener for this activity. The
 * static frameItems that the editors read are filled only when these fragments create their views,
 * which happens after the committed transaction runs.
 */
package com.goldenphotoeditor.jacketcouple.style.photoeditor;

import android.app.*;
import android.os.*;

import androidx.viewpager.widget.*;

import com.goldenphotoeditor.jacketcouple.style.photoeditor.Fragments.Landscape_Fragment;
import com.google.android.material.tabs.*;

import app.ui.portrait.*;

import photoeditor.binders.*;

public class START_Activity extends Activity {
    public TabLayout tabLayout;
    public ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        viewPager.addOnPageChangeListener(new StartPageChangeListener(this));
        getFragmentManager().beginTransaction()
                .replace(R.id.page_portrait, new PortraitFragment())
                .replace(R.id.page_landscape, new Landscape_Fragment())
                .commit();
    }
}
