package vampire.photoeditor.activity;

import android.support.v4.view.cn;

class CreationViewPageListener implements cn {

    final CreationViewActivity activity;

    CreationViewPageListener(CreationViewActivity creationViewActivity) {
        activity = creationViewActivity;
    }

    @Override
    public void b(int position) {
        try {
            // Skips the counter update when no files remain, e.g. after deleting the last one.
            if (CreationViewActivity.files.length > 0) {
                activity.updatePageCounter();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void a(int arg0) {
    }

    @Override
    public void a(int arg0, float arg1, int arg2) {
    }

}
