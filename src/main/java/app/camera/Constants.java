package app.camera;

import channels.ChannelFactory;
import policy.Requirement;
import signals.SignalChannel;

/**
 * Static values created once when the class loads and shared by every user.
 */
public abstract class Constants {
    public static final SignalChannel LOGGER_TAG = ChannelFactory.create(0);
    public static final Requirement DEFAULT_POLICY = Requirement.OPTIONAL;
}
