/*
 * Contract for supplying per-template capture-request key-to-value overrides.
 */
package camera.impl;

import androidx.annotation.NonNull;

import d0.RequestTemplate;

import java.util.Map;

public interface CaptureOptionsProvider {

    @NonNull
    Map getCaptureOptions(RequestTemplate config);
}
