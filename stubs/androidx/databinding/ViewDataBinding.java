// Stand-in for AndroidX's ViewDataBinding (not served here): its root view and unbind.
package androidx.databinding;

import android.view.View;

public class ViewDataBinding {
    private View root;

    public ViewDataBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    /**
     * This stub's unbind clears the root, so getRoot then returns null; in AndroidX the root view
     * is final and stays set.
     */
    public void unbind() {
        root = null;
    }
}
