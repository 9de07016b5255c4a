/*
 * Single shared handler, created on the first getInstance() call, that installs a fetched app
 * mediation detail on DraviZa. It only replaces the field; it leaves isMediationFetched and the
 * platform listener untouched.
 */
package com.draviza.mediation.handler;

import com.draviza.mediation.DraviZa;
import com.draviza.mediation.models.AppMediationDetail;

public class MediationDetailHandler
{
    private static MediationDetailHandler instance;

    public static MediationDetailHandler getInstance()
    {
        if(instance == null)
        {
            instance = new MediationDetailHandler();
        }
        return instance;
    }

    /**
     * Makes the detail DraviZa's current one.
     */
    public void applyMediationDetail(AppMediationDetail appMediationDetail, DraviZa draviZa)
    {
        // There is no null check, so passing null clears the current detail.
        draviZa.appMediationDetail = appMediationDetail;
    }
}
