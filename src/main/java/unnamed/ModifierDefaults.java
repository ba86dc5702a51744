/*
 * Holds a shared ModifierHolder built once at class load; applyDefault chains a new ModifierClass
 * onto the given modifier.
 */
package unnamed;

public abstract class ModifierDefaults {
    public static final ModifierHolder sharedInstance = new ModifierHolder(new ByteConfig((byte) 27));

    public static final Modifier applyDefault(Modifier source) {
        return source.chain(new ModifierClass());
    }
}
