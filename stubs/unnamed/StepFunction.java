// Stand-in for the navigation lambda that steps from a graph to its start destination.
package unnamed;

public final class StepFunction implements Callback {
    public StepFunction(byte kind) {
    }

    @Override
    public Object invoke(Object destination) {
        return destination instanceof DestinationGraph ? ((DestinationGraph) destination).startDestination : null;
    }
}
