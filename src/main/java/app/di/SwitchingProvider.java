/*
 * One class plays many unrelated roles, each fixed by kind when it is constructed. It can be a
 * Dagger provider whose get() builds camera controller (kind 1), graph (kind 2) and use-case (any
 * other kind) objects by the index in b. It can also be a flat key and value builder for
 * ReadOnlyMap, a complex color from inflate, a transport stream PCR seeker, a cursor lookup over a
 * SparseArray, a serializer path, an HTTP status line, a content-sensitivity accessor or a string
 * splitter. Each role keeps its state in b, c and d and casts them when used, and only get() and
 * toString() look at kind.
 */
package app.di;

import app.backend.ComponentHolder;
import app.cache.Memo;
import app.callbacks.CallbackHolder;
import app.camera.AutoExposureControl;
import app.camera.CameraInfoProperties;
import app.camera.ExposureControl;
import app.camera.FlashController;
import app.camera.FlashModeControl;
import app.camera.FocusController;
import app.camera.RequestListenerGroup;
import app.camera.ScreenInfoSource;
import app.camera.SessionConfigurator;
import app.camera.SessionStateTracker;
import app.camera.StillCaptureControl;
import app.camera.TaskRunner;
import app.camera.TorchController;
import app.camera.UseCaseCoordinator;
import app.camera.VideoUsageTracker;
import app.camera.ZoomController;
import app.capture.CaptureOptions;
import kotlin.jvm.internal.Intrinsics;
import dagger.internal.DoubleCheck;
import app.collections.EntryChecks;
import app.collections.GrowthPolicy;
import app.collections.ReadOnlyMap;
import app.collections.DuplicateKey;
import app.compat.CameraCompat;
import app.compat.ExposureCompat;
import app.compat.OutputSizes;
import app.compat.ZoomCompat;
import app.components.ControllerComponent;
import app.components.GraphComponent;
import app.components.PipeComponent;
import app.config.CameraConfigModule;
import kotlin.coroutines.CoroutineContext;
import app.core.SharedState;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.CoroutineScope;
import app.events.EventSource;
import app.flows.StateStream;
import app.frames.BackendRegistry;
import app.frames.CaptureQueue;
import app.frames.FrameDispatcher;
import app.frames.GraphInfoReporter;
import app.frames.GraphStateHolder;
import app.frames.GraphStateReporter;
import app.frames.MetadataLoader;
import app.graphics.GradientColorStops;
import app.graphimpl.ControllerState;
import app.graphimpl.GraphRequestProcessor;
import app.graphimpl.GraphSession;
import app.graphimpl.StreamLayout;
import app.graphimpl.SurfaceUsageTracker;
import app.graphimpl.ThreeAController;
import app.graphimpl.ThreeAListener;
import app.holders.ConfigHolder;
import app.ids.IdGenerator;
import app.integration.CameraCallbackMap;
import app.integration.CameraControlBridge;
import app.integration.CameraDetails;
import app.integration.CameraInfoBridge;
import app.integration.CameraRegistry;
import app.integration.ControlsBundle;
import app.integration.PropertiesView;
import app.integration.QuirkedCameraId;
import app.integration.SessionTracker;
import app.interop.InteropBridge;
import kotlin.collections.CollectionsKt;
import app.net.HttpProtocol;
import app.pipe.GraphConfig;
import app.pipe.GraphKey;
import app.pipe.GraphListener;
import app.pipe.MetadataAccessException;
import app.pipe.MetadataSource;
import app.pipe.PipeHandle;
import app.pipe.PipeSettings;
import app.pipe.StreamGraphView;
import app.pipe.SurfaceRegistry;
import dagger.internal.Preconditions;
import app.quirks.CameraQuirksSource;
import androidx.camera.camera2.compat.quirk.DeviceQuirks;
import app.requests.RequestBuilderFactory;
import androidx.core.content.res.ColorStateListInflaterCompat;
import androidx.core.content.res.TypedArrayUtils;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import app.serialjson.PathSentinel;
import app.camerasession.CameraErrorMonitor;
import app.camerasession.CameraStatusMonitor;
import app.camerasession.DeviceManager;
import app.camerasession.DeviceOpener;
import app.camerasession.DeviceStateTracker;
import app.camerasession.ExtensionSessionFactory;
import app.camerasession.GraphController;
import app.camerasession.HighSpeedSessionFactory;
import app.camerasession.MetadataImpl;
import app.camerasession.OutputConfigSessionFactory;
import app.camerasession.PipeBackend;
import app.camerasession.SessionFactory;
import app.camerasession.SessionHelper;
import app.camerasession.StandardSessionFactory;
import app.split.SplitStrategy;
import com.google.common.base.CharMatcher;
import app.strings.SplitIterator;
import app.styleable.ColorAttributes;
import dagger.internal.DelegateFactory;
import app.support.QuirkSetting;
import app.support.SessionConfigSource;
import app.support.StreamMapHelper;
import app.text.Messages;
import app.threading.ClockOffsets;
import app.threading.ThreadPools;
import app.threading.TimeSource;
import app.tracks.TrackListener;
import app.usecase.ExecutorHolder;
import androidx.camera.core.impl.Quirks;
import app.usecase.UseCaseEventSink;
import app.usecase.UseCaseOptions;
import app.usecase.UseCaseStateStore;
import app.values.ValueEntry;
import camera.impl.ValueSource;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.util.Xml;
import android.view.View;

import androidx.camera.camera2.compat.quirk.AfRegionFlipHorizontallyQuirk;
import androidx.camera.camera2.compat.quirk.CrashWhenTakingPhotoWithAutoFlashAEModeQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailWithAutoFlashQuirk;
import androidx.camera.camera2.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk;

import app.encoders.CapacityPolicy;
import kotlinx.coroutines.SupervisorKt;
import app.encoders.DebugFlags;
import androidx.media3.extractor.ts.TsUtil;

import androidx.media3.common.util.Util;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.TimestampAdjuster;
import androidx.media3.extractor.BinarySearchSeeker;
import androidx.media3.extractor.ExtractorInput;

import dagger.internal.Provider;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Multi-purpose holder whose behaviour is selected by {@link #kind}.
 */
public final class SwitchingProvider implements Provider, media3.i_2 {
    /**
     * kind is chosen by the constructor and never changes. b, c and d are reused with a
     * meaning that depends on the kind: a cursor, counter, PID, index or code in b, and the main
     * and secondary objects in c and d.
     */
    public final int kind;
    /**
     * Main object of the role: the key and value array for put, add and buildOrThrow, the
     * SparseArray for get(int), the TimestampAdjuster for the PCR search, the pipe or app
     * component for get(), a color's Shader, a status line's protocol, the path elements for
     * getPath, or the Activity for content sensitivity.
     */
    public Object c;
    /**
     * Integer of the role: the pair count of the map builders, the cursor of get(int), the PID
     * searched for, the index get() switches on, the HTTP code, the index of the deepest path
     * element, the view id, or a color's default value. put, add and get(int) change it, and the
     * other roles only read it.
     */
    public int b;
    /**
     * Secondary object of the role: a DuplicateKey recorded by ReadOnlyMap.create, the
     * ParsableByteArray a search reads into, the graph, controller or use-case component, a
     * color's ColorStateList, the status message, the int array of per-level path indices, or the
     * SplitStrategy.
     */
    public Object d;

    /**
     * Starts an empty map builder. put, putAll and buildOrThrow all treat c as the flat array and
     * b as the number of pairs already in it.
     */
    public SwitchingProvider() {
        kind = 8;
        // With no arguments this is kind 8, starting with room for 4 key and value pairs and no
        // entries.
        c = new Object[8];
        b = 0;
    }

    /**
     * Inflates a complex color (a gradient shader or a color state list) from an XML resource.
     */
    public static SwitchingProvider inflate(Resources resources, int id, Resources.Theme theme) throws IOException, XmlPullParserException {
        XmlPullParser parser = resources.getXml(id);
        // attrs is a view over this same parser, so every later read through attrs describes
        // whatever tag the parser is on at that moment, not the tag it was on when attrs was made.
        AttributeSet attrs = Xml.asAttributeSet(parser);
        int type;
        // Skips the prolog, stopping at the first start tag (2) or at the end of the document (1),
        // whichever comes first. Only a start tag lets inflation go on, so an empty resource fails
        // just below with "No start tag found".
        do {
            type = parser.next();
        } while (type != 2 && type != 1);
        if (type != 2) {
            throw new XmlPullParserException("No start tag found");
        }
        // The root tag picks the result: selector becomes a color state list and gradient becomes
        // a shader. Any other root fails, with the parser's position in the message.
        String name = parser.getName();
        if (!name.equals("gradient")) {
            if (!name.equals("selector")) {
                throw new XmlPullParserException(parser.getPositionDescription() + ": unsupported complex color tag "
                        + name);
            }
            // A selector becomes a color state list. Its default color is stored as the plain
            // color, and no shader is set.
            ColorStateList colorStateList = ColorStateListInflaterCompat.createFromXmlInner(resources, parser, attrs, theme);
            // Through the (index, kind, first, second) constructor the default color goes to b, c
            // stays null and the list goes to d, which is the state isStateful reads.
            return new SwitchingProvider(colorStateList.getDefaultColor(), 14, null, colorStateList);
        }
        String gradientName = parser.getName();
        if (!gradientName.equals("gradient")) {
            throw new XmlPullParserException(parser.getPositionDescription() + ": invalid gradient color tag " + gradientName);
        }
        // Each attribute below is read from the typed array only when it appears in the Android
        // namespace of the tag. A missing attribute gives 0, not a theme or style value.
        TypedArray array = TypedArrayUtils.obtainAttributes(resources, theme, attrs, ColorAttributes.GRADIENT_COLOR);
        // Indices into the gradient typed array used below: 8 and 9 start, 10 and 11 end, 3 and 4
        // center, 2 type, 0 start color, 7 center color, 1 end color, 6 tile mode and 5 radius.
        // They must keep matching the order of ColorAttributes.GRADIENT_COLOR, or the wrong
        // attributes are read.
        float startX;
        if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "startX") != null) {
            startX = array.getFloat(8, 0.0F);
        } else {
            startX = 0.0F;
        }
        float startY = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "startY") != null
                ? array.getFloat(9, 0.0F) : 0.0F;
        float endX;
        if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "endX") != null) {
            endX = array.getFloat(10, 0.0F);
        } else {
            endX = 0.0F;
        }
        float endY = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "endY") != null
                ? array.getFloat(11, 0.0F) : 0.0F;
        float centerX;
        if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerX") != null) {
            centerX = array.getFloat(3, 0.0F);
        } else {
            centerX = 0.0F;
        }
        float centerY;
        if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerY") != null) {
            centerY = array.getFloat(4, 0.0F);
        } else {
            centerY = 0.0F;
        }
        int gradientType;
        if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "type") != null) {
            gradientType = array.getInt(2, 0);
        } else {
            gradientType = 0;
        }
        int startColor;
        if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "startColor") != null) {
            startColor = array.getColor(0, 0);
        } else {
            startColor = 0;
        }
        // hasCenterColor is kept apart from centerColor because 0 is a valid color. Only the
        // attribute's presence decides whether the fallback gradient uses three stops.
        int hasCenterColor = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerColor") != null ? 1 : 0;
        int centerColor = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerColor") != null
                ? array.getColor(7, 0) : 0;
        int endColor;
        if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "endColor") != null) {
            endColor = array.getColor(1, 0);
        } else {
            endColor = 0;
        }
        int tileMode;
        if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "tileMode") != null) {
            tileMode = array.getInt(6, 0);
        } else {
            tileMode = 0;
        }
        // Only the radial branch reads the radius. Linear and sweep results ignore it, even when
        // it is set.
        float gradientRadius = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "gradientRadius") != null
                ? array.getFloat(5, 0.0F) : 0.0F;
        // The typed array is recycled before the child items are parsed. Each item below obtains
        // and recycles its own array.
        array.recycle();
        // Only direct children of <gradient> are taken as items. Parsing stops at the end of the
        // document or at the first end tag (3) above that depth, which closes the gradient.
        int innerDepth = parser.getDepth() + 1;
        // Colors and offsets are appended together, so position i in one list always pairs with
        // position i in the other. 20 is only their starting capacity, not a limit on items.
        ArrayList offsets = new ArrayList<>(20);
        ArrayList colors = new ArrayList<>(20);
        while (true) {
            int next = parser.next();
            if (next == 1) {
                break;
            }
            // After next(), an end tag reports the depth of the element it closes. The gradient's
            // own end tag is one below innerDepth and ends the loop, while an item's end tag is at
            // innerDepth and is passed over.
            int depth = parser.getDepth();
            if (depth < innerDepth && next == 3) {
                break;
            }
            // Start tags with another name, and tags nested inside an item, are skipped without
            // reading their attributes, so unknown children do not fail the inflation.
            if (next == 2 && depth <= innerDepth && parser.getName().equals("item")) {
                // The item array is obtained through attrs while the parser sits on this item tag,
                // so it holds this item's attributes and not the gradient's.
                TypedArray itemArray = TypedArrayUtils.obtainAttributes(resources, theme, attrs, ColorAttributes.GRADIENT_COLOR_ITEM);
                boolean hasColor = itemArray.hasValue(0);
                boolean hasOffset = itemArray.hasValue(1);
                // Each <item> must set both color and offset. A missing one fails the whole
                // inflation instead of skipping the item.
                if (!hasColor || !hasOffset) {
                    throw new XmlPullParserException(parser.getPositionDescription()
                            + ": <item> tag requires a 'color' attribute and a 'offset' attribute!");
                }
                int color = itemArray.getColor(0, 0);
                float offset = itemArray.getFloat(1, 0.0F);
                // Each item's array is recycled before the next event is read, so no more than one
                // item array is held at a time.
                itemArray.recycle();
                colors.add(Integer.valueOf(color));
                offsets.add(Float.valueOf(offset));
            }
        }
        GradientColorStops stops;
        // The boxed values are copied into the primitive arrays that the Shader constructors take,
        // in document order and unsorted. For example, three items at offsets 0, 0.7 and 0.3 keep
        // that order.
        if (colors.size() > 0) {
            stops = new GradientColorStops();
            int size = colors.size();
            stops.colors = new int[size];
            stops.offsets = new float[size];
            for (int index = 0; index < size; index++) {
                ((int[]) stops.colors)[index] = (Integer) colors.get(index);
                ((float[]) stops.offsets)[index] = (Float) offsets.get(index);
            }
        } else {
            stops = null;
        }
        // Without any <item> children the gradient falls back to its start and end colors at
        // offsets 0 and 1. If a center color is set, it is placed at 0.5.
        if (stops == null) {
            if (hasCenterColor != 0) {
                stops = new GradientColorStops();
                stops.colors = new int[]{startColor, centerColor, endColor};
                stops.offsets = new float[]{0.0F, 0.5F, 1.0F};
            } else {
                stops = new GradientColorStops();
                stops.colors = new int[]{startColor, endColor};
                stops.offsets = new float[]{0.0F, 1.0F};
            }
        }
        Shader shader;
        // Type 1 is radial, type 2 is sweep, and any other value is linear. Tile mode 1 repeats, 2
        // mirrors and any other value clamps. The sweep gradient takes no tile mode.
        if (gradientType != 1) {
            shader = gradientType != 2
                    ? new LinearGradient(startX, startY, endX, endY, (int[]) stops.colors, (float[]) stops.offsets,
                    tileMode != 1 ? tileMode != 2 ? Shader.TileMode.CLAMP : Shader.TileMode.MIRROR : Shader.TileMode.REPEAT)
                    : new SweepGradient(centerX, centerY, (int[]) stops.colors, (float[]) stops.offsets);
        } else {
            // A radial gradient with a missing or zero radius is rejected, because the radius is
            // read as 0 when the attribute is absent.
            if (gradientRadius <= 0.0F) {
                throw new XmlPullParserException("<gradient> tag requires 'gradientRadius' attribute with radial type");
            }
            shader = new RadialGradient(centerX, centerY, gradientRadius, (int[]) stops.colors, (float[]) stops.offsets,
                    tileMode != 1 ? tileMode != 2 ? Shader.TileMode.CLAMP : Shader.TileMode.MIRROR : Shader.TileMode.REPEAT);
        }
        // A gradient result keeps color 0 and only the shader. isStateful() therefore reports it as not
        // stateful.
        return new SwitchingProvider(0, 14, shader, null);
    }

    /**
     * Scans transport stream packets after the current position for the PCR closest to the target time.
     */
    @Override
    public BinarySearchSeeker.TimestampSearchResult searchForTimestamp(ExtractorInput input, long targetTimestamp) throws IOException {
        // peekFully below leaves the read position where it is. position is therefore both the
        // base of every offset returned and where the caller's input still stands after this
        // search.
        long position = input.getPosition();
        // The window is capped at 112800 bytes, which is 600 packets of 188 bytes. It shrinks near
        // the end of the input, so bytesToSearch can be smaller than one packet and then the loop
        // below never runs.
        int bytesToSearch = (int) Math.min(112800, input.getLength() - position);
        // d is the reusable buffer from the PID constructor. reset(bytesToSearch) rewinds it to
        // position 0 with that limit, so bytes left over from a larger earlier window are never
        // scanned.
        ParsableByteArray buffer = (ParsableByteArray) d;
        buffer.reset(bytesToSearch);
        input.peekFully(buffer.getData(), 0, bytesToSearch);
        // limit equals bytesToSearch. Both the sync-byte scan and the packet bounds check stop at
        // it.
        int limit = buffer.limit();
        // Both offsets are relative to position and stay -1 until set. lastPacketEnd is the end of
        // the last whole packet moved past, and lastPcrOffset is the start of the last packet
        // whose PCR was below the target.
        long lastPacketEnd = -1L;
        long lastPcrOffset = -1L;
        // This value is the "no time yet" marker. The same constant is what
        // PacketTimestamps.readPcr returns when a packet carries no PCR.
        long lastPcrTime = -9223372036854775807L;
        // A whole packet needs 188 bytes, so when fewer are left after the current position no
        // further packet can be complete and the scan ends.
        while (buffer.bytesLeft() >= 188) {
            byte[] data = buffer.getData();
            int packetStart;
            // skip ahead to the next sync byte
            for (packetStart = buffer.getPosition(); packetStart < limit && data[packetStart] != 71; packetStart++) {}
            // The sync scan may skip bytes, so packetStart can be ahead of the buffer position.
            // When no sync byte remains, packetStart reaches limit and the bounds check below ends
            // the scan.
            int packetEnd = packetStart + 188;
            // A packet that would run past the bytes read is not parsed. Its PCR is looked for in
            // a later search that starts further on.
            if (packetEnd > limit) {
                break;
            }
            // Only PCRs on the PID held in b are considered. The raw value is mapped through the
            // adjuster in c before it is compared with the target.
            long pcrValue = TsUtil.readPcrFromPacket(buffer, packetStart, b);
            // A packet of this PID without a PCR gives the no-time marker and is passed over, but
            // the buffer still moves past it below.
            if (pcrValue != -9223372036854775807L) {
                long pcrTime = ((TimestampAdjuster) c).adjustTsTimestamp(pcrValue);
                if (pcrTime > targetTimestamp) {
                    // If the very first PCR in the window is already past the target, the target
                    // lies before this window. The result then carries that PCR's time and the
                    // window start, and no byte offset inside the window.
                    if (lastPcrTime == -9223372036854775807L) {
                        return BinarySearchSeeker.TimestampSearchResult.overestimatedResult(pcrTime, position);
                    }
                    // A later PCR has passed the target, so the seek lands on the last packet
                    // whose PCR was still at or before it. That packet is at position +
                    // lastPcrOffset, which is relative to where this search window began.
                    return BinarySearchSeeker.TimestampSearchResult.targetFoundResult(position + lastPcrOffset);
                }
                // A PCR that is earlier than the target by less than 100000 counts as close
                // enough, so the search stops at this packet. For example, with target 5_000_000 a
                // PCR mapped to 4_950_000 is accepted here.
                if (100000L + pcrTime > targetTimestamp) {
                    return BinarySearchSeeker.TimestampSearchResult.targetFoundResult(position + packetStart);
                }
                // Only PCRs at least 100000 below the target reach this point. For example, with
                // target 5_000_000 a PCR of 4_800_000 in the packet at offset 376 is kept. If the
                // next PCR is 5_100_000, the result is targetFoundResult(position + 376).
                lastPcrTime = pcrTime;
                lastPcrOffset = packetStart;
            }
            // The buffer moves past the whole packet whether or not it carried a PCR, and
            // lastPacketEnd records that point for the underestimated result.
            buffer.setPosition(packetEnd);
            lastPacketEnd = packetEnd;
        }
        // The window ran out with every PCR still before the target. The result reports the last
        // PCR time and the end of the last whole packet scanned, so the next search can continue
        // from there.
        if (lastPcrTime != -9223372036854775807L) {
            return BinarySearchSeeker.TimestampSearchResult.underestimatedResult(lastPcrTime, position + lastPacketEnd);
        }
        // No PCR at all was found in the window for this PID.
        return BinarySearchSeeker.TimestampSearchResult.NO_TIMESTAMP_IN_RANGE_RESULT;
    }

    /**
     * Finishes a map builder. For example, put("a", 1) then put("a", 2) stores both pairs.
     * ReadOnlyMap.create then records the DuplicateKey in d and keeps a=1, and the check after it
     * throws IllegalArgumentException with "Multiple entries with same key: a=1 and a=2". Without
     * duplicates, the map keeps keys in put order.
     */
    public ReadOnlyMap buildOrThrow() {
        // A duplicate key found while entries were added is kept in d and thrown here instead of
        // building a response.
        DuplicateKey duplicate = (DuplicateKey) d;
        // Nothing clears d, so once a duplicate is recorded every later buildOrThrow on this
        // builder throws at this first check.
        if (duplicate != null) {
            throw duplicate.toThrowable();
        }
        ReadOnlyMap response = ReadOnlyMap.create(b, (Object[]) c, this);
        // d is read again after ReadOnlyMap.create, which is given this holder. A duplicate recorded
        // while the response is built is therefore thrown too, rather than a half-valid response
        // being returned.
        DuplicateKey lateDuplicate = (DuplicateKey) d;
        if (lateDuplicate != null) {
            throw lateDuplicate.toThrowable();
        }
        return response;
    }

    /**
     * Returns the value whose key is the greatest one not above the given key, moving a cursor from the last lookup.
     */
    public Object get(int key) {
        // The cursor b is kept between calls, so lookups with keys close to the last one move only
        // a few steps. This relies on the SparseArray keys being sorted in ascending order.
        SparseArray values = (SparseArray) c;
        // A cursor of -1 means no lookup has been done yet; it starts from the first entry.
        if (b == -1) {
            b = 0;
        }
        while (true) {
            // Each pass compares against the key at the current cursor, so the walk back stops at
            // the first index whose key is at or below the given key. A lookup far from the
            // previous one walks through every index in between, so its cost grows with the
            // distance.
            int cursor = b;
            // Step back while the key is below the key at the cursor, stopping at index 0.
            if (cursor <= 0 || key >= values.keyAt(cursor)) {
                break;
            }
            b--;
        }
        // Step forward while the next key is still at or below the key. For keys {0, 10, 20} and
        // key 15 the cursor ends on 10 from either side.
        while (b < values.size() - 1 && key >= values.keyAt(b + 1)) {
            b++;
        }
        // A key smaller than every stored key still returns the first value. The array must hold
        // at least one entry, because valueAt(0) is read even when it is empty.
        return values.valueAt(b);
    }

    /**
     * b is the view id and c the Activity. The view is looked up by id on every call rather than
     * kept, so the answer follows the Activity's current layout, and an id absent from it throws
     * IllegalArgumentException naming the id.
     */
    public int getContentSensitivity() {
        int viewId = b;
        // The content sensitivity methods on View exist only from API 35. On older platforms this
        // returns 2 without looking the view up.
        if (Build.VERSION.SDK_INT >= 35) {
            View view = ((Activity) c).findViewById(viewId);
            if (view == null) {
                throw new IllegalArgumentException(Messages.join(viewId, "FlutterView with ID ", " not found"));
            }
            return view.getContentSensitivity();
        }
        return 2;
    }

    /**
     * Renders the current path as a "$"-rooted path expression.
     */
    public String getPath() {
        StringBuilder builder = new StringBuilder("$");
        // b is the index of the deepest path element, so -1 renders just "$".
        int depth = b + 1;
        for (int index = 0; index < depth; index++) {
            // c holds one element per level: a SerialDescriptor, the PathSentinel.VALUE marker, or
            // any other object, which is taken as a map key. d holds the index entered at each
            // level.
            Object element = ((Object[]) c)[index];
            if (element instanceof SerialDescriptor) {
                SerialDescriptor descriptor = (SerialDescriptor) element;
                if (Intrinsics.areEqual(descriptor.getKind(), StructureKind.LIST.INSTANCE)) {
                    // An index of -1 on a list level means no element has been entered yet, so the
                    // list adds nothing to the path.
                    if (((int[]) d)[index] != -1) {
                        builder.append("[");
                        builder.append(((int[]) d)[index]);
                        builder.append("]");
                    }
                } else {
                    int elementIndex = ((int[]) d)[index];
                    // A negative element index on a non-list descriptor is left out. A
                    // non-negative one adds ".name", for example "$.items[2].id".
                    if (elementIndex >= 0) {
                        builder.append(".");
                        builder.append(descriptor.getElementName(elementIndex));
                    }
                }
            } else if (element != PathSentinel.VALUE) {
                builder.append("['");
                builder.append(element);
                builder.append("']");
            }
        }
        return builder.toString();
    }

    /**
     * Maps b to a flag value: 2 gives 2048, 3 gives 512, and any other b, including 0 and 1, gives
     * 0.
     */
    public int f() {
        int mode = b;
        if (mode != 2) {
            if (mode != 3) {
                return 0;
            }
            return 512;
        }
        return 2048;
    }

    public boolean isStateful() {
        // Only a color state list with no shader can be stateful. A shader-backed color always
        // returns false.
        if ((Shader) c == null) {
            // d is set only for a selector result. A gradient result leaves it null, so gradients
            // also fail this check.
            ColorStateList colorStateList = (ColorStateList) d;
            if (colorStateList != null && colorStateList.isStateful()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Object get() {
        // counter is 0 at the start of each call. The dispatcher case uses that 0 as its
        // not-realtime value, and the clock case uses counter for its second sampling loop.
        int counter = 0;
        // Kind 1 builds one camera controller's objects and kind 2 one graph's. Every other kind
        // goes to the use-case branch, which takes c as the CameraAppComponent and d as the
        // UseCaseComponent.
        switch (kind) {
            case 1:
                {
                    // A kind 1 provider is made by the graph branch's controller case, with the
                    // pipe component as c and the new controller component as d. So c and
                    // controllerComponent.parent are the same object.
                    PipeComponent component = (PipeComponent) c;
                    ControllerComponent controllerComponent = (ControllerComponent) d;
                    // module was built in that same controller case from the graph's backend, key,
                    // config, processor, layout and surface tracker. The cases below only read it.
                    com.google.firebase.messaging.q_2 module = (com.google.firebase.messaging.q_2) controllerComponent.module;
                    int index = b;
                    Object result;
                    switch (index) {
                        case 0:
                            {
                                // The scope, opener and session factory come through the
                                // controller component's DoubleCheck providers, so the controller
                                // shares the single instance each of those providers holds.
                                CoroutineScope scope = (CoroutineScope) ((Provider) controllerComponent.scopeProvider).get();
                                ThreadPools threads = (ThreadPools) component.threadsProvider.get();
                                PipeSettings settings = (PipeSettings) component.settingsProvider.get();
                                GraphConfig config = (GraphConfig) module.c;
                                // checkNotNullFromProvides throws NullPointerException when its
                                // argument is null, so a missing graph config stops the build
                                // before any controller exists.
                                Preconditions.checkNotNullFromProvides(config);
                                GraphRequestProcessor processor = (GraphRequestProcessor) module.d;
                                SurfaceUsageTracker surfaceTracker = (SurfaceUsageTracker) module.f;
                                DeviceOpener opener = (DeviceOpener) ((Provider) controllerComponent.openerProvider).get();
                                SessionFactory sessionFactory = (SessionFactory) ((Provider) controllerComponent.sessionFactoryProvider).get();
                                PipeComponent parent = (PipeComponent) controllerComponent.parent;
                                ThreadPools parentThreads = (ThreadPools) parent.threadsProvider.get();
                                GraphConfig requestConfig = (GraphConfig) module.c;
                                Preconditions.checkNotNullFromProvides(requestConfig);
                                StreamLayout requestLayout = (StreamLayout) module.e;
                                DeviceManager parentDeviceManager = (DeviceManager) parent.deviceManagerProvider.get();
                                PipeSettings parentSettings = (PipeSettings) parent.settingsProvider.get();
                                // The request builder factory is made here rather than through a
                                // provider, so each controller gets its own. Its threads, device
                                // manager and settings come from parent, which is the same
                                // component as c, so they match the controller's.
                                RequestBuilderFactory requestFactory = new RequestBuilderFactory(parentThreads, requestConfig,
                                        requestLayout, parentDeviceManager, parentSettings);
                                CameraErrorMonitor errorMonitor = (CameraErrorMonitor) component.errorMonitorProvider.get();
                                SurfaceRegistry surfaceRegistry = (SurfaceRegistry) component.surfaceRegistryProvider.get();
                                DeviceManager deviceManager = (DeviceManager) component.deviceManagerProvider.get();
                                TimeSource timeSource = (TimeSource) component.timeSourceProvider.get();
                                GraphKey graphKey = (GraphKey) module.b;
                                PipeBackend backend = (PipeBackend) module.g;
                                StreamLayout layout = (StreamLayout) module.e;
                                SessionHelper sessionHelper = (SessionHelper) component.sessionHelperProvider.get();
                                result = new GraphController(scope, threads, settings, config, processor, surfaceTracker,
                                        opener, sessionFactory, requestFactory, errorMonitor, surfaceRegistry, deviceManager,
                                        timeSource, graphKey, backend, layout, sessionHelper);
                                break;
                            }
                        case 1:
                            {
                                ThreadPools threads = (ThreadPools) component.threadsProvider.get();
                                Job job = (Job) component.jobProvider.get();
                                // JobKt.Job(job) makes a child of the pipe's job, so cancelling
                                // the pipe job also cancels this scope, while cancelling this
                                // scope leaves the pipe job running. The scope runs on the pipe's
                                // dispatcher, and its coroutines carry the name
                                // CXCP-Camera2Controller.
                                result = CoroutineScopeKt.CoroutineScope(JobKt.Job(job).plus(
                                        threads.dispatcher.plus(new CoroutineName("CXCP-Camera2Controller"))));
                                break;
                            }
                        case 2:
                            {
                                Provider cameraManager = component.cameraManagerProvider;
                                ThreadPools threads = (ThreadPools) component.threadsProvider.get();
                                GraphConfig config = (GraphConfig) module.c;
                                Preconditions.checkNotNullFromProvides(config);
                                Job job = (Job) component.jobProvider.get();
                                // The opener gets the camera manager provider itself, not a
                                // manager, so the manager is fetched only when the opener calls
                                // get(). It also gets the pipe's job itself, not a child of it,
                                // and the graph config's camera id.
                                String cameraId = config.cameraId;
                                result = new DeviceOpener(cameraManager, threads, cameraId, job);
                                break;
                            }
                        case 3:
                            {
                                // All five per-version providers are read here, but get() is
                                // called on only the one chosen below, so only that factory is
                                // built.
                                SwitchingProvider androidMProvider = (SwitchingProvider) controllerComponent.androidMProvider;
                                SwitchingProvider androidMHighSpeedProvider = (SwitchingProvider) controllerComponent.androidMHighSpeedProvider;
                                SwitchingProvider androidNProvider = (SwitchingProvider) controllerComponent.androidNProvider;
                                SwitchingProvider androidPProvider = (SwitchingProvider) controllerComponent.androidPProvider;
                                SwitchingProvider androidExtensionProvider = (SwitchingProvider) controllerComponent.androidExtensionProvider;
                                GraphConfig config = (GraphConfig) module.c;
                                Preconditions.checkNotNullFromProvides(config);
                                // For example, mode 1 on API 26 builds the high-speed factory
                                // through index 5. Mode 0 on API 26 builds the variant-1 standard
                                // factory through index 6. Any mode other than 2 on API 30 builds
                                // the output-config factory through index 7.
                                int sessionMode = config.sessionMode;
                                // Extension sessions (mode 2) need API 31 and throw below it
                                // rather than falling back to another factory.
                                if (sessionMode == 2) {
                                    if (Build.VERSION.SDK_INT < 31) {
                                        throw new IllegalStateException("Cannot use Extension sessions below Android S");
                                    }
                                    // Index 8 also reads the device state tracker and pipe
                                    // settings, which no other factory takes.
                                    result = (SessionFactory) androidExtensionProvider.get();
                                    break;
                                }
                                // From API 28 the P factory is used for every other mode, high
                                // speed included. Below 28, mode 1 picks the high-speed factory
                                // and all other modes pick the N factory.
                                result = Build.VERSION.SDK_INT >= 28 ? (SessionFactory) androidPProvider.get()
                                        : sessionMode == 1 ? (SessionFactory) androidMHighSpeedProvider.get()
                                        : (SessionFactory) androidNProvider.get();
                                break;
                            }
                        case 4:
                            {
                                ThreadPools threads = (ThreadPools) component.threadsProvider.get();
                                StreamLayout layout = (StreamLayout) module.e;
                                GraphConfig config = (GraphConfig) module.c;
                                Preconditions.checkNotNullFromProvides(config);
                                // Indices 4 and 6 build the same factory type and differ only in
                                // the last argument, 0 or 1.
                                result = new StandardSessionFactory(threads, layout, config, 0);
                                break;
                            }
                        case 5:
                            {
                                StreamLayout layout = (StreamLayout) module.e;
                                ThreadPools threads = (ThreadPools) component.threadsProvider.get();
                                // The high-speed factory takes no graph config, only the layout
                                // and thread pools.
                                result = new HighSpeedSessionFactory(layout, threads);
                                break;
                            }
                        case 6:
                            {
                                ThreadPools threads = (ThreadPools) component.threadsProvider.get();
                                StreamLayout layout = (StreamLayout) module.e;
                                GraphConfig config = (GraphConfig) module.c;
                                Preconditions.checkNotNullFromProvides(config);
                                result = new StandardSessionFactory(threads, layout, config, 1);
                                break;
                            }
                        case 7:
                            {
                                ThreadPools threads = (ThreadPools) component.threadsProvider.get();
                                GraphConfig config = (GraphConfig) module.c;
                                Preconditions.checkNotNullFromProvides(config);
                                StreamLayout layout = (StreamLayout) module.e;
                                result = new OutputConfigSessionFactory(threads, config, layout);
                                break;
                            }
                        case 8:
                            {
                                ThreadPools threads = (ThreadPools) component.threadsProvider.get();
                                GraphConfig config = (GraphConfig) module.c;
                                Preconditions.checkNotNullFromProvides(config);
                                StreamLayout layout = (StreamLayout) module.e;
                                DeviceStateTracker stateTracker = (DeviceStateTracker) component.stateTrackerProvider.get();
                                PipeSettings settings = (PipeSettings) component.settingsProvider.get();
                                result = new ExtensionSessionFactory(threads, config, layout, stateTracker, settings);
                                break;
                            }
                        default:
                            // An index with no case means a provider was built with a wrong index.
                            // The assertion carries that index.
                            throw new AssertionError(index);
                    }
                    // The result is returned as built. Whether later calls share it depends on the
                    // DoubleCheck wrapper that the controller case may put around this provider.
                    return result;
                }
            case 2:
                {
                    Object result;
                    // Here c is the pipe component and d the graph component, and b picks the
                    // binding, from 0 to 17.
                    switch (b) {
                        case 0:
                            {
                                // The session asks for almost every other graph binding in the
                                // order listed. Its first build can therefore build metadata,
                                // processors, layout, tracker, controller, dispatcher and queue
                                // through their own providers before the session itself.
                                GraphConfig config = (GraphConfig) ((GraphComponent) d).config.graphConfig;
                                Preconditions.checkNotNullFromProvides(config);
                                MetadataSource metadata = (MetadataSource) ((GraphComponent) d).metadataProvider.get();
                                GraphRequestProcessor processor = (GraphRequestProcessor) ((GraphComponent) d).processorProvider.get();
                                GraphRequestProcessor secondProcessor = (GraphRequestProcessor) ((GraphComponent) d).processorProvider.get();
                                StreamLayout layout = (StreamLayout) ((GraphComponent) d).streamGraphProvider.get();
                                SurfaceUsageTracker surfaceTracker = (SurfaceUsageTracker) ((GraphComponent) d).surfaceTrackerProvider.get();
                                GraphController controller = (GraphController) ((GraphComponent) d).cameraController.get();
                                FrameDispatcher frameDispatcher = (FrameDispatcher) ((GraphComponent) d).frameDispatcherProvider.get();
                                CaptureQueue captureQueue = (CaptureQueue) ((GraphComponent) d).captureQueueProvider.get();
                                CameraStatusMonitor statusMonitor = (CameraStatusMonitor) ((PipeComponent) c).statusMonitorProvider.get();
                                GraphComponent graph = (GraphComponent) d;
                                GraphKey graphKey = (GraphKey) graph.config.graphKey;
                                GraphStateReporter stateReporter = (GraphStateReporter) graph.stateReporterProvider.get();
                                GraphInfoReporter infoReporter = (GraphInfoReporter) ((GraphComponent) d).infoReporterProvider.get();
                                GraphStateHolder stateHolder = (GraphStateHolder) ((GraphComponent) d).stateHolderProvider.get();
                                CoroutineScope scope = (CoroutineScope) ((GraphComponent) d).scopeProvider.get();
                                ThreeAController controller3A = (ThreeAController) ((GraphComponent) d).controller3AProvider.get();
                                result = new GraphSession(config, metadata, processor, secondProcessor, layout, surfaceTracker,
                                        controller, frameDispatcher, captureQueue, statusMonitor, graphKey, stateReporter,
                                        infoReporter, stateHolder, scope, controller3A);
                                break;
                            }
                        case 1:
                            {
                                GraphConfig config = (GraphConfig) ((GraphComponent) d).config.graphConfig;
                                Preconditions.checkNotNullFromProvides(config);
                                PipeBackend backend = (PipeBackend) ((GraphComponent) d).backendProvider.get();
                                String cameraId = config.cameraId;
                                // Metadata is taken from the backend's per-camera cache, keyed by
                                // the config's camera id, so two graphs on one camera and backend
                                // ask the cache with the same key.
                                result = backend.metadataCache.forCamera(cameraId);
                                break;
                            }
                        case 2:
                            {
                                BackendRegistry backends = (BackendRegistry) ((PipeComponent) c).backendsProvider.get();
                                Preconditions.checkNotNullFromProvides((GraphConfig) ((GraphComponent) d).config.graphConfig);
                                ((PipeComponent) c).contextProvider.get();
                                // Every graph gets the registry's defaultBackend.
                                // checkNotNullFromProvides makes a null default fail here with
                                // NullPointerException.
                                result = backends.defaultBackend;
                                Preconditions.checkNotNullFromProvides(result);
                                break;
                            }
                        case 3:
                            {
                                ThreadPools threads = (ThreadPools) ((PipeComponent) c).threadsProvider.get();
                                ConfigHolder holder = ((GraphComponent) d).config;
                                GraphKey graphKey = (GraphKey) holder.graphKey;
                                GraphConfig config = (GraphConfig) holder.graphConfig;
                                Preconditions.checkNotNullFromProvides(config);
                                ThreeAListener listener3A = (ThreeAListener) ((GraphComponent) d).listener3AProvider.get();
                                List listeners = (List) ((GraphComponent) d).listenersProvider.get();
                                DeviceManager deviceManager = (DeviceManager) ((PipeComponent) c).deviceManagerProvider.get();
                                // The processor gets the list from listenersProvider and also the
                                // 3A listener directly. The list built in index 5 already starts
                                // with that same listener.
                                result = new GraphRequestProcessor(threads, graphKey, config, listener3A, listeners, deviceManager);
                                break;
                            }
                        case 4:
                            result = new ThreeAListener();
                            break;
                        case 5:
                            {
                                GraphConfig config = (GraphConfig) ((GraphComponent) d).config.graphConfig;
                                Preconditions.checkNotNullFromProvides(config);
                                ThreeAListener listener3A = (ThreeAListener) ((GraphComponent) d).listener3AProvider.get();
                                FrameDispatcher frameDispatcher = (FrameDispatcher) ((GraphComponent) d).frameDispatcherProvider.get();
                                // The list order is fixed: the 3A listener, then the frame
                                // dispatcher, then the config's default listeners in their own
                                // order. With two default listeners the list has four entries.
                                ArrayList listeners = CollectionsKt.arrayListOf(new GraphListener[]{listener3A});
                                result = listeners;
                                listeners.add(frameDispatcher);
                                listeners.addAll(config.defaultListeners);
                                break;
                            }
                        case 6:
                            {
                                StreamLayout layout = (StreamLayout) ((GraphComponent) d).streamGraphProvider.get();
                                CaptureQueue captureQueue = (CaptureQueue) ((GraphComponent) d).captureQueueProvider.get();
                                MetadataSource metadata = (MetadataSource) ((GraphComponent) d).metadataProvider.get();
                                ((GraphComponent) d).clockOffsetsProvider.get();
                                CameraCharacteristics.Key<Integer> key = CameraCharacteristics.SENSOR_INFO_TIMESTAMP_SOURCE;
                                Integer timestampSource = (Integer) ((MetadataImpl) metadata).get(key);
                                // 1 is the realtime timestamp source in camera2. Any other value,
                                // or no value at all, makes the dispatcher treat timestamps as not
                                // realtime.
                                int realtimeSource = timestampSource != null && timestampSource.intValue() == 1 ? 1 : counter;
                                result = new FrameDispatcher(layout, captureQueue, realtimeSource != 0);
                                break;
                            }
                        case 7:
                            {
                                // This branch reads StreamLayout.LOCK and the threads provider
                                // without using the values. It only needs them to be initialized
                                // first.
                                Object layoutLock = StreamLayout.LOCK;
                                MetadataSource metadata = (MetadataSource) ((GraphComponent) d).metadataProvider.get();
                                GraphConfig config = (GraphConfig) ((GraphComponent) d).config.graphConfig;
                                Preconditions.checkNotNullFromProvides(config);
                                ((PipeComponent) c).threadsProvider.get();
                                // Each layout gets a new IdGenerator, so no generator is shared
                                // between the layouts this provider builds. The controller is
                                // passed as its DelegateFactory rather than as a value, so the
                                // layout can be built before the controller, which itself reads
                                // the layout.
                                IdGenerator idGenerator = new IdGenerator();
                                DelegateFactory cameraController = ((GraphComponent) d).cameraController;
                                result = new StreamLayout(metadata, config, idGenerator, cameraController);
                                break;
                            }
                        case 8:
                            {
                                ConfigHolder holder = ((GraphComponent) d).config;
                                GraphKey graphKey = (GraphKey) holder.graphKey;
                                GraphConfig config = (GraphConfig) holder.graphConfig;
                                Preconditions.checkNotNullFromProvides(config);
                                PipeBackend backend = (PipeBackend) ((GraphComponent) d).backendProvider.get();
                                ((PipeComponent) c).contextProvider.get();
                                GraphRequestProcessor processor = (GraphRequestProcessor) ((GraphComponent) d).processorProvider.get();
                                StreamGraphView streamGraph = (StreamGraphView) ((GraphComponent) d).streamGraphProvider.get();
                                SurfaceUsageTracker surfaceTracker = (SurfaceUsageTracker) ((GraphComponent) d).surfaceTrackerProvider.get();
                                // The parent of the new controller component is the pipe component
                                // held by the backend's component holder, read from the backend
                                // rather than from c.
                                ComponentHolder componentHolder = backend.componentHolder;
                                StreamLayout layout = (StreamLayout) streamGraph;
                                com.google.firebase.messaging.q_2 module = new com.google.firebase.messaging.q_2(backend, graphKey,
                                        config, processor, layout, surfaceTracker, backend);
                                PipeComponent parent = (PipeComponent) componentHolder.component;
                                // Every call makes a new controller component and appends another
                                // controller to backend.controllers. There is one controller per
                                // graph only if this provider is called once per graph.
                                ControllerComponent controllerComponent = new ControllerComponent();
                                controllerComponent.parent = parent;
                                controllerComponent.module = module;
                                // Each provider is this class with kind 1 and an index that
                                // selects a branch of the first switch in get(). The index must
                                // match the case that builds the value the field is named for.
                                controllerComponent.scopeProvider = DoubleCheck.provider(new SwitchingProvider(1, 1, parent, controllerComponent));
                                controllerComponent.openerProvider = DoubleCheck.provider(new SwitchingProvider(2, 1, parent, controllerComponent));
                                controllerComponent.androidMProvider = new SwitchingProvider(4, 1, parent, controllerComponent);
                                controllerComponent.androidMHighSpeedProvider = new SwitchingProvider(5, 1, parent, controllerComponent);
                                controllerComponent.androidNProvider = new SwitchingProvider(6, 1, parent, controllerComponent);
                                controllerComponent.androidPProvider = new SwitchingProvider(7, 1, parent, controllerComponent);
                                controllerComponent.androidExtensionProvider = new SwitchingProvider(8, 1, parent, controllerComponent);
                                // Only the scope, opener, session-factory and controller providers
                                // are scoped by DoubleCheck. The per-version factory providers are
                                // used as they are.
                                controllerComponent.sessionFactoryProvider = DoubleCheck.provider(new SwitchingProvider(3, 1, parent, controllerComponent));
                                controllerComponent.controllerProvider = DoubleCheck.provider(new SwitchingProvider(0, 1, parent, controllerComponent));
                                // The controller is created here, when the graph asks for it, and
                                // then recorded on the backend under its lock so that other users
                                // of the backend's list see a complete entry.
                                result = (GraphController) ((Provider) controllerComponent.controllerProvider).get();
                                synchronized (backend.lock) {
                                    backend.controllers.add(result);
                                }
                                Preconditions.checkNotNullFromProvides(result);
                                break;
                            }
                        case 9:
                            {
                                StreamLayout layout = (StreamLayout) ((GraphComponent) d).streamGraphProvider.get();
                                DelegateFactory cameraController = ((GraphComponent) d).cameraController;
                                SurfaceRegistry surfaceRegistry = (SurfaceRegistry) ((PipeComponent) c).surfaceRegistryProvider.get();
                                StateStream surfaceStream = layout.surfaceStream;
                                // surfaceStream is read from the layout once, when the tracker is
                                // built.
                                result = new SurfaceUsageTracker(layout, cameraController, surfaceRegistry, surfaceStream);
                                break;
                            }
                        case 10:
                            result = new CaptureQueue();
                            break;
                        case 11:
                            {
                                long bestNanoDelta = Long.MAX_VALUE;
                                long bestRealtimeDelta = Long.MAX_VALUE;
                                // Each loop times three back-to-back clock reads and keeps the
                                // shortest gap, which is the sample least delayed by scheduling.
                                for (int attempt = 0; attempt < 3; attempt++) {
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    System.currentTimeMillis();
                                    long delta = SystemClock.elapsedRealtimeNanos() - elapsedRealtimeNanos;
                                    if (delta < bestRealtimeDelta) {
                                        bestRealtimeDelta = delta;
                                    }
                                }
                                // The second loop runs counter from its starting 0 up to 3, so it
                                // also takes three samples.
                                for (; counter < 3; counter++) {
                                    long before = System.nanoTime();
                                    SystemClock.elapsedRealtimeNanos();
                                    long after = System.nanoTime();
                                    long delta = after - before;
                                    if (delta < bestNanoDelta) {
                                        long midpoint = (before + after) / 2;
                                        bestNanoDelta = delta;
                                    }
                                }
                                result = new ClockOffsets();
                                break;
                            }
                        case 12:
                            {
                                GraphStateHolder stateHolder = (GraphStateHolder) ((GraphComponent) d).stateHolderProvider.get();
                                GraphRequestProcessor processor = (GraphRequestProcessor) ((GraphComponent) d).processorProvider.get();
                                CoroutineScope scope = (CoroutineScope) ((GraphComponent) d).scopeProvider.get();
                                // The state reporter and the info reporter in index 15 are built
                                // from the same three bindings: the state holder, the processor
                                // and the scope.
                                result = new GraphStateReporter(stateHolder, processor, scope);
                                break;
                            }
                        case 13:
                            result = new GraphStateHolder();
                            break;
                        case 14:
                            {
                                ThreadPools threads = (ThreadPools) ((PipeComponent) c).threadsProvider.get();
                                Job job = (Job) ((PipeComponent) c).jobProvider.get();
                                // Built like the controller scope: a child Job of the pipe job on
                                // the pipe's dispatcher, named CXCP-Graph, so cancelling the pipe
                                // job also cancels every graph scope.
                                result = CoroutineScopeKt.CoroutineScope(JobKt.Job(job).plus(
                                        threads.dispatcher.plus(new CoroutineName("CXCP-Graph"))));
                                break;
                            }
                        case 15:
                            {
                                GraphStateHolder stateHolder = (GraphStateHolder) ((GraphComponent) d).stateHolderProvider.get();
                                GraphRequestProcessor processor = (GraphRequestProcessor) ((GraphComponent) d).processorProvider.get();
                                CoroutineScope scope = (CoroutineScope) ((GraphComponent) d).scopeProvider.get();
                                result = new GraphInfoReporter(stateHolder, processor, scope);
                                break;
                            }
                        case 16:
                            {
                                Object defaultResult = ThreeAController.DEFAULT_RESULT;
                                GraphRequestProcessor processor = (GraphRequestProcessor) ((GraphComponent) d).processorProvider.get();
                                MetadataSource metadata = (MetadataSource) ((GraphComponent) d).metadataProvider.get();
                                ControllerState controllerState = (ControllerState) ((GraphComponent) d).controllerStateProvider.get();
                                ThreeAListener listener3A = (ThreeAListener) ((GraphComponent) d).listener3AProvider.get();
                                // The 3A controller takes the processor, metadata, controller
                                // state and 3A listener from the same providers the other graph
                                // bindings use.
                                result = new ThreeAController(processor, metadata, controllerState, listener3A);
                                break;
                            }
                        case 17:
                            result = new ControllerState();
                            break;
                        // An index outside 0 to 17 throws AssertionError carrying that index.
                        default:
                            {
                                int index = b;
                                throw new AssertionError(index);
                            }
                    }
                    return result;
                }
            default:
                {
                    // c is the app component and d the use-case component. Every case returns
                    // directly except 4 and 9, which can leave the switch and return null.
                    CameraAppComponent appComponent = (CameraAppComponent) c;
                    UseCaseComponent useCase = (UseCaseComponent) d;
                    int index = b;
                    switch (index) {
                        case 0:
                            {
                                CameraConfigModule module = useCase.module;
                                // The info bridge takes the module for its camera id, plus the
                                // coordinator, state store, event sink, task runner and callback
                                // map from their use-case providers.
                                UseCaseCoordinator coordinator = (UseCaseCoordinator) useCase.coordinatorProvider.get();
                                UseCaseStateStore stateStore = (UseCaseStateStore) useCase.stateStoreProvider.get();
                                UseCaseEventSink eventSink = (UseCaseEventSink) useCase.eventSinkProvider.get();
                                TaskRunner taskRunner = (TaskRunner) useCase.taskRunnerProvider.get();
                                CameraCallbackMap callbackMap = (CameraCallbackMap) useCase.callbackMapProvider.get();
                                return new CameraInfoBridge(module, coordinator, stateStore, eventSink, taskRunner, callbackMap);
                            }
                        case 1:
                            {
                                // config and sharedConfig are the same app config field read
                                // twice. The pipe and camera registry taken from it are checked
                                // non-null before any control is built.
                                com.google.firebase.messaging.q_2 config = appComponent.config;
                                com.google.firebase.messaging.q_2 sharedConfig = appComponent.config;
                                PipeHandle pipe = (PipeHandle) config.d;
                                Preconditions.checkNotNullFromProvides(pipe);
                                CameraRegistry registry = (CameraRegistry) sharedConfig.f;
                                Preconditions.checkNotNullFromProvides(registry);
                                GradientColorStops stops = new GradientColorStops(appComponent, useCase, false);
                                SessionTracker sessionTracker = (SessionTracker) useCase.sessionTrackerProvider.get();
                                StillCaptureControl stillCaptureControl = (StillCaptureControl) useCase.stillCaptureControlProvider.get();
                                // The list starts at capacity 3 and grows as the nine controls are
                                // added. The still capture control is asked for twice, once for
                                // its own argument and once for this list.
                                ArrayList builder = new ArrayList(3);
                                builder.add(useCase.exposureControlProvider.get());
                                builder.add(useCase.flashControllerProvider.get());
                                builder.add(useCase.focusControllerProvider.get());
                                builder.add(useCase.autoExposureControlProvider.get());
                                builder.add(useCase.flashModeControlProvider.get());
                                builder.add(useCase.torchControllerProvider.get());
                                builder.add(useCase.stillCaptureControlProvider.get());
                                builder.add(useCase.videoUsageTrackerProvider.get());
                                builder.add(useCase.zoomControllerProvider.get());
                                ArrayList items = builder;
                                // The controls become a set, so duplicates collapse and the order
                                // they were added in is not kept. The empty and single-item cases
                                // use the Collections set helpers instead of a HashSet copy.
                                Set controls = items.isEmpty() ? Collections.EMPTY_SET
                                        : items.size() == 1 ? Collections.singleton(items.get(0))
                                        : Collections.unmodifiableSet(new HashSet<>(items));
                                InteropBridge interopBridge = (InteropBridge) useCase.interopBridgeProvider.get();
                                CameraCallbackMap callbackMap = (CameraCallbackMap) useCase.callbackMapProvider.get();
                                DelegateFactory controllerRef = useCase.controllerRef;
                                Provider taskRunnerProvider = useCase.taskRunnerProvider;
                                Provider stateStoreProvider = useCase.stateStoreProvider;
                                UseCaseOptions options = (UseCaseOptions) useCase.optionsProvider.get();
                                CameraInfoProperties properties = (CameraInfoProperties) useCase.propertiesProvider.get();
                                SharedState sharedState = (SharedState) sharedConfig.g;
                                SessionConfigurator configurator = (SessionConfigurator) useCase.sessionConfiguratorProvider.get();
                                Context context = (Context) sharedConfig.b;
                                // Screen info is made here from the app config's context on every
                                // build, not fetched through a use-case provider.
                                ScreenInfoSource screenInfo = ScreenInfoSource.FACTORY.forContext(context);
                                return new UseCaseCoordinator(pipe, registry, stops, sessionTracker, stillCaptureControl, controls,
                                        interopBridge, callbackMap, controllerRef, taskRunnerProvider, stateStoreProvider, options,
                                        properties, sharedState, configurator, context, screenInfo);
                            }
                        case 2:
                            {
                                CameraInfoProperties properties = (CameraInfoProperties) useCase.propertiesProvider.get();
                                return new PropertiesView(properties);
                            }
                        case 3:
                            {
                                CameraConfigModule module = useCase.module;
                                MetadataSource metadata = (MetadataSource) useCase.metadataProvider.get();
                                return new CameraInfoProperties(module, metadata);
                            }
                        case 4:
                            {
                                PipeHandle pipe = (PipeHandle) appComponent.config.d;
                                Preconditions.checkNotNullFromProvides(pipe);
                                CameraConfigModule module = useCase.module;
                                try {
                                    // Only MetadataAccessException is caught. Any other exception
                                    // from devices() or load propagates out of get().
                                    return MetadataLoader.load(pipe.devices(), module.cameraId);
                                } catch (MetadataAccessException e) {
                                    // If metadata cannot be loaded, the error is logged (when
                                    // enabled) and the provider returns null instead of throwing.
                                    if (DebugFlags.isErrorLoggingEnabled()) {
                                        Log.e("CXCP", "Failed to inject camera metadata: Do Not Disturb mode is on.");
                                    }
                                    break;
                                }
                            }
                        case 5:
                            {
                                MetadataSource metadata = (MetadataSource) useCase.metadataProvider.get();
                                AutoExposureControl autoExposureControl = (AutoExposureControl) useCase.autoExposureControlProvider.get();
                                TaskRunner taskRunner = (TaskRunner) useCase.taskRunnerProvider.get();
                                RequestListenerGroup requestListener = (RequestListenerGroup) useCase.requestListenerProvider.get();
                                return new StillCaptureControl(metadata, autoExposureControl, taskRunner, requestListener);
                            }
                        case 6:
                            {
                                CameraInfoProperties properties = (CameraInfoProperties) useCase.propertiesProvider.get();
                                CameraQuirksSource quirksSource = (CameraQuirksSource) useCase.quirksSourceProvider.get();
                                boolean autoFlashFails = quirksSource.quirks().contains(ImageCaptureFailWithAutoFlashQuirk.class);
                                // The flash workaround is chosen if either the device-wide crash
                                // quirk or this camera's auto-flash failure quirk applies.
                                QuirkSetting flashSetting = DeviceQuirks.INSTANCE.get(CrashWhenTakingPhotoWithAutoFlashAEModeQuirk.class) != null || autoFlashFails
                                        ? QuirkSetting.FLASH_WORKAROUND : QuirkSetting.FLASH_DEFAULT;
                                TaskRunner taskRunner = (TaskRunner) useCase.taskRunnerProvider.get();
                                return new AutoExposureControl(properties, flashSetting, taskRunner);
                            }
                        case 7:
                            {
                                MetadataSource metadata = (MetadataSource) useCase.metadataProvider.get();
                                OutputSizes outputSizes = (OutputSizes) useCase.outputSizesProvider.get();
                                return new CameraQuirksSource(metadata, outputSizes);
                            }
                        case 8:
                            {
                                // The map can be null, because the stream map binding returns null
                                // when the camera has no metadata.
                                StreamConfigurationMap map = (StreamConfigurationMap) useCase.streamMapProvider.get();
                                StreamMapHelper streamMapHelper = (StreamMapHelper) useCase.streamMapHelperProvider.get();
                                return new OutputSizes(map, streamMapHelper);
                            }
                        case 9:
                            {
                                MetadataSource metadata = (MetadataSource) useCase.metadataProvider.get();
                                // With no metadata there is no stream configuration map, and this
                                // case returns null.
                                if (metadata != null) {
                                    CameraCharacteristics.Key<StreamConfigurationMap> key = CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP;
                                    return (StreamConfigurationMap) ((MetadataImpl) metadata).get(key);
                                }
                                break;
                            }
                        case 10:
                            {
                                MetadataSource metadata = (MetadataSource) useCase.metadataProvider.get();
                                useCase.streamMapProvider.get();
                                return new StreamMapHelper(metadata);
                            }
                        case 11:
                            {
                                CameraConfigModule module = useCase.module;
                                Executor executor = ((ExecutorHolder) appComponent.config.c).cameraExecutor;
                                CoroutineDispatcher dispatcher = ExecutorsKt.from(executor);
                                // SupervisorJob(null) has no parent, so this scope is not
                                // cancelled along with any other job, and one failing child does
                                // not cancel the others. For example, camera id 0 gives the scope
                                // name CXCP-UseCase-0.
                                CoroutineContext context = SupervisorKt.SupervisorJob(null).plus(dispatcher);
                                String scopeName = "CXCP-UseCase-" + module.cameraId;
                                CoroutineScope scope = CoroutineScopeKt.CoroutineScope(context.plus(new CoroutineName(scopeName)));
                                // The runner gets the executor both as it is and as a dispatcher,
                                // so work sent either way runs on the same camera executor.
                                return new TaskRunner(scope, executor, dispatcher);
                            }
                        case 12:
                            return new RequestListenerGroup();
                        case 13:
                            {
                                ExposureCompat exposureCompat = (ExposureCompat) useCase.exposureCompatProvider.get();
                                return new ExposureControl(exposureCompat);
                            }
                        case 14:
                            {
                                CameraInfoProperties properties = (CameraInfoProperties) useCase.propertiesProvider.get();
                                TaskRunner taskRunner = (TaskRunner) useCase.taskRunnerProvider.get();
                                RequestListenerGroup requestListener = (RequestListenerGroup) useCase.requestListenerProvider.get();
                                return new ExposureCompat(properties, taskRunner, requestListener);
                            }
                        case 15:
                            {
                                CameraInfoProperties properties = (CameraInfoProperties) useCase.propertiesProvider.get();
                                AutoExposureControl autoExposureControl = (AutoExposureControl) useCase.autoExposureControlProvider.get();
                                TaskRunner taskRunner = (TaskRunner) useCase.taskRunnerProvider.get();
                                TorchController torchController = (TorchController) useCase.torchControllerProvider.get();
                                CameraQuirksSource quirksSource = (CameraQuirksSource) useCase.quirksSourceProvider.get();
                                // When this camera has the torch quirk, the flash controller is
                                // told to use the torch for 3A updates.
                                QuirkSetting torchSetting = quirksSource.quirks().contains(TorchFlashRequiredFor3aUpdateQuirk.class)
                                        ? QuirkSetting.TORCH_FOR_3A : QuirkSetting.NO_TORCH_FOR_3A;
                                return new FlashController(properties, autoExposureControl, taskRunner, torchController, torchSetting);
                            }
                        case 16:
                            {
                                CameraInfoProperties properties = (CameraInfoProperties) useCase.propertiesProvider.get();
                                AutoExposureControl autoExposureControl = (AutoExposureControl) useCase.autoExposureControlProvider.get();
                                TaskRunner taskRunner = (TaskRunner) useCase.taskRunnerProvider.get();
                                return new TorchController(properties, autoExposureControl, taskRunner);
                            }
                        case 17:
                            {
                                CameraInfoProperties properties = (CameraInfoProperties) useCase.propertiesProvider.get();
                                CameraQuirksSource quirksSource = (CameraQuirksSource) useCase.quirksSourceProvider.get();
                                // When this camera has the quirk, autofocus regions are flipped
                                // horizontally.
                                QuirkSetting regionSetting = quirksSource.quirks().contains(AfRegionFlipHorizontallyQuirk.class)
                                        ? QuirkSetting.AF_FLIPPED : QuirkSetting.AF_NORMAL;
                                AutoExposureControl autoExposureControl = (AutoExposureControl) useCase.autoExposureControlProvider.get();
                                TaskRunner taskRunner = (TaskRunner) useCase.taskRunnerProvider.get();
                                // zoomCompat() is a method of the use-case component, not a
                                // provider field. This case and the zoom controller case both call
                                // it.
                                ZoomCompat zoomCompat = useCase.zoomCompat();
                                return new FocusController(properties, regionSetting, autoExposureControl, taskRunner, zoomCompat);
                            }
                        case 18:
                            {
                                FlashController flashController = (FlashController) useCase.flashControllerProvider.get();
                                TaskRunner taskRunner = (TaskRunner) useCase.taskRunnerProvider.get();
                                return new FlashModeControl(flashController, taskRunner);
                            }
                        case 19:
                            return new VideoUsageTracker();
                        case 20:
                            {
                                ZoomCompat zoomCompat = useCase.zoomCompat();
                                return new ZoomController(zoomCompat);
                            }
                        case 21:
                            {
                                CameraCompat compat = (CameraCompat) useCase.compatProvider.get();
                                TaskRunner taskRunner = (TaskRunner) useCase.taskRunnerProvider.get();
                                RequestListenerGroup requestListener = (RequestListenerGroup) useCase.requestListenerProvider.get();
                                return new InteropBridge(compat, taskRunner, requestListener);
                            }
                        case 22:
                            return new CameraCompat();
                        case 23:
                            return new CameraCallbackMap();
                        case 24:
                            {
                                CameraInfoProperties properties = (CameraInfoProperties) useCase.propertiesProvider.get();
                                CameraConfigModule module = useCase.module;
                                CameraCallbackMap callbackMap = (CameraCallbackMap) useCase.callbackMapProvider.get();
                                ControlsBundle controlsBundle = (ControlsBundle) useCase.controlsBundleProvider.get();
                                SessionStateTracker stateTracker = (SessionStateTracker) useCase.stateTrackerProvider.get();
                                FocusController focusController = (FocusController) useCase.focusControllerProvider.get();
                                CameraQuirksSource quirksSource = (CameraQuirksSource) useCase.quirksSourceProvider.get();
                                UseCaseOptions options = (UseCaseOptions) useCase.optionsProvider.get();
                                OutputSizes outputSizes = (OutputSizes) useCase.outputSizesProvider.get();
                                CaptureOptions captureOptions = (CaptureOptions) useCase.captureOptionsProvider.get();
                                // auxiliaryData is a plain field of the use-case component and is
                                // passed as it is, without a provider.
                                GradientColorStops auxiliaryData = useCase.auxiliaryData;
                                return new CameraDetails(properties, module, callbackMap, controlsBundle, stateTracker,
                                        focusController, quirksSource, options, outputSizes, captureOptions, auxiliaryData);
                            }
                        case 25:
                            {
                                ZoomController zoomController = (ZoomController) useCase.zoomControllerProvider.get();
                                ExposureControl exposureControl = (ExposureControl) useCase.exposureControlProvider.get();
                                TorchController torchController = (TorchController) useCase.torchControllerProvider.get();
                                StillCaptureControl stillCaptureControl = (StillCaptureControl) useCase.stillCaptureControlProvider.get();
                                return new ControlsBundle(zoomController, exposureControl, torchController, stillCaptureControl);
                            }
                        case 26:
                            return new SessionStateTracker();
                        case 27:
                            {
                                String cameraIdString = (String) useCase.cameraIdProvider.get();
                                CameraQuirksSource quirksSource = (CameraQuirksSource) useCase.quirksSourceProvider.get();
                                Quirks quirks = quirksSource.quirks();
                                // The quirks are read once, when this is built, and stored with
                                // the id.
                                return new QuirkedCameraId(cameraIdString, quirks);
                            }
                        case 28:
                            {
                                CameraConfigModule module = useCase.module;
                                Object cameraId = module.cameraId;
                                // The id is declared as Object here. A null camera id throws
                                // NullPointerException instead of being returned.
                                Preconditions.checkNotNullFromProvides(cameraId);
                                return cameraId;
                            }
                        case 29:
                            {
                                // prepare() is called on the app component before the capture
                                // options are created.
                                appComponent.prepare();
                                return new CaptureOptions();
                            }
                        case 30:
                            {
                                SessionStateTracker stateTracker = (SessionStateTracker) useCase.stateTrackerProvider.get();
                                RequestListenerGroup requestListener = (RequestListenerGroup) useCase.requestListenerProvider.get();
                                CameraConfigModule module = useCase.module;
                                CameraQuirksSource quirksSource = (CameraQuirksSource) useCase.quirksSourceProvider.get();
                                SessionTracker sessionTracker = (SessionTracker) useCase.sessionTrackerProvider.get();
                                SessionConfigSource configSource = useCase.sessionConfigSource();
                                MetadataSource metadata = (MetadataSource) useCase.metadataProvider.get();
                                com.google.firebase.messaging.q_2 config = appComponent.config;
                                SharedState sharedState = (SharedState) config.g;
                                ConfigHolder configHolder = (ConfigHolder) config.e;
                                // The config holder comes from the app config rather than from the
                                // use case, and it must be non-null.
                                Preconditions.checkNotNullFromProvides(configHolder);
                                return new SessionConfigurator(stateTracker, requestListener, module, quirksSource, sessionTracker,
                                        configSource, metadata, sharedState, configHolder);
                            }
                        case 31:
                            {
                                CameraInfoProperties properties = (CameraInfoProperties) useCase.propertiesProvider.get();
                                ExposureControl exposureControl = (ExposureControl) useCase.exposureControlProvider.get();
                                FlashController flashController = (FlashController) useCase.flashControllerProvider.get();
                                FocusController focusController = (FocusController) useCase.focusControllerProvider.get();
                                FlashModeControl flashModeControl = (FlashModeControl) useCase.flashModeControlProvider.get();
                                TorchController torchController = (TorchController) useCase.torchControllerProvider.get();
                                StillCaptureControl stillCaptureControl = (StillCaptureControl) useCase.stillCaptureControlProvider.get();
                                ZoomController zoomController = (ZoomController) useCase.zoomControllerProvider.get();
                                SessionTracker sessionTracker = (SessionTracker) useCase.sessionTrackerProvider.get();
                                InteropBridge interopBridge = (InteropBridge) useCase.interopBridgeProvider.get();
                                UseCaseCoordinator coordinator = (UseCaseCoordinator) useCase.coordinatorProvider.get();
                                TaskRunner taskRunner = (TaskRunner) useCase.taskRunnerProvider.get();
                                VideoUsageTracker videoUsageTracker = (VideoUsageTracker) useCase.videoUsageTrackerProvider.get();
                                // The bridge needs every control plus the coordinator and task
                                // runner, so its first build pulls all those bindings in.
                                return new CameraControlBridge(properties, exposureControl, flashController, focusController,
                                        flashModeControl, torchController, stillCaptureControl, zoomController, sessionTracker,
                                        interopBridge, coordinator, taskRunner, videoUsageTracker);
                            }
                        default:
                            // An index outside 0 to 31 throws AssertionError carrying that index.
                            throw new AssertionError(index);
                    }
                    // This is reached only by the cases that break instead of returning, which are
                    // a metadata load failure and missing metadata.
                    return null;
                }
        }
    }

    /**
     * For example, a builder from the no-argument constructor has 8 slots. Four puts fill slots 0
     * to 7, and the fifth needs 10, so expandedCapacity(8, 10) gives 8 + 4 + 1 = 13 slots.
     */
    public void put(Object key, Object value) {
        // Entries are stored flat as alternating key and value slots, so n entries need 2n slots.
        // With b = 3 the fourth entry needs 8 slots.
        int required = (b + 1) * 2;
        Object[] entries = (Object[]) c;
        if (required > entries.length) {
            // The array grows only when the next pair would not fit. The new length comes from
            // GrowthPolicy and is at least the required length.
            c = Arrays.copyOf(entries, GrowthPolicy.expandedCapacity(entries.length, required));
        }
        // The entry is checked only after any growth, so a rejected entry still leaves the array
        // enlarged but b unchanged.
        EntryChecks.checkEntry(key, value);
        // c is read again because the growth above may have replaced the array.
        Object[] grown = (Object[]) c;
        int size = b;
        int slot = size * 2;
        grown[slot] = key;
        grown[slot + 1] = value;
        // b counts pairs, not slots, and is advanced only after both slots are written.
        b = size + 1;
    }

    /**
     * For example, with b = 2, 8 slots and a three-entry list, required = (3 + 2) * 2 = 10, so the
     * array grows once to 13 and the three puts then fit without copying. Every element must be a
     * Map.Entry. A null key or value stops in put partway through, leaving the earlier entries
     * added.
     */
    public void putAll(Iterable iterable) {
        if (iterable instanceof Collection) {
            // The array is sized once for the whole collection up front, so adding many entries
            // does not copy it again and again. Plain iterables grow entry by entry through put.
            int size = b;
            int required = (((Collection) iterable).size() + size) * 2;
            Object[] entries = (Object[]) c;
            if (required > entries.length) {
                c = Arrays.copyOf(entries, GrowthPolicy.expandedCapacity(entries.length, required));
            }
        }
        for (Map.Entry entry : (Iterable<Map.Entry>) iterable) {
            put(entry.getKey(), entry.getValue());
        }
    }

    public void setContentSensitivity(int sensitivity) {
        // b is the view id and c the Activity, as in getContentSensitivity, and the view is looked
        // up fresh on each call.
        int viewId = b;
        // Setting is refused below API 35 rather than ignored. Callers must check support first,
        // as the message says.
        if (Build.VERSION.SDK_INT < 35) {
            throw new IllegalStateException("isSupported() should be called before attempting to set content sensitivity as it is not supported on this device.");
        }
        View view = ((Activity) c).findViewById(viewId);
        if (view == null) {
            throw new IllegalArgumentException(Messages.join(viewId, "FlutterView with ID ", " not found"));
        }
        // An unchanged value is not written again, which avoids an invalidate and redraw that
        // would have no effect.
        if (view.getContentSensitivity() == sensitivity) {
            return;
        }
        // The view is invalidated after the change so it is redrawn with the new sensitivity.
        view.setContentSensitivity(sensitivity);
        view.invalidate();
    }

    public List splitToList(CharSequence sequence) {
        // A null sequence fails here instead of inside the iterator. The returned list is
        // read-only.
        Objects.requireNonNull(sequence);
        SplitStrategy strategy = (SplitStrategy) d;
        // The iterator is given this holder as well as the strategy. The SplitStrategy constructor
        // sets c to CharMatcher.none() and b to Integer.MAX_VALUE.
        SplitIterator iterator = new SplitIterator(strategy, this, sequence);
        ArrayList parts = new ArrayList<>();
        // Pieces are collected in the order the iterator yields them, and each is cast to String.
        while (iterator.hasNext()) {
            parts.add((String) iterator.next());
        }
        return Collections.unmodifiableList(parts);
    }

    /**
     * For example, with b = 0 and a four-slot array, the first add writes slots 0 and 1 and sets b
     * to 1. The third add needs six slots and calls CapacityPolicy.expand(4, 6).
     */
    public void add(String name, ValueEntry value) {
        // This follows the same flat key and value layout as put, but grows through CapacityPolicy
        // and does no entry check, so any name and value are stored as given.
        int count = b + 1;
        Object[] entries = (Object[]) c;
        int length = entries.length;
        int required = count + count;
        if (required > length) {
            c = Arrays.copyOf(entries, CapacityPolicy.expand(length, required));
        }
        Object[] grown = (Object[]) c;
        int size = b;
        int slot = size + size;
        grown[slot] = name;
        grown[slot + 1] = value;
        b = size + 1;
    }

    @Override
    public String toString() {
        switch (kind) {
            // Only kinds 9 and 12 have their own text. Every other kind falls back to
            // Object.toString, which gives the class name and hash code.
            case 9:
                return getPath();
            case 12:
                {
                    StringBuilder builder = new StringBuilder();
                    // Any protocol other than HTTP_1_0 is printed as HTTP/1.1. The result is a
                    // status line such as "HTTP/1.1 200 OK".
                    if ((HttpProtocol) c == HttpProtocol.HTTP_1_0) {
                        builder.append("HTTP/1.0");
                    } else {
                        builder.append("HTTP/1.1");
                    }
                    // For example, HTTP_1_0, code 404 and message Not Found give HTTP/1.0 404 Not
                    // Found. A null message is printed as the text null.
                    return builder.append(' ').append(b).append(' ').append((String) d).toString();
                }
            default:
                return super.toString();
        }
    }

    @Override
    public void onSeekFinished() {
        // The search buffer is pointed at an empty array, so the data read by the last search is
        // not kept.
        ParsableByteArray buffer = (ParsableByteArray) d;
        // The next search calls reset(bytesToSearch) on this buffer, which makes room for its
        // window, so the empty array does not limit later searches.
        byte[] empty = Util.EMPTY_BYTE_ARRAY;
        buffer.reset(empty, empty.length);
    }

    public SwitchingProvider(int kind, byte marker) {
        // Sets only kind. b stays 0, and c and d stay null until a role's method fills them.
        this.kind = kind;
    }

    /**
     * Note the order: the index comes before the kind. The index is stored in b, where get()
     * switches on it.
     */
    public SwitchingProvider(int index, int kind, Object first, Object second) {
        // Used for providers with kind 1 or 2, and by inflate with kind 14, where index carries a
        // selector's default color or 0.
        this.kind = kind;
        c = first;
        d = second;
        b = index;
    }

    public SwitchingProvider(HttpProtocol protocol, int code, String message) {
        // Kind 12: the three values that toString prints as a status line.
        kind = 12;
        c = protocol;
        b = code;
        d = message;
    }

    public SwitchingProvider(int code, EventSource source, CallbackHolder holder) {
        kind = 11;
        c = source;
        b = code;
        d = holder;
        // The holder is linked back to this object, so it keeps a reference to its owner.
        holder.owner = this;
    }

    public SwitchingProvider(TrackListener listener) {
        kind = 10;
        c = new SparseArray<>();
        d = listener;
        // The cursor starts at -1, so the first lookup in get(int) starts from the first key.
        b = -1;
    }

    public SwitchingProvider(int pid, TimestampAdjuster timestampAdjuster) {
        kind = 4;
        // b holds the PID whose PCRs are searched for, and c holds the adjuster that turns them
        // into times.
        b = pid;
        c = timestampAdjuster;
        // The buffer starts empty and gets its size from the first search's reset.
        d = new ParsableByteArray();
    }

    public SwitchingProvider(SplitStrategy strategy) {
        // Kind 6, used by splitToList, with the strategy in d. c and b start as CharMatcher.none()
        // and Integer.MAX_VALUE.
        kind = 6;
        d = strategy;
        c = CharMatcher.none();
        b = Integer.MAX_VALUE;
    }

    public SwitchingProvider(int unusedId, String unusedName, int code, ArrayList list, byte[] body) {
        kind = 5;
        b = code;
        // A null list is stored as the shared empty list. Otherwise the list is wrapped as
        // read-only, not copied, so changes the caller makes to it still show.
        c = list == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(list);
        // The body array is stored as given, not copied, so later changes to it show here.
        d = body;
    }

    public SwitchingProvider(int expectedSize) {
        // Kind 7. A negative expectedSize throws NegativeArraySizeException here. With 0 the array
        // is empty and the first put grows it: expandedCapacity(0, 2) gives 1, which is too small,
        // so highestOneBit(1) << 1 gives 2 slots.
        kind = 7;
        // Two slots are reserved per expected entry, because keys and values are stored side by
        // side.
        c = new Object[expectedSize * 2];
        b = 0;
    }

    public SwitchingProvider(ValueSource source) {
        // Kind 3 keeps the value source in c. d is set first, to the memo that refers back to this
        // holder.
        kind = 3;
        // The memo is built with this holder passed in, so it refers back to the object that owns
        // it.
        d = Memo.of(150, new SplitStrategy(17, this));
        c = source;
    }
}
