/*
 * Turns a key event into its boxed key code; a null event throws.
 */
package unnamed;

import android.view.KeyEvent;

public class ItemMapper {
    public static Integer toKeyCode(KeyEvent event) {
        return event.getKeyCode();
    }
}
