package vampire.photoeditor.activity;

import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the screens that need runtime permissions and react to item taps.
 */
public abstract class RuntimePermissionsActivity extends AppCompatActivity {

    /**
     * Asks for those of the permissions that are not granted yet; asks nothing when all are.
     */
    public void requestAppPermissions(String[] permissions, int requestCode) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (!missing.isEmpty()) {
            ActivityCompat.requestPermissions(this, missing.toArray(new String[missing.size()]), requestCode);
        }
    }

    public abstract void onItemClick(int position);

    public abstract void onItemLongClick(int position);
}
