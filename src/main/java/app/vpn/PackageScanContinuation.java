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
import kotlin.coroutines.intrinsics.CoroutineSingletons;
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
    public final int caseIndex;
    public final PermissionRequester manager;

    public PackageScanContinuation(PermissionRequester permissionRequester, Continuation continuation, int i10) {
        super(2, continuation);
        this.caseIndex = i10;
        this.manager = permissionRequester;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                // Arguments arrive as (receiver, continuation) and j takes them in the reverse
                // order.
                return ((PackageScanContinuation) j((Continuation) obj2, (CoroutineScope) obj)).m(Unit.INSTANCE);
            default:
                return ((PackageScanContinuation) j((Continuation) obj2, (CoroutineScope) obj)).m(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation j(Continuation continuation, Object obj) {
        switch (this.caseIndex) {
            case 0:
                return new PackageScanContinuation(this.manager, continuation, 0);
            default:
                return new PackageScanContinuation(this.manager, continuation, 1);
        }
    }

    @Override
    public final Object m(Object obj) {
        switch (this.caseIndex) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                Lazy lazy = this.manager.matcher;
                ArrayList installedPackages = PermissionRequester.installedPackages(this.manager);
                PermissionRequester permissionRequester = this.manager;
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(installedPackages, 10));
                Iterator it = installedPackages.iterator();
                while (it.hasNext()) {
                    arrayList.add(((com.welvato.client.models.Package) it.next()).getPackageName());
                }
                ArrayList arrayList2 = new ArrayList();
                packages:
                for (Object obj2 : arrayList) {
                    String str = (String) obj2;
                    VpnHelper.INSTANCE.getClass();
                    Context context = VpnHelper.application;
                    // The application context must already be set before a scan runs.
                    Intrinsics.checkNotNull(context);
                    PackageManager packageManager = context.getPackageManager();
                    if (packageManager == null) {
                        continue;
                    }
                    // An exclusion drops the exact name and its dot-children, e.g. excluding
                    // "com.a" drops "com.a.b" but not "com.ab".
                    for (String excluded : (List<String>) permissionRequester.excludedPackages) {
                        if (Intrinsics.areEqual(str, excluded) || StringsKt.startsWith(str, excluded + ".", false)) {
                            continue packages;
                        }
                    }
                    // A package whose name matches is kept without reading its components or APK.
                    if (!((Regex) lazy.getValue()).matches(str)) {
                        boolean matched = false;
                        try {
                            // API 33 and later require the PackageInfoFlags form; both paths use
                            // the same value.
                            PackageInfo packageInfo = Build.VERSION.SDK_INT >= 33 ? packageManager.getPackageInfo(str, PackageManager.PackageInfoFlags.of(8207L)) : packageManager.getPackageInfo(str, 8207);
                            ArrayList arrayList3 = new ArrayList();
                            ServiceInfo[] serviceInfoArr = packageInfo.services;
                            // Each component array may be null when the package declares none of
                            // that kind.
                            if (serviceInfoArr != null) {
                                CollectionsKt.addAll(arrayList3, serviceInfoArr);
                            }
                            ActivityInfo[] activityInfoArr = packageInfo.activities;
                            if (activityInfoArr != null) {
                                CollectionsKt.addAll(arrayList3, activityInfoArr);
                            }
                            ActivityInfo[] activityInfoArr2 = packageInfo.receivers;
                            if (activityInfoArr2 != null) {
                                CollectionsKt.addAll(arrayList3, activityInfoArr2);
                            }
                            ProviderInfo[] providerInfoArr = packageInfo.providers;
                            if (providerInfoArr != null) {
                                CollectionsKt.addAll(arrayList3, providerInfoArr);
                            }
                            Iterator it3 = arrayList3.iterator();
                            while (it3.hasNext()) {
                                String str2 = ((ComponentInfo) it3.next()).name;
                                if (((Regex) lazy.getValue()).matches(str2)) {
                                    matched = true;
                                    break;
                                }
                            }
                            if (!matched) {
                                ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                                String str3 = applicationInfo != null ? applicationInfo.publicSourceDir : null;
                                // Without an APK path the package is skipped.
                                if (str3 == null) {
                                    continue;
                                }
                                // On a throw the zip and throwable go to closeFinally before
                                // rethrowing, and the outer catch then skips the package.
                                ZipFile zipFile = new ZipFile(new File(str3));
                                try {
                                    Enumeration<? extends ZipEntry> enumerationEntries = zipFile.entries();
                                    boolean z = false;
                                    while (enumerationEntries.hasMoreElements()) {
                                        String name = ((ZipEntry) enumerationEntries.nextElement()).getName();
                                        // An entry starting with "firebase-" skips the dex scan
                                        // entirely; it does not by itself count as a match, so the
                                        // package is dropped.
                                        if (StringsKt.startsWith(name, "firebase-", false)) {
                                            z = true;
                                            break;
                                        }
                                    }
                                    if (!z) {
                                        // A fresh enumeration restarts from the first entry.
                                        Enumeration<? extends ZipEntry> enumerationEntries2 = zipFile.entries();
                                        while (enumerationEntries2.hasMoreElements()) {
                                            ZipEntry zipEntry = (ZipEntry) enumerationEntries2.nextElement();
                                            String name2 = zipEntry.getName();
                                            // Only entries named classes*.dex are parsed, e.g.
                                            // classes.dex and classes2.dex.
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
                                                    // Drops the first and last characters of the type
                                                    // descriptor, e.g. the L and ; of Lcom/a/B; leave
                                                    // com/a/B.
                                                    String type2 = type.substring(1, dexType.getType().length() - 1);
                                                    String className = type2.replace("/", ".").replace("$", ".");
                                                    if (((Regex) lazy.getValue()).matches(className)) {
                                                        matched = true;
                                                        break;
                                                    }
                                                }
                                                // A match in one dex file stops reading the rest of
                                                // the APK.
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
                                zipFile.close();
                            }
                        } catch (Exception unused2) {
                            // Any lookup or read failure, such as a package removed mid-scan,
                            // skips only that package.
                            continue;
                        }
                        // Only packages matched by a component or dex class reach the result here.
                        if (!matched) {
                            continue;
                        }
                    }
                    arrayList2.add(obj2);
                }
                return new Gson().toJson(arrayList2);
            }
            default: {
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Case 1 applies no exclusions or matching.
                return new Gson().toJson(PermissionRequester.installedPackages(this.manager));
            }
        }
    }
}
