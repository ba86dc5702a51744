package unnamed;

import com.selvoto.keyboard.rime.Rime;

/**
 * Posted to the main thread when the engine start ends: sets the state and tells every listener.
 */
public final class StartedCallback implements Runnable {
    public final boolean success;

    public StartedCallback(boolean success) {
        this.success = success;
    }

    @Override
    public final void run() {
        // Set before the listeners run, so they see the final state.
        Rime.state = success ? EngineState.READY : EngineState.FAILED;
        // Iterates over a copy, so a listener may add or remove listeners while it runs.
        for (Object listener : Rime.listeners.toArray()) {
            ((ActionCallback) listener).run();
        }
    }
}
