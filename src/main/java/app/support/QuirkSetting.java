/*
 * Three pairs of opposite settings: one pair for flash, one for torch use in 3A, one for AF.
 */
package app.support;

/**
 * Which way a camera control works around a device quirk.
 */
public enum QuirkSetting {
    FLASH_WORKAROUND,
    FLASH_DEFAULT,
    TORCH_FOR_3A,
    NO_TORCH_FOR_3A,
    AF_FLIPPED,
    AF_NORMAL
}
