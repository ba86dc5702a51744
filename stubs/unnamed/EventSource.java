// Stand-in for a Compose type the library lambdas only pass on.
package unnamed;

public class EventSource {
}
