package im.crisp.client.external;

import audio.AudioEventListener;

import audiosink.AudioTrackConfig;

/**
 * A task for its target, picked by kind: 14 tells the audio listener that the track was released.
 */
public final class a_2 implements Runnable {
    public final Object target;
    public final int kind;
    public final Object argument;

    public a_2(Object target, int kind, Object argument) {
        this.target = target;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public void run() {
        if (kind == 14) {
            ((AudioEventListener) target).onAudioTrackReleased((AudioTrackConfig) argument);
            return;
        }
        throw new IllegalArgumentException("kind " + kind);
    }
}
