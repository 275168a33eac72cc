// Stand-in for the file_selector_android plugin's Android class and the pigeon host API Dart calls to open a file (FileSelectorApi.openFile).
package io.flutter.plugins.fileselector;

import android.app.Activity;
import android.content.Intent;

import camera.impl.SelectorHandler;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BasicMessageChannel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Dart's message is [initial directory, {"mimeTypes": [...], "extensions": [...]}]; the reply, as
 * pigeon wraps it, is [the picked file as a map, or null when the user cancels] or, on an error,
 * [code, message, details].
 */
public final class FileSelectorAndroidPlugin implements FlutterPlugin, ActivityAware {
    static final String OPEN_FILE = "dev.flutter.pigeon.file_selector_android.FileSelectorApi.openFile";
    static final int OPEN_FILE_REQUEST = 221;

    /** Its target is the activity binding while an activity is attached. */
    private final SelectorHandler handler = new SelectorHandler();
    private BasicMessageChannel<Object> openFile;

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        // Only openFile gets a handler in this stub. The plugin's FileSelectorApi also answers
        // openFiles and getDirectoryPath, and Dart's calls to those find no handler here.
        openFile = new BasicMessageChannel<>(binding.getBinaryMessenger(), OPEN_FILE);
        openFile.setMessageHandler(this::openFile);
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        openFile.setMessageHandler(null);
    }

    @Override
    public void onAttachedToActivity(ActivityPluginBinding binding) {
        handler.target = binding;
    }

    @Override
    public void onDetachedFromActivityForConfigChanges() {
        handler.target = null;
    }

    @Override
    public void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
        handler.target = binding;
    }

    @Override
    public void onDetachedFromActivity() {
        handler.target = null;
    }

    private void openFile(Object message, BasicMessageChannel.Reply<Object> reply) {
        List<?> arguments = (List<?>) message;
        Map<?, ?> types = (Map<?, ?>) arguments.get(1);
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE);
        SelectorHandler.applyMimeTypes(intent, new zd.l_2(strings(types.get("mimeTypes")), strings(types.get("extensions"))));
        SelectorHandler.setInitialUri(intent, (String) arguments.get(0));
        try {
            handler.launchPicker(intent, OPEN_FILE_REQUEST, (resultCode, data) -> {
                zd.a_2 file = resultCode == Activity.RESULT_OK && data != null && data.getData() != null
                        ? handler.queryFileInfo(data.getData()) : null;
                reply.reply(Collections.singletonList(file != null ? toMap(file) : null));
            });
        } catch (Exception e) {
            reply.reply(Arrays.asList(e.getClass().getSimpleName(), e.getMessage(), null));
        }
    }

    private static List<String> strings(Object list) {
        List<String> strings = new ArrayList<>();
        if (list != null) {
            for (Object item : (List<?>) list) {
                strings.add((String) item);
            }
        }
        return strings;
    }

    private static Map<String, Object> toMap(zd.a_2 file) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("path", file.path);
        map.put("mimeType", file.mimeType);
        map.put("name", file.name);
        map.put("size", file.size);
        map.put("bytes", file.bytes);
        if (file.error != null) {
            Map<String, Object> error = new LinkedHashMap<>();
            error.put("code", file.error.code.name());
            error.put("message", file.error.message);
            map.put("error", error);
        }
        return map;
    }
}
