/*
 * Drives the country list, the top-league list and the three-tab league screen under Robolectric,
 * and feeds hand-written JSON straight to the PublicDao readers. Taps must start
 * LeagueAllFragmentHome with the right "ename" and "title" extras, and each tab must either fill
 * from the server answer or show its empty-state text. Each test first waits on adapter counts
 * through StandIn.idleUntil, then calls frame so rows are bound before shows searches the view
 * tree or click asks for a view holder. Fragments are found by class in the support fragment
 * manager on every lookup, so lookups after recreate see the new instances.
 */
package com.lorviro.worldcuptwo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorviro.worldcuptwo.activity.AllCountrylistActivity;
import com.lorviro.worldcuptwo.dao.imp.PublicDao;
import com.lorviro.worldcuptwo.model.PublicModel;
import com.lorviro.worldcuptwo.tablayout.LeagueAllFragmentHome;
import com.lorviro.worldcuptwo.tablayout.LeagueFixturesFragment;
import com.lorviro.worldcuptwo.tablayout.LeagueTableFragment;
import com.lorviro.worldcuptwo.tablayout.MatchDetailsHome;
import com.lorviro.worldcuptwo.tablayout.TopLeageFrag;
import com.lorviro.worldcuptwo.tablayout.TopLeagueFragmentHome;
import com.lorviro.worldcuptwo.tablayout.TopScorersFragment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;

/**
 * Countries, top leagues and the league screen (table, fixtures, top scorers) against the
 * stand-in server, and the PublicDao readers they rest on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LeaguesTest {

    @Before
    public void settings() {
        // Runs before each test and ahead of any activity setup, so every screen reads the same
        // stored settings when it first loads.
        StandIn.storeSettings();
    }

    @Test
    public void countryShowsItsLeaguesAndALeagueOpensTheLeagueScreen() {
        AllCountrylistActivity countries = Robolectric.setupActivity(AllCountrylistActivity.class);
        // Waits for the two countries in the answer; frame then lets the RecyclerView bind its
        // rows, since click needs a bound view holder at the position.
        StandIn.idleUntil(() -> countries.countryAdapter.getItemCount() == 2);
        frame();
        assertTrue(shows(countries.recyclerView, "England") && shows(countries.recyclerView, "Spain"));
        // Tapping England swaps the same list to that country's leagues instead of starting a
        // screen, which is why the title and recyclerView are checked next.
        click(countries.recyclerView, 0);
        assertEquals("England", countries.getSupportActionBar().getTitle());
        frame();
        assertTrue(shows(countries.recyclerView, "Premier League") && shows(countries.recyclerView, "Championship"));
        // Position 1 is Championship, the second league under England, so the started intent must
        // carry its key "championship".
        click(countries.recyclerView, 1);
        assertLeagueScreen(countries, "championship", "Championship");

        // Back from a country's leagues puts the country adapter back on the same RecyclerView and
        // leaves the activity open instead of finishing it.
        countries.onBackPressed();
        assertSame(countries.countryAdapter, countries.recyclerView.getAdapter());
        assertFalse(countries.isFinishing());
    }

    @Test
    public void topLeagueOpensTheLeagueScreen() {
        TopLeagueFragmentHome home = Robolectric.setupActivity(TopLeagueFragmentHome.class);
        assertEquals("Top Leagues", home.getSupportActionBar().getTitle());
        // TopLeageFrag is looked up by class only after setupActivity has returned, once it is in
        // the activity's fragment manager.
        TopLeageFrag top = frag(home, TopLeageFrag.class);
        StandIn.idleUntil(() -> top.adapter.getItemCount() == 2);
        frame();
        click(top.recyclerView, 1);
        assertLeagueScreen(home, "laliga", "La Liga");
    }

    @Test
    public void leagueScreenShowsTableFixturesAndTopScorers() {
        ActivityController<LeagueAllFragmentHome> screen = open("epl", "Premier League");
        LeagueAllFragmentHome league = screen.get();
        assertEquals("Premier League", league.getSupportActionBar().getTitle());
        assertEquals(3, league.tabLayout.getTabCount());
        LeagueTableFragment table = frag(league, LeagueTableFragment.class);
        LeagueFixturesFragment fixtures = frag(league, LeagueFixturesFragment.class);
        // The wait ends only when both pages have loaded: the table with one standings group and
        // the fixtures with two matchday groups.
        StandIn.idleUntil(() -> table.adapter.getGroupCount() == 1 && fixtures.adapter.getGroupCount() == 2);
        frame();
        // shows compares whole texts, so "-1" must be a cell of its own and is not matched by the
        // "-1" inside "2-1".
        for (String text : new String[]{"Premier League", "Arsenal", "Liverpool", "Chelsea", "2-1", "-1"}) {
            assertTrue(text, shows(table.getView(), text));
        }
        // Three children in group 0 are the three teams checked above.
        assertEquals(3, table.adapter.getChildrenCount(0));

        league.tabLayout.getTabAt(1).select();
        frame();
        assertEquals("Matchday 1|Matchday 2", String.join("|", fixtures.groups));
        for (String text : new String[]{"Matchday 2", "Liverpool", "Everton", "18:30"}) {
            assertTrue(text, shows(fixtures.getView(), text));
        }
        ExpandableListView list = fixtures.listView;
        // Flat positions count group headers as well as children, so child 0 of group 1 is mapped
        // to its flat index and then to a child-view index by subtracting the first visible
        // position.
        int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(1, 0));
        list.performItemClick(list.getChildAt(flat - list.getFirstVisiblePosition()), flat, 0);
        Intent started = shadowOf(league).getNextStartedActivity();
        assertEquals(MatchDetailsHome.class.getName(), started.getComponent().getClassName());
        // The first fixture of Matchday 2 passes its id "1002" on as the "match_id" extra.
        assertEquals("1002", started.getStringExtra("match_id"));

        league.tabLayout.getTabAt(2).select();
        // TopScorersFragment may not exist right after the tab switch, so the wait checks for null
        // before reading its adapter.
        StandIn.idleUntil(() -> frag(league, TopScorersFragment.class) != null
                && frag(league, TopScorersFragment.class).adapter.getItemCount() == 2);
        frame();
        TopScorersFragment scorers = frag(league, TopScorersFragment.class);
        // groupKey holds the league key the page was built for, here "epl" from the intent.
        assertEquals("epl", scorers.groupKey);
        assertTrue(shows(scorers.getView(), "Name: B. Saka") && shows(scorers.getView(), "Goal: 3"));

        // Rotation re-creates the pages through their empty constructors; each reads its key back.
        LeagueAllFragmentHome rotated = screen.recreate().get();
        // After recreate the earlier references belong to the destroyed activity, so every page is
        // looked up again on the rotated one.
        StandIn.idleUntil(() -> frag(rotated, TopScorersFragment.class) != null
                && frag(rotated, TopScorersFragment.class).adapter.getItemCount() == 2
                && frag(rotated, LeagueFixturesFragment.class).adapter.getGroupCount() == 2);
    }

    @Test
    public void emptyAnswersAndFailedRequestsShowTheEmptyStateText() {
        // The championship answers here are expected to hold no rows, so each page must fall back
        // to its error text.
        LeagueAllFragmentHome empty = open("championship", "Championship").get();
        assertEmpty(frag(empty, LeagueTableFragment.class).getView(), "No standings found yet");
        assertEmpty(frag(empty, LeagueFixturesFragment.class).getView(), "No fixtures found yet");
        empty.viewPager.setCurrentItem(2);
        // Page 2 is reached through the ViewPager rather than the tab and may not exist yet, so
        // the wait is for the fragment itself.
        StandIn.idleUntil(() -> frag(empty, TopScorersFragment.class) != null);
        assertEmpty(frag(empty, TopScorersFragment.class).getView(), "No top scorer found yet");

        // laliga has no files on the server: every request gets a 404.
        LeagueAllFragmentHome missing = open("laliga", "La Liga").get();
        assertEmpty(frag(missing, LeagueTableFragment.class).getView(), "No standings found yet");
        assertEmpty(frag(missing, LeagueFixturesFragment.class).getView(), "No fixtures found yet");
    }

    @Test
    public void countryReaderKeepsEachCountrysLeaguesAndSkipsCountriesWithout() throws Exception {
        // PublicDao only needs a Context here; the readers get JSONObjects directly, with no
        // request made.
        PublicDao dao = new PublicDao(RuntimeEnvironment.getApplication());
        ArrayList<PublicModel> countries = dao.getCountrylist(new JSONObject("{\"countries\":["
                + "{\"country\":\"A\",\"leagues\":[{\"leagueName\":\"A1\",\"key\":\"a1\"},{\"leagueName\":\"A2\",\"key\":\"a2\"}]},"
                + "{\"country\":\"B\",\"leagues\":[]},"
                + "{\"country\":\"C\",\"leagues\":[{\"leagueName\":\"C1\",\"key\":\"c1\"}]},"
                + "{\"country\":\"D\"},"
                + "{\"country\":\"E\",\"leagues\":[{\"leagueName\":\"E1\",\"key\":\"e1\"}]}]}"));
        // The two rows are A and C: B, whose leagues array is empty, is skipped, and nothing after
        // D, which has no "leagues" key, is kept, so E is lost as well.
        assertEquals(2, countries.size());
        assertEquals(2, countries.get(0).getPublicModels().size());
        PublicModel c1 = countries.get(1).getPublicModels().get(0);
        // The league row carries its own country, name and key, and country C holds exactly one
        // league.
        assertEquals("C|C1|c1|1", c1.getLeagueCountry() + "|" + c1.getLeagueName() + "|" + c1.getLeagueKey()
                + "|" + countries.get(1).getPublicModels().size());
        // An object with no "countries" key gives an empty list rather than an exception.
        assertEquals(0, dao.getCountrylist(new JSONObject("{}")).size());
    }

    @Test
    public void topLeagueReaderGivesEachLeagueOfACountryItsOwnRow() throws Exception {
        ArrayList<PublicModel> top = new PublicDao(RuntimeEnvironment.getApplication()).getTopLeaguelist(new JSONObject(
                "{\"defaultFavoritesV2\":{\"default\":[{\"country\":\"A\",\"leagues\":"
                        + "[{\"leagueName\":\"A1\",\"key\":\"a1\"},{\"leagueName\":\"A2\",\"key\":\"a2\"}]}]}}"));
        StringBuilder rows = new StringBuilder();
        for (PublicModel row : top) {
            // Joining country, name and key per row shows the order and that the two leagues of A
            // become two separate rows.
            rows.append(row.getTopleaguecountry()).append(row.getTopleagueName()).append(row.getTopleaguekey()).append(' ');
        }
        assertEquals("AA1a1 AA2a2 ", rows.toString());
    }

    @Test
    public void tableAndFixtureReadersKeepWhatPrecedesABadEntry() throws Exception {
        PublicDao dao = new PublicDao(RuntimeEnvironment.getApplication());
        // G1 and G2 are kept, G2 with an empty standingcell list; G3 has no "teams" key, so
        // reading stops there and G4 is lost.
        ArrayList<PublicModel> groups = dao.getTopTeamPointslist(new JSONObject("{\"groups\":["
                + "{\"group\":\"G1\",\"teams\":[{\"team\":\"T1\",\"points\":\"3\"}]},"
                + "{\"group\":\"G2\",\"teams\":[]},{\"group\":\"G3\"},{\"group\":\"G4\",\"teams\":[]}]}"));
        assertEquals(2, groups.size());
        assertEquals("T1", groups.get(0).standingcell.get(0).getTopleagTeamteam());
        assertEquals(0, groups.get(1).standingcell.size());

        // The bare number 5 is not an object, so only match 7 before it is kept and match 8 is
        // dropped.
        ArrayList<PublicModel> matches = dao.getTopTeamSchedulelist(new JSONArray(
                "[{\"id\":\"7\",\"stageName\":\"S\",\"localteam\":\"L\"},5,{\"id\":\"8\"}]"));
        assertEquals(1, matches.size());
        // Match 7 has no visitor team, and the trailing "|" with nothing after it shows that
        // getVisitorteam reads as an empty string, not "null".
        assertEquals("7|S|L|", matches.get(0).getTopMatchID() + "|" + matches.get(0).getSchedulestagename() + "|"
                + matches.get(0).getLocalteam() + "|" + matches.get(0).getVisitorteam());
        // A null array gives an empty list.
        assertEquals(0, dao.getTopTeamSchedulelist(null).size());
    }

    /**
     * Returns the controller rather than the activity so a test can call recreate on it later.
     */
    private static ActivityController<LeagueAllFragmentHome> open(String ename, String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LeagueAllFragmentHome.class)
                .putExtra("ename", ename).putExtra("title", title);
        return Robolectric.buildActivity(LeagueAllFragmentHome.class, intent).setup();
    }

    private static void assertLeagueScreen(Activity from, String ename, String title) {
        // Each call consumes one recorded start, so a test can check one navigation per tap.
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(LeagueAllFragmentHome.class.getName(), started.getComponent().getClassName());
        assertEquals(ename, started.getStringExtra("ename"));
        assertEquals(title, started.getStringExtra("title"));
    }

    private static void assertEmpty(View page, String text) {
        // Polls until the error view is visible, because the empty answer or the failure arrives
        // only after setup.
        StandIn.idleUntil(() -> page.findViewById(R.id.error).getVisibility() == View.VISIBLE);
        assertEquals(text, ((TextView) page.findViewById(R.id.error)).getText().toString());
        // The pull gesture stays, so the page can be loaded again.
        assertEquals(View.VISIBLE, page.findViewById(R.id.simpleSwipeRefreshLayout).getVisibility());
    }

    private static void click(RecyclerView list, int position) {
        // The row must already be bound; otherwise findViewHolderForAdapterPosition returns null
        // and the call throws.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static void frame() {
        // Advances the paused main looper by 100 ms so posted layout and binding work runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * A depth-first search in which a TextView matches only on whole-text equality and counts only
     * if it is VISIBLE itself; the visibility of its parents is not checked.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.getVisibility() == View.VISIBLE;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the first fragment of the type among those the support manager holds directly, or
     * null; child fragments are not searched.
     */
    private static <T extends Fragment> T frag(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }
}
