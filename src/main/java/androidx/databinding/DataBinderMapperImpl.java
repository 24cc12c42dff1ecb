package androidx.databinding;

import android.view.View;

import com.v2s.emoney.R;
import com.v2s.v2s_dynamic.databinding.AepsReportItemBinding;
import com.v2s.v2s_dynamic.databinding.AepsReportsBinding;

/**
 * The app's layout-to-binding map, written by hand where the data binding compiler would generate
 * it (no binding compiler runs in this build).
 */
public class DataBinderMapperImpl {

    public ViewDataBinding getDataBinder(int layoutId, View root) {
        if (layoutId == R.layout.activity_aeps_reports) {
            return new AepsReportsBinding(root);
        }
        if (layoutId == R.layout.aeps_report_item) {
            return new AepsReportItemBinding(root);
        }
        throw new IllegalArgumentException("No binding for layout " + layoutId);
    }
}
