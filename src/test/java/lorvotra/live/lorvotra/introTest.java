/*
 * Robolectric tests for the intro player activity, each run on an instance built from an intent
 * carrying hadi=Hadi_3. prepared() fires the VideoView's prepared listener to begin playback, and
 * most tests call it first. The tests check the loading spinner, tap-to-pause with a timed icon,
 * and that a rotation keeps both the same instance and playback.
 */
package lorvotra.live.lorvotra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class introTest {
    /**
     * JUnit builds a new test object for each test method, so these field initializers give every
     * test its own controller, activity and VideoView.
     */
    private final ActivityController<intro> controller = Robolectric.buildActivity(intro.class,
            new Intent(RuntimeEnvironment.getApplication(), intro.class).putExtra("hadi", "Hadi_3"));
    private final intro player = controller.setup().get();
    private final VideoView video = player.findViewById(R.id.V_Player);

    private void prepared() {
        // This fires the prepared callback the activity registered on the VideoView; nothing is
        // loaded in the test, so playback begins only through this call.
        shadowOf(video).getOnPreparedListener().onPrepared(null);
    }

    @Test
    public void spinnerShowsUntilPreparedThenPlaybackStarts() {
        View spinner = player.findViewById(R.id.pb_load_video);
        assertEquals(View.VISIBLE, spinner.getVisibility());
        assertFalse(video.isPlaying());
        prepared();
        assertTrue(video.isPlaying());
        assertEquals(View.GONE, spinner.getVisibility());
    }

    @Test
    public void tapPausesWithIconForTwoSecondsAndTapResumes() {
        prepared();
        View area = player.findViewById(R.id.RTL_Video);
        ImageView icon = player.findViewById(R.id.play_pause);
        assertEquals(View.GONE, icon.getVisibility());
        area.performClick();
        assertFalse(video.isPlaying());
        assertEquals(View.VISIBLE, icon.getVisibility());
        assertEquals(R.drawable.playbt, shadowOf(icon.getDrawable()).getCreatedFromResId());
        // Advancing 1999 ms and then 1 ms pins the hide delay at exactly 2000 ms: the icon is
        // still visible just before the mark and gone at it.
        ShadowLooper.idleMainLooper(1999, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, icon.getVisibility());
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertEquals(View.GONE, icon.getVisibility());
        area.performClick();
        assertTrue(video.isPlaying());
    }

    @Test
    public void rotationReachesSameInstanceWithoutRestart() {
        prepared();
        Configuration landscape = new Configuration(player.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // Swaps width and height, e.g. 411x731 dp becomes 731x411; the next line reads the width
        // from the activity's own configuration, which the copy left unchanged.
        landscape.screenWidthDp = landscape.screenHeightDp;
        landscape.screenHeightDp = player.getResources().getConfiguration().screenWidthDp;
        controller.configurationChange(landscape);
        // This holds only if the change is delivered to the running activity instead of recreating
        // it; lastOrientation then shows that the callback received landscape.
        assertSame(player, controller.get());
        assertEquals(Configuration.ORIENTATION_LANDSCAPE, player.lastOrientation);
        assertTrue(video.isPlaying());
    }
}
