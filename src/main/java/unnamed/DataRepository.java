/*
 * Holds one RxJava PublishSubject of key events; subscribers get only events pushed after they
 * subscribe, with no replay.
 */
package unnamed;

import android.view.KeyEvent;

import io.reactivex.subjects.PublishSubject;

public class DataRepository {
    private final PublishSubject<KeyEvent> keyEvents = PublishSubject.create();

    public PublishSubject<KeyEvent> getKeyEvents() {
        return keyEvents;
    }
}
