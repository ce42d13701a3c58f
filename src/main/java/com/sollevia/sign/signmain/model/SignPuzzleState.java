/*
 * Plain mutable holder of three ints and three booleans with getters and setters and no logic.
 */
package com.sollevia.sign.signmain.model;

public class SignPuzzleState {

    /**
     * No constructor sets anything, so every field starts at 0 or false until its setter runs.
     */
    private int height;
    private int piecesNum;
    private boolean got;
    private boolean newPiece;
    /**
     * Stored independently of newPiece; nothing here links the index to that flag.
     */
    private int newPieceIndex;
    private boolean openAnimation;

    public int getHeight() {
        return height;
    }

    public int getNewPieceIndex() {
        return newPieceIndex;
    }

    public int getPiecesNum() {
        return piecesNum;
    }

    public boolean isGot() {
        return got;
    }

    public boolean isNewPiece() {
        return newPiece;
    }

    public boolean isOpenAnimation() {
        return openAnimation;
    }

    public void setGot(boolean got) {
        this.got = got;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setNewPiece(boolean newPiece) {
        this.newPiece = newPiece;
    }

    public void setNewPieceIndex(int newPieceIndex) {
        this.newPieceIndex = newPieceIndex;
    }

    public void setOpenAnimation(boolean openAnimation) {
        this.openAnimation = openAnimation;
    }

    public void setPiecesNum(int piecesNum) {
        this.piecesNum = piecesNum;
    }
}
