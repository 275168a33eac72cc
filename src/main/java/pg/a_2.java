package pg;

/** kotlin's KMappedMarker under its shortened name. */
public interface a_2 extends kotlin.jvm.internal.markers.KMappedMarker {
}
