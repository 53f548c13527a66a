/*
 * Keeps the start screen's tab bar in step with its ViewPager by selecting the tab at each newly
 * selected page index. The tab layout needs a tab for every page, since getTabAt returns null
 * otherwise.
 */
package photoeditor.binders;

import androidx.viewpager.widget.ViewPager;

import com.goldenphotoeditor.jacketcouple.style.photoeditor.START_Activity;

public class StartPageChangeListener implements ViewPager.OnPageChangeListener {

    public final START_Activity activity;
    public StartPageChangeListener(START_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        activity.tabLayout.getTabAt(position).select();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
