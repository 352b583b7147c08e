/*
 * Couples the remote's button layout with the emitter its buttons send key codes to; setVisibility
 * takes View constants such as View.GONE.
 */
package unnamed;

import android.view.View;

public class RemoteState {
    public final Emitter<Integer> keyCodes;
    private final View buttonsLayout;

    public RemoteState(View buttonsLayout, Emitter<Integer> keyCodes) {
        this.buttonsLayout = buttonsLayout;
        this.keyCodes = keyCodes;
    }

    public void setVisibility(int visibility) {
        buttonsLayout.setVisibility(visibility);
    }
}
