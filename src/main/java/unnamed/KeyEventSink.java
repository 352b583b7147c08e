/*
 * Receives key codes; MainActivity implements it by replaying each code as a down and up pair.
 */
package unnamed;

public interface KeyEventSink {
    void dispatch(int keyCode);
}
