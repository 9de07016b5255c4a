/*
 * Holds the message text read from the app mediation JSON.
 */
package com.draviza.mediation.models;

public class AppMediationDetail
{
    public String message;
}
