/*
 * Stateless helpers; hexDigit reads from a fixed lower-case table.
 */
package com.lorrivex.mtk.util;

/**
 * Small string helpers of the log and PML code.
 */
public final class Strings {

    private static final char[] HEX = "0123456789abcdef".toCharArray();

    private Strings() {
    }

    public static boolean isEmpty(String s) {
        // A string of only blanks, such as " ", does not count as empty.
        return s == null || s.length() == 0;
    }

    /**
     * "com.example.Foo" gives "Foo".
     */
    public static String shortClassName(String className) {
        // With no dot, lastIndexOf gives -1, so the whole name is returned.
        return className.substring(className.lastIndexOf('.') + 1);
    }

    /**
     * The PML type name of an object: its class's short name.
     */
    public static String typeOf(Object obj) {
        // getSimpleName gives "int[]" for an int array and an empty string for an anonymous class.
        return obj == null ? null : obj.getClass().getSimpleName();
    }

    /**
     * The hex digit of the low four bits.
     */
    public static char hexDigit(int value) {
        // Masking makes any int a valid index: 26 is 0x1a, so it gives 'a'.
        return HEX[value & 0xf];
    }
}
