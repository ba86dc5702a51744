// Stand-in for androidx.compose.ui.semantics.SemanticsProperties.
package unnamed;

public final class AttributeKeys {
  public static final AttributeKey FLAG = new AttributeKey("Flag");
}
