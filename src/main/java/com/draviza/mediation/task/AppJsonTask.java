/*
 * Applies a mediation configuration supplied as a JSON string, run as a Callable. call parses the
 * text into AppMediationDetail. If the message contains "completed" in any letter case, it applies
 * the detail through MediationDetailHandler and forwards the raw JSON to DraviZa as a successful
 * sync. For any non-empty input it then signals DraviZa.onPostFetchMediation, and it always
 * returns null.
 */
package com.draviza.mediation.task;

import android.text.TextUtils;

import com.draviza.mediation.CALogManager;
import com.draviza.mediation.DraviZa;
import com.draviza.mediation.handler.MediationDetailHandler;
import com.draviza.mediation.helper.DeviceUtils;
import com.draviza.mediation.models.AppMediationDetail;
import com.google.gson.Gson;

import java.util.concurrent.Callable;

public class AppJsonTask implements Callable
{
    private String appJson="";

    public AppJsonTask(String appJson)
    {
        this.appJson = appJson;
    }

    /**
     * Failures are logged and swallowed, so they cannot skip the post-fetch callback in call.
     */
    private void sendToPlatform(String result)
    {
        try {
            DraviZa.Instance().successfulSyncUserResponseToPlatform(result);
        }
        catch(Exception e)
        {
            CALogManager.Instance().Log(CALogManager.LogType.INFO,this.getClass().getSimpleName() , DeviceUtils.getMethodName(), "Failed to sending data to platform :  " , "");
        }
    }

    @Override
    public Object call()
    {
        try
        {
            // Check if interrupted
            if (Thread.interrupted()) {
                // Thread.interrupted clears the flag; the exception is caught below, so an
                // interrupted task only prints the trace and returns null.
                throw new InterruptedException();
            }

           
            if(!TextUtils.isEmpty(appJson))
            {
                CALogManager.Instance().Log(CALogManager.LogType.INFO,this.getClass().getSimpleName() , DeviceUtils.getMethodName(), "using appjson to show ads is:  " , appJson.trim());
                
                try
                {
                    Gson jsonConverter = new Gson();
                    AppMediationDetail appMediationDetail = jsonConverter.fromJson(appJson, AppMediationDetail.class);
                    // The message is lowercased first, so "Completed" also qualifies; any other
                    // message leaves mediation unchanged but still reaches onPostFetchMediation.
                    if(appMediationDetail != null && appMediationDetail.message !=null && appMediationDetail.message.toLowerCase().contains("completed"))
                    {
                        MediationDetailHandler.getInstance().applyMediationDetail(appMediationDetail, DraviZa.Instance());
                        sendToPlatform(appJson);
                    }
                }
                catch(Exception e)
                {
                   
                    CALogManager.Instance().Log(CALogManager.LogType.INFO,this.getClass().getSimpleName() , DeviceUtils.getMethodName(), "error in parrsing " , e.getMessage());
                }

                // Runs after both success and parse failure, but is skipped when the JSON is null
                // or empty.
                DraviZa.Instance().onPostFetchMediation();
            }
            else
            {
                CALogManager.Instance().Log(CALogManager.LogType.INFO,this.getClass().getSimpleName() , DeviceUtils.getMethodName(), "json processed for show ads is not valid :  " , appJson);
            }

        } catch (InterruptedException e)
        {

            e .printStackTrace();

        }
        return null;
    }
}
