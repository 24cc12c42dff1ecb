/*
 * Holds the AEPS reports screen's views, looked up once by ID, and forwards taps on the date field
 * and the filter button to the activity's click handler.
 */
package com.v2s.v2s_dynamic.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.v2s.emoney.R;
import com.v2s.v2s_dynamic.aeps.AepsReportsActivity;

/**
 * Binding of activity_aeps_reports, written by hand as the binding compiler would: the views by
 * id, and the date and search clicks wired to the ClickHandler.
 */
public class AepsReportsBinding extends ViewDataBinding {

    /**
     * Public and final: each view is looked up once in the constructor and then read directly by
     * whoever holds the binding.
     */
    public final EditText etAmount;
    public final TextView tvDate;
    public final Button buttonFilter;
    public final RecyclerView rvReports;
    public final View noDataView;

    public AepsReportsBinding(View root) {
        super(root);
        etAmount = root.findViewById(R.id.etAmount);
        tvDate = root.findViewById(R.id.tvDate);
        buttonFilter = root.findViewById(R.id.buttonFilter);
        rvReports = root.findViewById(R.id.rvReports);
        noDataView = root.findViewById(R.id.noDataView);
    }

    /**
     * The handler is captured by both click listeners; calling this again replaces both with
     * listeners bound to the new handler, and until it is called the taps do nothing.
     */
    public void setClickHandler(final AepsReportsActivity.ClickHandler clickHandler) {
        tvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickHandler.onDateClick();
            }
        });
        buttonFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickHandler.onSearchClick();
            }
        });
    }
}
