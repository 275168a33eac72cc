// Stand-in for file_selector_android's FileSelectorExceptionCode.
package zd;

public enum j {
    ILLEGAL_ARGUMENT_EXCEPTION
}
