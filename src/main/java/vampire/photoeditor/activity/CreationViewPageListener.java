/*
 * Listens for page changes in the image viewer and refreshes the page counter when a page is
 * selected. Scroll events are ignored.
 */
package vampire.photoeditor.activity;

import android.support.v4.view.ViewPager;

class CreationViewPageListener implements ViewPager.OnPageChangeListener {

    final CreationViewActivity activity;

    CreationViewPageListener(CreationViewActivity creationViewActivity) {
        activity = creationViewActivity;
    }

    @Override
    public void onPageSelected(int position) {
        try {
            // Skips the update once the static files array is empty, for example after the last
            // photo has been removed. Any exception from the counter is printed and swallowed.
            if (CreationViewActivity.files.length > 0) {
                activity.updatePageCounter();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

}
