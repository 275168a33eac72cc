// Stand-in for the webview_flutter_android plugin's Android class and the pigeon host APIs Dart calls to
// create a web view and its client, set the client and load a URL.
package io.flutter.plugins.webviewflutter;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.release.ProxyApiRegistrar;
import app.webview.WebViewClientApi;
import app.webview.WebViewClientImpl;

import channel.Messenger;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BasicMessageChannel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import webview.InstanceManager;

/**
 * Each host API is a channel dev.flutter.pigeon.webview_flutter_android.<Api>.<method> whose message
 * is the list of its arguments, objects given by their ids; the reply, as pigeon wraps it, is [null]
 * or, on an error, [code, message, details].
 */
public final class WebViewFlutterPlugin implements FlutterPlugin {
    static final String PREFIX = "dev.flutter.pigeon.webview_flutter_android.";

    /** The objects Dart has made, by their ids, while the plugin is attached. */
    public InstanceManager instanceManager;
    private final List<BasicMessageChannel<Object>> channels = new ArrayList<>();

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        Context context = binding.getApplicationContext();
        instanceManager = new InstanceManager();
        WebViewClientApi clientApi = new WebViewClientApi(new ProxyApiRegistrar((Messenger) binding.getBinaryMessenger(), instanceManager));
        // [web view id]
        handle(binding, "WebView.pigeon_defaultConstructor", args -> instanceManager.addDartCreatedInstance(new WebView(context), id(args, 0)));
        // [client id]
        handle(binding, "WebViewClient.pigeon_defaultConstructor", args -> instanceManager.addDartCreatedInstance(new WebViewClientImpl(clientApi), id(args, 0)));
        // [web view id, client id]
        handle(binding, "WebView.setWebViewClient", args -> webView(args).setWebViewClient((WebViewClient) instanceManager.getInstance(id(args, 1))));
        // [web view id, url, {header: value}]
        handle(binding, "WebView.loadUrl", args -> webView(args).loadUrl((String) args.get(1), headers(args.get(2))));
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        for (BasicMessageChannel<Object> channel : channels) {
            channel.setMessageHandler(null);
        }
        channels.clear();
    }

    private void handle(FlutterPluginBinding binding, String name, Consumer<List<?>> api) {
        BasicMessageChannel<Object> channel = new BasicMessageChannel<>(binding.getBinaryMessenger(), PREFIX + name);
        channel.setMessageHandler((message, reply) -> {
            try {
                api.accept((List<?>) message);
                reply.reply(Collections.singletonList(null));
            } catch (RuntimeException e) {
                // Every error goes as its class name and message with null details, while pigeon's
                // handlers send a FlutterError's own code and details, and for other exceptions
                // its toString with cause and stack trace as details.
                reply.reply(Arrays.asList(e.getClass().getSimpleName(), e.getMessage(), null));
            }
        });
        channels.add(channel);
    }

    private WebView webView(List<?> args) {
        return (WebView) instanceManager.getInstance(id(args, 0));
    }

    private static long id(List<?> args, int index) {
        return ((Number) args.get(index)).longValue();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> headers(Object headers) {
        return headers != null ? (Map<String, String>) headers : Collections.emptyMap();
    }
}
