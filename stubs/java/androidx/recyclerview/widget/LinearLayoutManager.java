// Stand-in for AndroidX RecyclerView's LinearLayoutManager (not served here): carries the
// orientation the RecyclerView stand-in lays its rows out in.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager {

    final int orientation;

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
    }
}
