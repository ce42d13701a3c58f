/*
 * States of the scan screen, each reduced to the four flags that applyState reads. By default
 * every flag is off and there is no photo path. Ready only enables capture, Scanning carries the
 * photo path and the scanning flag, and ScanError only raises the error flag. Done and Capturing
 * keep every default, so applyState treats them the same way.
 */
package com.sollevia.wybx.module.ocr;

public interface ScanState {

    default boolean isCaptureEnabled(){
        return false;
    }

    default String getCapturedPhotoPath(){
        return null;
    }

    default boolean isScanning(){
        return false;
    }

    default boolean isScanError() {
        return false;
    }

    class Done implements ScanState{}

    class Ready implements ScanState{

        @Override
        public boolean isCaptureEnabled() {
            return true;
        }
    }

    class Scanning implements ScanState{
        private String photoPath;
        Scanning(String photoPath){
            this.photoPath = photoPath;
        }
        @Override
        public String getCapturedPhotoPath() {
            return photoPath;
        }

        @Override
        public boolean isScanning() {
            return true;
        }
    }

    class Capturing implements ScanState{}

    class ScanError implements ScanState{
        @Override
        public boolean isScanError() {
            return true;
        }
    }
}
