// Stand-in for a composable kotlin Function2 (composer, changed flags): the same type as PairFunction.
package unnamed;

public interface Content extends PairFunction {
}
