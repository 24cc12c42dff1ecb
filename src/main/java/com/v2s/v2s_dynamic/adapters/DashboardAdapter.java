/*
 * Supplies the dashboard grid from a fixed array of items. Each cell is inflated from
 * item_dashboard, or reused when the grid passes one back, and is given the item's icon and title.
 */
package com.v2s.v2s_dynamic.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.v2s.emoney.R;
import com.v2s.v2s_dynamic.models.DashboardItem;

/**
 * Shows each dashboard item as its icon over its title.
 */
public class DashboardAdapter extends BaseAdapter {

    private final Context context;
    private final DashboardItem[] items;

    public DashboardAdapter(Context context, DashboardItem[] items) {
        this.context = context;
        // The array is used as passed, so changes to it show on the next redraw.
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public Object getItem(int position) {
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the ID, as the array has no other key.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused and gets new values. A new cell is inflated against the parent
        // for its layout params but not attached to it, since the grid adds the cell itself.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_dashboard, parent, false);
        ((ImageView) view.findViewById(R.id.ivIcon)).setImageResource(items[position].getIcon());
        ((TextView) view.findViewById(R.id.tvTitle)).setText(items[position].getTitle());
        return view;
    }
}
