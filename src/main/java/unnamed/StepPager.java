package unnamed;

/**
 * The pairing step on show: 0 invite, 1 reply, 2 done. A change recomposes the screen.
 */
public final class StepPager {
    /**
     * Starts at the invite step.
     */
    private final IntState step = new IntState(0);

    public int currentStep() {
        return step.get();
    }

    public void moveTo(int index) {
        // No range check: an index outside 0 to 2 is stored as given.
        step.set(index);
    }
}
