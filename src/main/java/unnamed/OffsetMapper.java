/*
 * Declares how a text layout and a position map to start and end character offsets.
 */
package unnamed;

public interface OffsetMapper {
    int getStartOffset(TextLayout textLayout);

    int getEndOffset(TextLayout textLayout);

    int findStartOffset(TextLayout textLayout, Position position);

    int findEndOffset(TextLayout textLayout, Position position);
}
