package com.welvato.client.core;

import app.camera.SwitchFunction;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;

import android.content.Context;
import android.content.pm.ApplicationInfo;


import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import integrity.CheckStatus;
import integrity.CoreCheckResult;

/* --- Native library integrity verification --- */

/**
 * Verifies the SHA-256 digests of the bundled core native libraries against a hardcoded
 * allowlist. The result for each core is computed once and cached.
 */
public final class CoreLibraryVerifier {

    /** Context used to locate the native library directory. */
    public static volatile Context appContext;
    /**
     * Both caches are null until the first check. They are written only under the INSTANCE lock.
     * Any result is cached, including UNAVAILABLE from a null appContext, so a later appContext is
     * not picked up.
     */
    public static volatile CoreCheckResult rustCheckResult;
    public static volatile CoreCheckResult goCheckResult;

    public static final CoreLibraryVerifier INSTANCE = new CoreLibraryVerifier();

    /* --- SHA-256 allowlists --- */

    /** Accepted SHA-256 digests of the Go core library. */
    private static final List<String> GO_EXPECTED_SHA256 = CollectionsKt.listOf(
            "2638d6d7cbdc69430868b9104f0e21df5f4bd2a9df31c976bd0253ef71e2be01",
            "866d8290a4f0893bcfedce8693e4cf3d5f3445b6bbf4e0680ae682b3aed21c61",
            "f10fc7e5c47898bf98dd2304c26d4f11b249b3d8f95b38d421c60cc6c0fdc8b0"
    );

    /** Accepted SHA-256 digest of the Rust core library. */
    private static final List<String> RUST_EXPECTED_SHA256 = CollectionsKt.listOf(
            "c73889e2593bc53a06662afd4304d98c3cddd5076f1fc6182878b0933b5e3482"
    );

    /**
     * Returns whether [variant] may be used given its verification [result].
     *
     * - Go: everything except MISMATCH is accepted.
     * - Rust: only OK is accepted.
     */
    public static boolean isVariantReady(CoreVariant variant, CoreCheckResult result) {
        // result must be non-null.
        CheckStatus status = result.status;
        switch (variant) {
            case GO:
                return status != CheckStatus.MISMATCH; // OK / SKIPPED / UNAVAILABLE
            case RUST:
                switch (status) {
                    case OK:
                        return true;
                    default:
                        return false;
                }
            default:
                // Only reached if a variant is added without a case here.
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Reads [file] in 64 KB blocks and returns its SHA-256 digest as a string.
     * Returns null if the file cannot be read.
     */
    public static String sha256Hex(File file) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            FileInputStream inputStream = new FileInputStream(file);
            try {
                // The 65536-byte buffer is reused for every read.
                byte[] buffer = new byte[65536];
                while (true) {
                    int bytesRead = inputStream.read(buffer);
                    if (bytesRead == -1) {
                        break;
                    }
                    messageDigest.update(buffer, 0, bytesRead);
                }
            } catch (Throwable th) {
                // Closes the stream without losing the original error. The outer catch then turns
                // the error into null.
                CloseableKt.closeFinally(inputStream, th);
                throw th;
            }
            inputStream.close();
            byte[] digest = messageDigest.digest();
            // The output is compared with lowercased allowlist entries, so it must be lowercase
            // hex to ever match.
            return ArraysKt.joinToString(digest, "", "", "", -1, "...", new SwitchFunction(9));
        } catch (Throwable th2) {
            return null;
        }
    }

    /**
     * Core SHA-256 verification logic.
     *
     * @param libPath          absolute path of the native library on disk.
     * @param expectedDigests  acceptable digests; compared after trimming and lowercasing.
     * @return a [CoreCheckResult] describing the outcome; never throws.
     */
    public static CoreCheckResult checkLibrary(String libPath, List<String> expectedDigests) {
        try {
            // Locale.ROOT keeps lowercasing independent of the device locale. Trimming tolerates
            // stray whitespace around entries.
            ArrayList normalised = new ArrayList(CollectionsKt.collectionSizeOrDefault(expectedDigests, 10));
            Iterator it = expectedDigests.iterator();

            while (it.hasNext()) {
                normalised.add(StringsKt.trim((CharSequence) it.next()).toString().toLowerCase(Locale.ROOT));
            }

            ArrayList nonBlank = new ArrayList();

            for (Object element : normalised) {
                // Blank entries are dropped. If all entries are blank, the result is SKIPPED,
                // which Go accepts and Rust rejects.
                if (((String) element).length() > 0) {
                    nonBlank.add(element);
                }
            }

            Object matched;

            // With an empty allowlist the file is never read.
            if (nonBlank.isEmpty()) {
                return new CoreCheckResult(CheckStatus.SKIPPED, (String) null, 6);
            }
            File file = new File(libPath);
            if (!file.exists()) {
                // A missing file and an unreadable file both give UNAVAILABLE with the first
                // expected digest.
                return new CoreCheckResult(CheckStatus.UNAVAILABLE, (String) CollectionsKt.first(nonBlank), 2);
            }
            String sha256Hex = sha256Hex(file);
            if (sha256Hex == null) {
                return new CoreCheckResult(CheckStatus.UNAVAILABLE, (String) CollectionsKt.first(nonBlank), 2);
            }
            Iterator iterator2 = nonBlank.iterator();
            while (true) {
                if (!iterator2.hasNext()) {
                    matched = null;
                    break;
                }
                Object next = iterator2.next();
                if (((String) next).equals(sha256Hex)) {
                    matched = next;
                    break;
                }
            }
            // Any entry may match. MISMATCH reports the actual digest alongside the first expected
            // one.
            return matched != null ?
                    new CoreCheckResult(CheckStatus.OK, sha256Hex, sha256Hex) :
                    new CoreCheckResult(CheckStatus.MISMATCH, sha256Hex, (String) CollectionsKt.first(nonBlank));
        } catch (Throwable th) {
            // Any exception, such as a null list or a null entry, gives UNAVAILABLE instead of
            // propagating.
            return new CoreCheckResult(CheckStatus.UNAVAILABLE, (String) null, 6);
        }
    }

    /**
     * Returns true if the Go core library is acceptable. Cached after first call.
     * MISMATCH returns false; all other statuses (OK / SKIPPED / UNAVAILABLE) return true.
     *
     * @return false only on a confirmed digest mismatch.
     */
    public final boolean isGoCoreOk() {
        CoreVariant variant = CoreVariant.GO;
        CoreCheckResult result;
        // The lock ensures concurrent first calls hash the file once. It guards both caches, so Go
        // and Rust checks serialise with each other.
        synchronized (this) {
            result = goCheckResult;
            if (result == null) {
                Context context = appContext;
                String path = null;
                ApplicationInfo applicationInfo = context != null ? context.getApplicationInfo() : null;
                String nativeLibraryDir = applicationInfo != null ? applicationInfo.nativeLibraryDir : null;
                if (nativeLibraryDir != null) {
                    path = nativeLibraryDir + "/libclash.so";
                }
                result = path == null ? new CoreCheckResult(CheckStatus.UNAVAILABLE, (String) null, 6) : checkLibrary(path, GO_EXPECTED_SHA256);
                goCheckResult = result;
            }
        }
        // Readiness is decided outside the lock from the cached result.
        return isVariantReady(variant, result);
    }

    /**
     * Returns true if the Rust core library matches the bundled expected SHA-256.
     * Cached after first call.
     *
     * @return true only if the digest matched.
     */
    public final boolean isRustCoreOk() {
        CoreVariant variant = CoreVariant.RUST;
        CoreCheckResult result;
        synchronized (this) {
            result = rustCheckResult;
            if (result == null) {
                Context context = appContext;
                String path = null;
                ApplicationInfo applicationInfo = context != null ? context.getApplicationInfo() : null;
                String nativeLibraryDir = applicationInfo != null ? applicationInfo.nativeLibraryDir : null;
                if (nativeLibraryDir != null) {
                    path = nativeLibraryDir + "/libmaccrust.so";
                }
                result = path == null ? new CoreCheckResult(CheckStatus.UNAVAILABLE, (String) null, 6) : checkLibrary(path, RUST_EXPECTED_SHA256);
                rustCheckResult = result;
            }
        }
        // Only OK passes, so a missing library or an empty allowlist makes this false.
        return isVariantReady(variant, result);
    }
}
