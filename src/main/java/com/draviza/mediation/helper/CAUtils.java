/*
 * Parses text to int with a fallback of 0. For example, "42" gives 42, "x1" gives 0, and
 * "2147483648" overflows int, so parseInt throws and the result is 0.
 */
package com.draviza.mediation.helper;

public class CAUtils
{
    /**
     * Returns 0 when the string is null or not a number.
     */
    public static int convertStringToInt(String value)
    {
        try
        {
            return Integer.parseInt(value);
        }
        catch (NumberFormatException e)
        {
            return 0;
        }
    }
}
