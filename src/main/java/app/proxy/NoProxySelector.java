/*
 * Selects no proxy for any connection: select rejects a null URI and otherwise returns j_2.h
 * applied to Proxy.NO_PROXY, whatever the URI.
 */
package app.proxy;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

import k3.j_2;

public final class NoProxySelector extends ProxySelector {

    public NoProxySelector() {
        super();
    }

    /**
     * Failures are ignored, so select keeps answering the same way afterwards.
     */
    @Override
    public final void connectFailed(URI uri, SocketAddress address, IOException e) {
    }

    @Override
    public final List select(URI uri) {
        if(uri == null) {
            throw new IllegalArgumentException("uri must not be null");
        }

        return j_2.h(Proxy.NO_PROXY);
    }

    public static final NoProxySelector INSTANCE = new NoProxySelector();
}
