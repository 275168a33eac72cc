package app.audio;

import android.media.AudioManager;

/** The AudioManager media3 looks up once, off the main thread. */
public final class AudioManagerHolder {
    private AudioManagerHolder() {
    }

    public static volatile AudioManager audioManager;
}
