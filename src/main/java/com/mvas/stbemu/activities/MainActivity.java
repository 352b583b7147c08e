/*
 * Hosts the on-screen remote through an anonymous RemoteControlFragment that builds the layout and
 * shares this activity's repository, state and binding with it. Hardware key presses flow into the
 * repository's subject. Remote button key codes come back through dispatch and enter the normal
 * window path as a down and up pair.
 */
package com.mvas.stbemu.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import fyahrebrands.stb.atlastv.R;
import unnamed.ActivityComponent;
import unnamed.DataRepository;
import unnamed.KeyEventSink;
import unnamed.RemoteControlFragment;
import unnamed.RemoteState;

public class MainActivity extends Activity implements KeyEventSink {
    private final DataRepository repository = new DataRepository();
    /**
     * Both stay null until initViews runs; the fragment reads them back through its getters.
     */
    private RemoteState state;
    private ViewDataBinding binding;

    private final RemoteControlFragment fragment = new RemoteControlFragment() {
        @Override
        protected void initViews() {
            setContentView(R.layout.remote_control);
            toolbar = findViewById(R.id.toolbar);
            binding = new ViewDataBinding(findViewById(R.id.buttons_layout));
            state = new RemoteState(binding.getRoot(), MainActivity.this::dispatch);
        }

        @Override
        protected RemoteState getState() {
            return state;
        }

        @Override
        protected ViewDataBinding getBinding() {
            return binding;
        }

        @Override
        protected ActivityComponent getKeyHandler() {
            return new ActivityComponent(MainActivity.this);
        }

        @Override
        protected DataRepository getRepository() {
            return repository;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragment.a(this);
        fragment.b();
    }

    @Override
    protected void onDestroy() {
        fragment.f();
        fragment.a();
        super.onDestroy();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only key-down events are queued for subscribers; returning true consumes every event, so
        // hardware keys never reach super from here.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            repository.getKeyEvents().onNext(event);
        }
        return true;
    }

    @Override
    public void dispatch(int keyCode) {
        // Calls super so the synthesized pair reaches the focused view without looping back into
        // the repository.
        super.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        super.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            fragment.showMenu();
        }
    }

    public void setInputMode(int mode) {
        // Mode 1 hides the button panel; any other value, such as 0 from the menu listener, shows
        // it.
        state.setVisibility(mode == 1 ? View.GONE : View.VISIBLE);
    }
}
