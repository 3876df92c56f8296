package com.evvezo.massage.client;

/**
 * Declares the custom permission string used for JPush message delivery.
 */
public final class Manifest {
  public static final class permission {
    /**
     * Allows an application to receive messages from JPush.
     */
    public static final String JPUSH_MESSAGE = "com.evvezo.massage.client.permission.JPUSH_MESSAGE";
  }
}
