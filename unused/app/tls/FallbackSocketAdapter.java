/*
 * Adds nothing to its base class; the constructor only passes the socket class up.
 */
package app.tls;

public final class FallbackSocketAdapter extends SocketAdapterBase {
    public FallbackSocketAdapter(Class sslSocketClass) throws NoSuchMethodException {
        super(sslSocketClass);
    }
}
