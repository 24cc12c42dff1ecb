/*
 * A DialogFragment that builds a DatePickerDialog opening on the current date and acts as that
 * dialog's own date-set callback. It passes the chosen date on as three strings to the listener
 * given through setListener.
 */
package com.v2s.v2s_dynamic.utils;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

/**
 * A date dialog opening on today. The picked date reaches the listener with the calendar month
 * (January is 1).
 */
public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    public interface DatePickerListener {
        void onDatePicked(String year, String month, String day);
    }

    private DatePickerListener listener;

    public void setListener(DatePickerListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar today = Calendar.getInstance();
        return new DatePickerDialog(getActivity(), this, today.get(Calendar.YEAR),
                today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // DatePicker months count from 0, hence the +1: picking 5 December 2026 arrives as "2026",
        // "12", "5". The listener is called without a null check, so setListener must come before
        // a date can be picked.
        listener.onDatePicked(String.valueOf(year), String.valueOf(month + 1), String.valueOf(dayOfMonth));
    }
}
