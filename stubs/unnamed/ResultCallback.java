// Stand-in for a library result callback (success, failure or cancellation).
package unnamed;

public interface ResultCallback {
    void onSuccess(Object value);

    void onFailure(Throwable error);

    void onCancelled();
}
