/*
 * Drives the publish screen through the place picker against a local test backend, with Geocoder
 * replaced by PlacesGeocoder so the picker's near-me list and its name search both come from the
 * fixed places built in setUp. publishWithPlace opens the picker from the publish screen,
 * optionally searches, taps the first row and checks the text the publish screen then shows.
 * publishedPlace completes the post, submits it and reads the stored "local" field. setUp must run
 * before either helper, because it starts the server, logs in, fills PLACES, grants location
 * permissions and plants a last known GPS fix.
 */
package com.video.shortvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shortvideo.R;
import com.ixvera.cruise.Backend;
import com.ixvera.widget.customrecyclerview.CustomRecyclerView;
import com.video.shortvideo.publish.PublishActivity;
import com.video.shortvideo.publish.PublishActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ReleaseChoseAddressActivityTest.PlacesGeocoder.class)
public class ReleaseChoseAddressActivityTest {
    /** The device's geocoder: every Geocoder answers with the same places, as the location service would. */
    @Implements(Geocoder.class)
    public static class PlacesGeocoder {
        /**
         * Static, so every Geocoder shadow instance answers from the same list. setUp clears it
         * before refilling, so places never carry over between tests.
         */
        static final List<Address> PLACES = new ArrayList<>();

        @Implementation
        protected static boolean isPresent() {
            // Reports a geocoder as available, so code that checks isPresent goes on to query it
            // instead of skipping geocoding.
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // Returns a copy whatever the coordinates and maxResults are, so a caller that changes
            // the result cannot alter PLACES. The order is setUp's order, which makes 人民公园 the
            // first row near me.
            return new ArrayList<>(PLACES);
        }

        /** The places whose name holds the name's last word (the keyword after the city). */
        @Implementation
        protected List<Address> getFromLocationName(String name, int maxResults) {
            List<Address> found = new ArrayList<>();
            for (Address place : PLACES) {
                // The keyword is the text after the last space. With no space, lastIndexOf gives
                // -1, so substring starts at 0 and the whole name is the keyword. With "春熙" both
                // 春熙路步行街 and 春熙坊 contain it and both are returned; maxResults is ignored.
                if (place.getFeatureName().contains(name.substring(name.lastIndexOf(' ') + 1))) found.add(place);
            }
            return found;
        }
    }

    private BackendServer server;

    @Before
    public void setUp() {
        // Starts the backend and logs in before any screen is built, so the publish screen and the
        // upload run as a logged-in user.
        server = Backend.start();
        Backend.loginAs("13800000001");
        Address park = new Address(Locale.CHINA);
        park.setFeatureName("人民公园");
        park.setAddressLine(0, "少城路12号");
        park.setAdminArea("四川省");
        park.setLocality("成都市");
        park.setSubLocality("青羊区");
        park.setLatitude(30.6598);
        park.setLongitude(104.0566);
        // Cleared before adding because PLACES is static and would otherwise still hold the
        // previous test's places.
        PlacesGeocoder.PLACES.clear();
        PlacesGeocoder.PLACES.add(park);
        Address street = new Address(Locale.CHINA); // a place with no street address
        street.setFeatureName("春熙路步行街");
        street.setLocality("成都市");
        street.setLatitude(30.6548);
        street.setLongitude(104.0787);
        PlacesGeocoder.PLACES.add(street);
        // 春熙坊 has a thoroughfare and sub-thoroughfare but no address line; the expected text
        // 成都市.春熙路南段9号 shows those two joined after the locality.
        Address square = new Address(Locale.CHINA);
        square.setFeatureName("春熙坊");
        square.setThoroughfare("春熙路南段");
        square.setSubThoroughfare("9号");
        square.setLocality("成都市");
        square.setSubLocality("锦江区");
        square.setLatitude(30.6531);
        square.setLongitude(104.0802);
        PlacesGeocoder.PLACES.add(square);
        Context app = RuntimeEnvironment.getApplication();
        // Location permissions are granted before any activity starts, so the picker can read the
        // last known location without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        // The fix lies close to 人民公园 (30.6598, 104.0566), but getFromLocation ignores the
        // coordinates, so the fix mainly has to exist for the near-me lookup.
        here.setLatitude(30.66);
        here.setLongitude(104.06);
        here.setTime(System.currentTimeMillis());
        // Enables the GPS provider and gives it this last known location, so a near-me lookup
        // through GPS finds a fix.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    /** The publish screen with a place picked through 显示位置: the first near me, or the first found by a typed name. */
    private PublishActivity publishWithPlace(String typed, String shown) {
        // Type 0 is the extra used for a fresh post, the same value PublishActivityTest.start(0)
        // passes.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublishActivity.class).putExtra("type", 0);
        PublishActivity publish = Robolectric.buildActivity(PublishActivity.class, intent).setup().get();
        // Tapping 显示位置 only records a started intent; the next line builds the picker from that
        // intent so it gets the extras the publish screen sent.
        publish.findViewById(R.id.tv_location).performClick();
        ReleaseChoseAddressActivity chose = Robolectric.buildActivity(ReleaseChoseAddressActivity.class,
                shadowOf(publish).getNextStartedActivity()).setup().get();
        RecyclerView places = ((CustomRecyclerView) chose.findViewById(R.id.rv_pos)).getRecyclerView();
        // Waits for the near-me results; 人民公园 is first in PLACES, so its row must show before
        // anything is tapped.
        Backend.idleUntil(() -> PublishActivityTest.shows(places, "人民公园"));
        if (typed != null) {
            EditText search = chose.findViewById(R.id.edt_search);
            search.setText(typed);
            // onEditorAction with IME_ACTION_SEARCH stands in for the keyboard's search key and
            // starts the name search.
            search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            Backend.idleUntil(() -> !PublishActivityTest.shows(places, "人民公园")); // the places found replace those near me
            // Although the geocoder returns both matches, only 春熙坊, which has an address, is
            // listed; after a search, row 0 is therefore 春熙坊.
            assertTrue(PublishActivityTest.shows(places, "春熙坊"));
            assertFalse(PublishActivityTest.shows(places, "春熙路步行街"));
        }
        // Row 0 is 人民公园 with no search and 春熙坊 after one. Tapping it hands the place back and
        // closes the picker, which the next line waits for.
        places.findViewHolderForAdapterPosition(0).itemView.performClick();
        Backend.idleUntil(chose::isFinishing);
        // The publish screen shows the place as city, a dot, then the street address, for example
        // 成都市.少城路12号.
        assertEquals(shown, ((TextView) publish.findViewById(R.id.tv_address)).getText().toString());
        return publish;
    }

    private Object publishedPlace(PublishActivity publish) throws Exception {
        // Title, an empty content, one picture and a category are enough for the publish checks
        // (see noTitleOrNoMediaIsStopped) to let the upload go ahead.
        PublishActivityTest.fill(publish, "公园散步", "");
        PublishActivityTest.pick(publish, R.id.addVideo, "a.jpg");
        PublishActivityTest.chooseCategory(publish);
        publish.findViewById(R.id.tv_publish).performClick();
        Backend.idleUntil(publish::isFinishing);
        // Each test publishes a single post, so row 0 of posts is this test's post; its "local"
        // field holds the place text, or "" when the place is off.
        return server.store().table("posts").get(0).get("local");
    }

    /** 显示位置, once its 800 ms guard against double taps has passed. */
    private static void tapLocation(PublishActivity publish) throws InterruptedException {
        // Sleeps 900 ms of real time, 100 ms past the guard, so this tap counts instead of being
        // dropped as a double tap.
        Thread.sleep(900);
        publish.findViewById(R.id.tv_location).performClick();
    }

    @Test
    public void placeNearMeIsOnThePost() throws Exception {
        // With no search the first place near me, 人民公园, is picked, so the post carries its city
        // and address line.
        assertEquals("成都市.少城路12号", publishedPlace(publishWithPlace(null, "成都市.少城路12号")));
    }

    /** Typed 春熙: only 春熙坊, which has an address, is listed, and picked it reads city.address. */
    @Test
    public void placeFoundByNameIsOnThePost() throws Exception {
        assertEquals("成都市.春熙路南段9号", publishedPlace(publishWithPlace("春熙", "成都市.春熙路南段9号")));
    }

    /** A tap on 显示位置 while a place is on turns it off; the next tap picks a place again. */
    @Test
    public void placeTurnedOffIsNotOnThePost() throws Exception {
        PublishActivity publish = publishWithPlace(null, "成都市.少城路12号");
        // The first tap turns the place off and starts no activity; the second tap must open the
        // picker again.
        tapLocation(publish);
        assertNull(shadowOf(publish).getNextStartedActivity());
        tapLocation(publish);
        assertEquals(ReleaseChoseAddressActivity.class.getName(),
                shadowOf(publish).getNextStartedActivity().getComponent().getClassName());
        // The second tap only opens the picker and nothing is picked there, so the place stays off
        // and is stored as an empty string.
        assertEquals("", publishedPlace(publish));
    }
}
