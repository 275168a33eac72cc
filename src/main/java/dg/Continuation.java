package dg;

/** kotlin's Continuation under the name some Java continuation frames take. */
public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
