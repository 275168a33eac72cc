// Stand-in for file_selector_android's FileSelectorNativeException: a picked file's error, with its code and message.
package zd;

public final class k {
    public final j code;
    public final String message;

    public k(j code, String message) {
        this.code = code;
        this.message = message;
    }
}
