/*
 * Runs Google sign-in for an Activity. startGoogleLogin reports a cached account at once, or
 * otherwise launches the sign-in intent with request code 988. The caller's onActivityResult must
 * pass its results to processActivityResult, which handles only that code and reports success or
 * failure through GoogleLoginListener. The sign-in client is built lazily from an email and
 * ID-token request and is shared with logout.
 */
package com.torrino.halo.thirdlogin;

import android.app.Activity;
import android.content.Intent;

import com.torrino.halo.utils.HaloLog;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public class GoogleLoginUtil {
    /**
     * Request code that processActivityResult matches to recognise the sign-in result.
     */
    public final int REQUEST_CODE_GOOGLE_LOGIN = 988;
    private GoogleSignInClient mGoogleSignInClient;
    private GoogleSignInOptions gso;
    private GoogleLoginListener listener;

    public GoogleLoginUtil() {
    }

    public GoogleLoginUtil(GoogleLoginListener listener) {
        this.listener = listener;
    }

    public void startGoogleLogin(Activity activity) {
        // An account already signed in on this device is passed to the listener without showing
        // any UI.
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(activity);
        if (account != null) {
            if (listener != null) {
                listener.onLoginSuccess(account);
            }
        } else {
            getSignInClient(activity);
            Intent signInIntent = mGoogleSignInClient.getSignInIntent();
            activity.startActivityForResult(signInIntent, REQUEST_CODE_GOOGLE_LOGIN);
        }

    }

    private GoogleSignInClient getSignInClient(Activity activity) {
        // Built once and reused, so repeated logins and logout share one client and one options
        // object.
        if (mGoogleSignInClient == null) {
            gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                    .build();

            mGoogleSignInClient = GoogleSignIn.getClient(activity, gso);
        }
        return mGoogleSignInClient;
    }

    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult throws ApiException when sign-in failed or was cancelled; its status code
            // is logged before onLoginFail.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            if (listener != null) {
                listener.onLoginSuccess(account);
            }
        } catch (ApiException e) {
            // The ApiException status code indicates the detailed failure reason.
            HaloLog.error("google login", "signInResult:failed code=" + e.getStatusCode());
            if (listener != null) {
                listener.onLoginFail();
            }
        }
    }

    public boolean processActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other request code returns false and is left for the caller to handle.
        if (requestCode == REQUEST_CODE_GOOGLE_LOGIN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
            return true;
        }
        return false;
    }

    /**
     * Builds the client first if this instance has none, so logout works on a fresh instance.
     */
    public void logout(Activity activity) {
        getSignInClient(activity).signOut();
    }

    public interface GoogleLoginListener {
        void onLoginSuccess(GoogleSignInAccount account);

        void onLoginFail();
    }
}
