/*
 * Non-instantiable lookup that casts a context's audio system service to AudioManager; a null
 * context throws NullPointerException.
 */
package media;

import android.content.Context;
import android.media.AudioManager;

/**
 * The system audio manager of a context.
 */
public final class AudioManagers {
    private AudioManagers() {
    }

    public static AudioManager get(Context context) {
        return (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }
}
