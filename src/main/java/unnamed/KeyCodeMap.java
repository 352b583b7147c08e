/*
 * Maps buttons to key actions; adding the same button again replaces its action, and defaultAction
 * stays null until set.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class KeyCodeMap<K, V> {
    public Map<K, KeyAction<V>> buttons = new HashMap<>();
    public KeyAction<V> defaultAction;

    public void addButton(K button, V value) {
        buttons.put(button, new KeyAction<>(value));
    }
}
