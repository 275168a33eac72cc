package g;

/** Thin declaration of androidx.activity's synchronous result: its value (a). */
public final class a_2 {
    public final Object a;

    public a_2(Object a) {
        this.a = a;
    }
}
