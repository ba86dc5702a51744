package unnamed;

/**
 * Sets its state to true (kinds 8 and 11: the group page's two buttons; 0: showing the group-name field).
 */
public final class StateAction implements ActionCallback {
    public final byte kind;
    public final MutableState state;

    public StateAction(MutableState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object run() {
        // The kind is never read, so every kind does the same thing.
        state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
