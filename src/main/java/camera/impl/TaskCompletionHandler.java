/*
 * Multi-role task callback around one untyped target chosen by the constructor. Kind 5 makes
 * target a LinkedHashMap for addSnapshot. Any other kind makes it a CountDownLatch(1) that b, c
 * and onFailure each release, so a waiter resumes on whichever outcome comes first. Later
 * countDown calls are no-ops once the count is zero. withNegatedOffset and then instead expect a
 * target set through the Object constructor.
 */
package camera.impl;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import p9.b6;

public final class TaskCompletionHandler implements CompletionListener, gmstasks.g_2, gmstasks.f_2, gmstasks.d_2, gmstasks.i_2 {

    public Object target;

    public TaskCompletionHandler(Object target) {
        this.target = target;
    }

    /**
     * Keys snapshots by their first e value. The first snapshot stored for a key is kept,
     * insertion order is preserved, and snapshots with an empty key array are ignored.
     */
    public void addSnapshot(@NonNull keyedsnapshots.j snapshot) {
        Map map = (LinkedHashMap) this.target;
        long[] keys = snapshot.e;
        if (keys.length > 0 && !map.containsKey(keys[0])) {
            map.put(snapshot.e[0], snapshot);
        }
    }

    @Override
    public void b() {
        CountDownLatch countDownLatch = (CountDownLatch) this.target;
        countDownLatch.countDown();
    }

    @Override
    public void c(Object obj) {
        CountDownLatch countDownLatch = (CountDownLatch) this.target;
        countDownLatch.countDown();
    }

    public @NonNull timeoffsets.d_2 withNegatedOffset(timeoffsets.d_2 duration) {
        // timeoffsets.j instances pass through unchanged, and anything else is wrapped with the negated
        // value of i().
        if (duration instanceof timeoffsets.j) {
            return duration;
        }
        // For example, if i() returns 5, the result is a b_2 built with -5 and the original value.
        return new timeoffsets.b_2(-((timeoffsets.i_2) this.target).i(), duration);
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        CountDownLatch countDownLatch = (CountDownLatch) this.target;
        countDownLatch.countDown();
    }

    @Override
    public Task then(Object obj) {
        crashreport.a_2 settings = (crashreport.a_2) obj;
        crashreport.l_2 crashlyticsCore = ((crashreport.j) this.target).e;
        // Null settings give b6.e(null) after a warning.
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
            return b6.e(null);
        }
        // Both tasks are started here, core a first and then m.n, and the list passes them to b6.f
        // in that order.
        return b6.f(Arrays.asList(new Task[]{crashreport.l_2.a(crashlyticsCore), crashlyticsCore.m.n(null, crashlyticsCore.e.a)}));
    }

    public TaskCompletionHandler(int kind) {
        switch (kind) {
            case 5:
                target = new LinkedHashMap<>();
                break;
            default:
                target = new CountDownLatch(1);
                break;
        }

    }

    /**
     * Leaves target null, so it must be assigned before any method that casts it runs.
     */
    public TaskCompletionHandler() {}
}
