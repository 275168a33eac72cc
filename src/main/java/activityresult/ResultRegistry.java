/*
 * Declares the registry's state as public final collections, each created empty with the instance.
 * Subclasses implement dispatch over that state. The nested types pair a callback with its
 * contract.
 */
package activityresult;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Thin declaration of androidx.activity's ActivityResultRegistry with R8's field names: a maps
 * request codes to keys, d holds the keys launched, e the callback of each key, f results parked
 * until a callback comes, g results parked as a bundle.
 */
public abstract class ResultRegistry {
    /**
     * A HashMap, so a request code with no entry maps to null.
     */
    public final Map<Integer, String> a = new HashMap<>();
    public final ArrayList<String> d = new ArrayList<>();
    public final Map<String, CallbackAndContract> e = new HashMap<>();
    /**
     * Values are typed as Object, so a result of any type can wait here.
     */
    public final Map<String, Object> f = new HashMap<>();
    public final Bundle g = new Bundle();

    /** Dispatches a result to the callback registered for the request code. */
    public abstract boolean a(int requestCode, int resultCode, Intent data);

    /** A registered callback (a) with its contract (b). */
    public static final class CallbackAndContract {
        public final Callback a;
        public final Object b;

        /**
         * Both fields are fixed at construction, so changing a key's callback means replacing its
         * entry in e.
         */
        public CallbackAndContract(Callback a, Object b) {
            this.a = a;
            this.b = b;
        }
    }

    public interface Callback {
        void a(Object result);
    }
}
