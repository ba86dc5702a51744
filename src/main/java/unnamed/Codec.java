/*
 * Turns payload bytes into text and back, one code point per byte, in either of two alphabets.
 * encode maps each byte to a fixed offset in the chosen range. decodeAll scans any text and
 * gathers consecutive code points of one alphabet into a byte run. It starts a new run whenever
 * the alphabet changes or another character comes between, so several payloads in one text come
 * back separately.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Payload bytes as text. HAN: one ideograph per byte from U+3400-U+34FF. INVISIBLE: a visible carrier,
 * then one variation selector per byte (0-15: U+FE00-FE0F, 16-255: U+E0100-E01EF).
 */
public final class Codec {
    static final int HAN_BASE = 0x3400;
    static final String CARRIER = "\u2709";

    private Codec() {
    }

    public static String encode(byte[] bytes, Script script) {
        // Only INVISIBLE output begins with the carrier. HAN output has no prefix.
        StringBuilder sb = new StringBuilder(script == Script.INVISIBLE ? CARRIER : "");
        for (byte b : bytes) {
            int v = b & 0xFF;
            // Examples: in HAN, byte 0x41 gives U+3441. In INVISIBLE, byte 5 gives U+FE05, byte 16
            // gives U+E0100 and byte 255 gives U+E01EF.
            sb.appendCodePoint(script == Script.HAN ? HAN_BASE + v : v < 16 ? 0xFE00 + v : 0xE0100 + v - 16);
        }
        return sb.toString();
    }

    /** Every run of one script's characters in the text, decoded, in order. */
    public static List<byte[]> decodeAll(String text) {
        List<byte[]> runs = new ArrayList<>();
        ByteArrayOutputStream run = new ByteArrayOutputStream();
        Script current = null;
        for (int i = 0; i < text.length(); ) {
            // Stepping by charCount keeps each supplementary selector, which takes two chars, as
            // one code point.
            int cp = text.codePointAt(i);
            i += Character.charCount(cp);
            Script script = null;
            int v = -1;
            if (cp >= HAN_BASE && cp < HAN_BASE + 256) {
                script = Script.HAN;
                v = cp - HAN_BASE;
            } else if (cp >= 0xFE00 && cp < 0xFE10) {
                script = Script.INVISIBLE;
                v = cp - 0xFE00;
            } else if (cp >= 0xE0100 && cp < 0xE01F0) {
                script = Script.INVISIBLE;
                v = cp - 0xE0100 + 16;
            }
            // A code point outside both ranges has a null script, so it ends the current run.
            // Example: two HAN payloads separated by a space decode as two runs, and the carrier
            // ends any run before an invisible payload.
            if (script != current && run.size() > 0) {
                runs.add(run.toByteArray());
                run.reset();
            }
            current = script;
            // Characters of neither script add no byte; they only split runs.
            if (v >= 0) {
                run.write(v);
            }
        }
        // The last run is flushed here. Text without any encoded characters yields an empty list.
        if (run.size() > 0) {
            runs.add(run.toByteArray());
        }
        return runs;
    }
}
