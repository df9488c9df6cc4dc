/*
 * Brings up the launcher with ads served from a local JSON file and captures its screen once the
 * ads grid has filled. The ads arrive asynchronously, so the main looper is idled inside a polling
 * loop; the window is then measured and laid out by hand before its text is printed and it is
 * drawn. AdService is stopped in finally whatever step fails.
 */
package vampire.photoeditor;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import adservice.AdService;
import vampire.photoeditor.activity.MainActivity;

/**
 * The start (README): runs the ad service stand-in with stubs/adservice/ads.json, launches the
 * launcher under Robolectric, prints the texts its screen shows and writes the screen to
 * target/screens/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        AdService.start(new File("stubs/adservice/ads.json"));
        try {
            MainActivity activity = Robolectric.setupActivity(MainActivity.class);
            View grid = activity.findViewById(R.id.ads_gridview);
            // Up to 100 polls 50 ms apart, about 5 s; idling the main looper runs whatever the ad
            // load has posted. An empty grid after that is not an error, and the screen is
            // captured anyway.
            for (int i = 0; i < 100 && ((ViewGroup) grid).getChildCount() == 0; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            View screen = activity.getWindow().getDecorView();
            // 720x1280 px is 360x640 dp at xhdpi's double density, matching the qualifiers above.
            screen.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            screen.layout(0, 0, 720, 1280);
            printTexts(screen);
            Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            new File("target/screens").mkdirs();
            FileOutputStream out = new FileOutputStream("target/screens/home.png");
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            System.out.println("Screen written to target/screens/home.png");
        } finally {
            AdService.stop();
        }
    }

    private static void printTexts(View view) {
        // Only shown TextViews print, Buttons included; isShown also skips views under a hidden
        // parent.
        if (view instanceof TextView && view.isShown()) {
            System.out.println(((TextView) view).getText());
        }
        // Depth-first in child order, so text prints in the order of the view tree.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
