/*
 * Starts the launcher once and checks the three button labels, the target SDK level and the
 * storage permissions it requests at start.
 */
package vampire.photoeditor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import vampire.photoeditor.activity.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherShowsItsThreeButtonsAndAsksForStorage() {
        // setupActivity runs create, start and resume, so the permission request has already been
        // made.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals("Gallery", ((Button) activity.findViewById(R.id.btn_gallery)).getText().toString());
        assertEquals("My Creation", ((Button) activity.findViewById(R.id.btn_mycreation)).getText().toString());
        assertEquals("Trending Apps", ((Button) activity.findViewById(R.id.btn_trending)).getText().toString());
        // file:// shares and the save folder at the storage root need a target below 24
        assertEquals(23, activity.getApplicationInfo().targetSdkVersion);
        // The array comparison is order-sensitive: write must be requested before read.
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }
}
