/*
 * Multi-purpose holder whose four loose fields (owner, value, extra, flag) take a different
 * meaning for each kind the constructor picks. Kinds 0 and 3 act as single-entry editors for
 * DiskCache and CacheStore: an editor may write only while the entry still names it as its editor,
 * and commit or finish completes the edit through the owning cache. Other kinds wrap a preference
 * string (7), a Flutter lifecycle channel (4), a bounded index that queues jobs on a bus (1), a
 * resource cache that memoizes throttled wrappers (8), a spatializer listener (6), a listener
 * adapter (5) and a connector wiring (2). Each method casts the fields for one kind, so calling it
 * on an object of another kind fails with ClassCastException.
 */
package app.diskcache;

import analytics.PreferenceStore;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.Spatializer;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import app.camera.MainThreadExecutor;

import audio.AudioSource;
import audio.SpatializerListener;

import bus.Bus;

import caches.BoundedCache;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.StringCodec;

import com.google.android.gms.common.internal.Preconditions;

import connection.ConnectionOptions;
import connection.Connector;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Clock;
import androidx.media3.common.util.HandlerWrapper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import jobs.Job;

import lifecycle.AppLifecycleState;

import listeners.Callbacks;
import listeners.ListenerAdapter;

import media.AudioManagers;

import io.flutter.plugin.common.BinaryMessenger;

import output.RegistrationCallback;
import output.Resource;
import output.ResourceCache;

import providers.Provider;

import registry.Registry;

import storage.CacheOutputStream;
import storage.CacheRecord;
import storage.CacheStore;

import tasks.DeferredTask;

import wrappers.ResourceWrapper;
import wrappers.Throttle;

/**
 * Shared holder whose fields are interpreted according to {@code kind}.
 */
public final class DiskCacheEditor implements ResourceCache {
    public final int kind;
    public final Object owner;
    public Object value;
    public Object extra;
    public boolean flag;

    /**
     * Kind 2: owner is a handler built on the first looper, and the Connector is given a handler
     * on the second looper plus this object.
     */
    public DiskCacheEditor(Context context, Looper looper, Looper otherLooper, ConnectionOptions connectionOptions, Clock handlerFactory) {
        this.kind = 2;
        this.value = context.getApplicationContext();
        this.owner = handlerFactory.createHandler(looper, null);
        this.extra = new Connector(this, handlerFactory.createHandler(otherLooper, null), connectionOptions);
    }

    /**
     * Kind 4: flag starts true and value starts null, so the first non-null lifecycle state always
     * passes the change check in onLifecycleChanged.
     */
    public DiskCacheEditor(BinaryMessenger binaryMessenger) {
        this.kind = 4;
        BasicMessageChannel<String> lifecycleChannel = new BasicMessageChannel<>(binaryMessenger, "flutter/lifecycle", StringCodec.INSTANCE, null);
        this.value = null;
        this.extra = null;
        this.flag = true;
        this.owner = lifecycleChannel;
    }

    public DiskCacheEditor(ResourceCache resourceCache, Throttle throttle) {
        this.kind = 8;
        this.value = resourceCache;
        this.extra = throttle;
        this.owner = new SparseArray<>();
    }

    /**
     * Kind 5: owner is a ListenerAdapter that refers back to this object, extra holds the provider
     * and value the callbacks.
     */
    public DiskCacheEditor(Provider provider, Callbacks callbacks) {
        this.kind = 5;
        this.owner = new ListenerAdapter(0, this);
        this.extra = provider;
        this.value = callbacks;
    }

    /**
     * Kind 6: a spatializer is used only when an AudioManager is available and bool is null or
     * false. Otherwise all four fields are cleared and no listener is registered.
     */
    public DiskCacheEditor(Context context, AudioSource audioSource, Boolean bool) {
        AudioManager audioManager;
        this.kind = 6;
        if (context == null) {
            audioManager = null;
        } else {
            audioManager = AudioManagers.get(context);
        }
        if (audioManager != null && (bool == null || !bool.booleanValue())) {
            Spatializer spatializer = audioManager.getSpatializer();
            this.value = spatializer;
            // flag records whether the immersive audio level is non-zero at construction time.
            this.flag = spatializer.getImmersiveAudioLevel() != 0;
            SpatializerListener spatializerListener = new SpatializerListener(audioSource);
            this.owner = spatializerListener;
            Looper looper = Looper.myLooper();
            // The calling thread must have a Looper, because the state-change executor posts onto
            // a Handler built on it.
            Assertions.checkStateNotNull(looper);
            Handler handler = new Handler(looper);
            this.extra = handler;
            spatializer.addOnSpatializerStateChangedListener(new MainThreadExecutor(1, handler), spatializerListener);
        } else {
            this.value = null;
            this.flag = false;
            this.extra = null;
            this.owner = null;
        }
    }

    /**
     * Kind 7: stores str under the key held in value with an asynchronous apply, then caches it in
     * extra. loadString returns that cached value only when flag is already true.
     */
    public void putString(String str) {
        PreferenceStore preferenceStore = (PreferenceStore) this.owner;
        SharedPreferences.Editor edit = preferenceStore.preferences().edit();
        edit.putString((String) this.value, str);
        edit.apply();
        this.extra = str;
    }

    /**
     * Kind 0: returns the temporary file for value index 0. Entries that are not yet readable get
     * index 0 marked as written. The cache directory is recreated in case it was deleted. If
     * another editor has taken over the entry, this throws IllegalStateException.
     */
    public File getDirtyFile() {
        File file;
        DiskCache diskCache = (DiskCache) this.owner;
        synchronized (diskCache) {
            DiskCacheEntry diskCacheEntry = (DiskCacheEntry) this.value;
            if (diskCacheEntry.currentEditor == this) {
                if (!diskCacheEntry.readable) {
                    ((boolean[]) this.extra)[0] = true;
                }
                file = diskCacheEntry.dirtyFiles[0];
                ((DiskCache) this.owner).directory.mkdirs();
            } else {
                throw new IllegalStateException();
            }
        }
        return file;
    }

    /**
     * Posts a DeferredTask at most once per raised flag. Clearing the flag afterwards makes
     * repeated calls do nothing until something sets it again.
     */
    public void dispatchPending() {
        HandlerWrapper dispatcher = (HandlerWrapper) this.owner;
        if (!this.flag) {
            return;
        }
        dispatcher.post(new DeferredTask(3, this));
        this.flag = false;
    }

    /**
     * Kind 3: a true flag completes the edit as unsuccessful and then calls markReadable with the
     * record's key. A false flag completes the edit as successful.
     */
    public void finish() throws IOException {
        CacheStore cacheStore = (CacheStore) this.owner;
        if (this.flag) {
            CacheStore.completeEdit(cacheStore, this, false);
            cacheStore.markReadable(((CacheRecord) this.value).key);
            return;
        }
        CacheStore.completeEdit(cacheStore, this, true);
    }

    /**
     * Kind 3 counterpart of getDirtyFile: marks index 0 written for records not yet created and
     * opens a CacheOutputStream on file 0.
     */
    public OutputStream newOutputStream() {
        synchronized ((CacheStore) this.owner) {
            CacheRecord cacheRecord = (CacheRecord) this.value;
            if (cacheRecord.editor == this) {
                if (!cacheRecord.created) {
                    ((boolean[]) this.extra)[0] = true;
                }
                File file = cacheRecord.file(0);
                try {
                    return new CacheOutputStream(this, new FileOutputStream(file));
                } catch (FileNotFoundException notFound) {
                    ((CacheStore) this.owner).directory.mkdirs();
                    try {
                        return new CacheOutputStream(this, new FileOutputStream(file));
                    } catch (FileNotFoundException stillNotFound) {
                        return CacheStore.NULL_OUTPUT;
                    }
                }
            } else {
                throw new IllegalStateException();
            }
        }
    }

    public void onLifecycleChanged(AppLifecycleState appLifecycleState, boolean active) {
        AppLifecycleState mappedState;
        AppLifecycleState previousState = (AppLifecycleState) this.value;
        // Nothing happens unless the state or the active flag changed. A null state records only
        // the flag.
        if (previousState != appLifecycleState || active != this.flag) {
            if (appLifecycleState == null) {
                this.flag = active;
                return;
            }
            // Ordinal 1 is narrowed by the active flag. For example, ordinal 1 with active false
            // maps to INACTIVE, and with active true maps to RESUMED. Ordinals 0, 2, 3 and 4 pass
            // through unchanged.
            int ordinal = appLifecycleState.ordinal();
            if (ordinal == 0) {
                mappedState = appLifecycleState;
            } else if (ordinal == 1) {
                mappedState = active ? AppLifecycleState.RESUMED : AppLifecycleState.INACTIVE;
            } else if (!(ordinal == 2 || ordinal == 3 || ordinal == 4)) {
                mappedState = null;
            } else {
                mappedState = appLifecycleState;
            }
            // The raw state and flag are recorded before sending, so the next call compares
            // against them, while extra keeps the last mapped state actually sent.
            this.value = appLifecycleState;
            this.flag = active;
            // A message goes out only when the mapped state differs from the last one sent.
            // RESUMED, for example, is sent as "AppLifecycleState.resumed".
            if (mappedState != ((AppLifecycleState) this.extra)) {
                StringBuilder sb = new StringBuilder("AppLifecycleState.");
                String name = mappedState.name();
                sb.append(name.toLowerCase(Locale.ROOT));
                ((BasicMessageChannel<String>) this.owner).send(sb.toString(), null);
                this.extra = mappedState;
            }
        }
    }

    /**
     * Kind 1: adds the pair to the bounded cache under this object's lock and returns false if the
     * cache rejects it. On success the reference's mark is set to true.
     */
    public boolean addToIndex(String str, String str2) {
        synchronized (this) {
            if (!((BoundedCache) ((AtomicMarkableReference) this.value).getReference()).add(str, str2)) {
                return false;
            }
            AtomicMarkableReference reference = (AtomicMarkableReference) this.value;
            reference.set((BoundedCache) reference.getReference(), true);
        }
        // At most one job sits in the atomic slot: only the caller whose compareAndSet wins from
        // null enqueues a job. If another job already occupies the slot, nothing new is enqueued
        // and the call still returns true.
        Job job = new Job(9, this);
        AtomicReference atomicReference = (AtomicReference) this.extra;
        do {
            if (atomicReference.compareAndSet(null, job)) {
                ((Registry) ((Bus) this.owner).registry).queue.enqueue(job);
                return true;
            }
        } while (atomicReference.get() == null);
        return true;
    }

    /**
     * Reads the preference only once: the first call sets flag and caches the result in extra,
     * which may be null when the key is absent. Later calls return the cached value without
     * reading preferences.
     */
    public String loadString() {
        if (!this.flag) {
            this.flag = true;
            PreferenceStore preferenceStore = (PreferenceStore) this.owner;
            String str = (String) this.value;
            this.extra = preferenceStore.preferences().getString(str, null);
        }
        return (String) this.extra;
    }

    /**
     * Kind 8: always forwards the invalidation. Wrappers are marked invalidated only if flag was
     * set by an earlier getOrCreate for a type other than 3.
     */
    @Override
    public void invalidate() {
        SparseArray sparseArray = (SparseArray) this.owner;
        ((ResourceCache) this.value).invalidate();
        if (this.flag) {
            for (int i = 0; i < sparseArray.size(); i++) {
                ((ResourceWrapper) sparseArray.valueAt(i)).invalidated = true;
            }
        }
    }

    @Override
    public void registerCallback(RegistrationCallback registrationCallback) {
        ((ResourceCache) this.value).registerCallback(registrationCallback);
    }

    /**
     * Type 3 resources are wrapped once per id with the shared Throttle and cached in the
     * SparseArray, so repeat calls return the same wrapper. Any other type is passed straight to
     * the wrapped cache and raises flag.
     */
    @Override
    public Resource getOrCreate(int id, int type) {
        SparseArray sparseArray = (SparseArray) this.owner;
        ResourceCache resourceCache = (ResourceCache) this.value;
        if (type != 3) {
            this.flag = true;
            return resourceCache.getOrCreate(id, type);
        }
        ResourceWrapper resourceWrapper = (ResourceWrapper) sparseArray.get(id);
        if (resourceWrapper != null) {
            return resourceWrapper;
        }
        ResourceWrapper newWrapper = new ResourceWrapper(resourceCache.getOrCreate(id, type), (Throttle) this.extra);
        sparseArray.put(id, newWrapper);
        return newWrapper;
    }

    /**
     * Kind 0 completes the edit on its DiskCache. Every other kind is treated as a CacheStore
     * editor, so calling this on other kinds fails at the cast.
     */
    public void commit() throws IOException {
        switch (this.kind) {
            case 0:
                DiskCache.completeEdit((DiskCache) this.owner, this, true);
                return;
            default:
                CacheStore.completeEdit((CacheStore) this.owner, this, true);
                return;
        }
    }

    public DiskCacheEditor(Bus bus, boolean fcmMessages) {
        this.kind = 1;
        this.owner = bus;
        this.extra = new AtomicReference<>(null);
        this.flag = fcmMessages;
        // Kind 1: the bounded cache holds 8192 entries when fcmMessages is true and 1024
        // otherwise. Its reference starts unmarked.
        BoundedCache boundedCache = new BoundedCache(fcmMessages ? 8192 : 1024);
        this.value = new AtomicMarkableReference<>(boundedCache, false);
    }

    public DiskCacheEditor(PreferenceStore preferenceStore, String str) {
        this.kind = 7;
        this.owner = preferenceStore;
        Preconditions.checkNotEmpty(str);
        this.value = str;
    }

    public DiskCacheEditor(DiskCache diskCache, DiskCacheEntry diskCacheEntry) {
        this.kind = 0;
        this.owner = diskCache;
        this.value = diskCacheEntry;
        // The written-flags array, one slot per value, exists only for entries that are not yet
        // readable. For readable entries extra is null, and getDirtyFile never touches it because
        // its readable check guards the write.
        this.extra = diskCacheEntry.readable ? null : new boolean[diskCache.valueCount];
    }

    public DiskCacheEditor(CacheStore cacheStore, CacheRecord cacheRecord) {
        this.kind = 3;
        this.owner = cacheStore;
        this.value = cacheRecord;
        // Same rule as the DiskCache editor: a record that was already created gets no
        // written-flags array.
        this.extra = cacheRecord.created ? null : new boolean[cacheStore.valueCount];
    }
}
