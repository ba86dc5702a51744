// Stand-in for androidx.compose.material3 palette tones.
package unnamed;

public enum ColorTone {
  PRIMARY, SECONDARY, TERTIARY
}
