// Stand-in for the PlayPhone SDK, which is not served here.
package com.playphone.psgn;

public class PSGNConst {
    public static final String PROPERTY_SECRET_KEY = "secret_key";
    public static final String PROPERTY_ICON_GRAVITY = "icon_gravity";
    public static final String PSGN_SHOW_ICON = "show_icon";
}
