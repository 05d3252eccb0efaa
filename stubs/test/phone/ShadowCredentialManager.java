// Stand-in for the phone's credential service: signs in the first Google account on the phone.
package phone;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.credentials.Credential;
import android.credentials.CredentialManager;
import android.credentials.GetCredentialException;
import android.credentials.GetCredentialRequest;
import android.credentials.GetCredentialResponse;
import android.os.CancellationSignal;
import android.os.OutcomeReceiver;

import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption;
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;

import java.util.concurrent.Executor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(CredentialManager.class)
public class ShadowCredentialManager {
    /**
     * Unlike the system service, this stub shows no account picker, ignores the cancellation
     * signal and the request's other options, and returns a plain-text token rather than a signed
     * Google ID token.
     */
    @Implementation
    protected void getCredential(Context context, GetCredentialRequest request,
            CancellationSignal cancellationSignal, Executor executor,
            OutcomeReceiver<GetCredentialResponse, GetCredentialException> callback) {
        Account[] accounts = AccountManager.get(context).getAccountsByType("com.google");
        if (accounts.length == 0) {
            executor.execute(() -> callback.onError(
                new GetCredentialException(GetCredentialException.TYPE_NO_CREDENTIAL)));
            return;
        }
        String clientId = GetSignInWithGoogleOption.createFrom(
            request.getCredentialOptions().get(0).getCredentialRetrievalData()).getServerClientId();
        GoogleIdTokenCredential credential = new GoogleIdTokenCredential.Builder()
            .setId(accounts[0].name).setIdToken(accounts[0].name + " for " + clientId).build();
        executor.execute(() -> callback.onResult(new GetCredentialResponse(
            new Credential(credential.getType(), credential.getData()))));
    }
}
