// Stand-in for a Compose queued event.
package unnamed;

public final class PendingEvent {
  public final EventSource source;
  public final Object value;

  public PendingEvent(EventSource source, Object value) {
    this.source = source;
    this.value = value;
  }
}
