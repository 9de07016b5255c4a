/*
 * Ad kinds that key RTBRequestManager's sequence map, one entry per format.
 */
package com.draviza.mediation.constants;

public enum AdFormat
{
    INTERSTITIAL, REWARDED, INTERACTIVE, NATIVE
}
