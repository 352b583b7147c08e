// Stand-in for AndroidX's ViewDataBinding (not served here): the bound buttons and unbind.
package androidx.databinding;

import android.view.View;

public class ViewDataBinding {
    public View buttonsLayout;

    public ViewDataBinding(View buttonsLayout) {
        this.buttonsLayout = buttonsLayout;
    }

    public void e() {
        buttonsLayout = null;
    }
}
