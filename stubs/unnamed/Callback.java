// Stand-in for kotlin.jvm.functions.Function1 (a one-argument callback returning a value).
package unnamed;

public interface Callback {
    Object invoke(Object value);
}
