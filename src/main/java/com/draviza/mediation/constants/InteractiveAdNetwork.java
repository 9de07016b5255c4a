/*
 * Maps interactive ad networks to numeric ids. fromId scans values() in declaration order and
 * returns the first match, so fromId(3) gives UNITY and fromId(9) gives NONE.
 */
package com.draviza.mediation.constants;

public enum InteractiveAdNetwork
{
    NONE(0), ADMOB(1), FACEBOOK(2), UNITY(3);

    public final int id;

    InteractiveAdNetwork(int id)
    {
        this.id = id;
    }

    /**
     * Returns NONE for an id that no network has.
     */
    public static InteractiveAdNetwork fromId(int id)
    {
        for (InteractiveAdNetwork network : values())
        {
            if (network.id == id)
            {
                return network;
            }
        }
        return NONE;
    }
}
