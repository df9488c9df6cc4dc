package vampire.photoeditor.activity;

import com.lyrebirdstudio.lyrebirdlibrary.ProgressListener;

/**
 * Marks the editor as holding an effect once one has been applied.
 */
class EffectProgressListener implements ProgressListener {
    final EditActivity activity;

    EffectProgressListener(EditActivity editActivity) {
        activity = editActivity;
    }

    @Override
    public void onEffectApplied(int index) {
        activity.hasEffect = true;
    }
}
