/*
 * Binds one AEPS report row and turns its two settle buttons into listener calls. The click
 * handlers are attached once in the constructor and read the report and listener fields only when
 * clicked, so a recycled row always acts on whatever setReport last bound. setListener and
 * setReport must both have run before a button is pressed.
 */
package com.v2s.v2s_dynamic.databinding;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.v2s.emoney.R;
import com.v2s.v2s_dynamic.aeps.ReportAdapter;
import com.v2s.v2s_dynamic.aeps.models.AepsReporstModel;

/**
 * Binding of aeps_report_item, written by hand as the binding compiler would: shows one report's
 * values, its status in the status colour, and the settle buttons only while it is not settled,
 * each calling the listener with the report's order ID.
 */
public class AepsReportItemBinding extends ViewDataBinding {

    private final TextView tvDate;
    private final TextView tvOrderId;
    private final TextView tvAmount;
    private final TextView tvAadhaar;
    private final TextView tvBank;
    private final TextView tvStatus;
    private final TextView tvSettled;
    private final TextView tvSettledType;
    private final Button btnSettleWallet;
    private final Button btnSettleBank;
    /**
     * Replaced on each setReport; the click handlers read this field at click time, so they follow
     * the latest bound report.
     */
    private AepsReporstModel.Data report;
    private ReportAdapter.ReportItemListener listener;

    public AepsReportItemBinding(View root) {
        super(root);
        tvDate = root.findViewById(R.id.tvDate);
        tvOrderId = root.findViewById(R.id.tvOrderId);
        tvAmount = root.findViewById(R.id.tvAmount);
        tvAadhaar = root.findViewById(R.id.tvAadhaar);
        tvBank = root.findViewById(R.id.tvBank);
        tvStatus = root.findViewById(R.id.tvStatus);
        tvSettled = root.findViewById(R.id.tvSettled);
        tvSettledType = root.findViewById(R.id.tvSettledType);
        btnSettleWallet = root.findViewById(R.id.btnSettleWallet);
        btnSettleBank = root.findViewById(R.id.btnSettleBank);
        btnSettleWallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.settleInWallet(String.valueOf(report.getOrderId()));
            }
        });
        btnSettleBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.settleInBank(String.valueOf(report.getOrderId()));
            }
        });
    }

    public void setReport(AepsReporstModel.Data report) {
        this.report = report;
        tvDate.setText(report.getDate());
        // String.valueOf turns the order ID and amount into text, the same form the settle clicks
        // send to the listener.
        tvOrderId.setText(String.valueOf(report.getOrderId()));
        tvAmount.setText(String.valueOf(report.getAmount()));
        tvAadhaar.setText(report.getAadhaarNo());
        tvBank.setText(report.getRBank());
        tvStatus.setText(report.getStatus());
        // The status colour must be a form Color.parseColor accepts, such as "#RRGGBB"; any other
        // text makes it throw, and the settled fields and buttons below are then left unbound.
        tvStatus.setTextColor(Color.parseColor(report.getStatusColor()));
        tvSettled.setText(report.getAgentSettledString());
        tvSettledType.setText(report.getSettledType());
        // Both buttons share one visibility: a settled report hides them with GONE, which also
        // frees their space, and an unsettled one shows them again, which a reused row needs after
        // showing a settled report.
        int settleVisibility = report.isAgentAlreadySettled() ? View.GONE : View.VISIBLE;
        btnSettleWallet.setVisibility(settleVisibility);
        btnSettleBank.setVisibility(settleVisibility);
    }

    public void setListener(ReportAdapter.ReportItemListener listener) {
        this.listener = listener;
    }
}
