package unnamed;

/**
 * TokenCache entry: a key, b elapsed-realtime deadline, c reads, d maxReads, e created on this device.
 */
public final class CachedKey {
  public final byte[] a;
  public final long b;
  public final int c;
  public final int d;
  public final boolean e;

  public CachedKey(byte[] key, long deadline, int reads, int maxReads, boolean createdLocally) {
    this.a = key;
    this.b = deadline;
    this.c = reads;
    this.d = maxReads;
    this.e = createdLocally;
  }
}
