/*
 * Map from ad format to the latest AdSequenceDetail, shared by everyone through one instance
 * created on the first getInstance() call. The two callbacks report the result of an RTB request.
 * Success stores or replaces the format's entry, and failure removes it, so a lookup never returns
 * a sequence from an earlier request once a later one has failed. apiCallId is used only in the
 * log line.
 */
package com.draviza.mediation.rtb;

import com.draviza.mediation.CALogManager;
import com.draviza.mediation.constants.AdFormat;
import com.draviza.mediation.helper.DeviceUtils;
import com.draviza.mediation.models.AdSequenceDetail;

import java.util.HashMap;

/**
 * Keeps the last ad sequence received for each format.
 */
public class RTBRequestManager
{
    private static RTBRequestManager instance;
    /**
     * Public and mutable; the tests read and clear this same map directly.
     */
    public HashMap<AdFormat, AdSequenceDetail> adSequences = new HashMap<>();

    public static RTBRequestManager getInstance()
    {
        if(instance == null)
        {
            instance = new RTBRequestManager();
        }
        return instance;
    }

    public void onSequenceReceived(AdFormat adFormat, int apiCallId, AdSequenceDetail adSequenceDetail)
    {
        // The detail is stored as given, even when its sequence fields are null; the handler test
        // expects exactly that for an empty ad list.
        adSequences.put(adFormat, adSequenceDetail);
        // With INTERSTITIAL and id 7, the text is "onSequenceReceived : sequence received for
        // INTERSTITIAL, call id :  7".
        CALogManager.Instance().Log(CALogManager.LogType.INFO, this.getClass().getSimpleName(), DeviceUtils.getMethodName(), "sequence received for " + adFormat + ", call id : ", String.valueOf(apiCallId));
    }

    public void onSequenceFailed(AdFormat adFormat, int apiCallId)
    {
        // Removing a format that has no entry does nothing, so repeated failures are harmless.
        adSequences.remove(adFormat);
        CALogManager.Instance().Log(CALogManager.LogType.INFO, this.getClass().getSimpleName(), DeviceUtils.getMethodName(), "sequence failed for " + adFormat + ", call id : ", String.valueOf(apiCallId));
    }
}
