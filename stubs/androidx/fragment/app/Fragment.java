// Stand-in for AndroidX's Fragment (not served here): the members the remote calls.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;

public class Fragment {
    private Activity activity;

    public void a(Context context) {
        activity = (Activity) context;
    }

    public void a() {
        activity = null;
    }

    public void b() {
    }

    public void f() {
    }

    public final String a(int resId) {
        return activity.getString(resId);
    }

    public final Activity i() {
        return activity;
    }

    public final Activity j() {
        return activity;
    }

    public final Activity k() {
        return activity;
    }
}
