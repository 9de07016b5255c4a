/*
 * Interstitial networks in the order the RTB response listed their ids.
 */
package com.draviza.mediation.models;

import com.draviza.mediation.constants.InterstitialAdNetwork;

public class InterstitialSequence
{
    public InterstitialAdNetwork[] adNetworks;
}
