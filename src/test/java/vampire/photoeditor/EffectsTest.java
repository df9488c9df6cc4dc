/*
 * Checks the editor's effect list on a 40x40 photo whose left half is LEFT and right half RIGHT,
 * sampling pixel (0, 0) and (39, 0) for one colour from each half. tap() scrolls the list to a
 * position and waits until its row is bound before clicking it. field() reads the editor's private
 * hasEffect and originalBitmap by reflection, which lets the tests confirm the original stays
 * unchanged while effects are applied.
 */
package vampire.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

import vampire.photoeditor.activity.EditActivity;

/**
 * the editor's effect list applies effects to a fresh copy of the original photo.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class EffectsTest {
    static final int LEFT = Color.rgb(200, 100, 50), RIGHT = Color.rgb(30, 160, 220);

    @Test
    public void filterShowsTheListAndTappedEffectsApplyToTheOriginal() throws Exception {
        EditActivity editor = editor();
        RecyclerView list = editor.findViewById(R.id.recycler_view_filter);
        assertEquals(View.GONE, list.getVisibility());
        editor.findViewById(R.id.imageview_filter).performClick();
        assertEquals(View.VISIBLE, list.getVisibility());
        // 34 effects; everyEffectGivesItsOwnColours loops over the same count.
        assertEquals(34, list.getAdapter().getItemCount());
        assertFalse((Boolean) field(editor, "hasEffect"));

        tap(list, 0); // grey
        int grey = shown(editor).getPixel(0, 0);
        // A grey result has equal red, green and blue and must differ from the source colour.
        assertTrue(Color.red(grey) == Color.green(grey) && Color.green(grey) == Color.blue(grey));
        assertTrue(grey != LEFT);
        assertTrue((Boolean) field(editor, "hasEffect"));
        assertEquals(LEFT, ((Bitmap) field(editor, "originalBitmap")).getPixel(0, 0));

        tap(list, 2); // invert, of the original and not of the grey
        // Inversion is 255 minus each channel: (200, 100, 50) becomes (55, 155, 205), and the
        // right half (30, 160, 220) becomes (225, 95, 35).
        assertEquals(Color.rgb(55, 155, 205), shown(editor).getPixel(0, 0));
        assertEquals(Color.rgb(225, 95, 35), shown(editor).getPixel(39, 0));
        assertEquals(LEFT, ((Bitmap) field(editor, "originalBitmap")).getPixel(0, 0));

        editor.findViewById(R.id.imageview_filter).performClick();
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void everyEffectGivesItsOwnColours() throws Exception {
        EditActivity editor = editor();
        RecyclerView list = editor.findViewById(R.id.recycler_view_filter);
        editor.findViewById(R.id.imageview_filter).performClick();
        Set<String> results = new HashSet<>();
        // The untouched photo counts as one result, so 35 distinct pairs means each of the 34
        // effects differs from it and from every other effect.
        results.add(LEFT + "/" + RIGHT);
        for (int i = 0; i < 34; i++) {
            tap(list, i);
            results.add(shown(editor).getPixel(0, 0) + "/" + shown(editor).getPixel(39, 0));
        }
        assertEquals(35, results.size());
    }

    static EditActivity editor() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "colours.png");
        return TestSupport.openEditor(TestSupport.halvesPng(photo, 40, 40, LEFT, RIGHT));
    }

    static void tap(final RecyclerView list, final int index) {
        // Rows are bound lazily, so a position off screen has no view holder until the scroll has
        // laid it out.
        list.scrollToPosition(index);
        TestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(index) != null);
        list.findViewHolderForAdapterPosition(index).itemView.performClick();
    }

    static Bitmap shown(EditActivity editor) {
        return ((BitmapDrawable) ((ImageView) editor.findViewById(R.id.img_main)).getDrawable()).getBitmap();
    }

    static Object field(EditActivity editor, String name) throws Exception {
        // getDeclaredField sees only fields declared on EditActivity itself, and a renamed field
        // throws NoSuchFieldException.
        Field field = EditActivity.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(editor);
    }
}
