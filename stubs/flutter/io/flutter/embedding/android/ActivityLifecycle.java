// Stand-in for androidx's LifecycleRegistry as FlutterActivity uses it: a Lifecycle moved by the activity's callbacks.
package io.flutter.embedding.android;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

final class ActivityLifecycle extends Lifecycle {
    private static final Event[] UP = {Event.ON_CREATE, Event.ON_START, Event.ON_RESUME};

    private final LifecycleOwner owner;
    private final List<LifecycleObserver> observers = new ArrayList<>();
    private volatile State state = State.INITIALIZED;

    ActivityLifecycle(LifecycleOwner owner) {
        this.owner = owner;
    }

    /** A new observer first gets the events that lead up to the current state. */
    @Override
    public void addObserver(LifecycleObserver observer) {
        synchronized (this) {
            if (observers.contains(observer)) {
                return;
            }
            observers.add(observer);
        }
        for (Event event : UP) {
            if (!state.isAtLeast(event.getTargetState()) || !isObserving(observer)) {
                break;
            }
            dispatch(observer, event);
        }
    }

    @Override
    public synchronized void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    /** Moves to the event's state and tells every observer. */
    void handle(Event event) {
        state = event.getTargetState();
        List<LifecycleObserver> current;
        synchronized (this) {
            current = new ArrayList<>(observers);
        }
        for (LifecycleObserver observer : current) {
            if (isObserving(observer)) {
                dispatch(observer, event);
            }
        }
    }

    private synchronized boolean isObserving(LifecycleObserver observer) {
        return observers.contains(observer);
    }

    private void dispatch(LifecycleObserver observer, Event event) {
        if (observer instanceof DefaultLifecycleObserver) {
            DefaultLifecycleObserver o = (DefaultLifecycleObserver) observer;
            switch (event) {
                case ON_CREATE: o.onCreate(owner); break;
                case ON_START: o.onStart(owner); break;
                case ON_RESUME: o.onResume(owner); break;
                case ON_PAUSE: o.onPause(owner); break;
                case ON_STOP: o.onStop(owner); break;
                case ON_DESTROY: o.onDestroy(owner); break;
                default: break;
            }
        }
        // Observers of other kinds get nothing in this stub, whereas LifecycleRegistry also calls
        // methods annotated with OnLifecycleEvent.
        if (observer instanceof LifecycleEventObserver) {
            ((LifecycleEventObserver) observer).onStateChanged(owner, event);
        }
    }
}
