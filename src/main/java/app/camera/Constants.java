/*
 * Holds shared constants: a rendezvous channel with no buffer, whose senders suspend until a
 * receiver takes each element, and OPTIONAL as the default config option priority.
 */
package app.camera;

import androidx.camera.core.impl.Config;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

public abstract class Constants {
    public static final Channel RENDEZVOUS_CHANNEL = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
    public static final Config.OptionPriority DEFAULT_POLICY = Config.OptionPriority.OPTIONAL;
}
