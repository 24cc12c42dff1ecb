/*
 * Adapts the list of AEPS report rows to a RecyclerView, inflating one data-bound item layout for
 * each row. Each bound row receives its Data object and the ReportItemListener, through which
 * settlement requests by order id reach the activity.
 */
package com.v2s.v2s_dynamic.aeps;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.v2s.emoney.R;
import com.v2s.v2s_dynamic.aeps.models.AepsReporstModel;
import com.v2s.v2s_dynamic.databinding.AepsReportItemBinding;

import java.util.List;

public class ReportAdapter extends RecyclerView.Adapter<ReportAdapter.ReportViewHolder>{

    public interface ReportItemListener{

        void settleInBank(String orderId);
        void settleInWallet(String orderId);
    }

    private List<AepsReporstModel.Data> items;
    private ReportItemListener listener;

    /**
     * Keeps the given list by reference. The activity shows a new result set by building a new
     * adapter, not by changing this one.
     */
    public ReportAdapter(Context context, List<AepsReporstModel.Data> items, ReportItemListener listener){
        this.items=items;
        this.listener=listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ReportViewHolder viewHolder, int position) {

        AepsReporstModel.Data report=items.get(position);

        viewHolder.binding.setReport(report);
        // The listener is set on every bind, so a recycled view always points at this adapter's
        // listener.
        viewHolder.binding.setListener(listener);

    }

    @Override
    public ReportViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        // attachToParent is false because the RecyclerView adds the item view itself.
        AepsReportItemBinding binding= DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                R.layout.aeps_report_item,viewGroup,false);

        return new ReportViewHolder(binding);
    }

    class ReportViewHolder extends RecyclerView.ViewHolder{

        AepsReportItemBinding binding;

        public ReportViewHolder(AepsReportItemBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }
    }
}
