/*
 * Process-wide singleton, created when the class loads, that records once a menu has been shown.
 */
package unnamed;

public class MenuManager {
    private static final MenuManager INSTANCE = new MenuManager();
    private boolean menuShown;

    public static MenuManager getInstance() {
        return INSTANCE;
    }

    public void onMenuShown() {
        menuShown = true;
    }
}
