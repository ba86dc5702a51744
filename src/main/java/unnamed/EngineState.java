package unnamed;

/**
 * Lifecycle of the Rime engine: not started, starting on the executor, ready for input, or failed to start.
 */
public enum EngineState {
    IDLE,
    PREPARING,
    READY,
    /**
     * Kept apart from IDLE so that a failed start can be told from one never tried.
     */
    FAILED
}
