/*
 * Factory whose matchesSocket returns false for every socket, while createAdapter returns a new
 * StandardSocketAdapter whatever socket it gets.
 */
package app.tls;

import app.platform.DebugFlags;

import javax.net.ssl.SSLSocket;

public final class PlatformSocketAdapterFactory implements SocketAdapterFactory {

    @Override
    public final boolean matchesSocket(SSLSocket sslSocket) {
        boolean enabled = DebugFlags.enabled;
        return false;
    }

    @Override
    public final SocketAdapter createAdapter(SSLSocket sslSocket) {
        return new StandardSocketAdapter();
    }
}
