// Stand-in for the Android device: the start command's entry point, running one Session under Robolectric.
package host;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

public final class Start {
    public static void main(String[] args) {
        // Android's default handler, set before the app starts (Crashlytics hands on to it): an uncaught exception
        // prints FATAL EXCEPTION with the thread and its trace, then the process is killed.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            synchronized (System.out) {
                System.out.flush();
                System.err.println("FATAL EXCEPTION: " + thread.getName());
                // The name and PID are always the main process's and the JVM's, even for a crash
                // in :remote code, which Android names as its own process.
                System.err.println("Process: com.welvato.client, PID: " + ProcessHandle.current().pid());
                e.printStackTrace();
                System.err.flush();
            }
            Runtime.getRuntime().halt(10);
        });
        Result result = new JUnitCore().run(Session.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // Ends threads the app or Robolectric left running.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
