/*
 * Robolectric tests that drive the app from its launcher entry. Each test starts the launcher
 * activity through launch(), and the offline test first calls goOffline() to clear the active
 * network. The tests then check that the nine tiles in TILES are shown and clickable, that an
 * offline start and an offline tap each raise a toast, and that each tile opens intro on its own
 * stream.
 */
package lorvotra.live.lorvotra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Order matters: eachTileOpensPlayerOnItsStream pairs TILES[i] with names[i] and urls[i], so
     * reordering one array means reordering all three.
     */
    static final int[] TILES = {R.id.bt_hadi1, R.id.bt_hadi2, R.id.bt_hadi3, R.id.bt_hadi4,
            R.id.bt_hadi5, R.id.bt_hadi6, R.id.bt_hadi7, R.id.bt_hadi8, R.id.bt_dua};

    /** Starts the activity that the manifest's launcher entry names, as Android does. */
    private Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The activity comes from the manifest rather than being named directly, so the first test
        // also checks which activity is the launcher.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> type =
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start and resume and makes the window visible, so isShown() on the
        // tiles can be true.
        return Robolectric.buildActivity(type, launcher).setup().get();
    }

    private void goOffline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how the shadowed ConnectivityManager reports no connection; it
        // must be set before launch() so startup already sees it.
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    @Test
    public void launcherStartsMainActivityWithNineTappableTiles() throws Exception {
        Activity activity = launch();
        assertTrue(activity instanceof MainActivity);
        for (int id : TILES) {
            View tile = activity.findViewById(id);
            assertTrue(tile.isShown());
            assertTrue(tile.hasOnClickListeners());
        }
        // No toast at all confirms that an online start stays silent.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void offlineStartShowsToastAndTapStartsNothing() throws Exception {
        goOffline();
        Activity activity = launch();
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.bt_hadi1).performClick();
        // A null next activity shows that the tap fired no intent, and a count of 2 shows that the
        // tap raised a second toast after the startup one.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void eachTileOpensPlayerOnItsStream() throws Exception {
        String[] names = {"Hadi_1", "Hadi_2", "Hadi_3", "Hadi_4", "Hadi_5", "Hadi_6", "Hadi_7",
                "Hadi_8", "Hadi_dua"};
        String[] urls = {Urls.Hadi_1, Urls.Hadi_2, Urls.Hadi_3, Urls.Hadi_4, Urls.Hadi_5,
                Urls.Hadi_6, Urls.Hadi_7, Urls.Hadi_8, Urls.Hadi_dua};
        Activity activity = launch();
        for (int i = 0; i < TILES.length; i++) {
            activity.findViewById(TILES[i]).performClick();
            // getNextStartedActivity consumes the intent, so each pass of the loop sees only the
            // one its own click produced.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(intro.class.getName(), started.getComponent().getClassName());
            assertEquals(names[i], started.getStringExtra("hadi"));
            // The captured intent is fed into a fresh intro, so the stream URI it sets on V_Player
            // can be read from the VideoView shadow.
            intro player = Robolectric.buildActivity(intro.class, started).setup().get();
            VideoView video = player.findViewById(R.id.V_Player);
            assertEquals(urls[i], shadowOf(video).getVideoURIString());
        }
    }
}
