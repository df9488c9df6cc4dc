/*
 * Robolectric tests of the My Creation screen and its full-picture viewer. Before each test,
 * external storage is mounted and TestMediaProvider is registered. savePictures then writes three
 * solid-colour PNGs into the save folder and adds a row for each to the provider. open waits until
 * the grid shows three rows, and row idles the main looper before finding a row by position. Tests
 * cover the read-permission request and the empty label, long-press selection and deletion with or
 * without confirmation, and the viewer's counter, share and delete.
 */
package vampire.photoeditor;

import static org.junit.Assert.*;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.robolectric.Shadows.shadowOf;
import static vampire.photoeditor.TestSupport.waitFor;

import android.Manifest;
import android.content.*;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import app.vampire.photoeditor.utils.AppConstants;
import vampire.photoeditor.activity.CreationActivity;
import vampire.photoeditor.activity.CreationViewActivity;

/** My Creation lists, selects and deletes saved pictures; its viewer shares and deletes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreationTest {
    /**
     * The screen lists files from this folder on external storage.
     */
    private final File folder = new File(Environment.getExternalStorageDirectory(), AppConstants.SAVE_FOLDER);
    private TestMediaProvider media;
    private CreationActivity activity;
    private RecyclerView grid;

    @Before
    public void mountedStorageAndADeviceMediaProvider() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Inserts made through this provider are what the screen's media queries find.
        media = Robolectric.setupContentProvider(TestMediaProvider.class);
    }

    @Test
    public void listsTheSavedPicturesInAGridAndSaysWhenThereAreNone() throws Exception {
        // Only write permission is granted, so the screen must still ask for read permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<CreationActivity> screen = Robolectric.buildActivity(CreationActivity.class).setup();
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                shadowOf(screen.get()).getLastRequestedPermission().requestedPermissions);
        final View empty = screen.get().findViewById(R.id.txtNoImageSaved);
        // Before anything is saved, the no-picture label must appear.
        waitFor(() -> empty.getVisibility() == View.VISIBLE);

        savePictures();
        // Pausing then resuming the screen is what makes it list the files saved after it opened.
        open(screen.pause().resume().get());
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // Each file has one colour, so pixel (10, 10) of each thumbnail shows it. A set makes the
        // check independent of row order.
        waitFor(() -> thumbnailColours().equals(new HashSet<>(Arrays.asList(Color.RED, Color.GREEN, Color.BLUE))));
    }

    @Test
    public void longPressSelectsTapsAddAndDeleteRemovesTheSelectedPictures() throws Exception {
        File[] listed = savePictures();
        open(Robolectric.setupActivity(CreationActivity.class));
        // A long press starts selection mode with that row selected. In this mode, a tap adds a
        // row instead of opening the viewer.
        row(1).performLongClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_selectiontoolbar).getVisibility());
        assertEquals("1 Selected", selectedCount());
        row(2).performClick();
        assertEquals("2 Selected", selectedCount());

        activity.findViewById(R.id.img_deleteST).performClick();
        TestSupport.clickDialogButton(BUTTON_POSITIVE);
        // Rows 1 and 2 are removed from disk and from the grid, leaving only the first listed
        // file.
        assertArrayEquals(new File[]{listed[0]}, folder.listFiles());
        assertEquals(1, grid.getAdapter().getItemCount());
        assertEquals("Delete photos successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tapOpensTheViewerAtThatPictureToShareAndDeleteIt() throws Exception {
        File[] listed = savePictures();
        open(Robolectric.setupActivity(CreationActivity.class));
        row(1).performClick();
        CreationViewActivity viewer = Robolectric.buildActivity(CreationViewActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        TextView counter = (TextView) viewer.findViewById(R.id.lbl_count);
        // The counter is one-based, so position 1 of three shows "2/3".
        assertEquals("2/3", counter.getText().toString());

        viewer.findViewById(R.id.btn_sharefullgallery).performClick();
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Uri.parse("file://" + listed[1]),
                ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM));

        viewer.findViewById(R.id.btn_deletefullgallery).performClick();
        TestSupport.clickDialogButton(BUTTON_POSITIVE);
        assertFalse(listed[1].exists());
        assertEquals(2, ((ViewPager) viewer.findViewById(R.id.viewpager)).getAdapter().getCount());
        // After the delete, the viewer stays at index 1, which now shows the former third picture
        // of two.
        assertEquals("2/2", counter.getText().toString());
        viewer.findViewById(R.id.img_backfullgallery).performClick();
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void deleteNeedsASelectionBackLeavesSelectionAndThePreferenceSkipsTheConfirmation() throws Exception {
        File[] listed = savePictures();
        open(Robolectric.setupActivity(CreationActivity.class));
        row(0).performLongClick();
        // A second tap on the only selected row clears it but keeps selection mode.
        row(0).performClick();
        assertEquals("0 Selected", selectedCount());
        activity.findViewById(R.id.img_deleteST).performClick();
        // Delete with nothing selected only shows a toast.
        assertEquals("No Image Selected", ShadowToast.getTextOfLatestToast());

        row(2).performClick();
        // The toolbar's back button leaves selection mode, so the next tap opens the viewer.
        activity.findViewById(R.id.img_backST).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.layout_selectiontoolbar).getVisibility());
        row(2).performClick();
        assertEquals(CreationViewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // With this preference set, delete skips the dialog and removes the file at once.
        CreationActivity.setPreferenceBoolean(activity, CreationActivity.deleteAlertKey, true);
        row(0).performLongClick();
        activity.findViewById(R.id.img_deleteST).performClick();
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(listed[0].exists());
        assertEquals(2, grid.getAdapter().getItemCount());

        row(0).performLongClick();
        // The first back only leaves selection mode, and the second finishes the screen.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /** Waits until the screen's grid shows its three rows. */
    private void open(CreationActivity screen) {
        activity = screen;
        grid = (RecyclerView) screen.findViewById(R.id.recycler_view);
        waitFor(() -> grid.getChildCount() == 3);
    }

    private View row(int position) {
        // Runs pending clicks and layout first. findViewByPosition returns null for a row that is
        // not laid out.
        shadowOf(Looper.getMainLooper()).idle();
        return grid.getLayoutManager().findViewByPosition(position);
    }

    private String selectedCount() {
        return ((TextView) activity.findViewById(R.id.txt_selectedST)).getText().toString();
    }

    private Set<Integer> thumbnailColours() {
        Set<Integer> colours = new HashSet<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            ImageView image = (ImageView) grid.getChildAt(i).findViewById(R.id.img_rowgallery);
            colours.add(((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(10, 10));
        }
        return colours;
    }

    /** Three saved PNGs, registered with the media provider; returns the listing (the grid's order). */
    private File[] savePictures() throws Exception {
        folder.mkdirs();
        int[] colours = {Color.RED, Color.GREEN, Color.BLUE};
        for (int i = 0; i < 3; i++) {
            // Both halves get the same colour, so each picture is solid.
            File file = TestSupport.halvesPng(new File(folder, "Image_" + i + ".png"), 20, 20, colours[i], colours[i]);
            ContentValues row = new ContentValues();
            row.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
            media.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        }
        return folder.listFiles();
    }
}
