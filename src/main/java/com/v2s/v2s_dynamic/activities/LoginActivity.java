/*
 * Runs the two-stage login. A click checks the fields and sends the domain for validation. A valid
 * domain has its branding stored and its logo downloaded on a background thread. Then the login
 * call is sent, and onApiResponse tells the two answers apart by request type. A successful login
 * stores the session and replaces this screen with the dashboard for the user's type.
 */
package com.v2s.v2s_dynamic.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.v2s.emoney.R;
import com.v2s.v2s_dynamic.base.BaseActivity;
import com.v2s.v2s_dynamic.models.DomainInformation;
import com.v2s.v2s_dynamic.models.LoginResponseModel;
import com.v2s.v2s_dynamic.retrofit.ApiCallback;
import com.v2s.v2s_dynamic.retrofit.ApiRequestType;
import com.v2s.v2s_dynamic.retrofit.RetrofitRequest;
import com.v2s.v2s_dynamic.utils.AppUtils;
import com.v2s.v2s_dynamic.utils.PrefsHelper;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;

import retrofit.client.Response;

/**
 * Login: the domain is validated and its branding stored (with its logo saved for the splash),
 * then the user logs in and the dashboard for the user's type opens.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {

    private EditText etDomain;
    private EditText etUserId;
    private EditText etPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        setToolbarTitle("Login");

        etDomain = findViewById(R.id.etDomain);
        etUserId = findViewById(R.id.etUserId);
        etPassword = findViewById(R.id.etPassword);
        // Refills the domain entered at the last attempt, which onClick stores before validating.
        etDomain.setText(PrefsHelper.getInstance(this).getString("DOMAIN_TO_BE_VALIDATED"));

        findViewById(R.id.btnLogin).setOnClickListener(this);
        styleButtons(new int[]{R.id.btnLogin});
    }

    @Override
    public void onClick(View v) {
        String domain = etDomain.getText().toString().trim();
        // The checks run in field order, so only the first empty field is reported. The password
        // is not trimmed, so a password of spaces passes.
        if (domain.isEmpty()) {
            AppUtils.showMessage(this, "Please enter your domain.");
        } else if (etUserId.getText().toString().trim().isEmpty()) {
            AppUtils.showMessage(this, "Please enter your User ID.");
        } else if (etPassword.getText().toString().isEmpty()) {
            AppUtils.showMessage(this, "Please enter your password.");
        } else {
            PrefsHelper.getInstance(this).putString("DOMAIN_TO_BE_VALIDATED", domain);
            HashMap<String, String> params = new HashMap<>();
            params.put("domain", domain);
            // Domain validation takes neither baseUrl nor a domain name, unlike the later calls
            // that need APP_DOMAIN_NAME.
            RetrofitRequest.validateDomain(params, new ApiCallback<DomainInformation>(this, this, true, null,
                    "Validating domain...", ApiRequestType.VALIDATE_DOMAIN));
        }
    }

    @Override
    public void onApiResponse(Object responseObj, Response response, ApiRequestType apiRequestType) {
        if (responseObj == null) {
            AppUtils.showMessage(this, "Unable to process request at this moment. Please try again later.");
            return;
        }
        // Both calls arrive here, so the request type decides which model the response is cast to.
        if (apiRequestType == ApiRequestType.VALIDATE_DOMAIN) {
            DomainInformation domainInformation = (DomainInformation) responseObj;
            // A validated domain must be non-blank as well as status 1. saveDomainInformation must
            // run before the login call, because login() reads APP_DOMAIN_NAME from what it
            // stores.
            if (domainInformation.getStatus() == 1 && !domainInformation.getValidatedDomain().trim().equals("")) {
                saveDomainInformation(domainInformation);
                saveLogoThenLogin(domainInformation.getLogo1());
            } else {
                AppUtils.showMessage(this, domainInformation.getMSG());
            }
        } else if (apiRequestType == ApiRequestType.LOGIN) {
            LoginResponseModel login = (LoginResponseModel) responseObj;
            if ("1".equals(login.getStatus())) {
                startSession(login);
            } else {
                AppUtils.showMessage(this, login.getMessage());
            }
        }
    }

    /**
     * Saves the domain's logo to a file for the splash, off the main thread, then logs in.
     */
    private void saveLogoThenLogin(final String logoUrl) {
        // The file lives in the app's private files directory, so each domain's logo overwrites
        // the previous one.
        final File logo = new File(getFilesDir(), "logo.png");
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean saved;
                // Any failure while opening or copying, such as a malformed URL or a network or
                // I/O error, sets saved to false instead of stopping the login.
                try (InputStream in = new URL(logoUrl).openStream()) {
                    Files.copy(in, logo.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    saved = true;
                } catch (Exception e) {
                    saved = false;
                }
                // Copied into a final local so the UI-thread Runnable can read it.
                final boolean logoSaved = saved;
                // Preferences and the next network call are handled back on the main thread, after
                // the download has finished.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        PrefsHelper prefs = PrefsHelper.getInstance(LoginActivity.this);
                        prefs.putBoolean("IS_LOGO_SAVED", logoSaved);
                        // The path is stored even when the download failed, so IS_LOGO_SAVED is
                        // what shows whether the file is usable.
                        prefs.putString("IMAGE_PATH", logo.getAbsolutePath());
                        prefs.putBoolean("isMobileSubmitted", true);
                        login();
                    }
                });
            }
        }).start();
    }

    private void login() {
        HashMap<String, String> params = new HashMap<>();
        params.put("xml_or_json", "json");
        // The user ID and password are read when this runs, after the logo download, not when the
        // button was clicked.
        params.put("username", etUserId.getText().toString().trim());
        params.put("password", etPassword.getText().toString());
        RetrofitRequest.loginB2B(baseUrl, PrefsHelper.getInstance(this).getString("APP_DOMAIN_NAME"), params,
                new ApiCallback<LoginResponseModel>(this, this, true, null, "Logging in...", ApiRequestType.LOGIN));
    }

    /**
     * Saves the credentials and the server's member details, so userParams and refreshSession can
     * rebuild later requests from them.
     */
    private void startSession(LoginResponseModel login) {
        PrefsHelper prefs = PrefsHelper.getInstance(this);
        prefs.putBoolean("B2BLogIn", true);
        prefs.putString("Key_UserType", login.getUserType());
        prefs.putString("Key_UserID", etUserId.getText().toString().trim());
        prefs.putString("Key_Password", etPassword.getText().toString());
        prefs.putString("b2bMemberName", login.getName());
        prefs.putString("b2bMemberId", login.getMemberId());
        prefs.putString("b2bMemberNews", login.getNews());
        prefs.putString("ACCESS_TOKEN", login.getAccessToken());

        // Only a user type equal to "Retailer", ignoring case, opens RetailerDashboard. Every
        // other type, such as "Distributor", opens DistributorDashboardActivity.
        Class<?> dashboard = login.getUserType().equalsIgnoreCase("Retailer")
                ? RetailerDashboard.class : DistributorDashboardActivity.class;
        startActivity(new Intent(this, dashboard));
        // Finishing the activity removes the login screen, so Back from the dashboard does not
        // return to it.
        finish();
    }
}
