/*
 * Models the camera screen's capture state as a few small variants that callers query through
 * flags rather than by type. The interface defaults make every flag false and the photo list null,
 * and each nested class overrides only what marks its own state.
 */
package com.sollevia.module.ui.camera;

import java.util.ArrayList;
import java.util.List;

public interface CaptureState {
    /**
     * Null, not an empty list, for every state except CapturedPhotos.
     */
    default List<String> getCapturedPhotoPath() {return null;}

    default boolean isCaptureEnabled() {return false;}

    default boolean isCaptureError() {return false;}

    default boolean isScanning() {return false;}

    class IdleCaptureState implements CaptureState {
    }

    class CaptureEnabledState implements CaptureState {
        @Override
        public boolean isCaptureEnabled() {
            return true;
        }
    }

    class CaptureErrorState implements CaptureState {
        @Override
        public boolean isCaptureError() {
            return true;
        }
    }

    class CapturedPhotos implements CaptureState {

        private final List<String> photoPaths = new ArrayList<>();

        /**
         * A null path leaves the list empty rather than null.
         */
        CapturedPhotos(String path) {
            if (path!=null) photoPaths.add(path);
        }

        /**
         * A null list also leaves it empty; otherwise every element is copied in order.
         */
        CapturedPhotos(List<String> paths) {
            if (paths!=null) photoPaths.addAll(paths);
        }

        @Override public List<String> getCapturedPhotoPath() {
            return photoPaths;
        }
    }
}
