/*
 * Multi-role handler around one untyped target whose meaning depends on which method is called. As
 * a delegating Provider, setCallback fills target once and get forwards to it. As file-selector
 * support, static helpers build picker intents, and launchPicker or queryFileInfo use an
 * ActivityPluginBinding target. As crash-report glue, handleUncaughtException queues work on the
 * reporting core's worker, while then and c act as task continuations. Each method casts target to
 * the type it needs, so an instance built for one role throws ClassCastException when used for
 * another.
 */
package camera.impl;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.webkit.MimeTypeMap;

import androidx.camera.camera2.compat.quirk.DeviceQuirks;
import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk;
import androidx.camera.camera2.compat.quirk.SmallDisplaySizeQuirk;

import crashreport.SettingsProvider;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeoutException;

import javax.inject.Provider;

import app.encoders.CrashThreadChecks;

import com.google.android.gms.tasks.Task;

import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugins.fileselector.FileUtils;

import p9.b6;

import crashreport.w_2;

public final class SelectorHandler implements gmstasks.g_2, Provider, gmstasks.i_2, zd.f_2 {
    public Object target;

    public SelectorHandler(Object target) {
        this.target = target;
    }

    /**
     * One-shot injection: a second call, or a call on an instance that already has a target,
     * throws IllegalStateException.
     */
    public static void setCallback(SelectorHandler h, Provider callback) {
        if (((Provider) h.target) != null) {
            throw new IllegalStateException();
        }
        h.target = callback;
    }

    public static void applyMimeTypes(Intent intent, zd.l_2 mimeTypes) {
        HashSet mimeTypeSet = new HashSet();
        mimeTypeSet.addAll(mimeTypes.a);
        List extensions = mimeTypes.b;
        List extensionMimes;
        if (extensions.isEmpty()) {
            extensionMimes = Collections.EMPTY_LIST;
        } else {
            MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
            HashSet mimesFromExtensions = new HashSet();
            Iterator itr = extensions.iterator();
            while (itr.hasNext()) {
                String extension = (String) itr.next();
                String mime = mimeTypeMap.getMimeTypeFromExtension(extension);
                if (mime != null) {
                    mimesFromExtensions.add(mime);
                } else {
                    // Unknown extensions are dropped with a warning rather than failing the
                    // request.
                    Log.w("FileSelectorApiImpl", "Extension not supported: " + extension);
                }
            }
            extensionMimes = new ArrayList(mimesFromExtensions);

        }
        mimeTypeSet.addAll(extensionMimes);
        // No types at all means any file may be picked.
        if (mimeTypeSet.isEmpty()) {
            intent.setType("*/*");
            return;
        }
        if (mimeTypeSet.size() == 1) {
            intent.setType((String) mimeTypeSet.iterator().next());
            return;
        }
        intent.setType("*/*");
        // With several types, the intent type stays a wildcard and the extra lists the allowed
        // types for the picker to filter on.
        intent.putExtra(
                "android.intent.extra.MIME_TYPES",
                (String[]) mimeTypeSet.toArray(new String[0]));
    }

    /**
     * Sets the initial uri of the file manager.
     */
    public static void setInitialUri(Intent intent, String uri) {
        // EXTRA_INITIAL_URI exists only from API 26.
        if (Build.VERSION.SDK_INT >= 26) {
            if (uri != null) {
                intent.putExtra("android.provider.extra.INITIAL_URI", Uri.parse(uri));
            }
        }
    }

    public void handleUncaughtException(SettingsProvider provider, Thread thread, Throwable ex) {
        crashreport.l_2 crashlyticsCore = (crashreport.l_2) this.target;
        // The core's monitor is held for the whole method, so concurrent uncaught exceptions are
        // handled one at a time.
        synchronized (crashlyticsCore) {
            String format = "Handling uncaught exception \"" + ex + "\" from thread " + thread.getName();
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", format, null);
            }
            CrashThreadChecks.checkThread();
            long currentTimeMillis = System.currentTimeMillis();
            crashreport.BackgroundWorker worker = crashlyticsCore.e.a;
            crashreport.j event = new crashreport.j(crashlyticsCore, currentTimeMillis, ex, thread, provider);
            gmstasks.t_2 ret;
            // worker.c is replaced by the continued task while worker.b is held. The next
            // submission therefore chains after this one, and the queued work runs in submission
            // order.
            synchronized (worker.b) {
                ret = worker.c;
                gmstasks.t_2 continued = ret.f(worker.a, new crashreport.WorkerContinuation(2, event));
                worker.c = continued;
                ret = continued;
            }
            try {
                // Blocks on the queued work through w_2.a. A TimeoutException is logged as a
                // settings timeout, and any other failure is logged; neither is rethrown.
                w_2.a(ret);
            } catch (TimeoutException e) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }
        }
    }

    @Override
    public void c(Object obj) {
        // The result value is ignored; only completion matters.
        Void unused = (Void) obj;
        ((gmstasks.k) ((SelectorHandler) this.target).target).a.o();
    }

    public void launchPicker(
            Intent intent,
            int requestCode,
            zd.g_2 callback)
            throws Exception {
        ActivityPluginBinding pendingActivity = (ActivityPluginBinding) this.target;
        if (pendingActivity == null) {
            throw new Exception("No activity is available.");
        }
        // The result listener is registered before the activity starts, so the result for
        // requestCode cannot arrive unobserved.
        zd.h_2 listener = new zd.h_2(this, requestCode, callback);
        pendingActivity.addActivityResultListener(listener);
        ((ActivityPluginBinding) this.target).getActivity().startActivityForResult(intent, requestCode);
    }

    /**
     * Returns null when no activity is attached, when the first row gives no size, or when reading
     * the content fails. Otherwise it reads the whole content into memory, then tries to obtain a
     * file path from a copy. On IllegalArgumentException the path becomes the marker
     * "FILE_SELECTOR_EXCEPTION" and an error object is attached. On IOException or
     * SecurityException the path stays null and no error is attached.
     */
    public zd.a_2 queryFileInfo(Uri uri) {
        ActivityPluginBinding pendingActivity = (ActivityPluginBinding) this.target;
        zd.k unavailable = null;
        if (pendingActivity == null) {
            Log.d("FileSelectorApiImpl", "Activity is not available.");
            return null;
        }
        ContentResolver resolver = pendingActivity.getActivity().getContentResolver();
        String displayName = null;
        Integer fileSize = null;
        Cursor cursor = resolver.query(uri, null, null, null, null, null);
        if (cursor != null) {
            try {
                // Only the first row is used; an empty cursor leaves both name and size null,
                // which ends in a null result.
                if (cursor.moveToFirst()) {
                    int nameColumn = cursor.getColumnIndex("_display_name");
                    if (nameColumn >= 0) {
                        displayName = cursor.getString(nameColumn);
                    }
                    int sizeColumn = cursor.getColumnIndex("_size");
                    if (!cursor.isNull(sizeColumn)) {
                        fileSize = cursor.getInt(sizeColumn);
                    }
                }
            } catch (Throwable error) {
                // Closes the cursor on failure and keeps any close error as suppressed, matching
                // try-with-resources behaviour.
                try {
                    cursor.close();
                } catch (Throwable closeError) {
                    error.addSuppressed(closeError);
                }
                throw error;
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        if (fileSize == null) {
            return null;
        }
        // The buffer is exactly the reported size; for example, a 1024-byte file gets 1024 bytes.
        // readFully throws EOFException, an IOException, if the stream ends early, and that leads
        // to the null return below.
        byte[] fileData = new byte[fileSize.intValue()];
        try {
            InputStream stream = resolver.openInputStream(uri);
            try {
                DataInputStream dataStream = new DataInputStream(stream);
                dataStream.readFully(fileData);
                if (stream != null) {
                    stream.close();
                }
            } catch (Throwable error) {
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (Throwable closeError) {
                        error.addSuppressed(closeError);
                    }
                }
                throw error;
            }
        } catch (IOException e) {
            Log.w("FileSelectorApiImpl", e.getMessage());
            return null;
        }
        String path = null;
        try {
            path = FileUtils.getPathFromCopyOfFileFromUri(((ActivityPluginBinding) this.target).getActivity(), uri);
        } catch (IllegalArgumentException e) {
            String message = e.getMessage() == null ? "" : e.getMessage();
            zd.j error = zd.j.ILLEGAL_ARGUMENT_EXCEPTION;
            zd.k exception = new zd.k(error, message);
            path = "FILE_SELECTOR_EXCEPTION";
            unavailable = exception;
        } catch (IOException | SecurityException unused) {
        }
        // The MIME type comes from the resolver; the error object is non-null only in the
        // IllegalArgumentException case.
        return new zd.a_2(path, resolver.getType(uri), displayName, fileSize.intValue(), fileData, unavailable);
    }

    @Override
    public Object get() {

        // Throws until setCallback has supplied a provider, then forwards every call.
        Provider provider = (Provider) this.target;
        if (provider == null) {
            throw new IllegalStateException();
        }
        return provider.get();
    }

    @Override
    public Task then(Object settings) {
        crashreport.a_2 settings2 = (crashreport.a_2) settings;
        crashstartup.l_2 onCrashImpl = (crashstartup.l_2) this.target;
        // Both branches return b6.e(null). When settings are present, it calls crashreport.l_2.a,
        // then m.n on the core's e.a, then q.d, in that order.
        if (settings2 == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
            return b6.e(null);
        } else {
            crashreport.l_2 crashlyticsCore = (crashreport.l_2) onCrashImpl.b;
            crashreport.l_2.a(crashlyticsCore);
            crashlyticsCore.m.n(null, crashlyticsCore.e.a);
            crashlyticsCore.q.d(null);
            return b6.e(null);
        }
    }

    /**
     * Kind 1 stores ExtraCroppingQuirk; any other kind stores SmallDisplaySizeQuirk. Either lookup
     * is null when the device lacks that quirk.
     */
    public SelectorHandler(int kind) {
        switch (kind) {
            case 1:
                target = DeviceQuirks.INSTANCE.get(ExtraCroppingQuirk.class);
                break;
            default:
                target = DeviceQuirks.INSTANCE.get(SmallDisplaySizeQuirk.class);
                break;
        }
    }

    /**
     * Leaves target null. setCallback then succeeds, queryFileInfo returns null, and launchPicker
     * throws.
     */
    public SelectorHandler() {}
}
