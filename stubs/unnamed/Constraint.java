// Stand-in for androidx.compose.foundation.layout.RowColumnParentData.
package unnamed;

public class Constraint {
  public float weight;
  public boolean fill = true;
}
