package com.qualalix.connect;

public final class Manifest {
  /**
   * Permission names carry the application id prefix, com.qualalix.gehouston.
   */
  public static final class permission {
    public static final String C2D_MESSAGE = "com.qualalix.gehouston.permission.C2D_MESSAGE";
    public static final String MAPS_RECEIVE = "com.qualalix.gehouston.permission.MAPS_RECEIVE";
  }
}
