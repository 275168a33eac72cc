package yd;

import javax.inject.Provider;

/**
 * A provider (javax.inject) under its short name.
 */
public interface b_2 extends Provider {
}
