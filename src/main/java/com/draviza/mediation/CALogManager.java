/*
 * Writes SDK log lines to the Android log. Instance() creates one shared logger on first use, and
 * Log sends each message at the priority of its LogType, with the class name as the tag.
 */
package com.draviza.mediation;

public class CALogManager
{
    public enum LogType
    {
        INFO(android.util.Log.INFO);

        final int priority;

        LogType(int priority)
        {
            this.priority = priority;
        }
    }

    private static CALogManager instance;

    public static CALogManager Instance()
    {
        if(instance == null)
        {
            instance = new CALogManager();
        }
        return instance;
    }

    public void Log(LogType logType, String className, String methodName, String message, String value)
    {
        // The tag is className, and the text is "methodName : message value". For example,
        // Log(INFO, "DraviZa", "onPostFetchMediation", "mediation fetched : ", "true") logs
        // "onPostFetchMediation : mediation fetched :  true" with two spaces, because message ends
        // in a space.
        android.util.Log.println(logType.priority, className, methodName + " : " + message + " " + value);
    }
}
