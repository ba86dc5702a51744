// Stand-in for androidx.compose.foundation.IndicationNodeFactory.
package unnamed;

public class IndicationNodeFactory {
}
