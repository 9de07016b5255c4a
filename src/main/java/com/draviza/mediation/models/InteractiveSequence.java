/*
 * Interactive networks in the order the RTB response listed their ids.
 */
package com.draviza.mediation.models;

import com.draviza.mediation.constants.InteractiveAdNetwork;

public class InteractiveSequence
{
    public InteractiveAdNetwork[] adNetworks;
}
