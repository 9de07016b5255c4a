/*
 * Checks what AppJsonTask.call() does to DraviZa for different JSON inputs. A "Completed" or
 * "completed" message is applied, and the exact JSON string reaches the platform listener.
 * Malformed JSON or another message applies nothing but still sets the fetch flag. An empty string
 * leaves every field untouched.
 */
package com.draviza.mediation.task;

import static org.junit.Assert.*;

import com.draviza.mediation.DraviZa;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppJsonTaskTest
{
    private final DraviZa draviZa = DraviZa.Instance();
    /**
     * JUnit creates a new test instance for each test, so this starts null and is set only when
     * the listener fires.
     */
    private String platformJson;

    @Before
    public void reset()
    {
        draviZa.appMediationDetail = null;
        draviZa.isMediationFetched = false;
        draviZa.platformListener = response -> platformJson = response;
    }

    @Test
    public void completedJsonIsAppliedAndHandedToThePlatform()
    {
        String json = "{\"message\":\"Completed\"}";
        new AppJsonTask(json).call();
        assertEquals("Completed", draviZa.appMediationDetail.message);
        assertEquals(json, platformJson);
        assertTrue(draviZa.isMediationFetched);
    }

    @Test
    public void withNoPlatformTheJsonIsStillApplied()
    {
        // With no listener, the sync call throws; the test expects the detail and the flag to be
        // set anyway.
        draviZa.platformListener = null;
        new AppJsonTask("{\"message\":\"completed\"}").call();
        assertEquals("completed", draviZa.appMediationDetail.message);
        assertTrue(draviZa.isMediationFetched);
    }

    @Test
    public void unusableJsonIsNotAppliedButFetchStillRuns()
    {
        for (String json : new String[] {"{\"message\":", "{\"message\":\"failed\"}"})
        {
            // The flag is reset on each pass, so the second assertTrue proves the second input set
            // it again.
            draviZa.isMediationFetched = false;
            new AppJsonTask(json).call();
            assertNull(json, draviZa.appMediationDetail);
            assertNull(json, platformJson);
            assertTrue(json, draviZa.isMediationFetched);
        }
    }

    @Test
    public void emptyJsonDoesNothing()
    {
        // Unlike malformed JSON, an empty string does not even set the fetch flag.
        new AppJsonTask("").call();
        assertNull(draviZa.appMediationDetail);
        assertFalse(draviZa.isMediationFetched);
    }
}
