// Stand-in for a Compose registry of handles (DisposableEffect cleanup removes one).
package unnamed;

import java.util.ArrayList;

public class HandleRegistry {
  public final ArrayList<Object> handles = new ArrayList<>();

  public void remove(Object handle) {
    handles.remove(handle);
  }
}
