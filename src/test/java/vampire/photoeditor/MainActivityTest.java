package vampire.photoeditor;

import static org.junit.Assert.assertEquals;

import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import vampire.photoeditor.activity.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherShowsItsThreeButtons() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals("Gallery", ((Button) activity.findViewById(R.id.btn_gallery)).getText().toString());
        assertEquals("My Creation", ((Button) activity.findViewById(R.id.btn_mycreation)).getText().toString());
        assertEquals("Trending Apps", ((Button) activity.findViewById(R.id.btn_trending)).getText().toString());
    }
}
