/*
 * Composable row content that shows the string resource at index as text with default styling.
 */
package unnamed;

import java.util.Objects;

public final class ContentLambda implements TernaryFunction {
  public final int index;

  public ContentLambda(int index) {
    this.index = index;
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    RowScopeInstance scope = (RowScopeInstance) obj;
    Composer composer = (Composer) obj2;
    int changed = (Integer) obj3;
    Objects.requireNonNull(scope);
    // The body runs unless the masked bits (changed & 0x11) equal exactly 16; for example changed
    // 16 gives false, letting a skippable composer jump to the group end.
    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
      Texts.text(ResourceStrings.string(this.index, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
