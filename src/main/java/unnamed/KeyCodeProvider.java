/*
 * Supplies a key code on demand; KeyAction queries it on every getValue.
 */
package unnamed;

public interface KeyCodeProvider {
    Integer getKeyCode();
}
