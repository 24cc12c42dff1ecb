// Stand-in for AndroidX Fragment's DialogFragment (not served here): the framework DialogFragment,
// shown through the support FragmentManager stand-in.
package androidx.fragment.app;

public class DialogFragment extends android.app.DialogFragment {

    public void show(FragmentManager manager, String tag) {
        show(manager.manager, tag);
    }
}
