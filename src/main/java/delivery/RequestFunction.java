/*
 * Performs one upload request, returning its result or throwing IOException.
 */
package delivery;

import java.io.IOException;

import app.camera.UploadRequest;

import backend.UploadResult;

/** Performs one upload (DataTransport's retry function). */
public interface RequestFunction {
    UploadResult performUpload(UploadRequest request) throws IOException;
}
