// Stand-in for AndroidX data binding's DataBindingUtil (not served here): inflates the layout and
// asks the app's DataBinderMapperImpl (written by hand, as no binding compiler runs here) for the
// binding of that layout.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public class DataBindingUtil {

    private static final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return (T) mapper.getDataBinder(layoutId, content.getChildAt(0));
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
                                                        ViewGroup parent, boolean attachToParent) {
        return (T) mapper.getDataBinder(layoutId, inflater.inflate(layoutId, parent, attachToParent));
    }
}
