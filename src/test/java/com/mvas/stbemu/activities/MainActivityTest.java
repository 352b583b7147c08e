/*
 * Robolectric tests that set up MainActivity and record the key codes that reach the focused
 * toolbar. One test goes through on-screen buttons, and the other goes through hardware keys, the
 * menu and destroy. JUnit makes a fresh instance, and so a fresh activity, for each test.
 */
package com.mvas.stbemu.activities;

import static android.view.KeyEvent.*;
import static org.junit.Assert.*;

import android.view.KeyEvent;
import android.view.View;
import android.widget.Toolbar;

import fyahrebrands.stb.atlastv.R;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = controller.get();
    private final Toolbar toolbar = activity.findViewById(R.id.toolbar);
    private final View buttons = activity.findViewById(R.id.buttons_layout);
    private final List<Integer> keys = new ArrayList<>();

    public MainActivityTest() {
        toolbar.setFocusableInTouchMode(true);
        toolbar.requestFocus();
        // The toolbar must hold focus so keys dispatched through the window reach this listener;
        // only key-down codes are recorded.
        toolbar.setOnKeyListener((view, code, event) -> event.getAction() == ACTION_DOWN && keys.add(code));
    }

    private void pressDeviceKey(int code) {
        activity.dispatchKeyEvent(new KeyEvent(ACTION_DOWN, code));
        // Runs whatever the key press queued on the main looper before the test asserts.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void startsAndButtonsSendKeysUntilTouchHidesThem() {
        assertEquals("Set-top box ( StreamVendor:1.9 )", toolbar.getTitle());
        activity.findViewById(R.id.btn_ok).performClick();
        activity.findViewById(R.id.btn_volume_up).performClick();
        activity.findViewById(R.id.switch_to_touch).performClick();
        // OK maps to DPAD_CENTER; the touch switch adds no key and only hides the panel.
        assertEquals(List.of(KEYCODE_DPAD_CENTER, KEYCODE_VOLUME_UP), keys);
        assertEquals(View.GONE, buttons.getVisibility());
    }

    @Test
    public void deviceKeysReachTheWindowUntilDestroyed() {
        pressDeviceKey(KEYCODE_DPAD_UP);
        assertEquals(List.of(KEYCODE_DPAD_UP), keys);
        // A hardware key is expected to hide the button panel as well as reach the toolbar.
        assertEquals(View.GONE, buttons.getVisibility());
        pressDeviceKey(KEYCODE_MENU);
        assertTrue(toolbar.isOverflowMenuShowing());
        toolbar.getMenu().performIdentifierAction(R.id.remote_control, 0);
        // Picking the remote_control item is expected to show the panel again.
        assertEquals(View.VISIBLE, buttons.getVisibility());
        controller.destroy();
        pressDeviceKey(KEYCODE_DPAD_UP);
        // After destroy, a hardware key no longer hides the panel.
        assertEquals(View.VISIBLE, buttons.getVisibility());
    }
}
