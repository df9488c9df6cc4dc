/*
 * Drives the launcher's gallery, crop and editor hand-off and the editor's touch handling under
 * Robolectric, checking results through the shown bitmap and the ImageView's image matrix. pick()
 * clicks Gallery, answers the pick intent, runs the crop screen and feeds its result back to the
 * launcher; shown() then opens the editor the launcher started. Gesture tests build raw
 * MotionEvents through send(), which drag, doubleTap and pinch wrap, and read scale from matrix
 * value 0 and translation from values 2 and 5. Animated results are polled with waitForScale or
 * TestSupport.waitFor rather than read at fixed times.
 */
package vampire.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;

import com.cyrarix.crop.CropImageActivity;
import vampire.photoeditor.activity.EditActivity;
import vampire.photoeditor.activity.MainActivity;

/**
 * pick, crop and open a photo from the launcher; pan and zoom it in the editor. The
 * editor view is 360x376 here, and a 300x300 photo fits it at scale 1.2 (zoom 1, minScale), so
 * maxScale 3 shows it 1080x1080.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class EditorTest {
    /**
     * FIT is the fitted scale 360 / 300; MAX is three times that, so the 300 px photo spans 3.6 *
     * 300 = 1080 px.
     */
    static final float FIT = 1.2f, MAX = 3.6f;

    @Test
    public void galleryPickIsCroppedSquareAndShownInTheEditor() throws Exception {
        // A 400x300 source with its left half red and right half blue; a centred 300x300 square
        // takes source columns 50 to 349, so the colour boundary at column 200 lands at column
        // 150.
        File photo = TestSupport.halvesPng(new File(cache(), "pick.png"), 400, 300, Color.RED, Color.BLUE);
        Bitmap shown = shown(pick(Uri.fromFile(photo)));
        assertEquals(300, shown.getWidth());
        assertEquals(300, shown.getHeight());
        // cut from the centre: the halves meet in the middle
        assertEquals(Color.RED, shown.getPixel(149, 150));
        assertEquals(Color.BLUE, shown.getPixel(150, 150));
    }

    @Test
    public void bigPhotoIsCroppedThenHalved() throws Exception {
        File photo = new File(cache(), "big.png");
        FileOutputStream out = new FileOutputStream(photo);
        // 4000x3000 crops to a 3000 px square, and the editor is expected to show that at half,
        // 1500 px per side.
        Bitmap.createBitmap(4000, 3000, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        Bitmap shown = shown(pick(Uri.fromFile(photo)));
        assertEquals(1500, shown.getWidth());
        assertEquals(1500, shown.getHeight());
    }

    @Test
    public void cancelledPickStaysAndUnreadableImageReportsError() throws Exception {
        MainActivity main = launcher();
        main.findViewById(R.id.btn_gallery).performClick();
        ShadowActivity shadow = shadowOf(main);
        // Cancelling the pick with no data must start nothing further, in particular no crop
        // screen, and leave the launcher open.
        shadow.receiveResult(shadow.getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertNull(shadow.getNextStartedActivity());
        assertFalse(main.isFinishing());

        File junk = new File(cache(), "junk.png");
        FileWriter out = new FileWriter(junk);
        out.write("not an image");
        out.close();
        // A file that does not decode as an image must stop the flow before the crop screen and
        // show the error toast instead.
        main = pick(Uri.fromFile(junk));
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("Something Went Wrong", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void photoIsZoomedDraggedFlungAndZoomedBack() throws Exception {
        // Fitted: 300 * 1.2 = 360 px square in a 360x376 view, so centred vertically at y = (376 -
        // 360) / 2 = 8.
        final ImageView view = editor();
        assertMatrix(view, FIT, 0, 8);
        doubleTap(view);
        waitForScale(view, MAX);
        // Zooming by 3 around the tap point (180, 188): x = 180 - 3 * 180 = -360, y = 188 - 3 *
        // (188 - 8) = -352.
        assertMatrix(view, MAX, -360, -352);
        drag(view, -100, -50);
        // The drag moves the matrix one for one: -360 - 100 = -460 and -352 - 50 = -402.
        assertMatrix(view, MAX, -460, -402);
        // a fast swipe to the right flings the image on after the finger lifts
        long t = SystemClock.uptimeMillis();
        send(view, t, t, MotionEvent.ACTION_DOWN, 100, 100);
        // Each step is 20 px in 10 ms, about 2000 px/s; with the final 20 px to the lift, the
        // finger itself has moved the image 80 px, to about x = -380.
        for (int i = 1; i <= 3; i++) {
            send(view, t, t + 10 * i, MotionEvent.ACTION_MOVE, 100 + 20 * i, 100);
        }
        send(view, t, t + 40, MotionEvent.ACTION_UP, 180, 100);
        // Captures x at the lift; the fling must carry it more than 50 px further, yet the left
        // edge may never come past 0.
        final float lifted = values(view)[2];
        TestSupport.waitFor(() -> values(view)[2] > lifted + 50);
        assertTrue(values(view)[2] <= 0);
        doubleTap(view);
        // A second double tap at full zoom returns to the fitted scale and the centred position.
        waitForScale(view, FIT);
        assertMatrix(view, FIT, 0, 8);
    }

    @Test
    public void dragsStopAtTheImageEdges() throws Exception {
        ImageView view = editor();
        // At fit the image fills the width and is shorter than the view, so it stays centred and
        // neither axis can pan.
        drag(view, 100, 100);
        assertMatrix(view, FIT, 0, 8); // the fitted image does not move
        doubleTap(view);
        waitForScale(view, MAX);
        drag(view, 1000, 1000);
        // Dragging right and down by more than the overhang clamps the image's left and top edges
        // to the view's, at 0, 0.
        assertMatrix(view, MAX, 0, 0);
        drag(view, -1000, -1000);
        drag(view, -1000, -1000);
        // The far clamp puts the image's right and bottom edges on the view's: 360 - 1080 = -720
        // and 376 - 1080 = -704.
        assertMatrix(view, MAX, 360 - 1080, 376 - 1080);
    }

    @Test
    public void pinchPastTheLimitsAnimatesBackToThem() throws Exception {
        ImageView view = editor();
        // Spreading from 200 to 800 px asks for 4 times the scale; right after the lift the scale
        // is still above MAX, and it then animates down to MAX.
        pinch(view, 200, 800);
        assertTrue(values(view)[0] > MAX + 0.1f);
        waitForScale(view, MAX);
        doubleTap(view);
        waitForScale(view, FIT);
        // Halving the span from 360 to 180 takes the scale below FIT; it springs back and
        // recentres at 0, 8.
        pinch(view, 360, 180);
        assertTrue(values(view)[0] < FIT - 0.1f);
        waitForScale(view, FIT);
        assertMatrix(view, FIT, 0, 8);
    }

    static File cache() {
        return RuntimeEnvironment.getApplication().getCacheDir();
    }

    /**
     * The launcher, with the storage permission request that it starts when opened put aside.
     */
    static MainActivity launcher() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // Clears the queue so the caller's next getNextStartedActivity returns the launcher's own
        // navigation, not the permission request.
        shadowOf(main).clearNextStartedActivities();
        return main;
    }

    /**
     * Picks the image from the launcher's Gallery, runs the crop screen the launcher then starts and
     * hands its result back; returns the launcher.
     */
    static MainActivity pick(Uri image) {
        MainActivity main = launcher();
        main.findViewById(R.id.btn_gallery).performClick();
        ShadowActivity shadow = shadowOf(main);
        Intent pick = shadow.getNextStartedActivity();
        // The gallery intent must be a pick of any image type; answering it with the file URI
        // should make the launcher start the crop screen.
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/*", pick.getType());
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(image));
        Intent crop = shadow.getNextStartedActivity();
        // The test relies on the crop screen setting its result during create(); that result goes
        // straight back to the launcher as if the crop screen had finished.
        Activity cropper = Robolectric.buildActivity(CropImageActivity.class, crop).create().get();
        shadow.receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        return main;
    }

    /**
     * Opens the editor that the launcher started and returns the bitmap it shows.
     */
    static Bitmap shown(MainActivity main) {
        Intent edit = shadowOf(main).getNextStartedActivity();
        assertEquals(EditActivity.class.getName(), edit.getComponent().getClassName());
        // The editor's photo arrives as the FINAL_URI string extra, a file URI turned back into a
        // path here.
        EditActivity editor = TestSupport.openEditor(new File(Uri.parse(edit.getStringExtra("FINAL_URI")).getPath()));
        return ((BitmapDrawable) ((ImageView) editor.findViewById(R.id.img_main)).getDrawable()).getBitmap();
    }

    static ImageView editor() throws Exception {
        // A 300x300 photo, the size FIT and MAX are worked out for.
        return TestSupport.openEditor(TestSupport.redBluePhoto(RuntimeEnvironment.getApplication(), 300, 300))
                .findViewById(R.id.img_main);
    }

    static float[] values(ImageView view) {
        // Matrix values are row-major: 0 is x scale, 2 x translation, 5 y translation.
        float[] m = new float[9];
        view.getImageMatrix().getValues(m);
        return m;
    }

    static void assertMatrix(ImageView view, float scale, float x, float y) {
        float[] m = values(view);
        // Scale is compared to 0.01 and translations to half a pixel, so rounding in animated or
        // clamped steps still passes.
        assertEquals(scale, m[0], 0.01f);
        assertEquals(x, m[2], 0.5f);
        assertEquals(y, m[5], 0.5f);
    }

    static void waitForScale(final ImageView view, final float scale) {
        // Polls until the scale is within 0.01 of the target; how long it waits is up to
        // TestSupport.waitFor.
        TestSupport.waitFor(() -> Math.abs(values(view)[0] - scale) < 0.01f);
    }

    static void doubleTap(View view) {
        // Two taps 100 ms apart at the view's centre (180, 188), each held 50 ms, so they read as
        // one double tap.
        long t = SystemClock.uptimeMillis();
        send(view, t, t, MotionEvent.ACTION_DOWN, 180, 188);
        send(view, t, t + 50, MotionEvent.ACTION_UP, 180, 188);
        send(view, t + 100, t + 100, MotionEvent.ACTION_DOWN, 180, 188);
        send(view, t + 100, t + 150, MotionEvent.ACTION_UP, 180, 188);
    }

    /**
     * A slow drag by (dx, dy) from the view's centre, held still before lifting so it does not fling.
     */
    static void drag(View view, float dx, float dy) {
        long t = SystemClock.uptimeMillis();
        // The move lands at 500 ms and the lift comes at 1000 ms at the same point, 500 ms without
        // movement, so the lift carries no velocity.
        send(view, t, t, MotionEvent.ACTION_DOWN, 180, 188);
        send(view, t, t + 500, MotionEvent.ACTION_MOVE, 180 + dx, 188 + dy);
        send(view, t, t + 1000, MotionEvent.ACTION_UP, 180 + dx, 188 + dy);
    }

    /**
     * Two fingers on the view's centre line, spread from one span to another, then lifted.
     */
    static void pinch(View view, float from, float to) {
        long t = SystemClock.uptimeMillis();
        // Centre x of the 360 px wide view; y 188 is its centre line.
        float c = 180;
        send(view, t, t, MotionEvent.ACTION_DOWN, c, 188);
        // Pointer index 1 goes down 1 px right of the first, so both fingers start almost together
        // and the spread happens in the two moves.
        send(view, t, t + 10, MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT,
                c, 188, c + 1, 188);
        // The fingers sit symmetric about x = 180, so the span is exactly from, then to, and the
        // zoom focus stays at (180, 188).
        send(view, t, t + 20, MotionEvent.ACTION_MOVE, c - from / 2, 188, c + from / 2, 188);
        send(view, t, t + 30, MotionEvent.ACTION_MOVE, c - to / 2, 188, c + to / 2, 188);
        // Index 1 lifts first, so the closing ACTION_UP carries only the remaining pointer.
        send(view, t, t + 40, MotionEvent.ACTION_POINTER_UP | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT,
                c - to / 2, 188, c + to / 2, 188);
        send(view, t, t + 50, MotionEvent.ACTION_UP, c - to / 2, 188);
    }

    static void send(View view, long down, long time, int action, float... xy) {
        // Coordinates come as x, y pairs, one pair per pointer; an odd trailing value is ignored.
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            // Pointer ids follow the array index, so index 1 in the POINTER_DOWN and POINTER_UP
            // actions is id 1.
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        // Zero meta and button state, precision 1 on both axes, device 0, no edge flags,
        // touchscreen source, no flags.
        MotionEvent e = MotionEvent.obtain(down, time, action, n, props, coords, 0, 0, 1, 1, 0, 0,
                InputDevice.SOURCE_TOUCHSCREEN, 0);
        view.dispatchTouchEvent(e);
        // obtain() draws from a pool, so the event goes back once dispatch has finished with it.
        e.recycle();
    }
}
