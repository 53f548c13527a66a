/*
 * Prints the start screen as launched: each tab's label, with a mark on the selected one, then
 * every portrait frame. Each frame sets only one of resource and path and leaves the other empty,
 * so the joined string shows either the asset URL or the saved file name.
 */
package com.goldenphotoeditor.jacketcouple.style.photoeditor;

import android.widget.*;
import app.ui.portrait.PortraitFragment;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** Starts the app as the phone does and prints its start screen. */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
    @Test
    public void launch() {
        START_Activity start = AppTest.start();
        for (int i = 0; i < 2; i++) {
            TextView tab = (TextView) start.tabLayout.getChildAt(i);
            System.out.println("tab " + tab.getText() + (tab.isSelected() ? " (selected)" : ""));
        }
        for (var frame : PortraitFragment.frameItems) System.out.println("frame " + frame.resource + frame.path);
    }
}
