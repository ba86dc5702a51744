// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl: calls the named one-argument method on its receiver.
package unnamed;

import java.lang.reflect.Method;

public final class FunctionReference implements Callback {
    public final Object receiver;
    public final Class owner;
    public final String name;

    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
    }

    @Override
    public Object invoke(Object value) {
        // Unlike Kotlin's references, this calls the first public one-argument method whose name
        // starts with name, and returns Unit whatever that method returns.
        for (Method method : owner.getMethods()) {
            if (method.getName().startsWith(name) && method.getParameterCount() == 1) {
                try {
                    method.invoke(receiver, value);
                    return Unit.INSTANCE;
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new UnsupportedOperationException(name);
    }
}
