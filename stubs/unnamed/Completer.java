// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter.Completer (type only).
package unnamed;

public interface Completer {
}
