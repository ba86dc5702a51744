// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter.Resolver (c = attachCompleter).
package unnamed;

public interface wo0 {
    void c(xo0 completer) throws Exception;
}
