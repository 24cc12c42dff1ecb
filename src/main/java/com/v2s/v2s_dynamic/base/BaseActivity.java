/*
 * The shared base of the screens. It paints the action bar, buttons and texts in the domain's
 * stored colours and builds the credential parameters that calls send. It can renew the access
 * token with the saved login and stores a validated domain's branding. It forwards each server
 * answer to onApiResponse, which subclasses override. Text colouring runs in onPostCreate over the
 * whole view tree, so views must be excluded before then.
 */
package com.v2s.v2s_dynamic.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.v2s.v2s_dynamic.models.DomainInformation;
import com.v2s.v2s_dynamic.models.LoginResponseModel;
import com.v2s.v2s_dynamic.retrofit.ApiCallback;
import com.v2s.v2s_dynamic.retrofit.ApiRequestType;
import com.v2s.v2s_dynamic.retrofit.RetrofitRequest;
import com.v2s.v2s_dynamic.utils.AppUtils;
import com.v2s.v2s_dynamic.utils.PrefsHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit.client.Response;

/**
 * Base of every screen: the action bar and views in the domain's colours, the session's renewal,
 * and the answers of the screen's server calls, handed to onApiResponse.
 */
public class BaseActivity extends AppCompatActivity implements ApiCallback.ApiResponseListener {

    /**
     * Used when the stored action bar colour is not a parseable colour.
     */
    private static final String DEFAULT_ACTION_BAR_COLOR = "#228ebc";

    /**
     * Every screen's calls use this base URL.
     */
    protected String baseUrl = RetrofitRequest.BASE_URL;
    protected Context context;
    /**
     * IDs whose views, and all their children, keep their own text colour. Both setExcludedViewIds
     * and styleTextViews fill this list.
     */
    private final List<Integer> excludedViewIds = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
    }

    /**
     * Once the screen has built its views, every text takes the domain's text colour, except the
     * excluded views and the buttons, which styleButtons colours.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The stored value has no "#", so one is added: "333333" becomes "#333333". If the result
        // does not parse, no text is recoloured.
        String textColor = "#" + PrefsHelper.getInstance(this).getString("TEXT_COLOR_SERVER");
        if (isColor(textColor)) {
            // The walk starts from the content root, so the action bar is not affected.
            colorTexts(findViewById(android.R.id.content), Color.parseColor(textColor));
        }
    }

    private void colorTexts(View view, int color) {
        // The exclusion check comes first, so an excluded group skips its whole subtree. Buttons
        // are skipped so the white text from styleButtons stays.
        if (excludedViewIds.contains(view.getId()) || view instanceof Button) {
            return;
        }
        // A TextView is a leaf here, and EditText, being a TextView, is recoloured too. Only
        // groups are searched further.
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(color);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                colorTexts(group.getChildAt(i), color);
            }
        }
    }

    /**
     * Color.parseColor throws IllegalArgumentException for strings it cannot read, such as "#zz".
     * That makes it a check for a usable colour.
     */
    private static boolean isColor(String color) {
        try {
            Color.parseColor(color);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    public void setExcludedViewIds(List<Integer> viewIds) {
        excludedViewIds.addAll(viewIds);
    }

    /**
     * The domain's action bar colour as "#rrggbb", the default blue when unset or malformed.
     */
    public String getActionBarColor() {
        // When the key is missing, the default gives "#228ebc". A stored value that does not parse
        // also falls back to that colour.
        String color = "#" + PrefsHelper.getInstance(this).getString("ACTION_BAR_BG_COLOR_SERVER", "228ebc");
        return isColor(color) ? color : DEFAULT_ACTION_BAR_COLOR;
    }

    public void setToolbarTitle(String title) {
        // The title and the background are set together, so every screen that names its toolbar
        // also gets the domain colour.
        getSupportActionBar().setTitle(title);
        setupToolbar();
    }

    public void setupToolbar() {
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(getActionBarColor())));
    }

    public void styleButtons(int[] viewIds) {
        for (int viewId : viewIds) {
            TextView button = findViewById(viewId);
            // Button extends TextView, so buttons can be looked up as TextViews.
            button.setBackgroundColor(Color.parseColor(getActionBarColor()));
            button.setTextColor(Color.WHITE);
        }
    }

    public void styleTextViews(int[] viewIds) {
        for (int viewId : viewIds) {
            ((TextView) findViewById(viewId)).setTextColor(Color.parseColor(getActionBarColor()));
            // Excluding the ID stops onPostCreate from replacing this colour, but only when this
            // is called before onPostCreate.
            excludedViewIds.add(viewId);
        }
    }

    /**
     * The logged-in user's credentials, as every back end call takes them.
     */
    protected HashMap<String, String> userParams() {
        PrefsHelper prefs = PrefsHelper.getInstance(this);
        HashMap<String, String> params = new HashMap<>();
        // The "password" entry is the saved one. A caller may overwrite it, as the password change
        // does.
        params.put("xml_or_json", "json");
        params.put("username", prefs.getString("Key_UserID"));
        params.put("password", prefs.getString("Key_Password"));
        return params;
    }

    /**
     * Renews the session's access token by logging in again with the saved credentials.
     */
    public void refreshSession() {
        final PrefsHelper prefs = PrefsHelper.getInstance(this);
        // Nothing happens unless a login has been recorded.
        if (!prefs.getBoolean("B2BLogIn")) {
            return;
        }
        // The answer goes to its own listener, not to this screen's onApiResponse, so the screen
        // is not told about it.
        RetrofitRequest.loginB2B(baseUrl, prefs.getString("APP_DOMAIN_NAME"), userParams(),
                new ApiCallback<LoginResponseModel>(this, new ApiCallback.ApiResponseListener() {
                    @Override
                    public void onResponse(Object responseModel, Response response, ApiRequestType apiRequestType) {
                        LoginResponseModel login = (LoginResponseModel) responseModel;
                        if (login != null && "1".equals(login.getStatus())) {
                            // Only the token is replaced, and only on status "1". Other failures
                            // leave the old token in place.
                            prefs.putString("ACCESS_TOKEN", login.getAccessToken());
                        }
                    }
                }, false, null, "", ApiRequestType.REFRESH_SESSION));
    }

    /**
     * Stores a validated domain's name and branding.
     */
    protected void saveDomainInformation(DomainInformation domainInformation) {
        PrefsHelper prefsHelper = PrefsHelper.getInstance(this);
        prefsHelper.putString("APP_COMPANY", domainInformation.getCompanyName());
        prefsHelper.putString("APP_COPY_RIGHT", domainInformation.getCopyright());
        prefsHelper.putString("APP_LOGO", domainInformation.getLogo1());
        prefsHelper.putString("APP_SUPPORT_NUMBER", domainInformation.getMobile());
        prefsHelper.putString("SUPPORT_EMAIL", domainInformation.getEmail());
        // Trimmed because the later calls send this name as the domain.
        prefsHelper.putString("APP_DOMAIN_NAME", domainInformation.getValidatedDomain().trim());
        prefsHelper.putString("APP_BODY_COLOR", domainInformation.getBodyColor());
        // The body colour is also stored as the action bar colour, so getActionBarColor and
        // styleButtons use it.
        prefsHelper.putString("ACTION_BAR_BG_COLOR_SERVER", domainInformation.getBodyColor());
        prefsHelper.putString("TEXT_COLOR_SERVER", domainInformation.getTextColor());
    }

    /**
     * Shows a report's rows as a list, or says that there are none.
     */
    protected void showRows(List<?> rows) {
        ListView list = new ListView(this);
        // ArrayAdapter shows each row's toString(), so the rows can be strings or models.
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        // The list replaces the screen's content view.
        setContentView(list);
        // An empty report still shows the empty list, along with the message.
        if (rows.isEmpty()) {
            AppUtils.showMessage(this, "No data available.");
        }
    }

    /**
     * Every answer of this screen's calls arrives here first, and is handed to onApiResponse.
     */
    @Override
    public void onResponse(Object responseModel, Response response, ApiRequestType apiRequestType) {
        // Every callback whose listener is this screen comes through here.
        onApiResponse(responseModel, response, apiRequestType);
    }

    /**
     * Does nothing by default. Screens that make calls override it.
     */
    public void onApiResponse(Object responseModel, Response response, ApiRequestType apiRequestType) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow that the screens enable only finishes the activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
