/*
 * Turns numeric interstitial network ids into networks. fromId walks values() for an equal id, so
 * fromId(1) returns ADMOB, while an unused id such as -1 falls back to NONE.
 */
package com.draviza.mediation.constants;

public enum InterstitialAdNetwork
{
    NONE(0), ADMOB(1), FACEBOOK(2), UNITY(3);

    public final int id;

    InterstitialAdNetwork(int id)
    {
        this.id = id;
    }

    /**
     * Returns NONE for an id that no network has.
     */
    public static InterstitialAdNetwork fromId(int id)
    {
        for (InterstitialAdNetwork network : values())
        {
            if (network.id == id)
            {
                return network;
            }
        }
        return NONE;
    }
}
