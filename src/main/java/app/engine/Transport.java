/*
 * Abstract engine.io transport: an event emitter with a public mutable readyState, and an abstract
 * write that takes a batch of packets.
 */
package app.engine;

import app.events.EventEmitter;
import app.parser.Packet;

/** Thin declaration of an engine.io transport: its state, and how it writes packets. */
public abstract class Transport extends EventEmitter {
    public ReadyState readyState;

    public abstract void write(Packet[] packets);
}
