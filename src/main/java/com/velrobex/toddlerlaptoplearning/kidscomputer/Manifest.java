/*
 * Holds the app's custom C2D_MESSAGE permission name as a string constant.
 */
package com.velrobex.toddlerlaptoplearning.kidscomputer;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.velrobex.toddlerlaptoplearning.kidscomputer.permission.C2D_MESSAGE";
    }
}
