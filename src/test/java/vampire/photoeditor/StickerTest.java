/*
 * Covers the smiley picker and the stickers it adds to the editor preview. openSmileys clicks
 * Smiley, checks the request code and builds SmileyActivity from the started intent; pickSmiley
 * then chooses a category and cell, confirms, and feeds the picker's result back to the editor,
 * returning the preview's last child as the new sticker. Each sticker holds its image at child 0
 * and three controls at children 1 to 3, which controls() counts. Touches are single-pointer
 * events, and the main looper is idled after each step so posted work has run before anything is
 * asserted.
 */
package vampire.photoeditor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.*;
import android.widget.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import app.vampire.photoeditor.utils.AppConstants;
import vampire.photoeditor.StickUtils.StickerIView;
import vampire.photoeditor.StickUtils.StickerImageView;
import vampire.photoeditor.activity.EditActivity;
import vampire.photoeditor.activity.SmileyActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StickerTest {

    private static EditActivity editor() throws Exception {
        return TestSupport.openEditor(TestSupport.redBluePhoto(RuntimeEnvironment.getApplication(), 200, 200));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** "Smiley" in the editor starts the smiley screen for 102. */
    private static SmileyActivity openSmileys(EditActivity editor) {
        editor.findViewById(R.id.imageview_smiley).performClick();
        ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(102, started.requestCode);
        SmileyActivity smiley = Robolectric.buildActivity(SmileyActivity.class, started.intent).setup().get();
        idle();
        return smiley;
    }

    /** Picks a smiley on the screen and feeds its result back; returns the new sticker. */
    private static StickerImageView pickSmiley(EditActivity editor, int categoryButton, int position) {
        SmileyActivity smiley = openSmileys(editor);
        smiley.findViewById(categoryButton).performClick();
        idle();
        GridView grid = smiley.findViewById(R.id.gridview_smiley);
        // Clicks the cell at that position; the grid must already have laid out at least that many
        // children.
        grid.performItemClick(grid.getChildAt(position), position, 0);
        shadowOf(smiley).clickMenuItem(R.id.smiley_done);
        shadowOf(editor).receiveResult(shadowOf(editor).peekNextStartedActivity(), shadowOf(smiley).getResultCode(),
                shadowOf(smiley).getResultIntent());
        idle();
        ViewGroup preview = editor.findViewById(R.id.relative_edit);
        // Stickers are appended, so the last child is the newest.
        return (StickerImageView) preview.getChildAt(preview.getChildCount() - 1);
    }

    /** How many of the border and the two handles show. */
    private static int controls(StickerIView sticker) {
        // Children 1 to 3 only; child 0 is the sticker's image.
        int shown = 0;
        for (int i = 1; i <= 3; i++) {
            shown += sticker.getChildAt(i).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        return shown;
    }

    private static void touch(View view, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    static void drag(View view, float x, float y, float dx, float dy) {
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_MOVE, x + dx / 2, y + dy / 2);
        touch(view, MotionEvent.ACTION_MOVE, x + dx, y + dy);
        touch(view, MotionEvent.ACTION_UP, x + dx, y + dy);
        idle();
    }

    @Test
    public void smileyScreenReturnsTheHighlightedPickOfTheChosenCategory() throws Exception {
        SmileyActivity smiley = openSmileys(editor());
        int[] buttons = {R.id.btn_ears, R.id.btn_eyes, R.id.btn_face, R.id.btn_horn, R.id.btn_mask,
                R.id.btn_mouth, R.id.btn_other, R.id.btn_tattoo, R.id.btn_teeth};
        String[] words = {"ears", "eyes", "face", "horn", "mask", "mouth", "other", "tattoo", "teeth"};
        for (int i = 0; i < buttons.length; i++) {
            assertEquals(words[i], ((Button) smiley.findViewById(buttons[i])).getText().toString());
        }
        smiley.findViewById(R.id.btn_face).performClick();
        idle();
        GridView grid = smiley.findViewById(R.id.gridview_smiley);
        // The face button opens the third category, as the "3" result extra below confirms, so the
        // grid has one cell per entry of smileysCategory3.
        assertEquals(AppConstants.smileysCategory3.length, grid.getAdapter().getCount());
        // rows are inflated without parent: the cell must still have room for its smiley
        assertTrue(grid.getChildAt(1).findViewById(R.id.img_gridsmiley).getHeight() > 0);
        // Selecting cell 1 swaps its background to the selector image while the other cells stay
        // transparent, colour 0.
        grid.performItemClick(grid.getChildAt(1), 1, 0);
        idle();
        Bitmap highlight = ((BitmapDrawable) grid.getChildAt(1).getBackground()).getBitmap();
        assertTrue(highlight.sameAs(BitmapFactory.decodeResource(smiley.getResources(), R.drawable.smiley_selector)));
        assertEquals(0, ((ColorDrawable) grid.getChildAt(0).getBackground()).getColor());

        shadowOf(smiley).clickMenuItem(R.id.smiley_done);
        assertEquals(Activity.RESULT_OK, shadowOf(smiley).getResultCode());
        Intent result = shadowOf(smiley).getResultIntent();
        assertEquals("3", result.getStringExtra("CATAGORY_NAME"));
        assertEquals(1, result.getIntExtra("SELECT_SMILEY_POSITION", -1));
    }

    @Test
    public void pickedSmileyIsAddedAsStickerWithControlsKeepingTheZoomAndBackingOutAddsNothing() throws Exception {
        EditActivity editor = editor();
        ViewGroup preview = editor.findViewById(R.id.relative_edit);
        ImageView photo = editor.findViewById(R.id.img_main);
        EditorTest.doubleTap(photo);
        // The double tap zooms the photo past 3; picking a sticker must leave that matrix
        // untouched.
        TestSupport.waitFor(() -> EditorTest.values(photo)[0] > 3);
        float[] zoomed = EditorTest.values(photo);
        StickerImageView first = pickSmiley(editor, R.id.btn_face, 1);
        assertArrayEquals(zoomed, EditorTest.values(photo), 0.01f);
        // Sticker ids count up from 0 in the order stickers are added.
        assertEquals(0, first.getId());
        Bitmap shown = ((BitmapDrawable) ((ImageView) first.getChildAt(0)).getDrawable()).getBitmap();
        assertTrue(shown.sameAs(BitmapFactory.decodeResource(editor.getResources(), AppConstants.smileysCategory3[1])));
        // A new sticker shows all three controls, and adding another hides all of the previous
        // one's.
        assertEquals(3, controls(first));

        StickerImageView second = pickSmiley(editor, R.id.btn_teeth, 2);
        assertEquals(1, second.getId());
        assertEquals(3, controls(second));
        assertEquals(0, controls(first));

        int children = preview.getChildCount();
        SmileyActivity smiley = openSmileys(editor);
        // Backing out of the picker returns a result that must add no sticker.
        smiley.onBackPressed();
        shadowOf(editor).receiveResult(shadowOf(editor).peekNextStartedActivity(), shadowOf(smiley).getResultCode(),
                shadowOf(smiley).getResultIntent());
        idle();
        assertEquals(children, preview.getChildCount());
    }

    @Test
    public void stickerDragsAndItsHandlesResizeAndDelete() throws Exception {
        EditActivity editor = editor();
        ViewGroup preview = editor.findViewById(R.id.relative_edit);
        StickerImageView sticker = pickSmiley(editor, R.id.btn_ears, 0);
        float x = sticker.getX(), y = sticker.getY();
        // Dragging from (75, 75), inside the image and away from the corner handles, moves the
        // sticker by the same 40, -30.
        drag(sticker, 75, 75, 40, -30);
        assertEquals(x + 40, sticker.getX(), 0.5f);
        assertEquals(y - 30, sticker.getY(), 0.5f);

        int width = sticker.getWidth(), height = sticker.getHeight();
        // The bottom-right handle resizes: dragging it by 40, 20 grows width and height by the
        // same amounts.
        drag(sticker, width - 5, height - 5, 40, 20);
        assertEquals(width + 40, sticker.getWidth());
        assertEquals(height + 20, sticker.getHeight());
        drag(sticker, sticker.getWidth() - 5, sticker.getHeight() - 5, -500, -500);
        // Shrinking by 500 stops at a minimum of twice a handle's width, child 3 being one of the
        // handles.
        assertEquals(2 * sticker.getChildAt(3).getWidth(), sticker.getWidth());

        // A tap at (5, 5) hits the top-left handle, which removes the sticker from the preview.
        touch(sticker, MotionEvent.ACTION_DOWN, 5, 5);
        touch(sticker, MotionEvent.ACTION_UP, 5, 5);
        idle();
        assertEquals(-1, preview.indexOfChild(sticker));
    }

    @Test
    public void hideAndStickerTapHideEveryStickersControls() throws Exception {
        EditActivity editor = editor();
        StickerImageView first = pickSmiley(editor, R.id.btn_eyes, 0);
        StickerImageView second = pickSmiley(editor, R.id.btn_mask, 1);
        shadowOf(editor).clickMenuItem(R.id.btn_hide_main);
        assertEquals(0, controls(first));
        assertEquals(0, controls(second));

        // Dragging a sticker brings its controls back.
        drag(first, 75, 75, 30, 30);
        assertEquals(3, controls(first));
        touch(second, MotionEvent.ACTION_DOWN, 75, 75);
        // A 1 px move still counts as a tap, which hides the controls of every sticker, the tapped
        // one included.
        touch(second, MotionEvent.ACTION_UP, 76, 75);
        idle();
        assertEquals(0, controls(first));
        assertEquals(0, controls(second));
    }
}
