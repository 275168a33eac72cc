package yf;

import javax.inject.Provider;

/**
 * A provider (javax.inject) of a camera object, under its short name.
 */
public interface a_2<T> extends Provider<T> {
}
