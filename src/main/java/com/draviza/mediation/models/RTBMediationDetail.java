/*
 * Models the RTB response tree: a message, then a list of AdSequence entries. Each entry has one
 * AdInfo list per format, and each AdInfo's adID is a network id written as text. printDetail
 * serialises the object back to JSON and logs it.
 */
package com.draviza.mediation.models;

import com.draviza.mediation.CALogManager;
import com.draviza.mediation.helper.DeviceUtils;
import com.google.gson.Gson;

import java.util.List;

/**
 * A parsed RTB response; the JSON keys are the field names.
 */
public class RTBMediationDetail
{
    public String message;
    public List<AdSequence> sequences;

    public static class AdSequence
    {
        public List<AdInfo> interstitialAds;
        public List<AdInfo> rewardedAds;
        public List<AdInfo> interactiveAds;
    }

    public static class AdInfo
    {
        public String adID;
    }

    public void printDetail()
    {
        // Gson's default toJson leaves out null fields, so an absent list does not appear in the
        // logged JSON.
        CALogManager.Instance().Log(CALogManager.LogType.INFO, this.getClass().getSimpleName(), DeviceUtils.getMethodName(), "RTB mediation detail : ", new Gson().toJson(this));
    }
}
