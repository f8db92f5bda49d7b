/*
 * Robolectric tests for the home, live, today and match-details screens, run against a local
 * server whose addresses StandIn.storeSettings writes before each test. Most tests build an
 * activity and wait with StandIn.idleUntil until Volley's answers reach the lists. They then run a
 * frame so rows are laid out before shows searches the view tree. Fragments are found in an
 * activity's fragment manager, either by urlKey or by class. One test holds the main looper while
 * pages are destroyed, to check that late answers are harmless. Others feed JSON or models
 * straight into DAOs and adapters.
 */
package com.lorviro.worldcuptwo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lorviro.worldcuptwo.activity.LiveNowMatch;
import com.lorviro.worldcuptwo.activity.MainActivity;
import com.lorviro.worldcuptwo.activity.TodayMatchActivity;
import com.lorviro.worldcuptwo.adapter.MatchDetTimeLineAdapter;
import com.lorviro.worldcuptwo.adapter.SubstitutionAdapter;
import com.lorviro.worldcuptwo.dao.imp.LiveNowMatchDao;
import com.lorviro.worldcuptwo.dao.imp.TodayMatchDao;
import com.lorviro.worldcuptwo.model.Leagues;
import com.lorviro.worldcuptwo.model.PublicModel;
import com.lorviro.worldcuptwo.model.Substitution;
import com.android.volley.RequestQueue;
import com.lorviro.worldcuptwo.adscontroller.AdsController;
import com.lorviro.worldcuptwo.app.AppController;
import com.lorviro.worldcuptwo.tablayout.HomeLiveTodayTabHome;
import com.lorviro.worldcuptwo.tablayout.LiveTodayMatchFragment;
import com.lorviro.worldcuptwo.tablayout.MatchDeLineUpsFragment;
import com.lorviro.worldcuptwo.tablayout.MatchDeStatsFragment;
import com.lorviro.worldcuptwo.tablayout.MatchDeTimeLineFragment;
import com.lorviro.worldcuptwo.tablayout.MatchDetailsHome;
import com.lorviro.worldcuptwo.tablayout.TopLeageFrag;
import com.lorviro.worldcuptwo.tablayout.TopScorersFragment;
import com.lorviro.worldcuptwo.tablayout.WorldRank2018;
import com.lorviro.worldcuptwo.utils.PreferenceHelper;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/**
 * Home screen, live and today's matches, and match details against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class HomeMatchesTest {
    /**
     * Expected live headers in feed order, joined by "|"; assertLists splits on "|" to get the
     * expected group count, two here.
     */
    static final String LIVE = "England - Premier League|Spain - La Liga";
    /**
     * Expected today headers in feed order; "Spain - La Liga" appears in both feeds.
     */
    static final String TODAY = "Italy - Serie A|Spain - La Liga";

    @Before
    public void settings() {
        // Runs before each test, so every screen finds its addresses; tests that need another
        // answer overwrite one key afterwards.
        StandIn.storeSettings();
    }

    @Test
    public void homeOpensWithThreeTabsAndListsLiveAndToday() {
        // setupActivity takes the activity through create, start and resume, so the pages begin
        // loading before the assertions run.
        HomeLiveTodayTabHome home = Robolectric.setupActivity(HomeLiveTodayTabHome.class);
        // With the settings as stored, the home screen raises neither the connection alert nor the
        // update dialog of the next test.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("Live Football Updates", home.getSupportActionBar().getTitle());
        assertEquals(3, home.tabLayout.getTabCount());
        assertEquals(3, home.pagerAdapter.getCount());
        home.tabLayout.getTabAt(1).select();
        // The wait covers both the pager reaching the second page and the today list fragment
        // being created.
        StandIn.idleUntil(() -> home.viewPager.getCurrentItem() == 1 && frag(home, "t_m_u") != null);
        assertNotNull(frag(home, MainActivity.class).getView().findViewById(R.id.livenow));
        // The live rows include minute texts such as "67'" and "HT" as well as team names.
        assertLists(home, frag(home, "l_n_u"), LIVE, "Arsenal", "Chelsea", "Liverpool", "67'", "HT", "Barcelona");
        assertLists(home, frag(home, "t_m_u"), TODAY, "Juventus", "Napoli", "20:45'", "Barcelona");
    }

    @Test
    public void newerStoredVersionShowsUpdateDialog() {
        // Storing "2" as "v_Code" makes the home screen show the update dialog on start.
        PreferenceHelper.writeString(RuntimeEnvironment.getApplication(), "v_Code", "2");
        Robolectric.setupActivity(HomeLiveTodayTabHome.class);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("An update version is available"));
    }

    @Test
    public void backShowsRateDialogWhoseExitClosesAndCancelKeeps() {
        HomeLiveTodayTabHome home = Robolectric.setupActivity(HomeLiveTodayTabHome.class);
        home.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("If you like this application"));
        // The negative button must close the rate dialog but leave the activity running.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Dialog button clicks post their dismissal to the main looper, so it is idled before
        // checking.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        // The neutral button of a freshly shown rate dialog finishes the home screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing());
    }

    @Test
    public void everyHomeTileOpensItsScreen() {
        HomeLiveTodayTabHome home = Robolectric.setupActivity(HomeLiveTodayTabHome.class);
        View menu = frag(home, MainActivity.class).getView();
        Map<Integer, String> tiles = new LinkedHashMap<>();
        tiles.put(R.id.livetv, "activity.LiveTvActivity");
        tiles.put(R.id.latestnews, "activity.StadiumActivity");
        tiles.put(R.id.all_countries_leage, "activity.AllCountrylistActivity");
        tiles.put(R.id.topleagures, "tablayout.TopLeagueFragmentHome");
        tiles.put(R.id.series, "tablayout.WorldRankingHome");
        tiles.put(R.id.recentmatch, "activity.RecordActivity");
        tiles.put(R.id.event, "activity.LiveScheduleActicity");
        tiles.put(R.id.higlights, "activity.CricketHiglightActivity");
        tiles.put(R.id.livenow, "activity.LiveNowMatch");
        tiles.put(R.id.todaymatch, "activity.TodayMatchActivity");
        // Tiles are tried in insertion order; each click must start exactly the named screen,
        // taken as the next started activity.
        for (Map.Entry<Integer, String> tile : tiles.entrySet()) {
            menu.findViewById(tile.getKey()).performClick();
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(tile.getValue(), "com.lorviro.worldcuptwo." + tile.getValue(), started.getComponent().getClassName());
            // Each start must match AdsController.intentlocal, which shows the tile went through
            // AdsController.
            assertEquals(AdsController.intentlocal.getComponent(), started.getComponent());
        }
        menu.findViewById(R.id.share_app).performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Share goes out as a chooser wrapping an ACTION_SEND intent.
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        // Each pair is a view id (kept as a string so one array can hold both) and the data
        // address its ACTION_VIEW intent must carry.
        String[][] views = {{"" + R.id.rate_us, "http://play.google.com/store/apps/details?id=com.lorviro.worldcuptwo"},
                {"" + R.id.facebook_group, "http://127.0.0.1:8790/fb_page.json"},
                {"" + R.id.more_apps, "https://play.google.com/store/apps/developer?id=Lorviro"}};
        for (String[] view : views) {
            menu.findViewById(Integer.parseInt(view[0])).performClick();
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            assertEquals(view[1], started.getDataString());
        }
        // With no page stored no app can open the address: the tap does nothing.
        PreferenceHelper.writeString(home, "fb_page", "");
        // checkActivities(true) makes Robolectric resolve started intents against installed apps,
        // and the queue is cleared so an earlier start cannot satisfy the null check below.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        menu.findViewById(R.id.facebook_group).performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void liveNowAndTodayScreensListTheSameData() {
        LiveNowMatch live = Robolectric.setupActivity(LiveNowMatch.class);
        assertEquals("Live Matches", live.getSupportActionBar().getTitle());
        // The live screen uses the same "l_n_u" feed as the home page; "Everton" and "Sevilla" are
        // rows the home test does not check.
        assertLists(live, frag(live, "l_n_u"), LIVE, "Arsenal", "Everton", "Sevilla");
        // The up button finishes the screen.
        shadowOf(live).clickMenuItem(android.R.id.home);
        assertTrue(live.isFinishing());
        TodayMatchActivity today = Robolectric.setupActivity(TodayMatchActivity.class);
        assertEquals("Today's Matches", today.getSupportActionBar().getTitle());
        // The today screen lists the TODAY headers from the "t_m_u" feed.
        assertLists(today, frag(today, "t_m_u"), TODAY, "Juventus", "Sevilla");
    }

    @Test
    public void matchOpensDetailsWithTimelineLineUpsAndStats() {
        LiveNowMatch live = Robolectric.setupActivity(LiveNowMatch.class);
        LiveTodayMatchFragment list = frag(live, "l_n_u");
        // Two groups means the live answer has been placed; frame() then lays out the rows, so the
        // child view exists.
        StandIn.idleUntil(() -> list.adapter.getGroupCount() == 2);
        frame();
        ExpandableListView view = list.listView;
        // Groups are expanded by showModels, so group 0's header is flat position 0 and its first
        // match is flat position 1; clicking it through the list reaches the child-click listener.
        int flat = view.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 0));
        view.performItemClick(view.getChildAt(flat - view.getFirstVisiblePosition()), flat, 0);
        Intent started = shadowOf(live).getNextStartedActivity();
        assertEquals(MatchDetailsHome.class.getName(), started.getComponent().getClassName());
        // "1001" is the id of the first live match.
        assertEquals("1001", started.getStringExtra("match_id"));

        ActivityController<MatchDetailsHome> screen = Robolectric.buildActivity(MatchDetailsHome.class, started).setup();
        MatchDetailsHome details = screen.get();
        assertEquals(3, details.tabLayout.getTabCount());
        details.tabLayout.getTabAt(2).select();
        // Selecting the third tab has the pager create the stats page; the wait ends once it
        // exists, and the other two pages are then looked up.
        StandIn.idleUntil(() -> frag(details, MatchDeStatsFragment.class) != null);
        MatchDeTimeLineFragment timeline = frag(details, MatchDeTimeLineFragment.class);
        MatchDeLineUpsFragment lineUps = frag(details, MatchDeLineUpsFragment.class);
        MatchDeStatsFragment stats = frag(details, MatchDeStatsFragment.class);
        // Each page counts as loaded at three timeline events, five line-up sections and 12 local
        // total shots.
        StandIn.idleUntil(() -> timeline.timeLineAdapter.getItemCount() == 3 && lineUps.loadedSections == 5
                && "12".contentEquals(stats.localTotalShotsText.getText()));
        frame();
        assertTrue(shows(timeline.getView(), "Saka") && shows(timeline.getView(), "60'"));
        assertEquals(6, lineUps.localTeamAdapter.getItemCount());
        assertEquals(6, lineUps.visitorTeamAdapter.getItemCount());
        assertEquals(2, lineUps.localSubAdapter.getItemCount());
        assertEquals(2, lineUps.visitorSubAdapter.getItemCount());
        assertEquals(2, lineUps.substitutionAdapter.getItemCount());
        for (String name : Arrays.asList("Raya", "Palmer", "Jorginho", "Gusto", "Trossard", "Mudryk", "70'")) {
            assertTrue(name, shows(lineUps.getView(), name));
        }
        assertEquals("44%", stats.visitorPossessionText.getText().toString());
        // The total-shots bar has a max of 20 with local progress 12; the possession bar has a max
        // of 100, so 44% sets progress 44.
        assertEquals(20f, stats.localTotalShotsBar.getMax(), 0f);
        assertEquals(12f, stats.localTotalShotsBar.getProgress(), 0f);
        assertEquals(100f, stats.visitorPossessionBar.getMax(), 0f);
        assertEquals(44f, stats.visitorPossessionBar.getProgress(), 0f);
        assertEquals(1f, stats.visitorRedBar.getProgress(), 0f);

        // Rotation re-creates the pages through their empty constructors; each loads the match again.
        MatchDetailsHome rotated = screen.recreate().get();
        StandIn.idleUntil(() -> frag(rotated, MatchDeStatsFragment.class) != null
                && "12".contentEquals(frag(rotated, MatchDeStatsFragment.class).localTotalShotsText.getText())
                && frag(rotated, MatchDeLineUpsFragment.class).loadedSections == 5);
        // The match id survives rotation in the page's arguments.
        assertEquals("1001", frag(rotated, MatchDeTimeLineFragment.class).getArguments().getString("match_id"));
    }

    @Test
    public void pagesLeftBeforeTheirAnswerArrivesDoNothing() throws InterruptedException {
        // These counters are updated from Volley's request event listener off the main thread,
        // hence the atomics.
        AtomicInteger queued = new AtomicInteger();
        AtomicInteger answered = new AtomicInteger();
        AppController.getInstance().getRequestQueue().addRequestEventListener((request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) {
                queued.incrementAndGet();
            } else if (event == RequestQueue.RequestEvent.REQUEST_NETWORK_DISPATCH_FINISHED) {
                answered.incrementAndGet();
            }
        });
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        // Seven pages of different kinds, each starting one request, so pages.length requests are
        // expected.
        Fragment[] pages = {new MatchDeTimeLineFragment("1001"), new MatchDeLineUpsFragment("1001"),
                new MatchDeStatsFragment("1001"), new TopLeageFrag(), new TopScorersFragment("epl"),
                new WorldRank2018("2018"), new LiveTodayMatchFragment("l_n_u")};
        for (Fragment page : pages) {
            host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        }
        // The main looper stays paused, so every posted step and answer waits until the screen is gone.
        await(() -> queued.get() == pages.length);
        // The host is destroyed only after every page has queued its request, so each answer
        // arrives after its page has lost its activity.
        host.pause().stop().destroy();
        await(() -> answered.get() == pages.length);
        // Running the held main-looper work delivers the posted steps and answers; the test passes
        // if none of them throws.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void leaguesWithoutMatchesGetNoneOfTheLeagueBefore() throws Exception {
        // Three leagues: A with one match, B with an empty matches array, and C with no matches
        // key.
        String feed = "[{\"leagues\":[{\"league\":\"A\",\"matches\":[{\"id\":\"1\"}]},{\"league\":\"B\",\"matches\":[]},{\"league\":\"C\"}]}]";
        for (ArrayList<Leagues> leagues : Arrays.asList(new LiveNowMatchDao(null).getAllLiveNowMatches(new JSONArray(feed)),
                new TodayMatchDao(null).getAllTodayMatches(new JSONArray(feed)))) {
            // Both parsers must give 1, 0 and 0: B and C get empty lists of their own, not A's
            // match.
            assertEquals("1 0 0", leagues.get(0).matchesArrayList.size() + " " + leagues.get(1).matchesArrayList.size()
                    + " " + leagues.get(2).matchesArrayList.size());
        }
    }

    @Test
    public void recycledRowsShowTheirOwnSubstitutionSideAndEventIcon() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        FrameLayout parent = new FrameLayout(activity);
        Substitution visitor = new Substitution();
        visitor.setType("visitor");
        Substitution local = new Substitution();
        local.setType("local");
        SubstitutionAdapter subs = new SubstitutionAdapter(new ArrayList<>(Arrays.asList(visitor, local)), activity);
        SubstitutionAdapter.MyViewHolder sub = subs.onCreateViewHolder(parent, 0);
        subs.onBindViewHolder(sub, 0);
        // The holder is rebound from visitor to local and back, as a recycled row would be; each
        // bind must show its own side.
        subs.onBindViewHolder(sub, 1);
        assertEquals(View.VISIBLE, sub.localTemPlayerNameON.getVisibility());
        subs.onBindViewHolder(sub, 0);
        assertEquals(View.VISIBLE, sub.visitorTeamPlayerNameOn.getVisibility());

        PublicModel goal = new PublicModel();
        goal.setEventTeam("localteam");
        goal.setEventType("goal");
        PublicModel substitution = new PublicModel();
        substitution.setEventTeam("localteam");
        substitution.setEventType("subst");
        MatchDetTimeLineAdapter events = new MatchDetTimeLineAdapter(new ArrayList<>(Arrays.asList(goal, substitution)), activity, null);
        MatchDetTimeLineAdapter.MyViewHolder event = events.onCreateViewHolder(parent, 0);
        events.onBindViewHolder(event, 0);
        // The goal icon is set after a delay, so the wait makes sure it is present before the same
        // holder is rebound to a substitution, which must clear it.
        StandIn.idleUntil(() -> event.localCardImage.getDrawable() != null);
        events.onBindViewHolder(event, 1);
        frame();
        assertNull(event.localCardImage.getDrawable());
    }

    @Test
    public void emptyAnswerShowsEmptyState() {
        // Points the live key at an answer with no matches, so showModels takes its empty branch.
        PreferenceHelper.writeString(RuntimeEnvironment.getApplication(), "l_n_u", "http://127.0.0.1:8790/matches_empty.json");
        LiveTodayMatchFragment list = frag(Robolectric.setupActivity(LiveNowMatch.class), "l_n_u");
        StandIn.idleUntil(() -> list.emptyView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.listView.getVisibility());
        // The pull gesture stays, so the list can be loaded again.
        assertEquals(View.VISIBLE, list.swipeRefresh.getVisibility());
        assertEquals("No data found! Please check back later", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedRequestsShowEmptyStates() {
        // A missing address makes the request fail, so errorListener shows the empty text and no
        // group is ever added.
        PreferenceHelper.writeString(RuntimeEnvironment.getApplication(), "t_m_u", "http://127.0.0.1:8790/missing/today.json");
        LiveTodayMatchFragment list = frag(Robolectric.setupActivity(TodayMatchActivity.class), "t_m_u");
        StandIn.idleUntil(() -> list.emptyView.getVisibility() == View.VISIBLE);
        assertEquals(0, list.adapter.getGroupCount());

        // An unknown match id must leave all three detail pages showing their error text.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MatchDetailsHome.class).putExtra("match_id", "9999");
        MatchDetailsHome details = Robolectric.buildActivity(MatchDetailsHome.class, intent).setup().get();
        // Moving to page 2 has the pager create the stats page.
        details.viewPager.setCurrentItem(2);
        StandIn.idleUntil(() -> frag(details, MatchDeStatsFragment.class) != null);
        MatchDeTimeLineFragment timeline = frag(details, MatchDeTimeLineFragment.class);
        MatchDeLineUpsFragment lineUps = frag(details, MatchDeLineUpsFragment.class);
        MatchDeStatsFragment stats = frag(details, MatchDeStatsFragment.class);
        StandIn.idleUntil(() -> timeline.errorText.getVisibility() == View.VISIBLE
                && lineUps.errorText.getVisibility() == View.VISIBLE && stats.errorText.getVisibility() == View.VISIBLE);
    }

    /** Both lists show their league headers (in order) over their rendered matches. */
    private static void assertLists(Activity activity, LiveTodayMatchFragment list, String headers, String... rows) {
        // Waits for as many groups as there are headers, for example 2 for LIVE.
        StandIn.idleUntil(() -> list.adapter.getGroupCount() == headers.split("\\|").length);
        frame();
        // Group order equals feed order, since showModels adds a header the first time it sees it.
        assertEquals(headers, String.join("|", list.groups));
        for (String header : list.groups) {
            assertTrue(header, shows(list.getView(), header));
        }
        for (String row : rows) {
            assertTrue(row, shows(list.getView(), row));
        }
    }

    /** Waits for other threads without running the main looper. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls every 20 ms for up to 30 s, and fails the test once the deadline passes.
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            assertTrue("condition not met within 30 s", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    private static void frame() {
        // Runs the main-looper tasks due within the next 100 ms, letting layout and posted updates
        // finish before views are searched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static boolean shows(View view, String text) {
        // Only the matching TextView's own visibility is checked, not its parents'.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.getVisibility() == View.VISIBLE;
        }
        // Searches depth-first and returns true at the first visible match.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static LiveTodayMatchFragment frag(FragmentActivity activity, String urlKey) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Returns the first list with that key, or null while none exists yet; the waits above
            // rely on that null.
            if (fragment instanceof LiveTodayMatchFragment && urlKey.equals(((LiveTodayMatchFragment) fragment).urlKey)) {
                return (LiveTodayMatchFragment) fragment;
            }
        }
        return null;
    }

    private static <T extends Fragment> T frag(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Returns the first fragment of the type, or null until the pager has created it.
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }
}
