/*
 * Holds the application's custom map receive permission name as a string constant.
 */
package net.alberel.android.app;

public final class Manifest {
    public static final class permission {
        public static final String MAPS_RECEIVE="net.alberel.android.app.googlemapsv2.permission.MAPS_RECEIVE";
    }
}
