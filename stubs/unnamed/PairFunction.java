// Stand-in for kotlin.jvm.functions.Function2.
package unnamed;

public interface PairFunction {
    Object invoke(Object first, Object second);
}
