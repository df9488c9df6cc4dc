/*
 * Robolectric tests of the add-text screen. Each test opens the screen on its own or from an
 * editor, whose request code must be 101. It enters text through the add dialog, then taps items
 * in the style, colour, gradient and pattern strips. Checks compare the preview's typeface, colour
 * and shader with the extras of the done result, and with the sticker the editor builds once that
 * result is handed back. Shaders are compared by painting them into small bitmaps. The helpers
 * keep no state, so each test builds fresh activities.
 */
package vampire.photoeditor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.*;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.*;
import android.widget.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.vampire.photoeditor.utils.AppState;
import app.vampire.photoeditor.utils.ColorPalettes;
import vampire.photoeditor.StickUtils.StickerTextView;
import vampire.photoeditor.activity.AddtextActivity;
import vampire.photoeditor.activity.EditActivity;

/**
 * Native graphics mode makes shaders and text render real pixels into bitmaps. The fixed 360 x 640
 * dp screen keeps layout sizes the same from run to run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class AddTextTest {

    /**
     * Each call opens a new editor on a 200 x 200 photo made by TestSupport.
     */
    private static EditActivity editor() throws Exception {
        return TestSupport.openEditor(TestSupport.redBluePhoto(RuntimeEnvironment.getApplication(), 200, 200));
    }

    /** "Text" in the editor starts the add-text screen for 101. */
    private static AddtextActivity openAddText(EditActivity editor) {
        editor.findViewById(R.id.imageview_text).performClick();
        ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(101, started.requestCode);
        // Replays the intent the editor started, so the screen sees exactly the extras the editor
        // sent.
        return Robolectric.buildActivity(AddtextActivity.class, started.intent).setup().get();
    }

    private static AddtextActivity addText() {
        // No intent from an editor. Used by tests that only look at the screen itself.
        return Robolectric.buildActivity(AddtextActivity.class).setup().get();
    }

    private static TextView preview(Activity add) {
        return add.findViewById(R.id.txt_previewtext);
    }

    private static void typeText(AddtextActivity add, String text) {
        // Opens the add dialog. The newest dialog is assumed to be that one.
        add.findViewById(R.id.btn_addnewtext).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_addtext)).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs any work the positive button posted to the main looper before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View item(Activity add, int strip, int index) {
        // Each strip is a scroll view with one child row, and index picks an item in that row.
        return ((ViewGroup) ((ViewGroup) add.findViewById(strip)).getChildAt(0)).getChildAt(index);
    }

    /**
     * A gradient sits two panels deep: open the colour panel, then the multicolour panel, then tap
     * the gradient button.
     */
    private static void gradient(Activity add, int button) {
        tap(add, R.id.btn_setcolortext);
        tap(add, R.id.btn_multicolorcolorselectADDTEXT);
        tap(add, button);
    }

    private static Intent done(Activity add) {
        // Picking the done menu item must set RESULT_OK, and the caller gets the result intent to
        // inspect.
        shadowOf(add).clickMenuItem(R.id.addtext_done);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        return shadowOf(add).getResultIntent();
    }

    /** A 90 x 300 strip painted with the shader. */
    private static Bitmap fill(Shader shader) {
        // The strip is 90 x 300. The gradient check samples (45, 0) and (45, 150), and the pattern
        // check samples (x, 2x) for x up to 84, so y reaches at most 168.
        Bitmap bitmap = Bitmap.createBitmap(90, 300, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setShader(shader);
        new Canvas(bitmap).drawPaint(paint);
        return bitmap;
    }

    /** Pixels of the drawn view unlike its corner. */
    private static int inked(TextView view) {
        // Lays out the view at exactly 360 x 120 so the drawing does not depend on the preview's
        // own size.
        view.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 360, 120);
        Bitmap bitmap = Bitmap.createBitmap(360, 120, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        int[] pixels = new int[360 * 120];
        bitmap.getPixels(pixels, 0, 360, 0, 0, 360, 120);
        int count = 0;
        for (int pixel : pixels) {
            // A pixel counts as ink when it differs from the top-left pixel, which is taken to be
            // background.
            count += pixel == pixels[0] ? 0 : 1;
        }
        return count;
    }

    private static void assertNear(int expected, int actual) {
        // Checks the four bytes of each ARGB value (blue, green, red, then alpha) with a tolerance
        // of 4. For example, 0xFFFF0000 and 0xFFFC0302 pass, which allows for rounding in shader
        // interpolation.
        for (int shift = 0; shift < 32; shift += 8) {
            assertTrue(Math.abs((expected >> shift & 255) - (actual >> shift & 255)) <= 4);
        }
    }

    /** Clicks; then which of style, colour, gradient, pattern panels show. */
    private static String tap(Activity add, int id) {
        add.findViewById(id).performClick();
        // Builds one character per panel, in the order style, colour, gradient, pattern. For
        // example, "0100" means only the colour panel is visible.
        String shown = "";
        for (int panel : new int[]{R.id.hscrollview_style, R.id.layout_colorplatteADDTEXT,
                R.id.layout_multicolorplatteADDTEXT, R.id.hscrollview_pattern}) {
            shown += add.findViewById(panel).getVisibility() == View.VISIBLE ? "1" : "0";
        }
        return shown;
    }

    private static StickerTextView feedBack(EditActivity editor, Activity add) {
        // Gives the add-text screen's result code and intent to the editor as the answer to its
        // pending request.
        shadowOf(editor).receiveResult(shadowOf(editor).peekNextStartedActivity(), shadowOf(add).getResultCode(),
                shadowOf(add).getResultIntent());
        ViewGroup photo = editor.findViewById(R.id.relative_edit);
        // The sticker the editor adds is expected to be the last child of the photo layout.
        return (StickerTextView) photo.getChildAt(photo.getChildCount() - 1);
    }

    /** Asserts that the text breaks into lines only between words. */
    private static void assertWordsWhole(TextView text) {
        for (int line = 1; line < text.getLayout().getLineCount(); line++) {
            assertEquals(' ', text.getText().charAt(text.getLayout().getLineStart(line) - 1));
        }
    }

    @Test
    public void typedTextGoesIntoThePreviewAndAnEmptyEntryKeepsIt() throws Exception {
        AddtextActivity add = openAddText(editor());
        typeText(add, "Fang");
        assertEquals("Fang", preview(add).getText().toString());
        // An empty entry must leave the preview's earlier text in place.
        typeText(add, "");
        assertEquals("Fang", preview(add).getText().toString());
    }

    @Test
    public void stylesSwatchesGradientsAndPatternsStyleThePreview() {
        AddtextActivity add = addText();
        TextView preview = preview(add);
        // The style strip has one item per font file.
        assertEquals(AppState.fontFiles.length, ((ViewGroup) item(add, R.id.hscrollview_style, 0).getParent()).getChildCount());
        assertEquals("Style", ((TextView) item(add, R.id.hscrollview_style, 1)).getText().toString());
        item(add, R.id.hscrollview_style, 1).performClick();
        // assertSame expects the same asset path to give back the very Typeface instance the
        // preview holds.
        assertSame(Typeface.createFromAsset(add.getAssets(), "style/" + AppState.fontFiles[1]), preview.getTypeface());

        item(add, R.id.hscrollview_color, 5).performClick();
        assertEquals((int) ColorPalettes.createColorList().get(5), preview.getCurrentTextColor());

        // All gradient buttons share one parent. Child i is expected to draw
        // ColorPalettes.getGradient(i).
        ViewGroup gradients = (ViewGroup) add.findViewById(R.id.btn_rainbowcolorADDTEXT).getParent();
        assertEquals(14, gradients.getChildCount());
        for (int i = 0; i < 14; i++) {
            gradient(add, gradients.getChildAt(i).getId());
            int[] colors = ColorPalettes.getGradient(i);
            Bitmap shaded = fill(preview.getPaint().getShader());
            assertNear(colors[0], shaded.getPixel(45, 0));
            // The top pixel must match the first colour, and y = 150 must already show the last
            // one. So the gradient runs downwards and ends by half the strip's height.
            assertNear(colors[colors.length - 1], shaded.getPixel(45, 150));
        }

        item(add, R.id.hscrollview_pattern, 3).performClick();
        // The pattern's bitmap is loaded at 90 x 90 to build the expected tile.
        Bitmap tile = AppState.loadBitmap(add.getResources(), R.drawable.pattern4, 90, 90);
        Bitmap tiled = fill(preview.getPaint().getShader());
        for (int x = 0; x < 90; x += 7) {
            // The shader repeats the tile, so each sample is wrapped by the tile size. For
            // example, x = 63 reads tiled (63, 126) and the tile at (63, 126 % height).
            assertEquals(tile.getPixel(x % tile.getWidth(), 2 * x % tile.getHeight()), tiled.getPixel(x, 2 * x));
        }
        // More than 100 pixels unlike the corner means the text is really drawn in the pattern,
        // not left blank.
        assertTrue(inked(preview) > 100);
    }

    @Test
    public void doneReturnsTheLastStyleAndTheEditorAddsItAsStickerSizedToItsBox() throws Exception {
        EditActivity editor = editor();
        AddtextActivity add = openAddText(editor);
        // Two words, so the later wrap checks have a space to break at.
        typeText(add, "Moonlit Harbor");
        item(add, R.id.hscrollview_style, 2).performClick();
        item(add, R.id.hscrollview_pattern, 4).performClick();
        // The gradient is chosen after the pattern. The result must report the gradient (position
        // 10) with the pattern off, and the colour as white.
        gradient(add, R.id.btn_tealpinkcolorADDTEXT);
        Intent result = done(add);
        assertEquals("Moonlit Harbor", result.getStringExtra("TEXT"));
        assertEquals(Color.WHITE, result.getIntExtra("TEXT_COLOR", 0));
        assertEquals(2, result.getIntExtra("TEXT_TYPEFACE_POS", -1));
        assertFalse(result.getBooleanExtra("TEXT_PATTERN_ENABLED", true));
        assertEquals(10, result.getIntExtra("TEXT_SHADER_POS", -1));
        assertTrue(result.getBooleanExtra("TEXT_SHADER_ENABLED", false));

        StickerTextView sticker = feedBack(editor, add);
        // Lets the sticker finish its layout before its text and size are read.
        shadowOf(Looper.getMainLooper()).idle();
        TextView text = (TextView) sticker.getChildAt(0);
        assertEquals("Moonlit Harbor", text.getText().toString());
        assertSame(preview(add).getTypeface(), text.getTypeface());
        // Both shaders paint identical strips, so the sticker carries the same gradient as the
        // preview.
        assertTrue(fill(text.getPaint().getShader()).sameAs(fill(preview(add).getPaint().getShader())));
        assertEquals(View.VISIBLE, sticker.getChildAt(3).getVisibility());
        assertWordsWhole(text);
        float size = text.getTextSize();
        // StickerTest.drag starts 5 px inside the sticker's bottom-right corner. Afterwards the
        // text must be larger and still break only between words.
        StickerTest.drag(sticker, sticker.getWidth() - 5, sticker.getHeight() - 5, 80, 80);
        assertTrue(text.getTextSize() > size);
        assertWordsWhole(text);
    }

    @Test
    public void patternAfterGradientBecomesPatternStickerAndPlainTextHasNoShader() throws Exception {
        EditActivity editor = editor();
        AddtextActivity add = openAddText(editor);
        gradient(add, R.id.btn_redbluecolorADDTEXT);
        // A pattern picked after a gradient wins: the pattern flag is on and the shader flag is
        // off.
        item(add, R.id.hscrollview_pattern, 7).performClick();
        Intent result = done(add);
        assertEquals(7, result.getIntExtra("TEXT_PATTERN_POS", -1));
        assertTrue(result.getBooleanExtra("TEXT_PATTERN_ENABLED", false));
        assertFalse(result.getBooleanExtra("TEXT_SHADER_ENABLED", true));
        TextView text = (TextView) feedBack(editor, add).getChildAt(0);
        assertTrue(fill(text.getPaint().getShader()).sameAs(fill(preview(add).getPaint().getShader())));

        // A second trip that chooses nothing gives a sticker with no shader at all.
        add = openAddText(editor);
        done(add);
        assertNull(((TextView) feedBack(editor, add).getChildAt(0)).getPaint().getShader());
    }

    @Test
    public void panelsOpenAndCloseAsTheirButtonsSay() {
        AddtextActivity add = addText();
        assertEquals("1000", tap(add, R.id.btn_setstyletext));
        assertEquals("0100", tap(add, R.id.btn_setcolortext));
        assertEquals("0010", tap(add, R.id.btn_multicolorcolorselectADDTEXT));
        // Going back from the gradient panel shows the colour panel again.
        assertEquals("0100", tap(add, R.id.btn_backmulticolorplatterADDTEXT));
        assertEquals("0000", tap(add, R.id.btn_backcolorplatterADDTEXT));
        // With every panel closed, the gradient button opens nothing. gradient() opens the colour
        // panel first for that reason.
        assertEquals("0000", tap(add, R.id.btn_multicolorcolorselectADDTEXT));
        gradient(add, R.id.btn_rainbowcolorADDTEXT);
        // After a gradient is applied, the pattern button toggles its panel: the first tap shows
        // it and the second hides it.
        assertEquals("0001", tap(add, R.id.btn_setpatterntext));
        assertEquals("0000", tap(add, R.id.btn_setpatterntext));
    }

    @Test
    public void aSolidColourClearsGradientAndPattern() {
        AddtextActivity add = addText();
        gradient(add, R.id.btn_orangepinkcolorADDTEXT);
        item(add, R.id.hscrollview_pattern, 2).performClick();
        // A solid swatch tapped after a gradient and a pattern clears the shader and turns off
        // both flags in the result.
        item(add, R.id.hscrollview_color, 8).performClick();
        assertNull(preview(add).getPaint().getShader());
        Intent result = done(add);
        assertFalse(result.getBooleanExtra("TEXT_PATTERN_ENABLED", true));
        assertFalse(result.getBooleanExtra("TEXT_SHADER_ENABLED", true));
        assertEquals((int) ColorPalettes.createColorList().get(8), result.getIntExtra("TEXT_COLOR", 0));
    }
}
