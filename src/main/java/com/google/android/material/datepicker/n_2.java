package com.google.android.material.datepicker;

/**
 * Options a component keeps and does not read.
 */
public final class n_2 {
}
