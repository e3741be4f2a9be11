/*
 * Plays one live stream selected by the "hadi" string extra that MainActivity sends. onCreate
 * finds the container and then calls init_player. init_player maps the key to an address from
 * Urls, shows a progress bar and hands the address to the VideoView, which starts playing once
 * preparation completes. Tapping the container toggles pause and resume, and a pause briefly shows
 * a play icon.
 */
package lorvotra.live.lorvotra;

import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

public class intro extends AppCompatActivity {

    VideoView V_Player;
    ProgressBar Pb_Player;
    RelativeLayout RTL_Video;
    ImageView Iv_Play_Pause;
    int lastOrientation = Configuration.ORIENTATION_UNDEFINED;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.intro);
        // Found before init_player because init_player attaches the tap listener to this
        // container.
        RTL_Video = findViewById(R.id.RTL_Video);

        // MainActivity always puts the key under "hadi", for example "Hadi_3".
        String hadiName = getIntent().getExtras().getString("hadi");
        init_player(hadiName);
    }


    private void init_player(String hadiName) {

        Pb_Player = findViewById(R.id.pb_load_video);
        V_Player = findViewById(R.id.V_Player);
        Iv_Play_Pause = findViewById(R.id.play_pause);
        Uri url = Uri.parse("");

        // The keys are distinct, so at most one of these independent checks matches; a key that
        // matches none leaves url at its initial value.
        if (hadiName.equals("Hadi_1"))
            url = Uri.parse(Urls.Hadi_1);
        if (hadiName.equals("Hadi_2"))
            url = Uri.parse(Urls.Hadi_2);
        if (hadiName.equals("Hadi_3"))
            url = Uri.parse(Urls.Hadi_3);
        if (hadiName.equals("Hadi_4"))
            url = Uri.parse(Urls.Hadi_4);
        if (hadiName.equals("Hadi_5"))
            url = Uri.parse(Urls.Hadi_5);
        if (hadiName.equals("Hadi_6"))
            url = Uri.parse(Urls.Hadi_6);
        if (hadiName.equals("Hadi_7"))
            url = Uri.parse(Urls.Hadi_7);
        if (hadiName.equals("Hadi_8"))
            url = Uri.parse(Urls.Hadi_8);
        if (hadiName.equals("Hadi_dua"))
            url = Uri.parse(Urls.Hadi_dua);


        RTL_Video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A pause shows the play icon and hides it 2000 ms later; a resume shows nothing.
                // Each pause posts its own hide, so an earlier hide still fires on schedule.
                if (V_Player.isPlaying()) {
                    V_Player.pause();
                    Iv_Play_Pause.setVisibility(View.VISIBLE);
                    Iv_Play_Pause.setImageResource(R.drawable.playbt);
                    Iv_Play_Pause.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Iv_Play_Pause.setVisibility(View.GONE);
                        }
                    } , 2000);

                } else {
                    V_Player.start();
                }
            }
        });

        // The bar stays visible until onPrepared. The listener is set after setVideoURI, but
        // preparation runs asynchronously and reports back on the main thread after this method
        // returns, so the callback is not missed.
        Pb_Player.setVisibility(View.VISIBLE);
        V_Player.setVideoURI(url);
        V_Player.requestFocus();
        V_Player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Playback starts on its own once prepared, so no first tap is needed to begin.
                V_Player.start();
                Pb_Player.setVisibility(View.GONE);
            }
        });
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // lastOrientation starts at Configuration.ORIENTATION_UNDEFINED, so the first change is
        // always recorded. Nothing else here reacts to it.
        if (lastOrientation != newConfig.orientation) {
            lastOrientation = newConfig.orientation;


        }
    }

}
