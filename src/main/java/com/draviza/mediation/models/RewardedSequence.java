/*
 * Rewarded networks in the order the RTB response listed their ids.
 */
package com.draviza.mediation.models;

import com.draviza.mediation.constants.RewardedAdNetwork;

public class RewardedSequence
{
    public RewardedAdNetwork[] adNetworks;
}
