/*
 * Reads the caller's method name from a fresh stack trace.
 */
package com.draviza.mediation.helper;

public class DeviceUtils
{
    /**
     * Returns the name of the method that called this one.
     */
    public static String getMethodName()
    {
        // Element 0 is getMethodName itself, so index 1 is its caller.
        return new Throwable().getStackTrace()[1].getMethodName();
    }
}
