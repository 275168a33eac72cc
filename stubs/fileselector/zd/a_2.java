// Stand-in for file_selector_android's FileResponse: a picked file's path, MIME type, name, size, bytes and error.
package zd;

public final class a_2 {
    public final String path;
    public final String mimeType;
    public final String name;
    public final long size;
    public final byte[] bytes;
    public final k error;

    public a_2(String path, String mimeType, String name, long size, byte[] bytes, k error) {
        this.path = path;
        this.mimeType = mimeType;
        this.name = name;
        this.size = size;
        this.bytes = bytes;
        this.error = error;
    }
}
