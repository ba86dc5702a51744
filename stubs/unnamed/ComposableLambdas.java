// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt (rememberComposableLambda).
package unnamed;

public final class ComposableLambdas {
  public static final ComposableContent FIRST_BUTTON_CONTENT = new ComposableContent(-1530233621, false, new ContentLambda(com.selvoto.keyboard.preview.R.string.group_copy_invites));
  public static final ComposableContent SECOND_BUTTON_CONTENT = new ComposableContent(-1530233622, false, new ContentLambda(com.selvoto.keyboard.preview.R.string.group_close));

  /**
   * A new instance is built on each call, where Compose remembers one per call site and swaps in
   * the new block.
   */
  public static ComposableContent remember(int key, Object block, Composer composer) {
    return new ComposableContent(key, true, block);
  }
}
