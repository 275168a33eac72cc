// Stand-in for file_selector_android's pigeon host API (FileSelectorApi), as the plugin's handler implements it.
package zd;

public interface f_2 {
}
