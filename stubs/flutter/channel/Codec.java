// Stand-in for a Flutter message codec (a plugin's pigeon codec): messages here are already Java objects.
package channel;

public interface Codec {
}
