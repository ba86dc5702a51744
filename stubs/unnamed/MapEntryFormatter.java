// Stand-in for the kotlin.collections AbstractMap toString entry lambda: key=value, "(this Map)" for itself.
package unnamed;

import java.util.Map;

public final class MapEntryFormatter implements Callback {
    public final Map map;

    public MapEntryFormatter(Map map, byte kind) {
        this.map = map;
    }

    @Override
    public Object invoke(Object value) {
        Map.Entry entry = (Map.Entry) value;
        return text(entry.getKey()) + "=" + text(entry.getValue());
    }

    private String text(Object o) {
        return o == map ? "(this Map)" : String.valueOf(o);
    }
}
