package unnamed;

/**
 * TokenCache entry: the key, its elapsed-realtime deadline, reads, maxReads, and whether it was created on
 * this device.
 */
public final class CachedKey {
  public final byte[] key;
  public final long deadline;
  public final int reads;
  public final int maxReads;
  public final boolean createdLocally;

  /**
   * deadline is on the elapsed-realtime clock, so it cannot be compared with the server's epoch
   * seconds.
   */
  public CachedKey(byte[] key, long deadline, int reads, int maxReads, boolean createdLocally) {
    this.key = key;
    this.deadline = deadline;
    this.reads = reads;
    this.maxReads = maxReads;
    this.createdLocally = createdLocally;
  }
}
