/*
 * Numeric ids for rewarded ad networks. fromId does a linear search of values(), so fromId(2)
 * gives FACEBOOK and any id outside 0 to 3 gives NONE.
 */
package com.draviza.mediation.constants;

public enum RewardedAdNetwork
{
    NONE(0), ADMOB(1), FACEBOOK(2), UNITY(3);

    public final int id;

    RewardedAdNetwork(int id)
    {
        this.id = id;
    }

    /**
     * Returns NONE for an id that no network has.
     */
    public static RewardedAdNetwork fromId(int id)
    {
        for (RewardedAdNetwork network : values())
        {
            if (network.id == id)
            {
                return network;
            }
        }
        return NONE;
    }
}
