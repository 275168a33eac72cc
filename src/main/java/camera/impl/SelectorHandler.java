package camera.impl;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.webkit.MimeTypeMap;

import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk;
import androidx.camera.camera2.compat.quirk.SmallDisplaySizeQuirk;

import f8.t_2;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeoutException;

import app.encoders.CrashThreadChecks;

import com.google.android.gms.tasks.Task;

import p9.b6;
import p9.m6;

import zb.w_2;

/**
 * The type of target depends on which methods are used, and each method casts it to what it
 * expects. Calling a method that expects another type throws ClassCastException.
 */
public final class SelectorHandler implements y9.g_2, yd.b_2, y9.i_2, zd.f_2 {
    public Object target;

    public SelectorHandler(Object obj) {
        this.target = obj;
    }

    /**
     * The callback can be set only once; a second call throws IllegalStateException because target
     * is already non-null.
     */
    public static void setCallback(SelectorHandler h, yd.b_2 callback) {
        if (((yd.b_2) h.target) != null) {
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
                // An extension the platform cannot map is logged and dropped rather than failing
                // the call.
                if (mime != null) {
                    mimesFromExtensions.add(mime);
                } else {
                    Log.w("FileSelectorApiImpl", "Extension not supported: " + extension);
                }
            }
            extensionMimes = new ArrayList(mimesFromExtensions);

        }
        mimeTypeSet.addAll(extensionMimes);
        if (mimeTypeSet.isEmpty()) {
            intent.setType("*/*");
            return;
        }
        if (mimeTypeSet.size() == 1) {
            intent.setType((String) mimeTypeSet.iterator().next());
            return;
        }
        // With several types the intent type must stay generic; the extra narrows the choice.
        intent.setType("*/*");
        intent.putExtra(
                "android.intent.extra.MIME_TYPES",
                (String[]) mimeTypeSet.toArray(new String[0]));
    }

    /**
     * Sets the initial uri of the file manager.
     */
    public static void setInitialUri(Intent intent, String uri) {
        // The INITIAL_URI extra is only set from API 26. A null uri leaves the intent unchanged.
        if (Build.VERSION.SDK_INT >= 26) {
            if (uri != null) {
                intent.putExtra("android.provider.extra.INITIAL_URI", Uri.parse(uri));
            }
        }
    }

    public void handleUncaughtException(t_2 provider, Thread thread, Throwable ex) {
        zb.l_2 crashlyticsCore = (zb.l_2) this.target;
        // Holds the core's monitor throughout, so concurrent uncaught exceptions are handled one
        // at a time.
        synchronized (crashlyticsCore) {
            String format = "Handling uncaught exception \"" + ex + "\" from thread " + thread.getName();
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", format, null);
            }
            CrashThreadChecks.checkThread();
            long currentTimeMillis = System.currentTimeMillis();
            ac.c_2 worker = crashlyticsCore.e.a;
            zb.j event = new zb.j(crashlyticsCore, currentTimeMillis, ex, thread, provider);
            y9.t_2 ret;
            // Replaces worker.c with a continuation built from it while holding worker.b, so two
            // callers never extend the same previous value.
            synchronized (worker.b) {
                ret = worker.c;
                y9.t_2 continued = ret.f(worker.a, new a1.p_2(2, event));
                worker.c = continued;
                ret = continued;
            }
            try {
                // Blocks on ret. A timeout or any other exception is only logged, so this method
                // always returns normally.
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
        Void unused = (Void) obj;
        ((y9.k) ((SelectorHandler) this.target).target).a.o();
    }

    public void launchPicker(
            Intent intent,
            int requestCode,
            zd.g_2 callback)
            throws Exception {
        // target is the activity binding here; null means no activity is attached.
        pe.b_2 pendingActivity = (pe.b_2) this.target;
        if (pendingActivity == null) {
            throw new Exception("No activity is available.");
        }
        // The listener is registered before the activity starts, so a result for requestCode has
        // somewhere to go.
        zd.h_2 listener = new zd.h_2(this, requestCode, callback);
        ((ie.d_2) pendingActivity).c.add(listener);
        ((ie.d_2) ((pe.b_2) this.target)).a.startActivityForResult(intent, requestCode);
    }

    public zd.a_2 queryFileInfo(Uri uri) {
        pe.b_2 pendingActivity = (pe.b_2) this.target;
        zd.k unavailable = null;
        if (pendingActivity == null) {
            Log.d("FileSelectorApiImpl", "Activity is not available.");
            return null;
        }
        ContentResolver resolver = ((ie.d_2) pendingActivity).a.getContentResolver();
        String str = null;
        Integer fileSize = null;
        Cursor cursor = resolver.query(uri, null, null, null, null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    int nameColumn = cursor.getColumnIndex("_display_name");
                    if (nameColumn >= 0) {
                        str = cursor.getString(nameColumn);
                    }
                    int sizeColumn = cursor.getColumnIndex("_size");
                    if (!cursor.isNull(sizeColumn)) {
                        fileSize = cursor.getInt(sizeColumn);
                    }
                }
            } catch (Throwable error) {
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
        // Without a known size there is no buffer length, so the file is not read and null is
        // returned.
        if (fileSize == null) {
            return null;
        }
        // The whole file is read into memory. If the stream ends early, readFully throws
        // EOFException, an IOException, and null is returned.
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
        // A failed path lookup does not fail the call. IllegalArgumentException yields the
        // placeholder path plus an error record, while I/O and security errors leave path null.
        String path = null;
        try {
            path = m6.b(((ie.d_2) ((pe.b_2) this.target)).a, uri);
        } catch (IllegalArgumentException e) {
            String message = e.getMessage() == null ? "" : e.getMessage();
            zd.j error = zd.j.ILLEGAL_ARGUMENT_EXCEPTION;
            zd.k exception = new zd.k(error, message);
            path = "FILE_SELECTOR_EXCEPTION";
            unavailable = exception;
        } catch (IOException | SecurityException unused) {
        }
        return new zd.a_2(path, resolver.getType(uri), str, fileSize.intValue(), fileData, unavailable);
    }

    @Override
    public Object get() {

        // Delegates to the callback given to setCallback, and throws if none has been set.
        yd.b_2 provider = (yd.b_2) this.target;
        if (provider == null) {
            throw new IllegalStateException();
        }
        return provider.get();
    }

    @Override
    public Task then(Object settings) {
        hc.a_2 settings2 = (hc.a_2) settings;
        z3.l_2 onCrashImpl = (z3.l_2) this.target;
        if (settings2 == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
            return b6.e(null);
        } else {
            zb.l_2 ccrashlyticsCore = (zb.l_2) onCrashImpl.b;
            zb.l_2.a(ccrashlyticsCore);
            ccrashlyticsCore.m.n(null, ccrashlyticsCore.e.a);
            ccrashlyticsCore.q.d(null);
            return b6.e(null);
        }
    }

    public SelectorHandler(int kind) {
        // Kind 1 looks up ExtraCroppingQuirk, and any other kind looks up SmallDisplaySizeQuirk.
        // target is null if the lookup returns null.
        switch (kind) {
            case 1:
                target = (ExtraCroppingQuirk) x.b_2.a(ExtraCroppingQuirk.class);
                break;
            default:
                target = (SmallDisplaySizeQuirk) x.b_2.a(SmallDisplaySizeQuirk.class);
                break;
        }
    }

    public SelectorHandler() {}
}
