/*
 * Shows nine image buttons and opens the intro screen to play the stream picked by the tapped
 * button, but only while a network connection is reported. onCreate must call init before bt_this,
 * because listeners can only be attached once the views are found. Connectivity is checked once at
 * startup, where it only shows a toast, and again on every tap in go_page, which starts intro with
 * the stream key under the "hadi" extra.
 */
package lorvotra.live.lorvotra;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * These are filled by init; all of them share this activity as click listener, and onClick
     * tells them apart by view id.
     */
    ImageView iv_Hadi_1 , iv_Hadi_2 , iv_Hadi_3 , iv_Hadi_4 , iv_Hadi_5 , iv_Hadi_6 ,
            iv_Hadi_7 , iv_Hadi_8 , iv_dua;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Order matters: the fields stay null until init runs, so calling bt_this first would
        // throw on the first setOnClickListener.
        init();
        bt_this();

        // This check only informs the user; the buttons stay usable, and go_page checks the
        // connection again on each tap.
        if (isConnected()) {
            Log.i("connected" , "c");
        } else {
            Toast.makeText(getApplicationContext(), "No Internet Connection",
                    Toast.LENGTH_LONG).show();
            Log.i("connected" , "n");
        }
    }

    private void bt_this() {
        iv_Hadi_1.setOnClickListener(this);
        iv_Hadi_2.setOnClickListener(this);
        iv_Hadi_3.setOnClickListener(this);
        iv_Hadi_4.setOnClickListener(this);
        iv_Hadi_5.setOnClickListener(this);
        iv_Hadi_6.setOnClickListener(this);
        iv_Hadi_7.setOnClickListener(this);
        iv_Hadi_8.setOnClickListener(this);
        iv_dua.setOnClickListener(this);
    }

    private void init() {
        iv_Hadi_1 = findViewById(R.id.bt_hadi1);
        iv_Hadi_2 = findViewById(R.id.bt_hadi2);
        iv_Hadi_3 = findViewById(R.id.bt_hadi3);
        iv_Hadi_4 = findViewById(R.id.bt_hadi4);
        iv_Hadi_5 = findViewById(R.id.bt_hadi5);
        iv_Hadi_6 = findViewById(R.id.bt_hadi6);
        iv_Hadi_7 = findViewById(R.id.bt_hadi7);
        iv_Hadi_8 = findViewById(R.id.bt_hadi8);
        iv_dua = findViewById(R.id.bt_dua);
    }

    @Override
    public void onClick(View v) {
        // Each id maps to a key string that intro compares against its own list; the dua button
        // sends "Hadi_dua", which matches the field name in Urls. There is no default case, so any
        // other id does nothing.
        switch (v.getId()) {
            case R.id.bt_hadi1:
                go_page("hadi" , "Hadi_1");
                break;
            case R.id.bt_hadi2:
                go_page("hadi" , "Hadi_2");
                break;
            case R.id.bt_hadi3:
                go_page("hadi" , "Hadi_3");
                break;
            case R.id.bt_hadi4:
                go_page("hadi" , "Hadi_4");
                break;
            case R.id.bt_hadi5:
                go_page("hadi" , "Hadi_5");
                break;
            case R.id.bt_hadi6:
                go_page("hadi" , "Hadi_6");
                break;
            case R.id.bt_hadi7:
                go_page("hadi" , "Hadi_7");
                break;
            case R.id.bt_hadi8:
                go_page("hadi" , "Hadi_8");
                break;
            case R.id.bt_dua:
                go_page("hadi" , "Hadi_dua");
                break;
        }
    }

    /**
     * k is the extra name, and every caller passes "hadi", the name intro reads. For example,
     * tapping bt_hadi3 starts intro with the extra hadi=Hadi_3.
     */
    private void go_page(String k , String hadiName) {
        if (isConnected()) {
            Intent intent = new Intent(MainActivity.this , intro.class);
            Bundle b = new Bundle();
            b.putString(k , hadiName);
            intent.putExtras(b);
            startActivity(intent);

        } else {
            Toast.makeText(getApplicationContext(), "No Internet Connection",
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Returns true only when an active network exists and reports both available and connected; a
     * missing network gives false. An exception while querying is logged and also leaves false, so
     * callers treat a failure as offline.
     */
    public boolean isConnected() {
        boolean connected = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) getApplicationContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            connected = networkInfo != null && networkInfo.isAvailable() && networkInfo.isConnected();
        } catch (Exception e) {
            Log.e("Connectivity Exception" , e.getMessage());
        }
        return connected;
    }
}
