/*
 * Logs under the tag "Remote"; format strings go through String.format, which throws if the
 * arguments do not fit the pattern.
 */
package unnamed;

import android.util.Log;

public class Logger {
    public static void error(String format, Object... args) {
        Log.e("Remote", String.format(format, args));
    }

    public static void error(Throwable throwable) {
        Log.e("Remote", throwable.getMessage(), throwable);
    }

    public static void warn(String format, Object... args) {
        Log.w("Remote", String.format(format, args));
    }
}
