/*
 * Checks the request line the server logs for each ApiService call, reading the last entry of its
 * request log; ScreenTest's setup has already stored the server's URL, so the service built by the
 * app component talks to it.
 */
package com.vallevo.android.gpstracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.vallevo.android.gpstracker.mvp.model.Driver;

import java.util.List;

import callback.ApiService;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ApiServiceImplTest extends ScreenTest {

    private ApiService api() {
        // The cast needs the test application to be MTS_GPSTrackerApplication.
        return ((MTS_GPSTrackerApplication) RuntimeEnvironment.getApplication()).getAppComponent().apiService();
    }

    private String lastRequest() {
        // This throws when no request has arrived, so a call that never reached the server fails
        // here.
        return server.requests.get(server.requests.size() - 1);
    }

    @Test
    public void aListGoesOutWithTheUserInTheUserSlot() {
        List<Driver> drivers = api().getDrivers(3, 0, 0, false, false).blockingFirst();
        assertEquals(1, drivers.size());
        assertEquals(31, drivers.get(0).getId());
        // The user id 3 goes in the userId parameter, while deviceId and groupId are sent as zero.
        assertEquals("GET drivers?deviceId=0&userId=3&groupId=0&all=false&refresh=false", lastRequest());
    }

    @Test
    public void routeDetailsAskForTheRouteWithStops() {
        // The server has no such endpoint and answers 404, which blockingFirst raises as a
        // RuntimeException. The catch lets the test still check the request that went out, and the
        // test also passes if no error comes.
        try {
            api().getRouteDetails(7, "2024-01-01", "2024-01-02").blockingFirst();
        } catch (RuntimeException refused) {
            assertTrue(refused.getMessage(), refused.getMessage().contains("404"));
        }
        assertEquals("GET reports/routeWithStops?deviceId=7&from=2024-01-01&to=2024-01-02", lastRequest());
    }
}
