// Stand-in for androidx.compose.ui.text.AnnotatedString.Annotation.
package unnamed;

public interface Annotation {
}
