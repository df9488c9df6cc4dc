/*
 * Supplies one viewer page per saved image. It reads and rewrites the static files and filePaths
 * arrays on CreationViewActivity, which are shared with the page listener and the fragments.
 * Removing a page rebuilds both arrays and then forces every page to be recreated.
 */
package vampire.photoeditor.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CreationPagerAdapter extends FragmentStatePagerAdapter {

    final CreationViewActivity activity;

    public CreationPagerAdapter(CreationViewActivity creationViewActivity, FragmentManager fm) {
        super(fm);
        activity=creationViewActivity;
    }

    // POSITION_NONE, so pages are recreated after the data changes
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public int getCount() {

        // The count comes from files while getItem hands out filePaths, so both arrays must keep
        // the same length. removePage keeps them parallel.
        return CreationViewActivity.files.length;
    }


    @Override
    public Fragment getItem(int position) {

        return CreationViewActivity.Fragment_comman.newInstance(position, CreationViewActivity.filePaths);
    }

    /**
     * Copies every entry except the one at index. For example, with 3 files and index 1, entries 0
     * and 2 are kept. An index outside the range keeps all of them.
     */
    public void removePage(int index) {
        try {
            List<File> localFiles = new ArrayList<File>();
            List<String> localFilePaths = new ArrayList<String>();
            for (int i = 0; i < CreationViewActivity.files.length; i++) {
                if (index != i) {
                    localFiles.add(CreationViewActivity.files[i]);
                    localFilePaths.add(CreationViewActivity.filePaths[i]);
                }
            }
            // New arrays replace the static fields, so other holders of the old arrays keep seeing
            // the old contents.
            CreationViewActivity.files = localFiles.toArray(new File[localFiles.size()]);
            CreationViewActivity.filePaths = localFilePaths.toArray(new String[localFilePaths.size()]);
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
