// Stand-in for Flutter's ActivityPluginBinding under the short name the plugins' code uses.
package pe;

public interface b_2 {
}
