/*
 * Turns a real-time-bidding mediation response in JSON into an ordered list of ad networks for one
 * ad format, and reports the outcome to RTBRequestManager. handleResponse parses the text with
 * Gson into RTBMediationDetail, logs it, and passes it to buildAdSequenceDetail. That method reads
 * only the first sequence and maps each entry's adID string to an interstitial, rewarded or
 * interactive network enum, in list order. A non-null result goes to onSequenceReceived and a null
 * one to onSequenceFailed, both keyed by the format and the caller's apiCallId.
 */
package com.draviza.mediation.rtb;

import com.draviza.mediation.constants.AdFormat;
import com.draviza.mediation.constants.InteractiveAdNetwork;
import com.draviza.mediation.constants.InterstitialAdNetwork;
import com.draviza.mediation.constants.RewardedAdNetwork;
import com.draviza.mediation.helper.CAUtils;
import com.draviza.mediation.models.RTBMediationDetail;
import com.draviza.mediation.models.InteractiveSequence;
import com.draviza.mediation.models.InterstitialSequence;
import com.draviza.mediation.models.RewardedSequence;
import com.draviza.mediation.models.AdSequenceDetail;
import com.google.gson.Gson;

public class RTBMediationHandler
{

    /**
     * Shared instance, created lazily by getInstance on first use; later calls return the same
     * object.
     */
    private static RTBMediationHandler instance;
    public static RTBMediationHandler getInstance()
    {
        if(instance == null)
        {
            instance = new RTBMediationHandler();
        }
        return instance;
    }


    /**
     * Returns null to mean failure in these cases: missing detail, message or sequence list; a
     * message without the lowercase text "completed" (the check is case-sensitive); an empty
     * sequence list; or a format other than the three handled. If the first sequence has no ads
     * for the format, the result is a non-null but empty AdSequenceDetail, so the caller treats it
     * as received rather than failed.
     */
    private AdSequenceDetail buildAdSequenceDetail(RTBMediationDetail detail, AdFormat adFormat)
    {
        if(detail == null || detail.message == null || !detail.message.contains("completed") || detail.sequences == null)
        {
            return null;
        }

        if(adFormat == AdFormat.INTERSTITIAL && detail.sequences.size() > 0)
        {
            AdSequenceDetail interstitialDetail = new AdSequenceDetail();
            // Only the first sequence is read; any later ones are ignored.
            RTBMediationDetail.AdSequence sequenceObj = detail.sequences.get(0);
            if (sequenceObj.interstitialAds == null || sequenceObj.interstitialAds.size() <= 0)
            {
                return interstitialDetail;            
            }
            int  interstitialSize = sequenceObj.interstitialAds.size();

            interstitialDetail.interstitialSequence = new InterstitialSequence();
            interstitialDetail.interstitialSequence.adNetworks = new InterstitialAdNetwork[interstitialSize];
            // Array order follows the JSON list order, so adIDs "3" then "1" put fromId(3) at
            // index 0 and fromId(1) at index 1.
            for (int i = 0; i < interstitialSize; i++)
            {       
                int adId = CAUtils.convertStringToInt(sequenceObj.interstitialAds.get(i).adID);
                interstitialDetail.interstitialSequence.adNetworks[i] = InterstitialAdNetwork.fromId(adId);
            }
            return interstitialDetail;
        }
        
        // The rewarded and interactive branches repeat the interstitial logic against their own ad
        // lists and enum types.
        if(adFormat == AdFormat.REWARDED && detail.sequences.size() > 0)
        {
            RTBMediationDetail.AdSequence sequenceObj = detail.sequences.get(0);
            AdSequenceDetail rewardedDetail = new AdSequenceDetail();
            
            if (sequenceObj.rewardedAds == null || sequenceObj.rewardedAds.size() <= 0)
            {
                return rewardedDetail;            
            }
            int  videoSize = sequenceObj.rewardedAds.size();
            rewardedDetail.rewardedSequence = new RewardedSequence();
            rewardedDetail.rewardedSequence.adNetworks = new RewardedAdNetwork[videoSize];

            for (int i = 0; i < videoSize; i++)
            {       
                int adId = CAUtils.convertStringToInt(sequenceObj.rewardedAds.get(i).adID);
                rewardedDetail.rewardedSequence.adNetworks[i] = RewardedAdNetwork.fromId(adId);
            }
            return rewardedDetail;
        }

        if(adFormat == AdFormat.INTERACTIVE && detail.sequences.size() > 0)
        {
            RTBMediationDetail.AdSequence sequenceObj = detail.sequences.get(0);
            AdSequenceDetail interactiveDetail = new AdSequenceDetail();
            
            if (sequenceObj.interactiveAds == null || sequenceObj.interactiveAds.size() <= 0)
            {
                return interactiveDetail;            
            }
            int interactiveSize = sequenceObj.interactiveAds.size();
            interactiveDetail.interactiveSequence = new InteractiveSequence();
            interactiveDetail.interactiveSequence.adNetworks = new InteractiveAdNetwork[interactiveSize];

            for (int i = 0; i < interactiveSize; i++)
            {       
                int adId = CAUtils.convertStringToInt(sequenceObj.interactiveAds.get(i).adID);
                interactiveDetail.interactiveSequence.adNetworks[i] = InteractiveAdNetwork.fromId(adId);
            }
            return interactiveDetail;
        }


        
        // Reached when sequences is empty or adFormat matches none of the three branches.
        return null;
    }

    /**
     * A null response returns without notifying RTBRequestManager, so neither callback fires for
     * that apiCallId.
     */
    public void handleResponse(String response, AdFormat adFormat, int apiCallId)
    {
        if(response != null)
        {
            Gson jsonConverter = new Gson();
            RTBMediationDetail detail = jsonConverter.fromJson(response, RTBMediationDetail.class);
            if(detail != null)
            {
                // Called only for a non-null parse result; a null detail still goes on to
                // buildAdSequenceDetail, which turns it into a failure callback.
                detail.printDetail();
            }

            AdSequenceDetail sequenceDetail = buildAdSequenceDetail(detail, adFormat);
            if(sequenceDetail != null)
            {
                RTBRequestManager.getInstance().onSequenceReceived(adFormat,apiCallId, sequenceDetail);
            }
            else
            {
                RTBRequestManager.getInstance().onSequenceFailed(adFormat,apiCallId);
            }
        }
    }
}
