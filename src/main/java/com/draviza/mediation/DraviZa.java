/*
 * Holds the SDK's shared state in one object created on the first Instance() call.
 * MediationDetailHandler stores the current app mediation detail here. onPostFetchMediation raises
 * the fetch flag and logs it. successfulSyncUserResponseToPlatform passes a response string to the
 * embedding platform's listener. All three fields are public, so any caller, tests included, can
 * read or reset them directly.
 */
package com.draviza.mediation;

import com.draviza.mediation.helper.DeviceUtils;
import com.draviza.mediation.models.AppMediationDetail;

public class DraviZa
{
    /**
     * Set by the platform that embeds the SDK.
     */
    public interface PlatformListener
    {
        void onSyncUserResponse(String response);
    }

    private static DraviZa instance;
    public AppMediationDetail appMediationDetail;
    public boolean isMediationFetched;
    public PlatformListener platformListener;

    public static DraviZa Instance()
    {
        if(instance == null)
        {
            instance = new DraviZa();
        }
        return instance;
    }

    /**
     * Throws when no platformListener is set; the caller logs it.
     */
    public void successfulSyncUserResponseToPlatform(String response)
    {
        platformListener.onSyncUserResponse(response);
    }

    public void onPostFetchMediation()
    {
        isMediationFetched = true;
        // DeviceUtils.getMethodName() returns the name of this method, so the line reads
        // "onPostFetchMediation : mediation fetched :  true".
        CALogManager.Instance().Log(CALogManager.LogType.INFO, this.getClass().getSimpleName(), DeviceUtils.getMethodName(), "mediation fetched : ", String.valueOf(isMediationFetched));
    }
}
