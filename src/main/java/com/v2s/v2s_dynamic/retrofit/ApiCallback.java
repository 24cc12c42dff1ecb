/*
 * Wraps a Retrofit callback around one request. It remembers the listener and request type and
 * opens a progress dialog at construction if asked and none is passed in. On either outcome it
 * closes the dialog and then calls the listener. Its context also lets RetrofitRequest read the
 * access token.
 */
package com.v2s.v2s_dynamic.retrofit;

import android.app.ProgressDialog;
import android.content.Context;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Hands a call's answer to the listener, with the request type it was made for. A failure reaches
 * the listener as a null model. While the call runs, a progress dialog shows when asked for.
 */
public class ApiCallback<T> implements Callback<T> {

    public interface ApiResponseListener {
        void onResponse(Object responseModel, Response response, ApiRequestType apiRequestType);
    }

    private final Context context;
    private final ApiResponseListener listener;
    private final ApiRequestType apiRequestType;
    private ProgressDialog progressDialog;

    @SuppressWarnings("deprecation")
    public ApiCallback(Context context, ApiResponseListener listener, boolean showProgress,
                       ProgressDialog progressDialog, String progressMessage, ApiRequestType apiRequestType) {
        this.context = context;
        this.listener = listener;
        this.apiRequestType = apiRequestType;
        this.progressDialog = progressDialog;
        // A dialog passed in is reused, not reopened; only when none is given does showProgress
        // open one, and then progressMessage must not be null, with an empty one falling back to
        // "Please wait...".
        if (showProgress && progressDialog == null) {
            this.progressDialog = ProgressDialog.show(context, null,
                    progressMessage.isEmpty() ? "Please wait..." : progressMessage);
        }
    }

    public Context getContext() {
        return context;
    }

    @Override
    public void success(T model, Response response) {
        dismissProgress();
        listener.onResponse(model, response, apiRequestType);
    }

    @Override
    public void failure(RetrofitError error) {
        dismissProgress();
        // The HTTP response is null when none arrived, as on a network error.
        listener.onResponse(null, error.getResponse(), apiRequestType);
    }

    private void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
