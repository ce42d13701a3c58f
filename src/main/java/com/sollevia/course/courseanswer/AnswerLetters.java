package com.sollevia.course.courseanswer;

/**
 * Option letters of the answer screens: option index 0 is "A", 1 is "B", and so on.
 */
public class AnswerLetters {

    public static String getAbcFromInt(int index) {
        if (index < 0) {
            return "";
        }
        return String.valueOf((char) ('A' + index));
    }
}
