// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (invokeSuspend is s).
package unnamed;

public abstract class m40 {
    public final m40 completion;

    public m40(m40 completion) {
        this.completion = completion;
    }

    public abstract Object s(Object result);
}
