/*
 * Static helpers the screens use to show an alert with one OK button, check for a connected
 * network, decode an image file, and tidy a text for display. The three show methods differ only
 * in the title they pass to showDialog, and null gives a dialog with no title.
 */
package com.v2s.v2s_dynamic.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.appcompat.app.AlertDialog;

import com.v2s.emoney.R;

public class AppUtils {

    public static void showMessage(Context context, String message) {
        showDialog(context, null, message);
    }

    public static void showInfoMessage(Context context, String message) {
        showDialog(context, "Info", message);
    }

    public static void showFailure(Context context, String message) {
        showDialog(context, "Failure", message);
    }

    private static void showDialog(Context context, String title, String message) {
        // The OK button has no listener, so tapping it only closes the dialog; AlertDialog needs a
        // context that can show a window, such as an Activity.
        new AlertDialog.Builder(context, R.style.MyDialogTheme)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    @SuppressWarnings("deprecation")
    public static boolean isInternetAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, and the next line turns
        // that into false.
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    public static Bitmap getBitmapFromPath(String path) {
        return BitmapFactory.decodeFile(path);
    }

    /**
     * A missing or blank value shows as "N/A".
     */
    public static String format(String value) {
        // The value is trimmed both for the blank test and for the result, so "  42 " gives "42"
        // and "   " gives "N/A".
        return value == null || value.trim().isEmpty() ? "N/A" : value.trim();
    }
}
