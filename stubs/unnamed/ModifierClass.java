// Stand-in for a Compose Modifier.Element with no state.
package unnamed;

public final class ModifierClass implements ModifierElement {
}
