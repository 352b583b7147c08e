/*
 * Any toolbar menu click sets input mode 0, which shows the button panel, and returns true as
 * handled; the item itself is not checked.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toolbar;

import com.mvas.stbemu.activities.MainActivity;

public class MenuItemListener implements Toolbar.OnMenuItemClickListener {
    private final MainActivity activity;

    public MenuItemListener(MainActivity activity, Menu menu) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        activity.setInputMode(0);
        return true;
    }
}
