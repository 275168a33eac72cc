package og;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * kotlin's FunctionReferenceImpl as the app's function references extend it: b is the bound
 * receiver, and the last argument (the merged class's case) is not the library's.
 */
public class i_2 extends FunctionReferenceImpl {
    public final Object b;

    public i_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int merged) {
        super(arity, receiver, owner, name, signature, flags);
        b = receiver;
    }
}
