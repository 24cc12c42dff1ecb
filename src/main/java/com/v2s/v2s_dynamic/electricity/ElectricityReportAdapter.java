/*
 * Shows a list of electricity report entries in a RecyclerView, one row per entry.
 * onCreateViewHolder inflates the row layout, and the holder looks up its TextViews once.
 * onBindViewHolder then copies each entry's fields into those views, putting "N/A" in place of a
 * missing refund date and colouring the status text. The list is held by reference, so the caller
 * must notify the adapter after changing it.
 */
package com.v2s.v2s_dynamic.electricity;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.v2s.emoney.R;
import com.v2s.v2s_dynamic.utils.AppUtils;

import java.util.List;

public class ElectricityReportAdapter extends RecyclerView.Adapter<ElectricityReportAdapter.ReportItemHolder> {

    private Context context;
    /**
     * This is the caller's list itself, not a copy, so getItemCount and binding always read its
     * current contents.
     */
    private List<ElectricityReport.ReportEntry> items;

    public ElectricityReportAdapter(Context context, List<ElectricityReport.ReportEntry> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ReportItemHolder holder, int position) {
        ElectricityReport.ReportEntry item = items.get(position);

        holder.dateText.setText(item.getDate());

        // The int is turned into a String first because TextView.setText(int) would treat the
        // number as a string resource id.
        holder.orderIdText.setText(item.getOrderId() + "");

        holder.billAmountText.setText(item.getBillAmount() + "");
        holder.caNumberText.setText(item.getCaNumber());
        holder.descriptionText.setText(item.getDescription());


        String refundOn = item.getRefundOn();
        // A null refund date shows "N/A" instead of an empty field.
        holder.refundOnText.setText(refundOn != null ? refundOn : "N/A");
        holder.operatorText.setText(item.getOperator());

        // Status must not be null, because equalsIgnoreCase is called on it directly. The matching
        // ignores case, so "SUCCESS" also turns green and "Pending" yellow.
        String status = item.getStatus();
        // green for success, yellow for in-progress states, white otherwise
        holder.statusText.setTextColor(status.equalsIgnoreCase("success") ? Color.parseColor("#31B404") : (status.equalsIgnoreCase("processed") | status.equalsIgnoreCase("pending") | status.equalsIgnoreCase("processing")) ? Color.parseColor("#FFFF00") : Color.WHITE);
        holder.statusText.setText(status);

        holder.transactionIdText.setText(AppUtils.format(item.getTransactionId()));
    }

    @Override
    public ReportItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false because RecyclerView adds the row to the parent itself. Passing
        // parent still lets the row's own layout params apply.
        View view = inflater.inflate(R.layout.layout_electricity_report_item, parent, false);

        return new ReportItemHolder(view);
    }

    /**
     * Caches the row's views so that each later bind reuses them without calling findViewById
     * again.
     */
    class ReportItemHolder extends RecyclerView.ViewHolder {

        private final TextView dateText;
        private final TextView orderIdText;
        private final TextView billAmountText;
        private final TextView caNumberText;
        private final TextView descriptionText;
        private final TextView refundOnText;
        private final TextView operatorText;
        private final TextView statusText;
        private final TextView transactionIdText;

        public ReportItemHolder(View itemView) {
            super(itemView);

            this.dateText = itemView.findViewById(R.id.tvDate);
            this.orderIdText = itemView.findViewById(R.id.tvOrderID);
            this.operatorText = itemView.findViewById(R.id.tvOperator);
            this.caNumberText = itemView.findViewById(R.id.tvCaNumber);
            this.billAmountText = itemView.findViewById(R.id.tvBillAmount);
            this.descriptionText = itemView.findViewById(R.id.tvDescription);
            this.statusText = itemView.findViewById(R.id.tvStatus);
            this.refundOnText = itemView.findViewById(R.id.tvRefundOn);
            this.transactionIdText = itemView.findViewById(R.id.tvTransactionId);
        }
    }

}
