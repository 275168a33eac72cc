/*
 * Callback type that startTun hands to native code: a socket-protect hook and a string-returning
 * process resolver.
 */
package com.welvato.client.core;

import androidx.annotation.Keep;

import java.net.MalformedURLException;
import java.net.UnknownHostException;

@Keep
public interface TunInterface {

    void protect(int socket);
    String resolverProcess(int protocol, String source, String target, int uid) throws MalformedURLException, UnknownHostException;
}
