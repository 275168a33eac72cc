/*
 * Pairs an int kind with a target object as a Runnable. Both are fixed at construction.
 */
package androidx.core.widget;

/**
 * Thin declaration of an R8-merged runnable (kind, target). Its cases are library parts the app
 * does not hold: kind 6 for a TextView helper, kind 25 to reconnect to the analytics measurement
 * service.
 */
public final class b_2 implements Runnable {
    /**
     * kind selects the case to run; target is the object that case works on.
     */
    public final int kind;
    public final Object target;

    public b_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("b_2 kind " + kind + " is not in the app");
    }
}
