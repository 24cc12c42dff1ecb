// Stand-in for AndroidX RecyclerView (not served here): a vertical LinearLayout that creates,
// binds and lays out one row per adapter item, again whenever the adapter is notified.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {

    public static final int VERTICAL = LinearLayout.VERTICAL;

    private Adapter<?> adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        // Only the orientation is used here, so reverseLayout has no effect, unlike RecyclerView.
        setOrientation(layoutManager.orientation);
    }

    public void setAdapter(Adapter<?> adapter) {
        this.adapter = adapter;
        adapter.recyclerView = this;
        layoutRows();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void layoutRows() {
        removeAllViews();
        Adapter rows = adapter;
        for (int position = 0; position < rows.getItemCount(); position++) {
            // Every row gets view type 0 and a new holder, unlike RecyclerView, which asks
            // getItemViewType and recycles holders.
            ViewHolder holder = rows.onCreateViewHolder(this, 0);
            rows.onBindViewHolder(holder, position);
            addView(holder.itemView);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {

        private RecyclerView recyclerView;

        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public void notifyDataSetChanged() {
            if (recyclerView != null) {
                recyclerView.layoutRows();
            }
        }
    }

    public abstract static class ViewHolder {

        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
