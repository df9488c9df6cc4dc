/*
 * Covers the path from the editor's done menu to the final screen and that screen's save, share
 * and wallpaper buttons, plus the SocialShare helpers. The picture travels through the static
 * AppState.finalBitmap: the editor's done step writes it, FinalActivity reads it when created, and
 * open() sets it directly before launching. Save and share run through ImageSet tasks that show a
 * progress dialog and then a message dialog or toast, so outcomes are polled with waitFor. A
 * registered TestMediaProvider keeps what the save puts into the media store.
 */
package vampire.photoeditor;

import static org.junit.Assert.*;
import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.robolectric.Shadows.shadowOf;
import static vampire.photoeditor.TestSupport.waitFor;

import android.app.*;
import android.content.*;
import android.content.pm.PackageInfo;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.*;
import android.widget.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

import java.io.File;

import com.cyrarix.imagetasklib.imageset.ImageSet;

import app.vampire.photoeditor.utils.AppConstants;
import app.vampire.photoeditor.utils.AppState;
import app.vampire.photoeditor.utils.SocialShare;
import vampire.photoeditor.activity.EditActivity;
import vampire.photoeditor.activity.FinalActivity;

/** the editor's done step, the final screen's save, share and wallpaper, SocialShare. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FinalScreenTest {
    /**
     * The save folder under external storage; tests check it is absent whenever nothing should
     * have been saved.
     */
    private final File folder = new File(Environment.getExternalStorageDirectory(), AppConstants.SAVE_FOLDER);
    private TestMediaProvider media;

    @Before
    public void noPictureAndADeviceMediaProvider() {
        // finalBitmap is static and outlives each test, so it is reset first.
        AppState.finalBitmap = null;
        // Registers the provider so media-store inserts made by the save can be read back from
        // media.rows.
        media = Robolectric.setupContentProvider(TestMediaProvider.class);
    }

    @Test
    public void doneCapturesThePreviewWithItsSmileyForTheFinalScreen() throws Exception {
        EditActivity editor = TestSupport.openEditor(TestSupport.redBluePhoto(RuntimeEnvironment.getApplication(), 200, 200));
        editor.findViewById(R.id.imageview_smiley).performClick();
        // Answers the smiley screen with category "1", position 0, which should add one sticker to
        // the preview.
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("CATAGORY_NAME", "1").putExtra("SELECT_SMILEY_POSITION", 0));
        ViewGroup preview = (ViewGroup) editor.findViewById(R.id.relative_edit);
        // Child 1 of the preview is the new sticker and its child 1 the border; it is made visible
        // to check that the capture hides it.
        View border = ((ViewGroup) preview.getChildAt(1)).getChildAt(1);
        border.setVisibility(View.VISIBLE);

        shadowOf(editor).clickMenuItem(R.id.btn_done_main);
        // Declining the confirm dialog must start nothing and leave no picture.
        TestSupport.clickDialogButton(BUTTON_NEGATIVE);
        assertNull(shadowOf(editor).getNextStartedActivity());
        assertNull(AppState.finalBitmap);

        shadowOf(editor).clickMenuItem(R.id.btn_done_main);
        TestSupport.clickDialogButton(BUTTON_POSITIVE);
        assertEquals(View.INVISIBLE, border.getVisibility());
        Bitmap captured = AppState.finalBitmap;
        // The capture is the whole preview at its laid-out size.
        assertEquals(preview.getWidth() + "x" + preview.getHeight(), captured.getWidth() + "x" + captured.getHeight());
        Intent started = shadowOf(editor).getNextStartedActivity();
        ImageView shown = (ImageView) Robolectric.buildActivity(FinalActivity.class, started).setup().get()
                .findViewById(R.id.imageview_final);
        // assertSame: the final screen is expected to show the very bitmap instance held in
        // AppState.
        assertSame(captured, ((BitmapDrawable) shown.getDrawable()).getBitmap());
    }

    @Test
    public void saveWritesThePngIntoTheSaveFolderAndShowsTheSavedMessage() {
        FinalActivity activity = open(picture());
        activity.findViewById(R.id.btn_save).performClick();
        TestSupport.clickDialogButton(BUTTON_NEGATIVE);
        // Declining must not even create the save folder.
        assertFalse(folder.exists());

        activity.findViewById(R.id.btn_save).performClick();
        TestSupport.clickDialogButton(BUTTON_POSITIVE);
        waitFor(() -> message() != null);
        assertEquals(activity.getString(R.string.msg_save_image), message());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        File[] saved = folder.listFiles();
        assertEquals(1, saved.length);
        // Exactly one file, named Image_ followed by digits and .png.
        assertTrue(saved[0].getName().matches("Image_\\d+\\.png"));
        assertTrue(AppState.finalBitmap.sameAs(BitmapFactory.decodeFile(saved[0].getPath())));
        // The saved file's path is what the save reported to the media store.
        assertEquals(saved[0].getPath(), media.rows.get(0).getAsString(MediaStore.MediaColumns.DATA));
    }

    @Test
    public void shareSendsTheCachedPngWithTheShareText() {
        final FinalActivity activity = open(picture());
        activity.findViewById(R.id.btn_share).performClick();
        // Sharing writes the file in the background, so the chooser only appears after polling.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The share file sits in the external cache dir, named after saveFolderName with .png.
        File cached = new File(activity.getExternalCacheDir(), AppConstants.saveFolderName + ".png");
        assertEquals(Uri.parse("file://" + cached), send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals(AppConstants.SHARE_TEXT, send.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(AppState.finalBitmap.sameAs(BitmapFactory.decodeFile(cached.getPath())));
    }

    @Test
    public void setWallpaperHandsThePictureToWallpaperManager() {
        FinalActivity activity = open(picture());
        activity.findViewById(R.id.btn_setwallpaper).performClick();
        TestSupport.clickDialogButton(BUTTON_POSITIVE);
        waitFor(() -> message() != null);
        assertEquals(activity.getString(R.string.msg_set_wallpaper), message());
        // The wallpaper is compared pixel by pixel through the shadow WallpaperManager's system
        // bitmap.
        assertTrue(AppState.finalBitmap.sameAs(shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM)));
    }

    @Test
    public void withoutAPictureTheScreenSaysSoAndSaveDoesNothing() {
        FinalActivity activity = open(null);
        // With no picture the screen shows the not-found toast when created.
        assertEquals(activity.getString(R.string.error_img_not_found), ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.btn_save).performClick();
        TestSupport.clickDialogButton(BUTTON_POSITIVE);
        // Confirming save without a picture must start no progress dialog and write nothing.
        assertFalse(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertFalse(folder.exists());
    }

    @Test
    public void imageSetTaskReportsAFailedSaveOrShareAndIgnoresAnUnknownCode() throws Exception {
        final FinalActivity activity = open(picture());
        folder.getParentFile().mkdirs();
        // A plain file where the save folder should be makes the save fail.
        assertTrue(folder.createNewFile());
        activity.findViewById(R.id.btn_save).performClick();
        TestSupport.clickDialogButton(BUTTON_POSITIVE);
        waitFor(() -> "Image not saved".equals(ShadowToast.getTextOfLatestToast()));

        // A directory at the share file's path makes the share write fail, so no chooser may
        // start.
        assertTrue(new File(activity.getExternalCacheDir(), AppConstants.saveFolderName + ".png").mkdirs());
        activity.findViewById(R.id.btn_share).performClick();
        waitFor(() -> "Image not shared".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());

        ShadowToast.reset();
        // With code "4" the task is expected to show and then close its progress dialog without
        // any toast.
        new ImageSet(activity, AppConstants.saveFolderName, AppConstants.SHARE_TEXT).start(AppState.finalBitmap, "4");
        final Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog);
        waitFor(() -> !progress.isShowing());
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void socialShareSendsTheTextToAnInstalledAppAndSaysWhenItIsMissing() {
        FinalActivity activity = open(null);
        // Installing a package under that name lets the share helper target it; the helper wraps
        // its SEND intent in another intent's EXTRA_INTENT.
        PackageInfo app = new PackageInfo();
        app.packageName = "com.whatsapp";
        shadowOf(activity.getPackageManager()).installPackage(app);
        SocialShare.shareToWhatsApp(activity);
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals(AppConstants.SHARE_TEXT, send.getStringExtra(Intent.EXTRA_TEXT));

        SocialShare.shareToFacebook(activity);
        // Without the target package installed nothing starts, and a snackbar reports it once the
        // main looper has run.
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        View text = activity.getWindow().getDecorView().findViewById(R.id.snackbar_text);
        assertEquals("Facebook Not Installed", ((TextView) text).getText().toString());
    }

    private static FinalActivity open(Bitmap picture) {
        // Sets the shared picture before creation, since FinalActivity picks it up while starting.
        AppState.finalBitmap = picture;
        return Robolectric.setupActivity(FinalActivity.class);
    }

    /** The message dialog's (dlg_imageset_msg) text, or null. */
    private static String message() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Null when no dialog has shown yet or the latest one has no title view.
        View text = dialog == null ? null : dialog.findViewById(R.id.txtTitleDlg);
        return text == null ? null : ((TextView) text).getText().toString();
    }

    private static Bitmap picture() {
        // Six distinct colours in a 3x2 bitmap make sameAs fail if any pixel is moved or lost.
        return Bitmap.createBitmap(new int[]{Color.RED, Color.BLUE, Color.GREEN, Color.WHITE, Color.BLACK, Color.CYAN}, 3, 2, Bitmap.Config.ARGB_8888);
    }
}
