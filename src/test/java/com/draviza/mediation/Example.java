/*
 * Runs both SDK flows end to end and prints what happened. First the app JSON goes through
 * AppJsonTask, which is expected to apply the detail to DraviZa and set the fetch flag. Then an
 * RTB response goes through RTBMediationHandler into RTBRequestManager's map. The listener set
 * first receives whatever the task hands to the platform.
 */
package com.draviza.mediation;

import com.draviza.mediation.constants.AdFormat;
import com.draviza.mediation.rtb.RTBMediationHandler;
import com.draviza.mediation.rtb.RTBRequestManager;
import com.draviza.mediation.task.AppJsonTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * What an app does with the SDK; Robolectric is the Android host. It prints, it asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class Example
{
    @Test
    public void run() throws Exception
    {
        DraviZa.Instance().platformListener = response -> System.out.println("platform got: " + response);
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // get() blocks until the task finishes and rethrows any failure wrapped in
        // ExecutionException, so the reads below see the task's writes.
        executor.submit(new AppJsonTask("{\"message\":\"Completed\"}")).get();
        executor.shutdown();
        // This throws NullPointerException if the task applied no detail.
        System.out.println("applied message: " + DraviZa.Instance().appMediationDetail.message);
        System.out.println("isMediationFetched: " + DraviZa.Instance().isMediationFetched);

        // Ids 2, 1 and 3 map to FACEBOOK, ADMOB and UNITY, and the printed array keeps that order.
        String response = "{\"message\":\"completed\",\"sequences\":[{\"interstitialAds\":"
                + "[{\"adID\":\"2\"},{\"adID\":\"1\"},{\"adID\":\"3\"}]}]}";
        System.out.println("RTB response: " + response);
        RTBMediationHandler.getInstance().handleResponse(response, AdFormat.INTERSTITIAL, 1);
        // get() must find an INTERSTITIAL entry, which exists only if the handler reported
        // success.
        System.out.println("interstitial networks: " + Arrays.toString(
                RTBRequestManager.getInstance().adSequences.get(AdFormat.INTERSTITIAL).interstitialSequence.adNetworks));
    }
}
