/*
 * Single-method callback; RemoteState keeps one, and MainActivity::dispatch supplies it for key
 * codes.
 */
package unnamed;

public interface Emitter<T> {
    void emit(T value);
}
