package d0;

/**
 * A capture request template as camera2 numbers it (3 = RECORD, 4 = VIDEO_SNAPSHOT).
 */
public final class i1_2 {
    public final int a;

    public i1_2(int value) {
        this.a = value;
    }
}
