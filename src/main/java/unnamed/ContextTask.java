package unnamed;

import android.content.Context;

import com.selvoto.keyboard.rime.Rime;

/**
 * Runnable that hands the application context to a task; kind 2 starts the Rime engine.
 */
public final class ContextTask implements Runnable {
    public final Context context;
    public final byte kind;

    public ContextTask(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Only kind 2 does anything; it starts the engine on whatever thread runs this.
        if (kind == 2) {
            Rime.startEngine(context);
        }
    }
}
