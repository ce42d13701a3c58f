/*
 * Lazily creates a face recognizer, initialised with an optional model path, and extracts a face
 * feature from a Base64 image. It caches the feature and the image's MD5 so that the same image is
 * not processed twice. getFaceRecognizer keeps the factory instance only when init returns 0, so a
 * failed init is tried again on the next call. updateFeature takes its recognizer straight from
 * the factory instead of through getFaceRecognizer, so it does not run init itself.
 */
package com.alibaba.security.rp.build;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.security.biometrics.facerecognition.FaceFeature;
import com.alibaba.security.biometrics.facerecognition.FaceRecognizerFactory;
import com.alibaba.security.biometrics.facerecognition.IFaceRecognizer;

public class FaceRecognizerHelper {
    public String modelPath = null;
    public IFaceRecognizer faceRecognizer = null;
    public FaceFeature faceFeature = null;
    public String lastImageMd5 = null;

    public FaceRecognizerHelper(String modelPath) {
        this.modelPath = modelPath;
    }

    public FaceFeature getFaceFeature() {
        return faceFeature;
    }

    public IFaceRecognizer getFaceRecognizer(Context context) {
        // The recognizer is created once and reused. A null from the factory is returned without
        // caching, so later calls ask the factory again.
        if (null == faceRecognizer) {
            faceRecognizer = FaceRecognizerFactory.getInstance();
            if (null == faceRecognizer) {
                Log.e("FaceRecognizer", "Failed to init FaceRecognizer, FaceRecognizerFactory.getInstance() return null");
                return null;
            }

            Bundle initBundle = new Bundle();
            if (null != modelPath) {
                initBundle.putString("KEY_FACEMODEL_PATH", modelPath);
            }

            int result = faceRecognizer.init(context, initBundle);
            if (0 != result) {
                Log.e("FaceRecognizer", "Failed to init FaceRecognizer, result=" + result +
                        ", version=" + faceRecognizer.getVersion());
                faceRecognizer = null;
            }
        }

        return faceRecognizer;
    }

    public boolean updateFeature(String imageMd5, String imageBase64) {
        // A null MD5 never matches, so it is always processed. A repeated MD5 returns false and
        // leaves faceFeature as it was.
        if (null != imageMd5 && imageMd5.equals(lastImageMd5)) {
            return false;
        }
        // The MD5 is recorded before decoding, so an image that then fails to decode is still
        // skipped when it is sent again with the same MD5.
        lastImageMd5 = imageMd5;

        // Malformed Base64 throws IllegalArgumentException out of this method. Null Base64 gives
        // no bytes, so the method returns false.
        byte imageBytes[] = ImageUtils.decodeBase64(imageBase64);
        Bitmap bitmap = null == imageBytes ? null : BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
        if (null == bitmap) {
            return false;
        }

        if (null != imageBytes) {
            IFaceRecognizer recognizer = FaceRecognizerFactory.getInstance();
            if (null == recognizer) {
                return false;
            }
            // Overwrites the cached feature. A failed extraction leaves faceFeature null and
            // returns false, so getFaceFeature then yields null.
            faceFeature = recognizer.extractFeature(bitmap);
            if (null == faceFeature) {
                return false;
            }
        }

        return true;
    }
}
