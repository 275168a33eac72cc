/*
 * Abstract engine.io socket whose one operation hands a single parser Packet to subclasses for
 * sending.
 */
package app.engine;

import app.parser.Packet;

/** Thin declaration of an engine.io socket. */
public abstract class EngineSocket {
    public abstract void sendPacket(Packet packet);
}
