// Stand-in for the webview_flutter_android plugin's pigeon proxy API registrar: the instance
// manager, the messenger to Dart and the codec of its channels. It is
// bridge.AndroidWebkitLibraryPigeonProxyApiRegistrar too.
package app.release;

import android.net.http.SslError;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import channel.Codec;
import channel.Messenger;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import webview.InstanceManager;

public class ProxyApiRegistrar extends bridge.AndroidWebkitLibraryPigeonProxyApiRegistrar {
    /**
     * Writes an Android object as its id in the instance manager (added as a new object if Dart does
     * not know it), a request, response, error or SSL error as the map of its values.
     */
    private final Codec codec = new Codec() {
        @Override
        public Object encodeMessage(Object message) {
            if (message == null || message instanceof String || message instanceof Number || message instanceof Boolean
                    || message instanceof Map || message instanceof byte[]) {
                return message;
            }
            Map<String, Object> values = new LinkedHashMap<>();
            if (message instanceof List) {
                List<Object> list = new ArrayList<>();
                for (Object item : (List<?>) message) {
                    list.add(encodeMessage(item));
                }
                return list;
            } else if (message instanceof WebResourceRequest) {
                WebResourceRequest request = (WebResourceRequest) message;
                values.put("url", request.getUrl().toString());
                values.put("isForMainFrame", request.isForMainFrame());
                values.put("isRedirect", request.isRedirect());
                values.put("hasGesture", request.hasGesture());
                values.put("method", request.getMethod());
                values.put("requestHeaders", request.getRequestHeaders());
            } else if (message instanceof WebResourceResponse) {
                values.put("statusCode", ((WebResourceResponse) message).getStatusCode());
            } else if (message instanceof WebResourceError) {
                values.put("errorCode", ((WebResourceError) message).getErrorCode());
                values.put("description", ((WebResourceError) message).getDescription().toString());
            } else if (message instanceof SslError) {
                values.put("url", ((SslError) message).getUrl());
                values.put("primaryError", ((SslError) message).getPrimaryError());
            } else {
                InstanceManager instances = (InstanceManager) instanceManager;
                Long identifier = instances.getIdentifierForStrongReference(message);
                // A new object only gets an id here, while the generated codec also sends it to
                // Dart through its API's pigeon_newInstance so Dart can make its proxy.
                return identifier != null ? identifier : instances.addHostCreatedInstance(message);
            }
            return values;
        }
    };

    public ProxyApiRegistrar(Messenger messenger, InstanceManager instanceManager) {
        super(messenger, instanceManager);
    }

    @Override
    public Codec codec() {
        return codec;
    }
}
