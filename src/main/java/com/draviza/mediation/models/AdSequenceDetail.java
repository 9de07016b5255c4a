/*
 * Network orders per format; a field stays null when that format has none.
 */
package com.draviza.mediation.models;

public class AdSequenceDetail
{
    public InterstitialSequence interstitialSequence;
    public RewardedSequence rewardedSequence;
    public InteractiveSequence interactiveSequence;
}
