// Stand-in for androidx.compose.runtime.Composer (ComposerImpl): runs composable bodies and keeps remembered values per group; builds no UI tree.
package unnamed;

import android.content.Context;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Composer {
  public long compoundKeyHash;
  public boolean inserting = true;
  public final Context context;
  /** What the last pass showed: button actions, texts and text fields' onValueChange, for a caller that taps, reads or types. */
  public final List<ActionCallback> clicks = new ArrayList<>();
  public final List<String> texts = new ArrayList<>();
  public final List<Callback> valueChanges = new ArrayList<>();
  Map<CompositionLocal, Object> locals = new HashMap<>();
  private Group group = new Group(0, null);

  public Composer(Context context) {
    this.context = context;
  }

  /** One call group: its remembered slots and child groups, in call order. */
  static final class Group {
    final int key;
    final Group parent;
    final ArrayList<Object> slots = new ArrayList<>();
    final ArrayList<Group> children = new ArrayList<>();
    int slot;
    int child;
    boolean fresh = true;

    Group(int key, Group parent) {
      this.key = key;
      this.parent = parent;
    }
  }

  /** Rewinds to the root group for a new pass over the same tree. */
  void restart() {
    clicks.clear();
    texts.clear();
    valueChanges.clear();
    while (group.parent != null) {
      end();
    }
    group.slot = 0;
    group.child = 0;
    inserting = group.fresh;
  }

  /** Closes the root group after a pass. */
  void finish() {
    while (group.parent != null) {
      end();
    }
    trim(group);
    group.fresh = false;
  }

  private void start(int key) {
    Group parent = group;
    Group next = parent.child < parent.children.size() ? parent.children.get(parent.child) : null;
    if (next == null || next.key != key) {
      next = new Group(key, parent);
      if (parent.child < parent.children.size()) {
        parent.children.set(parent.child, next);
      } else {
        parent.children.add(next);
      }
    }
    parent.child++;
    next.slot = 0;
    next.child = 0;
    group = next;
    inserting = next.fresh;
    compoundKeyHash = Long.rotateLeft(compoundKeyHash, 3) ^ key;
  }

  private void end() {
    Group done = group;
    if (done.parent == null) {
      return;
    }
    trim(done);
    done.fresh = false;
    group = done.parent;
    inserting = group.fresh;
    compoundKeyHash = Long.rotateRight(compoundKeyHash ^ done.key, 3);
  }

  private static void trim(Group g) {
    g.children.subList(g.child, g.children.size()).clear();
    g.slots.subList(g.slot, g.slots.size()).clear();
  }

  public void startRestartGroup(int key) {
    start(key);
  }

  /**
   * A fresh scope is returned each time, unbound to the group, while Compose returns the group's
   * own scope, or null when nothing read state.
   */
  public RecomposeScope endRestartGroup() {
    end();
    return new RecomposeScope();
  }

  public void startReplaceGroup(int key) {
    start(key);
  }

  public void startNode() {
    start(125);
  }

  public void endGroup(boolean node) {
    end();
  }

  /**
   * This is empty here, so no node is made, where Compose calls the factory and inserts the node
   * into the tree.
   */
  public void createNode(NodeFactory factory) {
  }

  public void useNode() {
  }

  /**
   * This always returns true here, as do changedInstance, changedInt and shouldExecute, so every
   * composable body reruns on each pass; Compose compares against the stored slot and lets
   * unchanged calls skip.
   */
  public boolean changed(Object value) {
    return true;
  }

  public boolean changedInstance(Object value) {
    return true;
  }

  public boolean changedInt(int value) {
    return true;
  }

  public boolean shouldExecute(int parametersChanged, boolean flags) {
    return true;
  }

  public void skipToGroupEnd() {
    group.slot = group.slots.size();
    group.child = group.children.size();
  }

  public Object consume(CompositionLocal local) {
    return locals.containsKey(local) ? locals.get(local) : local.defaultValue();
  }

  public CompositionLocalMap currentLocalMap() {
    return new CompositionLocalMap(new HashMap<>(locals));
  }

  public Object rememberedValue() {
    Group g = group;
    if (g.slot < g.slots.size()) {
      return g.slots.get(g.slot++);
    }
    g.slots.add(ComposerKt.EMPTY);
    g.slot++;
    return ComposerKt.EMPTY;
  }

  public void updateRememberedValue(Object value) {
    group.slots.set(group.slot - 1, value);
  }
}
