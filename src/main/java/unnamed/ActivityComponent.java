/*
 * Wraps a KeyEventSink so callers get a KeySink that runs a given action against that sink.
 */
package unnamed;

import java.util.function.Consumer;

public class ActivityComponent {
    private final KeyEventSink keySink;

    public ActivityComponent(KeyEventSink keySink) {
        this.keySink = keySink;
    }

    public KeySink getKeySink() {
        return action -> action.accept(keySink);
    }

    public interface KeySink {
        void deliver(Consumer<KeyEventSink> action);
    }
}
