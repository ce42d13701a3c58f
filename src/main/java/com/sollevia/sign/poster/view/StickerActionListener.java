/*
 * Callbacks a sticker view raises when it is touched for editing or asked to delete.
 */
package com.sollevia.sign.poster.view;

public interface StickerActionListener {

    void onEdit(StickerImageView sticker);

    void onDelete();
}
