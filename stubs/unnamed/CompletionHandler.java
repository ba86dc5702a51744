// Stand-in for kotlinx.coroutines.JobNode (a completion handler).
package unnamed;

public interface CompletionHandler {
    boolean isImmediate();
}
