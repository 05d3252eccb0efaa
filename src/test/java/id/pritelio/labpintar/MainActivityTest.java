/*
 * Drives MainActivity under Robolectric and checks how its DailyLogin plugin settles a sign-in
 * call. Tests add accounts through AccountManager before calling signIn. signIn runs the plugin's
 * signIn and then drains the main looper, so the call's result or error is set before assertions
 * read it. The expected token text has the form that ShadowCredentialManager builds from the first
 * Google account and the requested client ID.
 */
package id.pritelio.labpintar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.os.Looper;

import com.getcapacitor.JSObject;
import com.getcapacitor.PluginCall;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String CLIENT_ID = "YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com";
    /**
     * JUnit creates a new test instance for each test method, so every test gets a freshly set-up
     * activity and starts with no accounts added by another test.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private PluginCall signIn(String clientId) throws Exception {
        PluginCall call = new PluginCall((JSObject) new JSObject().put("clientId", clientId));
        ((DailyLogin) activity.getPlugin("DailyLogin")).signIn(call);
        // Without idling, a resolve or reject posted to the main thread would not have run yet,
        // and both getResult and getErrorMessage could still be null.
        shadowOf(Looper.getMainLooper()).idle();
        return call;
    }

    private void addGoogleAccount(String name) {
        // The type "com.google" is the one the credential shadow queries, so only accounts added
        // here can be signed in.
        AccountManager.get(activity).addAccountExplicitly(new Account(name, "com.google"), null, null);
    }

    @Test
    public void startPutsDailyLoginOnTheBridge() {
        assertSame(activity, ((DailyLogin) activity.getPlugin("DailyLogin")).getActivity());
    }

    @Test
    public void signInResolvesTheTokenOfTheGoogleAccountOnThePhone() throws Exception {
        addGoogleAccount("siswa@gmail.com");
        PluginCall call = signIn(CLIENT_ID);
        assertNull(call.getErrorMessage());
        assertEquals("siswa@gmail.com for " + CLIENT_ID, call.getResult().getString("token"));
    }

    @Test
    public void signInRejectsAnotherOrMissingClientId() throws Exception {
        addGoogleAccount("siswa@gmail.com");
        assertEquals("Login uji tidak tersedia.", signIn("other.apps.googleusercontent.com").getErrorMessage());
        // The account exists in both cases, so the rejection comes from the client ID alone: a
        // different value and a missing one give the same message.
        assertEquals("Login uji tidak tersedia.", signIn(null).getErrorMessage());
    }

    @Test
    public void signInRejectsWithoutGoogleAccount() throws Exception {
        assertEquals("Google Sign-In dibatalkan atau akun tidak tersedia.",
            signIn(CLIENT_ID).getErrorMessage());
    }
}
