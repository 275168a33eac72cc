/*
 * Process-wide helper that holds the Application, writes debug logs, sets up Crashlytics and acts
 * as a CoroutineScope on the Default dispatcher. application must be set before getAppPackageName
 * is called, while initCrashlytics does nothing until it is set.
 */
package vpn;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.welvato.client.Application;

import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

@SuppressWarnings("WeakerAccess")
public final class VpnHelper implements CoroutineScope {

    /**
     * Assigned from outside. getAppPackageName and initCrashlytics read it, and VpnComponents
     * reads it through getAppPackageName.
     */
    static public Application application;
    static public final VpnHelper INSTANCE = new VpnHelper();
    static public String getAppPackageName() {
        final Application application = VpnHelper.application;
        final String appPackageName = application.getPackageName();
        return appPackageName;
    }

    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());

    static public void log(String text) {
        Log.d("[ExampleVpn]", text);
    }

    static public void initCrashlytics(boolean enabled) {

      final Context context = application;
      if (context != null) {
        com.google.firebase.FirebaseApp.initializeApp(context);
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(enabled);
        // When collection is enabled, the loop finds this process's name by matching its pid among
        // the running app processes. process stays null if the manager, the list or a match is
        // missing, and the log then shows null.
        if (enabled) {
          int pid = android.os.Process.myPid();
          final ActivityManager activityManager = context.getSystemService(ActivityManager.class);
          String process = null;
          if (activityManager != null) {
            final List<ActivityManager.RunningAppProcessInfo> all = activityManager.getRunningAppProcesses();
            if (all != null) {
              for (ActivityManager.RunningAppProcessInfo info : all) {
                if (info.pid == pid) {
                  process = info.processName;
                  break;
                }
              }
            }
          }
          VpnHelper.INSTANCE.log("init crashlytics " + process);
        }
      }
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        // Delegating to scope lets INSTANCE itself launch coroutines on the Default dispatcher.
        return scope.getCoroutineContext();
    }
}
