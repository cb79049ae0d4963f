/*
 * Robolectric tests that run SplashActivity against a local MockWebServer. The server's address
 * goes out through the vest.server system property before each test. start() queues the response
 * bodies and then builds the activity. await and started step the paused main looper while
 * background work runs. Together the tests cover the request path, which entries fill the
 * carousel, tapping an ad or skip, and each way the screen falls back to MainActivity.
 */
package com.ralraro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.jay.vest.LibWelcomeActivity;
import com.ralraro.MyApplication;

import java.time.Duration;
import java.util.Arrays;
import java.util.Base64;
import java.util.concurrent.Callable;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * An ads response whose only entry is titled "x" and has no image or jump address. The tests
     * expect it to lead straight to MainActivity.
     */
    private static final String NO_MATCH = ads("{\"title\":\"x\"}");
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        // Set before start() builds the activity, so the requests the tests check reach this
        // server.
        System.setProperty("vest.server", "http://" + server.getHostName() + ":" + server.getPort());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Bodies are queued before setup() so they are waiting when the activity's requests arrive.
     * MockWebServer serves them one per request in queue order.
     */
    private SplashActivity start(String... bodies) {
        for (String body : bodies) {
            server.enqueue(new MockResponse().setBody(body));
        }
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    private static String ads(String... items) {
        return "{\"code\":200,\"data\":[" + String.join(",", items) + "]}";
    }

    private String ad(String title, String name) {
        return "{\"title\":\"" + title + "\",\"imageurl\":\"" + server.url(name)
                + "\",\"jumpurl\":\"http://" + name + "\"}";
    }

    /**
     * getNextStartedActivity removes the intent it returns, so a later call sees only activities
     * started after this one.
     */
    private static Class<?> started(SplashActivity activity) throws Exception {
        return shadowOf(await(() -> shadowOf(activity).getNextStartedActivity())).getIntentClass();
    }

    /**
     * Up to 500 rounds: each moves the main looper 10 ms forward, then sleeps 10 ms of real time
     * so network threads can progress. A result counts as ready when it is non-null and not
     * Boolean.FALSE, so both boolean checks and lookups work.
     */
    private static <T> T await(Callable<T> condition) throws Exception {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            T value = condition.call();
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }

    @Test
    public void startAsksForThisVestsAds() throws Exception {
        start();
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        assertEquals("/api/getadvertisementinfo/Jay_koksici_001", server.takeRequest().getPath());
    }

    @Test
    public void adsFillTheCarouselAndATapOpensTheirPage() throws Exception {
        // The middle entry, titled "x", is expected to be left out, so only a and c fill the
        // carousel, in their original order.
        SplashActivity activity = start(ads(ad("广告1", "a"), ad("x", "b"), ad("广告2", "c")));
        // These decoded bytes are the response queued for the carousel's image requests.
        server.enqueue(new MockResponse().setBody(new Buffer().write(Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC"))));
        await(() -> activity.mBanner.getVisibility() == View.VISIBLE);
        assertEquals(Arrays.asList(server.url("a").toString(), server.url("c").toString()), activity.imageUrl);
        assertEquals(Arrays.asList("http://a", "http://c"), activity.jumpUrl);
        assertEquals(View.GONE, activity.mImageBg.getVisibility());
        assertEquals(View.VISIBLE, activity.mTvJump.getVisibility());
        assertEquals(2, activity.mBanner.getChildCount());
        await(() -> ((ImageView) activity.mBanner.getChildAt(0)).getDrawable());
        // Child 1 is the second kept entry, c, so the tap must send its jump address as "url".
        activity.mBanner.getChildAt(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(LibWelcomeActivity.class, shadowOf(intent).getIntentClass());
        assertEquals("http://c", intent.getStringExtra("url"));
        LibWelcomeActivity page = Robolectric.buildActivity(LibWelcomeActivity.class, intent).setup().get();
        WebView webView = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("http://c", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void skipOpensTheMainScreen() throws Exception {
        SplashActivity activity = start();
        activity.mTvJump.performClick();
        assertTrue(activity.isFinishing());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        TextView text = (TextView) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("koksici", text.getText().toString());
    }

    @Test
    public void noAdsOpenTheMainScreen() throws Exception {
        // A code of 500, an empty list, only a non-matching entry, a non-JSON body and an empty
        // body must each lead to MainActivity.
        for (String body : new String[] {"{\"code\":500}", ads(), NO_MATCH, "x", ""}) {
            assertEquals(MainActivity.class, started(start(body)));
        }
        // With the server down the request fails. The test then expects MainActivity only after at
        // least 1000 ms of real time.
        server.shutdown();
        long before = System.currentTimeMillis();
        assertEquals(MainActivity.class, started(start()));
        assertTrue(System.currentTimeMillis() - before >= 1000);
    }

    @Test
    public void judgeAdBannerPicksBannerEntries() throws Exception {
        // The first body answers the start-up request. The next two answer the two judgeAdBanner
        // calls in order.
        SplashActivity activity = start(NO_MATCH, ads(ad("广告", "a")), ads(ad("banner", "b")));
        // Takes the MainActivity start caused by NO_MATCH, so the next check sees only later
        // starts.
        started(activity);
        activity.judgeAdBanner("Jay_koksici_002");
        // An entry titled "广告" does not fill the carousel here, so judgeAdBanner falls back to
        // MainActivity.
        assertEquals(MainActivity.class, started(activity));
        activity.judgeAdBanner("Jay_koksici_002");
        await(() -> activity.mBanner.getVisibility() == View.VISIBLE);
        assertEquals(Arrays.asList("http://b"), activity.jumpUrl);
    }
}
