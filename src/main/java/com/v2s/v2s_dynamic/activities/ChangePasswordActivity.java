/*
 * Lets the logged-in user change the password. A click checks the three fields and sends the old
 * and new passwords along with the saved credentials. When the server reports status "1", the
 * response handler stores the new password, so later calls that build their parameters from the
 * saved password use it.
 */
package com.v2s.v2s_dynamic.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.v2s.emoney.R;
import com.v2s.v2s_dynamic.base.BaseActivity;
import com.v2s.v2s_dynamic.models.Model;
import com.v2s.v2s_dynamic.retrofit.ApiCallback;
import com.v2s.v2s_dynamic.retrofit.ApiRequestType;
import com.v2s.v2s_dynamic.retrofit.RetrofitRequest;
import com.v2s.v2s_dynamic.utils.AppUtils;
import com.v2s.v2s_dynamic.utils.PrefsHelper;

import java.util.HashMap;

import retrofit.client.Response;

public class ChangePasswordActivity extends BaseActivity implements View.OnClickListener {

    private EditText etOldPassword;
    private EditText etNewPassword;
    private EditText etConfirmPassword;
    /**
     * Kept from the latest click so that onApiResponse can store the password that was sent.
     */
    private String newPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        setToolbarTitle("Change Password");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        etOldPassword = findViewById(R.id.etOldPassword);
        etNewPassword = findViewById(R.id.etNewPassword);
        etConfirmPassword = findViewById(R.id.etConfirmPassword);
        findViewById(R.id.btnChangePassword).setOnClickListener(this);
        styleButtons(new int[]{R.id.btnChangePassword});
    }

    @Override
    public void onClick(View v) {
        String oldPassword = etOldPassword.getText().toString();
        newPassword = etNewPassword.getText().toString();
        // Empty fields are refused before the match check, so two blank new fields never count as
        // matching.
        if (oldPassword.isEmpty() || newPassword.isEmpty()) {
            AppUtils.showMessage(this, "Please enter the old and the new password.");
        } else if (!newPassword.equals(etConfirmPassword.getText().toString())) {
            AppUtils.showMessage(this, "The new password and its confirmation do not match.");
        } else {
            // userParams already puts the saved password under "password"; the next line
            // overwrites it with the typed old password, so the server checks what the user
            // entered.
            HashMap<String, String> params = userParams();
            params.put("password", oldPassword);
            params.put("new_password", newPassword);
            RetrofitRequest.changePassword(baseUrl, PrefsHelper.getInstance(this).getString("APP_DOMAIN_NAME"), params,
                    new ApiCallback<Model>(this, this, true, null, "", ApiRequestType.CHANGE_PASSWORD));
        }
    }

    @Override
    public void onApiResponse(Object responseObj, Response response, ApiRequestType apiRequestType) {
        if (responseObj == null) {
            AppUtils.showMessage(this, "Unable to process request at this moment. Please try again later.");
            return;
        }
        Model model = (Model) responseObj;
        // Only status "1" counts as success. The stored password is what userParams and
        // refreshSession send from then on.
        if ("1".equals(model.getStatus())) {
            PrefsHelper.getInstance(this).putString("Key_Password", newPassword);
        }
        // The server's message is shown whether the change succeeded or failed.
        AppUtils.showMessage(this, model.getMessage());
    }
}
