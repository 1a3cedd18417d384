/*
 * Holds the C2D_MESSAGE permission string as a constant in a nested permission class.
 */
package com.free.francais.facile;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.example.gcm.permission.C2D_MESSAGE";
    }
}
