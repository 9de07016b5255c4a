/*
 * Checks how RTBMediationHandler turns an RTB response into RTBRequestManager's per-format
 * sequences. Only the first sequences entry counts. Each format reads its own ad list, ids map
 * through fromId in order, and an unusable response removes the format's entry. Each test feeds a
 * JSON string built by response() and then inspects the live map.
 */
package com.draviza.mediation.rtb;

import static org.junit.Assert.*;

import com.draviza.mediation.constants.AdFormat;
import com.draviza.mediation.constants.InteractiveAdNetwork;
import com.draviza.mediation.constants.InterstitialAdNetwork;
import com.draviza.mediation.constants.RewardedAdNetwork;
import com.draviza.mediation.models.AdSequenceDetail;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class RTBMediationHandlerTest
{
    /**
     * This is the singleton's own map, not a copy, so the handler's writes show up here.
     */
    private final Map<AdFormat, AdSequenceDetail> sequences = RTBRequestManager.getInstance().adSequences;

    @Before
    public void reset()
    {
        // The singleton outlives each test, so clearing gives every test an empty map whatever
        // earlier tests stored.
        sequences.clear();
    }

    private static String response(String message, String sequences)
    {
        // The sequences text goes in raw between the brackets, so "" yields "sequences":[].
        return "{\"message\":\"" + message + "\",\"sequences\":[" + sequences + "]}";
    }

    private void handle(String response, AdFormat adFormat)
    {
        // The call id is fixed, and no assertion depends on it.
        RTBMediationHandler.getInstance().handleResponse(response, adFormat, 7);
    }

    @Test
    public void interstitialAdsBecomeTheSequenceInOrder()
    {
        // Only the first entry counts: [3, 1] becomes UNITY, ADMOB, and the second entry's id 2 is
        // ignored.
        handle(response("completed", "{\"interstitialAds\":[{\"adID\":\"3\"},{\"adID\":\"1\"}]},{\"interstitialAds\":[{\"adID\":\"2\"}]}"), AdFormat.INTERSTITIAL);
        assertArrayEquals(new InterstitialAdNetwork[] {InterstitialAdNetwork.UNITY, InterstitialAdNetwork.ADMOB},
                sequences.get(AdFormat.INTERSTITIAL).interstitialSequence.adNetworks);
    }

    @Test
    public void rewardedAndInteractiveReadTheirOwnLists()
    {
        String json = response("completed", "{\"interstitialAds\":[{\"adID\":\"1\"}],\"rewardedAds\":[{\"adID\":\"2\"}],\"interactiveAds\":[{\"adID\":\"3\"},{\"adID\":\"2\"}]}");
        handle(json, AdFormat.REWARDED);
        handle(json, AdFormat.INTERACTIVE);
        assertArrayEquals(new RewardedAdNetwork[] {RewardedAdNetwork.FACEBOOK},
                sequences.get(AdFormat.REWARDED).rewardedSequence.adNetworks);
        assertArrayEquals(new InteractiveAdNetwork[] {InteractiveAdNetwork.UNITY, InteractiveAdNetwork.FACEBOOK},
                sequences.get(AdFormat.INTERACTIVE).interactiveSequence.adNetworks);
    }

    @Test
    public void emptyListIsReceivedWithNoSequence()
    {
        // An empty list still counts as success: the entry exists, but its interstitialSequence
        // stays null.
        handle(response("completed", "{\"interstitialAds\":[]}"), AdFormat.INTERSTITIAL);
        assertTrue(sequences.containsKey(AdFormat.INTERSTITIAL));
        assertNull(sequences.get(AdFormat.INTERSTITIAL).interstitialSequence);
    }

    @Test
    public void unusableResponsesAreReportedAsFailed()
    {
        String ads = "{\"interstitialAds\":[{\"adID\":\"1\"}]}";
        // These are the failing cases in turn: message "Completed" with a capital C, the NATIVE
        // format, an empty sequences array, and a blank body.
        String[] responses = {response("Completed", ads), response("completed", ads), response("completed", ""), " "};
        AdFormat[] formats = {AdFormat.INTERSTITIAL, AdFormat.NATIVE, AdFormat.INTERSTITIAL, AdFormat.REWARDED};
        for (int i = 0; i < responses.length; i++)
        {
            // The map is seeded first, so a missing key proves the entry was removed rather than
            // never added.
            sequences.put(formats[i], new AdSequenceDetail());
            handle(responses[i], formats[i]);
            assertFalse(responses[i], sequences.containsKey(formats[i]));
        }
    }

    @Test
    public void adIdThatIsNotANumberIsNone()
    {
        // "x1" is not a number, and the expected NONE matches fromId(0).
        handle(response("completed", "{\"interstitialAds\":[{\"adID\":\"x1\"}]}"), AdFormat.INTERSTITIAL);
        assertEquals(InterstitialAdNetwork.NONE, sequences.get(AdFormat.INTERSTITIAL).interstitialSequence.adNetworks[0]);
    }

    @Test
    public void nullResponseReportsNothing()
    {
        AdSequenceDetail previous = new AdSequenceDetail();
        sequences.put(AdFormat.INTERSTITIAL, previous);
        // assertSame shows that a null response neither stores nor removes anything.
        handle(null, AdFormat.INTERSTITIAL);
        assertSame(previous, sequences.get(AdFormat.INTERSTITIAL));
    }
}
