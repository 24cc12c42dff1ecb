// Stand-in for AndroidX data binding's ViewDataBinding (not served here): holds a binding's root view.
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding {

    private final View root;

    protected ViewDataBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
