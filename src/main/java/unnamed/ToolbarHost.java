/*
 * One callback for opening a toolbar menu.
 */
package unnamed;

public interface ToolbarHost {
    void showMenu();
}
