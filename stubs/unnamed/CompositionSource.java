// Stand-in for a Compose popup/controller composition source.
package unnamed;

public class CompositionSource {
  public ControllerChannelProvider positionProvider;

  public void setPositionProvider(ControllerChannelProvider provider) {
    positionProvider = provider;
  }

  public void updatePosition() {
  }
}
