// Stand-in for the Android device: the start command's entry point, running one Session under Robolectric.
package host;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

public final class Start {
    public static void main(String[] args) {
        Result result = new JUnitCore().run(Session.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // Ends threads the app or Robolectric left running.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
