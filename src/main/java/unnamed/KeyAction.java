/*
 * Holds either a fixed value or a provider; getValue prefers the provider, asks it afresh on each
 * call, and returns Object.
 */
package unnamed;

public class KeyAction<V> {
    private V value;
    private KeyCodeProvider provider;

    public KeyAction(V value) {
        this.value = value;
    }

    public KeyAction(KeyCodeProvider provider) {
        this.provider = provider;
    }

    public Object getValue() {
        return provider != null ? provider.getKeyCode() : value;
    }
}
