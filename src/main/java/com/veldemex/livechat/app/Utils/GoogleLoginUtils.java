/*
 * Signs a user in with a Google ID token through the Android Credential Manager. GoogleLogin
 * stores the caller's callback in a static field, builds a request with one Google ID option tied
 * to the server client id from resources, and starts an asynchronous credential fetch.
 * handlerSignIn receives the fetched credential and reports only a Google ID token credential to
 * onSuccess, while fetch errors go to onError and cancellation of the signal goes to onCancel. The
 * callback, request and signal are static, so each call replaces the previous call's values and
 * any earlier pending result reaches the newest callback.
 */
package com.veldemex.livechat.app.Utils;

import android.content.Context;
import android.os.CancellationSignal;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.credentials.Credential;
import androidx.credentials.CredentialManager;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.CustomCredential;
import androidx.credentials.GetCredentialRequest;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.PasswordCredential;
import androidx.credentials.PublicKeyCredential;
import androidx.credentials.exceptions.GetCredentialException;

import com.veldemex.livechat.app.R;
import com.google.android.libraries.identity.googleid.GetGoogleIdOption;
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class GoogleLoginUtils {

    /**
     * Static and rebuilt on every GoogleLogin call; only the latest call's manager and request are
     * kept.
     */
    private static CredentialManager credentialManager;
    private static GetCredentialRequest request;

    /**
     * A new signal is made per call; its listener reads the static callback when cancel() is
     * called on it, not when the listener is set.
     */
    private static CancellationSignal cancellationSignal;

    /**
     * Created once per process, so callbacks from successive logins run one after another on the
     * same thread.
     */
    private static final Executor callbackExecutor = Executors.newSingleThreadExecutor();

    /**
     * Set at the start of every GoogleLogin before the fetch starts, so handlerSignIn and the
     * listeners always find it set; the last caller to start a login receives all outcomes.
     */
    private static OnGoogleLoginCallBack onGoogleLoginCallBack;

    public static void GoogleLogin(Context mContext, OnGoogleLoginCallBack callBack) {

        onGoogleLoginCallBack = callBack;

        // With filtering off, every Google account on the device is offered, not only ones already
        // used with this app; the server client id makes the returned ID token addressed to that
        // web client.
        GetGoogleIdOption googleIdOption = new GetGoogleIdOption.Builder()
                .setFilterByAuthorizedAccounts(false)
                .setServerClientId(mContext.getString(R.string.default_web_client_id))
                .build();
        // Create the Credential Manager request
        request = new GetCredentialRequest.Builder()
                .addCredentialOption(googleIdOption)
                .build();
        cancellationSignal = new CancellationSignal();

        cancellationSignal.setOnCancelListener(new CancellationSignal.OnCancelListener() {
            @Override
            public void onCancel() {
                LogUtils.loge("cancel login");
                onGoogleLoginCallBack.onCancel();
            }
        });

        credentialManager = CredentialManager.create(mContext);

        // Results arrive on a shared single-thread executor, not the main thread. Callback
        // code must switch threads before it touches views.
        credentialManager.getCredentialAsync(
                mContext,
                request,
                cancellationSignal,
                callbackExecutor,
                new CredentialManagerCallback<GetCredentialResponse, GetCredentialException>() {
                    @Override
                    public void onResult(GetCredentialResponse getCredentialResponse) {
                        handlerSignIn(getCredentialResponse);
                    }

                    @Override
                    public void onError(@NonNull GetCredentialException e) {
                        // Every fetch failure, including the user closing the picker or no account
                        // being available, arrives here unchanged.
                        onGoogleLoginCallBack.onError(e);
                    }
                }
        );
    }

    /**
     * Dispatches on the credential's type. Only a custom credential whose type is the Google ID
     * token type reaches onSuccess; passkey and password credentials are only logged, and a custom
     * credential of any other type is ignored, so in those cases the caller gets neither success
     * nor error.
     */
    private static void handlerSignIn(GetCredentialResponse result) {
        // 处理从凭证管理器API获得的结果
        Credential credential = result.getCredential();

        if (credential instanceof PublicKeyCredential) {
            // Passwordless 响应
            String responseJson = ((PublicKeyCredential) credential).getAuthenticationResponseJson();
            Log.e("xingzai", "resp_json==" + responseJson);
        } else if (credential instanceof PasswordCredential) {
            // 用户名/密码响应
            PasswordCredential passwordCredential = (PasswordCredential) credential;

            String username = passwordCredential.getId();
            Log.e("xingzai", "username==" + username);

        } else if (credential instanceof CustomCredential) {
            // 自定义凭证类型，这里只处理 Google ID 凭证
            if (GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL.equals(credential.getType())) {
                // Use googleIdTokenCredential and extract id to validate and
                // 验证用户并通过此解析对其进行身份验证
                GoogleIdTokenCredential googleIdTokenCredential = GoogleIdTokenCredential.createFrom(credential.getData());
                // createFrom parses the credential's data bundle; getId gives the account
                // identifier passed as the email argument, and the raw ID token is meant for
                // verification by a server.
                String idToken = googleIdTokenCredential.getIdToken();
                onGoogleLoginCallBack.onSuccess(googleIdTokenCredential.getId(), idToken);
            }
        }
    }

    /**
     * onSuccess and onError run on callbackExecutor's thread; onCancel runs on whichever thread
     * calls cancel() on the signal.
     */
    public interface OnGoogleLoginCallBack {
        void onError(GetCredentialException e);

        void onCancel();

        void onSuccess(String email, String token);
    }

}
