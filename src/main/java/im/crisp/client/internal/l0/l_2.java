package im.crisp.client.internal.l0;

import im.crisp.client.internal.util.ThreadUtils;

/**
 * The name g_2$a posts its work to the main thread under: ThreadUtils.postToMain.
 */
public final class l_2 {

    public static boolean d(Runnable task) {
        return ThreadUtils.postToMain(task);
    }
}
