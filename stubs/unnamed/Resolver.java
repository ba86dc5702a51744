// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter.Resolver (attachCompleter).
package unnamed;

public interface Resolver {
    void attachCompleter(Completer completer) throws Exception;
}
