// Stand-in for androidx.compose.foundation.text.Handle.
package unnamed;

public enum SelectionMode {
  Cursor, SelectionStart, SelectionEnd
}
