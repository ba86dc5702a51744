/*
 * Holds a list of context-menu components and prints them one per line. EMPTY is a shared instance
 * backed by the empty list.
 */
package unnamed;

import java.util.List;

public final class TextContextMenuData {
    public static final TextContextMenuData EMPTY;
    public final List components;

    public TextContextMenuData(final List components) {
        this.components = components;
    }

    @Override
    public final String toString() {
        // Components are joined with a newline and a tab, so each one prints on its own indented
        // line.
        return ObjectUtils.concatThree("TextContextMenuData(components=", IterableText.joinToString(this.components, "\n\t", null, null, null, 56), ")");
    }

    static {
        EMPTY = new TextContextMenuData(EmptyList.INSTANCE);
    }

}
