/*
 * Click listener that hands every click on its view to the creation activity's onBackPressed, the
 * same handler the system back key triggers.
 */
package photoeditor.binders;

import android.view.View;

import com.goldenphotoeditor.jacketcouple.style.photoeditor.My_Creation_Activity;

public class BackButtonListener implements View.OnClickListener {
    public final My_Creation_Activity activity;

    public BackButtonListener(My_Creation_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
