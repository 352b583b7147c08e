/*
 * Base fragment for an on-screen remote control, where subclasses supply the views, data binding,
 * remote state, key handler and repository. The setup in b() calls initViews(), sets up the
 * toolbar and its menu listener, wires every remote button to this fragment as click listener
 * while filling keyCodeMap, and subscribes to the repository's key events. Clicks are turned into
 * Android key codes through keyCodeMap and handed to the key handler's sink. Key events from the
 * repository are mapped to key codes and emitted on the state's keyCodes. f() disposes that
 * subscription and unbinds the binding.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;

import android.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.mvas.stbemu.activities.MainActivity;

import fyahrebrands.stb.atlastv.R;

import io.reactivex.android.schedulers.AndroidSchedulers;

public abstract class RemoteControlFragment extends Fragment implements View.OnClickListener, ToolbarHost {
    protected MenuItemListener menuListener;
    protected Toolbar toolbar;
    /**
     * Stays null until b() runs, so reading it earlier would fail on unboxing.
     */
    protected Boolean isTablet;

    /**
     * Maps button view ids to the action whose value onClick sends; it is filled in bindButtons.
     */
    protected KeyCodeMap<Integer, Integer> keyCodeMap = new KeyCodeMap<>();

    /**
     * Null until b() subscribes, which is why f() checks it before disposing.
     */
    protected io.reactivex.disposables.Disposable subscription = null;

    abstract protected void initViews();

    abstract protected RemoteState getState();

    abstract protected ViewDataBinding getBinding();

    abstract protected ActivityComponent getKeyHandler();

    abstract protected DataRepository getRepository();

    @Override
    public final void b() {
        // initViews() must assign toolbar, because nothing else here sets it before the next lines
        // use it.
        initViews();

        toolbar.setLogo(R.drawable.app_logo);
        toolbar.setTitle(a(R.string.application_name) + " ( StreamVendor:1.9 )");

        toolbar.inflateMenu(R.menu.main_menu);
        Menu menu = toolbar.getMenu();

        // set click listener for menu items
        menuListener = new MenuItemListener((MainActivity) k(), menu);
        toolbar.setOnMenuItemClickListener(menuListener);

        this.isTablet = (DisplayUtils.isTablet(k().getWindowManager()));

        // Runs after initViews() so the binding and its root view are available.
        bindButtons(getBinding().getRoot());
        if (isTablet) {
            double buttonSize = j().getResources().getDisplayMetrics().density * 48.0F;
            // the computed size is not used any further
            Object[] formatArgs = new Object[1];
            formatArgs[0] = (int) (buttonSize + 0.5);
            DisplayUtils.getNavigationBarHeight(i());
        }

        // Key events are observed on the main thread and mapped through ItemMapper::toKeyCode, and
        // each result goes to dispatchKey; the handle is kept so f() can dispose it.
        subscription = getRepository()
                .getKeyEvents()
                .observeOn(AndroidSchedulers.mainThread())
                .map(ItemMapper::toKeyCode)
                .subscribe(this::dispatchKey);
    }

    @Override
    public final void f() {
        // Disposing first stops dispatchKey from touching the state after the binding is unbound.
        super.f();

        if (null != subscription) {
            subscription.dispose();
        }

        getBinding().unbind();
    }

    public final Toolbar getToolbar() {
        return toolbar;
    }

    /**
     * Logs instead of failing when called before b() has produced a toolbar.
     */
    public final void showMenu() {
        if (null != toolbar) {
            toolbar.showOverflowMenu();
            MenuManager.getInstance().onMenuShown();
        } else {
            Logger.error("Cannot show menu, toolbar doesn't exist!");
        }
    }

    /**
     * Emits the key on the state's keyCodes, then hides the state's view.
     */
    private void dispatchKey(Integer key) throws Exception {
        RemoteState state = getState();
        state.keyCodes.emit(key);
        state.setVisibility(View.GONE);
    }

    private Integer switchToTouchMode() {
        ((MainActivity) k()).setInputMode(1);
        // -1 tells onClick that there is no key code to send
        return -1;
    }

    private void bindButtons(View view) {
        int[] buttonIds = new int[]{
                R.id.btn_ok, R.id.btn_left, R.id.btn_right, R.id.btn_up, R.id.btn_down,
                R.id.btn_channel_plus, R.id.btn_channel_minus, R.id.btn_PgUp, R.id.btn_PgDown,
                R.id.btn_play_pause, R.id.btn_backward, R.id.btn_forward, R.id.btn_back,
                R.id.btn_volume_up, R.id.btn_volume_down,
                R.id.btn_red, R.id.btn_green, R.id.btn_yellow, R.id.btn_blue,
                R.id.switch_to_touch
        };

        // Each listed id must exist in the given view, since findViewById's result is used without
        // a null check.
        for (int id : buttonIds) {
            view.findViewById(id)
                    .setOnClickListener(this);
        }

        // Ids with no entry fall back to this action, so onClick then sends KEYCODE_UNKNOWN.
        keyCodeMap.defaultAction = new KeyAction<>(KeyEvent.KEYCODE_UNKNOWN);
        keyCodeMap.addButton((R.id.btn_ok), KeyEvent.KEYCODE_DPAD_CENTER);
        keyCodeMap.addButton((R.id.btn_left), KeyEvent.KEYCODE_DPAD_LEFT);
        keyCodeMap.addButton((R.id.btn_right), KeyEvent.KEYCODE_DPAD_RIGHT);
        keyCodeMap.addButton((R.id.btn_up), KeyEvent.KEYCODE_DPAD_UP);
        keyCodeMap.addButton((R.id.btn_down), KeyEvent.KEYCODE_DPAD_DOWN);
        keyCodeMap.addButton((R.id.btn_channel_plus), KeyEvent.KEYCODE_CHANNEL_UP);
        keyCodeMap.addButton((R.id.btn_channel_minus), KeyEvent.KEYCODE_CHANNEL_DOWN);
        keyCodeMap.addButton((R.id.btn_PgUp), KeyEvent.KEYCODE_PAGE_UP);
        keyCodeMap.addButton((R.id.btn_PgDown), KeyEvent.KEYCODE_PAGE_DOWN);
        keyCodeMap.addButton((R.id.btn_red), KeyEvent.KEYCODE_PROG_RED);
        keyCodeMap.addButton((R.id.btn_green), KeyEvent.KEYCODE_PROG_GREEN);
        keyCodeMap.addButton((R.id.btn_yellow), KeyEvent.KEYCODE_PROG_YELLOW);
        keyCodeMap.addButton((R.id.btn_blue), KeyEvent.KEYCODE_PROG_BLUE);
        keyCodeMap.addButton((R.id.btn_play_pause), KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
        keyCodeMap.addButton((R.id.btn_backward), KeyEvent.KEYCODE_MEDIA_REWIND);
        keyCodeMap.addButton((R.id.btn_forward), KeyEvent.KEYCODE_MEDIA_FAST_FORWARD);
        keyCodeMap.addButton((R.id.btn_back), KeyEvent.KEYCODE_BACK);
        keyCodeMap.addButton((R.id.btn_volume_up), KeyEvent.KEYCODE_VOLUME_UP);
        keyCodeMap.addButton((R.id.btn_volume_down), KeyEvent.KEYCODE_VOLUME_DOWN);

        // The touch-mode button gets a provider instead of a fixed code, so each click runs
        // switchToTouchMode and gets -1 back. If the id is already mapped, the error is logged and
        // the existing entry is kept.
        Integer buttonId = R.id.switch_to_touch;
        KeyCodeProvider switchToTouch = this::switchToTouchMode;
        if (!keyCodeMap.buttons.containsKey(buttonId)) {
            keyCodeMap.buttons.put(buttonId, new KeyAction<>(switchToTouch));
            return;
        }
        try {
            throw new IllegalArgumentException("Button " + buttonId + " already exists");
        } catch (IllegalArgumentException e) {
            Logger.error(e);
            return;
        }
    }

    @Override
    public final void a(Context context) {
        super.a(context);
    }

    @Override
    public final void a() {
        super.a();
    }

    @Override
    public void onClick(View view) {
        // The id is looked up in keyCodeMap. For example, btn_left yields KEYCODE_DPAD_LEFT (21),
        // which is delivered, while switch_to_touch switches the input mode and returns -1, so
        // nothing is sent.
        Integer buttonId = view.getId();
        Object value;
        if (!keyCodeMap.buttons.containsKey(buttonId)) {
            if (keyCodeMap.defaultAction != null) {
                value = keyCodeMap.defaultAction.getValue();
            } else {
                Logger.warn("STB data item '%s' not found!", buttonId);
                value = null;
            }
        } else {
            value = keyCodeMap.buttons.get(buttonId).getValue();
        }
        int keyCode = (Integer) value;
        if (-1 == keyCode) {
            return;
        }

        // deliver receives a callback that takes a KeyEventSink, and sendKeyCode then dispatches
        // the captured code to it.
        getKeyHandler().getKeySink().deliver((keyEventSink) -> sendKeyCode(keyCode, keyEventSink));
    }

    private static void sendKeyCode(int keyCode, KeyEventSink keyEventSink) {
        keyEventSink.dispatch(keyCode);
    }

    /**
     * Null until b() has built the menu listener.
     */
    public final MenuItemListener getMenuListener() {
        return this.menuListener;
    }
}
