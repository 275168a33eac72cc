/*
 * Coroutine body that PermissionRequester runs to report installed packages as JSON. caseIndex
 * picks the filtered or the full list; j builds a fresh instance with the same caseIndex, and
 * invoke creates that instance and runs m on it. The filter walks the package names from
 * PermissionRequester.installedPackages and drops those on the excluded list. It then tests, in
 * turn, the package name, the manifest component names and the class names inside the APK's dex
 * files against the lazily built regex. A package whose inspection throws an exception is left out
 * rather than ending the scan.
 */
package app.vpn;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ServiceInfo;
import android.os.Build;

import com.google.gson.Gson;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import org.jf.dexlib2.dexbacked.DexBackedDexFile;
import org.jf.dexlib2.iface.ClassDef;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import vpn.VpnHelper;

/**
 * Case 0 keeps installed packages whose name, a component name or a dex class name matches the
 * matcher; case 1 returns every installed package. Both go through Gson.toJson.
 */
public final class PackageScanContinuation extends fg.g_2 implements Function2<Object, Object, Object> {
    /**
     * 0 selects the matcher-filtered scan; any other value selects the unfiltered list.
     */
    public final int caseIndex;
    public final PermissionRequester manager;

    public PackageScanContinuation(PermissionRequester permissionRequester, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.manager = permissionRequester;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Both branches are identical, since the case is carried into the new instance by j.
        switch (this.caseIndex) {
            case 0:
                return ((PackageScanContinuation) j((Continuation) completion, (CoroutineScope) scope)).m(Unit.INSTANCE);
            default:
                return ((PackageScanContinuation) j((Continuation) completion, (CoroutineScope) scope)).m(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation j(Continuation continuation, Object value) {
        switch (this.caseIndex) {
            case 0:
                return new PackageScanContinuation(this.manager, continuation, 0);
            default:
                return new PackageScanContinuation(this.manager, continuation, 1);
        }
    }

    @Override
    public final Object m(Object result) {
        switch (this.caseIndex) {
            case 0: {
                // A failed resume result is rethrown before any scanning starts.
                ResultKt.throwOnFailure(result);
                Lazy matcher = this.manager.matcher;
                ArrayList installedPackages = PermissionRequester.installedPackages(this.manager);
                PermissionRequester permissionRequester = this.manager;
                // collectionSizeOrDefault sizes the list to the source's size, or to 10 if the
                // source is not a Collection.
                ArrayList packageNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(installedPackages, 10));
                Iterator it = installedPackages.iterator();
                while (it.hasNext()) {
                    // Only the names are carried forward, so this case's JSON is a list of strings
                    // rather than Package objects.
                    packageNames.add(((com.welvato.client.models.Package) it.next()).getPackageName());
                }
                ArrayList kept = new ArrayList();
                packages:
                for (Object entry : packageNames) {
                    String packageName = (String) entry;
                    // The application context is looked up for every package. checkNotNull throws
                    // if VpnHelper.application is unset, and a null PackageManager skips that
                    // package.
                    VpnHelper.INSTANCE.getClass();
                    Context context = VpnHelper.application;
                    Intrinsics.checkNotNull(context);
                    PackageManager packageManager = context.getPackageManager();
                    if (packageManager == null) {
                        continue;
                    }
                    for (String excluded : (List<String>) permissionRequester.excludedPackages) {
                        // An entry excludes the package itself and any package that continues with
                        // that entry plus a dot. For example, excluding com.foo drops com.foo and
                        // com.foo.bar but keeps com.foobar.
                        if (Intrinsics.areEqual(packageName, excluded) || StringsKt.startsWith(packageName, excluded + ".", false)) {
                            continue packages;
                        }
                    }
                    // A direct match on the package name keeps the package without opening its
                    // package info; otherwise one of the deeper checks must set matched.
                    if (!((Regex) matcher.getValue()).matches(packageName)) {
                        boolean matched = false;
                        try {
                            // The same flag value is passed through the typed PackageInfoFlags API
                            // on API 33 and later and as a plain int before that.
                            PackageInfo packageInfo = Build.VERSION.SDK_INT >= 33 ? packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(8207L)) : packageManager.getPackageInfo(packageName, 8207);
                            ArrayList components = new ArrayList();
                            // Services, activities, receivers and providers are merged into one
                            // list, with each array null-checked because PackageInfo can leave it
                            // null.
                            ServiceInfo[] serviceInfoArr = packageInfo.services;
                            if (serviceInfoArr != null) {
                                CollectionsKt.addAll(components, serviceInfoArr);
                            }
                            ActivityInfo[] activityInfoArr = packageInfo.activities;
                            if (activityInfoArr != null) {
                                CollectionsKt.addAll(components, activityInfoArr);
                            }
                            ActivityInfo[] activityInfoArr2 = packageInfo.receivers;
                            if (activityInfoArr2 != null) {
                                CollectionsKt.addAll(components, activityInfoArr2);
                            }
                            ProviderInfo[] providerInfoArr = packageInfo.providers;
                            if (providerInfoArr != null) {
                                CollectionsKt.addAll(components, providerInfoArr);
                            }
                            Iterator componentIterator = components.iterator();
                            // The first component whose class name matches stops the loop and
                            // skips the APK scan.
                            while (componentIterator.hasNext()) {
                                String componentName = ((ComponentInfo) componentIterator.next()).name;
                                if (((Regex) matcher.getValue()).matches(componentName)) {
                                    matched = true;
                                    break;
                                }
                            }
                            if (!matched) {
                                ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                                String apkPath = applicationInfo != null ? applicationInfo.publicSourceDir : null;
                                // This continue applies to the package loop, so a package without
                                // an APK path is not kept.
                                if (apkPath == null) {
                                    continue;
                                }
                                // On a throw the zip and throwable go to closeFinally before
                                // rethrowing, and the outer catch then skips the package.
                                ZipFile zipFile = new ZipFile(new File(apkPath));
                                try {
                                    Enumeration<? extends ZipEntry> enumerationEntries = zipFile.entries();
                                    boolean hasFirebaseEntry = false;
                                    // If any entry name starts with firebase-, the dex scan is
                                    // skipped and matched stays false, so the package is not kept.
                                    while (enumerationEntries.hasMoreElements()) {
                                        String name = ((ZipEntry) enumerationEntries.nextElement()).getName();
                                        if (StringsKt.startsWith(name, "firebase-", false)) {
                                            hasFirebaseEntry = true;
                                            break;
                                        }
                                    }
                                    if (!hasFirebaseEntry) {
                                        // A second enumeration starts again from the first entry,
                                        // because the first one was already consumed.
                                        Enumeration<? extends ZipEntry> enumerationEntries2 = zipFile.entries();
                                        while (enumerationEntries2.hasMoreElements()) {
                                            ZipEntry zipEntry = (ZipEntry) enumerationEntries2.nextElement();
                                            String name2 = zipEntry.getName();
                                            // Only entries named classes*.dex, such as classes.dex
                                            // or classes2.dex, are parsed; other entries whose
                                            // names start with classes are passed over.
                                            if (StringsKt.startsWith(name2, "classes", false)) {
                                                String name3 = zipEntry.getName();
                                                if (!name3.endsWith(".dex")) {
                                                    continue;
                                                }
                                                // an oversized dex file counts as a match
                                                if (zipEntry.getSize() > 15000000L) {
                                                    matched = true;
                                                    break;
                                                }
                                                // The stream is not closed here; closing the ZipFile
                                                // closes the streams it returned.
                                                InputStream inputStream = zipFile.getInputStream(zipEntry);
                                                BufferedInputStream bufferedStream = inputStream instanceof BufferedInputStream
                                                        ? (BufferedInputStream) inputStream
                                                        : new BufferedInputStream(inputStream, 8192);
                                                DexBackedDexFile dexFile;
                                                try {
                                                    dexFile = DexBackedDexFile.fromInputStream(null, bufferedStream);
                                                } catch (Exception unused) {
                                                    // an unreadable dex file ends the scan without a match
                                                    break;
                                                }
                                                Iterator<? extends ClassDef> typeIterator = dexFile.getClasses().iterator();
                                                while (typeIterator.hasNext()) {
                                                    ClassDef dexType = typeIterator.next();
                                                    String type = dexType.getType();
                                                    // A dex type descriptor such as Lpkg/Outer$Inner;
                                                    // loses its first and last characters and gets dots
                                                    // for slashes and dollar signs, giving
                                                    // pkg.Outer.Inner, the form the regex is tested
                                                    // against.
                                                    String type2 = type.substring(1, dexType.getType().length() - 1);
                                                    String className = type2.replace("/", ".").replace("$", ".");
                                                    if (((Regex) matcher.getValue()).matches(className)) {
                                                        matched = true;
                                                        break;
                                                    }
                                                }
                                                // A match in one dex file ends the loop over the
                                                // remaining entries; otherwise the next classes*.dex
                                                // entry is tried.
                                                if (matched) {
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                } catch (Throwable th) {
                                    CloseableKt.closeFinally(zipFile, th);
                                    throw th;
                                }
                                // Every loop exit, whether by a match, a break or running out of
                                // entries, reaches this close, so the zip is closed on each path
                                // that does not throw.
                                zipFile.close();
                            }
                        } catch (Exception unused2) {
                            // Any exception while inspecting, such as NameNotFoundException for a
                            // package removed during the scan or an unreadable APK, leaves the
                            // package out.
                            continue;
                        }
                        // Reaching here with matched false means no check matched, so the package
                        // is skipped.
                        if (!matched) {
                            continue;
                        }
                    }
                    kept.add(entry);
                }
                // A fresh Gson serializes the kept package names as a JSON array of strings.
                return new Gson().toJson(kept);
            }
            default: {
                ResultKt.throwOnFailure(result);
                // The unfiltered case serializes the Package objects from installedPackages
                // directly, with no exclusion or matching.
                return new Gson().toJson(PermissionRequester.installedPackages(this.manager));
            }
        }
    }
}
