// Stand-in for androidx.compose.runtime.saveable.SaveableStateHolder.
package unnamed;

public class KeyedStateHost {
  /**
   * The key is ignored; Compose saves state per key.
   */
  public void provide(Object key, Object content, Composer composer, int changed) {
    ((Content) content).invoke(composer, changed >> 3 & 14);
  }
}
