// Stand-in for com.google.zxing.NotFoundException.
package unnamed;

public final class DecodeException extends Exception {
    /**
     * A new exception is made on each call, while ZXing hands out one shared instance.
     */
    public static DecodeException notFound() {
        return new DecodeException();
    }
}
