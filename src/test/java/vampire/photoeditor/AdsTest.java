/*
 * Robolectric tests of the ad grids on the launcher, the trending screen and the exit dialog.
 * Before each test, ads grouped by ad type are written to a temporary JSON file and AdService is
 * started on it. After each test, the app's shared Volley queue and the service are stopped. Tests
 * open a screen, poll with TestSupport.waitFor until its grid fills, then compare app names, the
 * intent a tap opens, and the form fields AdService recorded for each script. The last test
 * bypasses the network and hands replies straight to the private parsers by reflection.
 */
package vampire.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vampire.photoeditor.TestSupport.waitFor;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import adservice.AdService;
import bc.gn.vampire.photoeditor.MitUtils.AdsGridServiceUtils.AppController;
import bc.gn.vampire.photoeditor.MitUtils.AdsGridServiceUtils.TrendingAppActivity;
import vampire.photoeditor.activity.MainActivity;

/**
 * The ad grids (launcher, trending apps, exit dialog) against the ad service stand-in on
 * 127.0.0.1, with ads this test writes.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Keys are ad types. The tests expect type 1 on the launcher grid, type 4 on the trending
     * screen and type 3 in the exit dialog.
     */
    private static final String DATA = "{\"1\": ["
            + "{\"app_name\": \"Night Camera\", \"package_name\": \"com.example.night\", \"icon_color\": \"#3949AB\"},"
            + "{\"app_name\": \"Fang Stickers\", \"package_name\": \"com.example.fang\", \"icon_color\": \"#C62828\"}],"
            + "\"3\": [{\"app_name\": \"Bat Frames\", \"package_name\": \"com.example.bat\", \"icon_color\": \"#6A1B9A\"}],"
            + "\"4\": [{\"app_name\": \"Gothic Filters\", \"package_name\": \"com.example.gothic\", \"icon_color\": \"#37474F\"},"
            + "{\"app_name\": \"Blood Moon\", \"package_name\": \"com.example.blood\", \"icon_color\": \"#B71C1C\"}]}";

    @Before
    public void startService() throws Exception {
        // The temporary file is removed when the JVM exits, and AdService.start serves the ads
        // from it.
        File data = File.createTempFile("ads", ".json");
        data.deleteOnExit();
        FileOutputStream out = new FileOutputStream(data);
        out.write(DATA.getBytes("UTF-8"));
        out.close();
        AdService.start(data);
    }

    @After
    public void stopService() {
        // The queue belongs to the AppController singleton, so it outlives each test. Stopping it
        // ends its dispatcher threads before the service goes away.
        AppController.getInstance().getRequestQueue().stop();
        AdService.stop();
    }

    @Test
    public void launcherGridShowsType1AppsAndATapOpensTheStorePage() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        final GridView grid = (GridView) main.findViewById(R.id.ads_gridview);
        // Volley's ImageLoader hands icons over after a 100 ms delay on the main looper.
        waitFor(() -> grid.getChildCount() == 2 && later()
                && ((ImageView) grid.getChildAt(1).findViewById(R.id.appicon)).getDrawable() != null);
        // Names appear in the file's order for type 1.
        assertEquals("[Night Camera, Fang Stickers]", names(grid));
        Map<String, String> getad = AdService.received("getad.php").get(0);
        assertEquals("vampire.photoeditor", getad.get("packagename"));
        assertEquals("1", getad.get("adtype"));

        // Child 1 is Fang Stickers. The tap must post the click count with both package names,
        // then open that app's store page.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        Map<String, String> click = posted("updatecount.php", 1).get(0);
        assertEquals("vampire.photoeditor", click.get("frompackagename"));
        assertEquals("com.example.fang", click.get("clickedpackagename"));
        assertOpened(main, "market://details?id=com.example.fang");
    }

    @Test
    public void trendingScreenShowsType4AppsAndBackClosesIt() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.btn_trending).performClick();
        // Replays the intent the launcher started, so the trending screen starts as the app starts
        // it.
        TrendingAppActivity trending = Robolectric.buildActivity(TrendingAppActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        final GridView grid = (GridView) trending.findViewById(R.id.ads_gridview);
        waitFor(() -> grid.getChildCount() == 2);
        assertEquals("[Gothic Filters, Blood Moon]", names(grid));
        assertEquals(View.VISIBLE, trending.findViewById(R.id.layout_adstext).getVisibility());
        assertEquals(View.GONE, trending.findViewById(R.id.no_internet_layout).getVisibility());
        // Sorted, because the launcher's type 1 post and the trending screen's type 4 post can
        // arrive in either order.
        assertEquals("[1, 4]", adtypes(2));

        grid.performItemClick(grid.getChildAt(0), 0, 0);
        assertEquals("com.example.gothic", posted("updatecount.php", 1).get(0).get("clickedpackagename"));
        assertOpened(trending, "market://details?id=com.example.gothic");

        trending.findViewById(R.id.btn_Adsback).performClick();
        assertTrue(trending.isFinishing());
    }

    @Test
    public void backOnTheLauncherShowsTheExitDialogWithType3Apps() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        final GridView grid = (GridView) dialog.findViewById(R.id.ads_gridview);
        waitFor(() -> grid.getChildCount() == 1);
        assertEquals("[Bat Frames]", names(grid));
        // The launcher's own grid asks for type 1, and the exit dialog asks for type 3.
        assertEquals("[1, 3]", adtypes(2));

        // No store app on the device: the store's web page opens instead.
        String web = "https://play.google.com/store/apps/details?id=com.example.bat";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        // With activity checking on, an intent nothing resolves cannot start. So the market: link
        // fails and the web address, resolved by the registered browser, is the one opened.
        shadowOf(main.getApplication()).checkActivities(true);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        assertEquals("com.example.bat", posted("updatecount.php", 1).get(0).get("clickedpackagename"));
        assertOpened(main, web);

        dialog.findViewById(R.id.btn_no_backadsdialog).performClick();
        // "No" closes only the dialog and the launcher stays.
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        // A second back shows a new dialog, and "Yes" ends the launcher.
        dialog.findViewById(R.id.btn_yes_backadsdialog).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(main.isFinishing());
    }

    @Test
    public void downloadCountIsPostedOnceWhicheverRunsFirst() throws Exception {
        Robolectric.setupActivity(TrendingAppActivity.class);
        Robolectric.setupActivity(MainActivity.class);
        // Three screens make four getad.php posts: trending (4), launcher (1), launcher (1) and
        // its exit dialog (3).
        Robolectric.setupActivity(MainActivity.class).onBackPressed();
        posted("getad.php", 4);
        // Leaves time for any second download-count post to arrive before counting, so a duplicate
        // would be caught.
        Thread.sleep(300);
        List<Map<String, String>> installs = AdService.received("updatedownloadcount.php");
        assertEquals(1, installs.size());
        assertEquals("vampire.photoeditor", installs.get(0).get("packagename"));
    }

    @Test
    public void offlineNothingIsPostedAndTheInstallFlagIsKept() {
        ConnectivityManager connectivity = connectivity();
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // No active network: the screens must post nothing and the trending screen shows its
        // offline layout.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        TrendingAppActivity trending = Robolectric.setupActivity(TrendingAppActivity.class);
        assertEquals(View.VISIBLE, trending.findViewById(R.id.no_internet_layout).getVisibility());
        Robolectric.setupActivity(MainActivity.class).onBackPressed();
        // The exit dialog still opens offline.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // Restores the saved network, so only the next launcher goes online.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        final GridView grid = (GridView) Robolectric.setupActivity(MainActivity.class).findViewById(R.id.ads_gridview);
        waitFor(() -> grid.getChildCount() == 2);
        // Exactly one getad.php post in total (type 1), so the offline screens posted none.
        assertEquals("[1]", adtypes(1));
        // The download count is posted once now, so the flag left unset while offline still leads
        // to a post.
        assertEquals(1, AdService.received("updatedownloadcount.php").size());
        assertTrue(AdService.received("updatecount.php").isEmpty());
    }

    @Test
    public void successZeroOrBadJsonShowsNoGridAndABadEntryEndsTheList() {
        // Offline, so the screens fetch nothing themselves and only the replies fed here reach the
        // parsers.
        shadowOf(connectivity()).setActiveNetworkInfo(null);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        TrendingAppActivity trending = Robolectric.setupActivity(TrendingAppActivity.class);
        GridView mainGrid = (GridView) main.findViewById(R.id.ads_gridview);
        GridView trendingGrid = (GridView) trending.findViewById(R.id.ads_gridview);
        String ad = "{\"app_name\":\"A\",\"package_name\":\"a\",\"app_icon\":\"\"}";
        // Both a reply with success 0 and a reply that is not JSON leave the launcher with no
        // adapter and the trending grid gone.
        for (String reply : new String[] {"{\"success\":0,\"data\":[" + ad + "]}", "<html>busy</html>"}) {
            feed(main, trending, reply);
            assertNull(mainGrid.getAdapter());
            assertEquals(View.GONE, trendingGrid.getVisibility());
        }
        // The middle entry lacks package_name and app_icon. Parsing stops there, so both grids
        // hold only the first ad, even though a valid third one follows.
        feed(main, trending, "{\"success\":1,\"data\":[" + ad + ",{\"app_name\":\"B\"}," + ad + "]}");
        assertEquals(1, mainGrid.getAdapter().getCount());
        assertEquals(View.VISIBLE, trendingGrid.getVisibility());
        assertEquals(1, trendingGrid.getAdapter().getCount());
    }

    /** Hands a reply of getad.php to the launcher's and the trending screen's parsers. */
    private static void feed(MainActivity main, TrendingAppActivity trending, String reply) {
        // The launcher parses through the object in its private adsManager field, while the
        // trending screen has parseAds itself.
        ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(main, "adsManager"), "parseAds",
                ClassParameter.from(String.class, reply));
        ReflectionHelpers.callInstanceMethod(trending, "parseAds", ClassParameter.from(String.class, reply));
    }

    private static ConnectivityManager connectivity() {
        return (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * Polls until at least count posts have reached the script, then returns all of them, which
     * may be more than count.
     */
    private static List<Map<String, String>> posted(final String script, final int count) {
        waitFor(() -> AdService.received(script).size() >= count);
        return AdService.received(script);
    }

    /** The ad types of the getad.php posts, once there are at least count. */
    private static String adtypes(int count) {
        List<String> types = new ArrayList<>();
        for (Map<String, String> form : posted("getad.php", count)) {
            types.add(form.get("adtype"));
        }
        Collections.sort(types);
        return types.toString();
    }

    private static void assertOpened(android.app.Activity activity, String uri) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(uri, intent.getDataString());
    }

    /**
     * Moves the main looper 100 ms ahead and returns true, so it can sit inside a waitFor
     * condition and push time forward on every poll.
     */
    private static boolean later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return true;
    }

    private static String names(GridView grid) {
        List<String> names = new ArrayList<>();
        // Reads only the children the grid has laid out, in their order.
        for (int i = 0; i < grid.getChildCount(); i++) {
            names.add(((TextView) grid.getChildAt(i).findViewById(R.id.txt_grid_appname)).getText().toString());
        }
        return names.toString();
    }
}
