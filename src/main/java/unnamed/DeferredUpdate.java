package unnamed;

import android.util.Size;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

/**
 * Applies a deferred change to a use case or a builder, chosen by kind.
 */
public final class DeferredUpdate implements ec2 {
  public final byte kind;
  public final tu2 target;
  public final Object payload;

  public DeferredUpdate(tu2 target, Object payload, byte kind) {
    this.kind = kind;
    this.target = target;
    this.payload = payload;
  }

  @Override
  public final void a(gc2 builder) {
    byte kind = this.kind;
    Object payload = this.payload;
    tu2 target = this.target;
    switch (kind) {
      case 0:
        {
          zv0 useCase = (zv0) target;
          bw0 pending = (bw0) payload;
          // Only acts while bound; the old resources are released before new ones are built so the
          // two never overlap.
          if (useCase.d() != null) {
            mk0.h();
            dc2 y = useCase.y;
            if (y != null) {
              y.b();
              useCase.y = null;
            }
            d90 x = useCase.x;
            if (x != null) {
              x.a();
              useCase.x = null;
            }
            pending.d();
            useCase.f();
            Object[] outputs = new Object[1];
            dw0 config = (dw0) useCase.h;
            bh resolution = useCase.i;
            resolution.getClass();
            // The rebuilt value is saved on the use case, and its output is the only entry of the
            // new list.
            outputs[0] = (useCase.w = useCase.F(config, resolution)).c();
            ArrayList tensors = new ArrayList<>(1);
            Object output = outputs[0];
            // A null output fails here, not later inside the list.
            Objects.requireNonNull(output);
            tensors.add(output);
            useCase.D(Collections.unmodifiableList(tensors));
            useCase.q();
          }
          return;
        }
      default:
        {
          md1 builder2 = (md1) target;
          Size tensorShape = (Size) payload;
          builder.getClass();
          // The builder is rebuilt for the new size and then notified.
          builder2.D(wb1.D(builder2.G(tensorShape).c()));
          builder2.q();
          return;
        }
    }
  }
}
