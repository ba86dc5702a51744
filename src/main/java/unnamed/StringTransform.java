package unnamed;

/**
 * Text mapping for joinToString; kind 3 turns a note into " · note".
 */
public final class StringTransform implements Callback {
    public final byte kind;

    public StringTransform(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object note) {
        // The kind is not read, so every instance adds the prefix. A null note gives " · null".
        return " · " + note;
    }
}
