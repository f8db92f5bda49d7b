/*
 * Checks the world ranking pager, the event schedule and its no-data alert, highlight playback,
 * and the group fixture, stadium and record lists, each started with Robolectric after
 * StandIn.storeSettings. Screens are built through start, or through buildActivity where a
 * controller is kept for recreate. row measures and lays out a RecyclerView at a fixed size so
 * view holders exist, and text reads a TextView by id from that row. Ranking pages are found by
 * the tag their pager gives them, built from the pager id and position in page.
 */
package com.lorviro.worldcuptwo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorviro.worldcuptwo.activity.CricketHiglightActivity;
import com.lorviro.worldcuptwo.activity.LiveScheduleActicity;
import com.lorviro.worldcuptwo.activity.RecordActivity;
import com.lorviro.worldcuptwo.activity.SchedulesActivity;
import com.lorviro.worldcuptwo.activity.StadiumActivity;
import com.lorviro.worldcuptwo.activity.VideoPlayerActivity;
import com.lorviro.worldcuptwo.model.VideoDetails;
import com.lorviro.worldcuptwo.tablayout.WorldRank2018;
import com.lorviro.worldcuptwo.tablayout.WorldRankingHome;
import com.lorviro.worldcuptwo.utils.PreferenceHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.TimeZone;

/**
 * World ranking tabs, the event schedule, highlights, and the fixed fixture, stadium and record
 * lists, with the settings stored by the splash and the stand-in server up.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class RankingEventHighlightsTest {
    @Before
    public void settings() {
        // Runs before every test, so each screen reads the same stored settings when it first
        // loads.
        StandIn.storeSettings();
    }

    /**
     * A null key adds no extra, for screens opened without one.
     */
    private static <T extends AppCompatActivity> T start(Class<T> screen, String key, String value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (key != null) {
            intent.putExtra(key, value);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static View row(RecyclerView list, int position) {
        // Measuring and laying out at an exact 1080x1920 makes the list create view holders,
        // without which findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static WorldRank2018 page(WorldRankingHome home, int position) {
        // "android:switcher:<pager id>:<position>" is the tag FragmentPagerAdapter gives its
        // pages, so this returns null until the pager has added that page.
        return (WorldRank2018) home.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.rank_viewpager + ":" + position);
    }

    @Test
    public void rankingHasSevenYearTabsEachListingItsYear() {
        ActivityController<WorldRankingHome> screen = Robolectric.buildActivity(WorldRankingHome.class,
                new Intent(RuntimeEnvironment.getApplication(), WorldRankingHome.class).putExtra("test", "Standings")).setup();
        WorldRankingHome home = screen.get();
        assertEquals("Standings", home.getSupportActionBar().getTitle());
        assertEquals(7, home.pagerAdapter.getCount());
        String[] leaders = {"Belgium 1765", "Belgium 1727", "Germany 1602", "Argentina 1634",
                "Belgium 1440", "Germany 1725", "Spain 1507"};
        for (int p = 0; p < 7; p++) {
            final int position = p;
            // Tab p is titled 2019 - p, so tab 0 is 2019 and tab 6 is 2013.
            assertEquals(String.valueOf(2019 - p), home.tabLayout.getTabAt(p).getText().toString());
            home.tabLayout.getTabAt(p).select();
            // The wait covers the page switch, the page being added and its three rows arriving,
            // in that order of checks.
            StandIn.idleUntil(() -> home.viewPager.getCurrentItem() == position && page(home, position) != null
                    && page(home, position).adapter.getItemCount() == 3);
            View first = row(page(home, position).recyclerView, 0);
            // leaders[p] goes with year 2019 - p; for example, position 3 is 2016 with "Argentina
            // 1634".
            assertEquals(leaders[p], text(first, R.id.title) + " " + text(first, R.id.points));
        }
        // Rotation re-creates the pages through their empty constructor; each reads its year back.
        WorldRankingHome rotated = screen.recreate().get();
        // Page 6, the last tab (2013), is checked again after rotation.
        StandIn.idleUntil(() -> page(rotated, 6) != null && page(rotated, 6).adapter.getItemCount() == 3);
        View top = row(page(rotated, 6).recyclerView, 0);
        assertEquals(leaders[6], text(top, R.id.title) + " " + text(top, R.id.points));
    }

    @Test
    public void eventScheduleShowsLocalKickOffTimes() {
        TimeZone zone = TimeZone.getDefault();
        // Fixing the default zone at Asia/Kolkata (GMT+5:30) makes the shown local times
        // predictable; finally restores the old zone for the tests that follow.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        try {
            LiveScheduleActicity event = start(LiveScheduleActicity.class, "test", "");
            assertEquals("World Cup", event.getSupportActionBar().getTitle());
            StandIn.idleUntil(() -> event.scheduleAdapter.getItemCount() == 3 && !event.progressHud.isShowing());
            View first = row(event.recyclerView, 0);
            assertEquals("Russia Saudi Arabia", text(first, R.id.team1) + " " + text(first, R.id.team2));
            // With the +5:30 offset, 8:30 PM on 14/06/2018 local is 15:00 GMT, shown as dd/MM/yyyy
            // h:mm a.
            assertEquals("14/06/2018 8:30 PM", text(first, R.id.status));
            assertEquals("World Cup-2018", event.matches.get(0).getLeagues().getHeader());
            // 12:00 GMT is noon, not midnight.
            View second = row(event.recyclerView, 1);
            assertEquals("Denmark", text(second, R.id.team1));
            // 12:00 GMT plus 5:30 gives 5:30 PM; a midnight reading of 12:00 would give 5:30 AM
            // instead.
            assertEquals("21/06/2018 5:30 PM", text(second, R.id.status));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void unansweredScheduleShowsNoDataAlert() {
        // Points the schedule setting "l_s_u" at a file the server does not have, so the request
        // fails.
        PreferenceHelper.writeString(RuntimeEnvironment.getApplication(), "l_s_u", "http://127.0.0.1:8790/no-schedule.json");
        LiveScheduleActicity event = start(LiveScheduleActicity.class, "test", "");
        // The wait needs both the alert and the progress HUD closed, so the message is read only
        // after the load has finished.
        StandIn.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && !event.progressHud.isShowing());
        assertEquals("No data found! Please check back later",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // The failed load leaves the list empty, and the alert is the only output.
        assertEquals(0, event.scheduleAdapter.getItemCount());
    }

    @Test
    public void highlightsListAndTapPlaysVideo() {
        CricketHiglightActivity highlights = start(CricketHiglightActivity.class, null, null);
        StandIn.idleUntil(() -> highlights.videoAdapter.getItemCount() == 2 && !highlights.progressHud.isShowing());
        // Tapping row 1 passes that highlight to the player as a serializable VideoDetails in the
        // "videodetails" extra.
        row(highlights.recyclerView, 1).performClick();
        Intent started = shadowOf(highlights).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("hlDenAus18", ((VideoDetails) started.getSerializableExtra("videodetails")).getVideoid());
        // Building the player from the captured intent checks that it reads the extra, since its
        // first child shows the video id.
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, started).setup().get();
        assertEquals("YouTube video hlDenAus18", ((TextView) player.playerView.getChildAt(0)).getText().toString());
    }

    private static void assertFixture(SchedulesActivity schedules, int position, String teams) {
        View fixture = row(schedules.recyclerView, position);
        assertEquals(teams, text(fixture, R.id.t1name) + " v " + text(fixture, R.id.i2name));
        ImageView flag1 = fixture.findViewById(R.id.t1img);
        ImageView flag2 = fixture.findViewById(R.id.t2img);
        // Flags arrive after the row is bound, so the wait lasts until both ImageViews hold a
        // drawable.
        StandIn.idleUntil(() -> flag1.getDrawable() != null && flag2.getDrawable() != null);
    }

    @Test
    public void groupScheduleListsItsFixturesWithFlags() {
        SchedulesActivity groupA = start(SchedulesActivity.class, "type", "Group A");
        assertEquals("Group A", groupA.getSupportActionBar().getTitle());
        // Group A lists its six fixtures, in the same order as in the all-groups list.
        assertEquals(6, groupA.scheduleAdapter.getItemCount());
        assertFixture(groupA, 0, "Russia v Saudi Arabia");
        assertEquals("Thu,14 Jun 2018 - 18:00", text(row(groupA.recyclerView, 0), R.id.date));

        SchedulesActivity all = start(SchedulesActivity.class, "type", "All Group");
        // "All Group" lists 48 fixtures, eight groups of six, so position 6 is the first fixture
        // of Group B.
        assertEquals(48, all.scheduleAdapter.getItemCount());
        assertFixture(all, 6, "Morocco v Iran");
        assertEquals("Group B", text(row(all.recyclerView, 6), R.id.gname));
    }

    @Test
    public void stadiumsList() {
        StadiumActivity stadiums = start(StadiumActivity.class, null, null);
        assertEquals("Stadiums", stadiums.getSupportActionBar().getTitle());
        // Twelve stadiums, the first being the one with an opening year of 1956.
        assertEquals(12, stadiums.stadiumAdapter.getItemCount());
        View luzhniki = row(stadiums.recyclerView, 0);
        assertEquals("Capacity: 80,000 seats | Opening: 1956", text(luzhniki, R.id.txtdetails));
        // The match text starts with the opening fixture and goes on after a newline, so only the
        // prefix is checked.
        assertTrue(text(luzhniki, R.id.match).startsWith("14 June 2018 18:00 – Russia vs Saudi Arabia – Group A\n"));
    }

    @Test
    public void worldCupRecordsList() {
        RecordActivity records = start(RecordActivity.class, null, null);
        assertEquals("World Cup Record", records.getSupportActionBar().getTitle());
        // Eight record rows, the first being Brazil with 5.
        assertEquals(8, records.adapter.getItemCount());
        View brazil = row(records.recyclerView, 0);
        assertEquals("Brazil 5", text(brazil, R.id.team1name) + " " + text(brazil, R.id.record));
        ImageView flag = brazil.findViewById(R.id.team1img);
        // The flag loads after binding, so the test waits for its drawable rather than checking it
        // once.
        StandIn.idleUntil(() -> flag.getDrawable() != null);
    }
}
