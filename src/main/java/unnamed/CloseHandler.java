/*
 * Acts as a callback for a CameraController and picks its behaviour from kind. Kind 0 is the close
 * path: it marks the controller closed, removes it from its registry, completes its closed signal
 * and cancels its scope. Any other kind reads the controller's closed value under the controller's
 * lock.
 */
package unnamed;

import android.util.Log;

public final class CloseHandler implements Callback
{
    public final byte kind;
    public final CameraController owner;

    public CloseHandler(final CameraController owner, final byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o) {
        final byte kind = this.kind;
        final CameraController owner = this.owner;
        switch (kind) {
            default: {
                synchronized (owner.lock) {
                    return owner.closed;
                }
            }
            // The owner lock and the registry lock are taken one after the other, never nested.
            // The closed signal is completed before the scope is cancelled.
            case 0: {
                final Throwable t = (Throwable)o;
                synchronized (owner.lock) {
                    owner.state = ControllerState.CLOSED;
                    Log.d("CXCP", owner + " is closed");
                }
                final ControllerRegistry registry = owner.registry;
                Log.d("CXCP", owner + " finalized");
                synchronized (registry.lock) {
                    registry.controllers.remove(owner);
                }
                final CompletableValue closedSignal = owner.closedSignal;
                final Unit unit = Unit.INSTANCE;
                closedSignal.complete(unit);
                ListsKt.cancel(owner.scope, null);
                return unit;
            }
        }

    }
}
