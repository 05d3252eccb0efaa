/*
 * Starts the Capacitor bridge with DailyLogin registered first, because plugins must be registered
 * before super.onCreate runs.
 */
package id.pritelio.labpintar;

import android.os.Bundle;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        registerPlugin(DailyLogin.class);
        super.onCreate(savedInstanceState);
    }
}
