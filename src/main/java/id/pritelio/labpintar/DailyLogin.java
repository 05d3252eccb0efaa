/*
 * Runs Google sign-in through Android's Credential Manager and returns the resulting ID token to
 * the web layer as a Capacitor plugin call. signIn first compares the caller's clientId with the
 * fixed value in allowedClientId and rejects on any mismatch. It then builds a sign-in request and
 * starts it on the UI thread. The callback runs on the main executor and settles the same
 * PluginCall exactly once: it resolves with a token on success, and rejects on a parse failure or
 * a credential error.
 */
package id.pritelio.labpintar;

import androidx.core.content.ContextCompat;
import androidx.credentials.CredentialManager;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.GetCredentialRequest;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.exceptions.GetCredentialException;

import com.getcapacitor.JSObject;
import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.PluginMethod;
import com.getcapacitor.annotation.CapacitorPlugin;
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption;
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;

/**
 * Plugin Android custom — Google Sign-In native.
 *
 * Untuk Android, plugin ini handle Google Sign-In lewat CredentialManager.
 */
@CapacitorPlugin(name = "DailyLogin")
public class DailyLogin extends Plugin {

    @PluginMethod
    public void signIn(final PluginCall call) {
        // A missing clientId gives null, which fails the equals check below and so is rejected.
        final String webClientId = call.getString("clientId");
        final String allowedClientId =
            "YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com";
        if (!allowedClientId.equals(webClientId)) {
            call.reject("Login uji tidak tersedia.");
            return;
        }

        GetSignInWithGoogleOption googleOption =
            new GetSignInWithGoogleOption.Builder(webClientId).build();
        GetCredentialRequest request = new GetCredentialRequest.Builder()
            .addCredentialOption(googleOption).build();

        // signIn returns before the user answers; the PluginCall stays open until one of the
        // callback methods below resolves or rejects it.
        getActivity().runOnUiThread(() -> {
            CredentialManager credentialManager = CredentialManager.create(getActivity());
            credentialManager.getCredentialAsync(
                getActivity(),
                request,
                null,
                ContextCompat.getMainExecutor(getActivity()),
                new CredentialManagerCallback<GetCredentialResponse, GetCredentialException>() {
                    @Override
                    public void onResult(GetCredentialResponse result) {
                        try {
                            // Any exception while reading the credential data, such as a
                            // credential of an unexpected type, becomes a reject instead of
                            // escaping the callback.
                            GoogleIdTokenCredential googleCredential =
                                GoogleIdTokenCredential.createFrom(result.getCredential().getData());
                            String idToken = googleCredential.getIdToken();
                            JSObject ret = new JSObject();
                            ret.put("token", idToken);
                            call.resolve(ret);
                        } catch (Exception e) {
                            call.reject("Google tidak mengembalikan token yang valid.");
                        }
                    }

                    @Override
                    public void onError(GetCredentialException e) {
                        call.reject("Google Sign-In dibatalkan atau akun tidak tersedia.");
                    }
                }
            );
        });
    }
}
