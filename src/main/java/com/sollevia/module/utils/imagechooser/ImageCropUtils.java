/*
 * Declares an empty class with no fields or methods.
 */
package com.sollevia.module.utils.imagechooser;

public class ImageCropUtils {
}
