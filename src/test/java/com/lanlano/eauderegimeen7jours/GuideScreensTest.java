/*
 * Walks the guide screens and checks where each one leads. What opens How and finishes, How opens
 * Result and finishes, and Result opens Program. Program's grid starts ProgramDay with the tapped
 * position as dayNumber. The tests also cover the day screen, the tips list and the paging of
 * testimonial items. Each screen is built with Robolectric, and the next started intent is read
 * from its shadow; the started screen itself is never run.
 */
package com.lanlano.eauderegimeen7jours;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GuideScreensTest {

    /**
     * With a null intent, Robolectric supplies a default one, so extras read by the screen fall
     * back to their defaults.
     */
    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    // Clicks the screen's button, the first view of its layout, and returns what it started.
    private static Intent clickButton(Activity activity) {
        // The layout inflated into android.R.id.content is its first child. Reordering a screen's
        // layout so the button is no longer first breaks these tests.
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        root.getChildAt(0).performClick();
        // Null if the click started nothing, which makes assertOpens fail with a
        // NullPointerException.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void whatOpensHowAndCloses() {
        What what = start(What.class, null);
        assertOpens(How.class, clickButton(what));
        assertTrue(what.isFinishing());
    }

    @Test
    public void howOpensResultAndCloses() {
        How how = start(How.class, null);
        assertOpens(Result.class, clickButton(how));
        assertTrue(how.isFinishing());
    }

    @Test
    public void resultOpensProgram() {
        assertOpens(Program.class, clickButton(start(Result.class, null)));
    }

    @Test
    public void programOpensTheTappedDay() throws Exception {
        Program program = start(Program.class, null);
        GridView grid = (GridView) program.findViewById(R.id.gridview);
        assertEquals(7, grid.getAdapter().getCount());

        // Builds the tile for position 3 the way the grid would, so its title can be read without
        // laying out the grid.
        View tile = grid.getAdapter().getView(3, null, grid);
        assertEquals("اليوم 4", ((TextView) tile.findViewById(R.id.title)).getText().toString());
        // The started intent carries position 3 as dayNumber.
        grid.performItemClick(tile, 3, 3);
        Intent intent = shadowOf(program).getNextStartedActivity();
        assertOpens(ProgramDay.class, intent);
        assertEquals(3, intent.getIntExtra("dayNumber", -1));
        // Confirms ProgramDay is declared in the manifest. getActivityInfo throws
        // NameNotFoundException otherwise, which is why the test declares Exception.
        assertNotNull(program.getPackageManager().getActivityInfo(intent.getComponent(), 0));
    }

    @Test
    public void programDayShowsItsDay() {
        ProgramDay day = start(ProgramDay.class, new Intent().putExtra("dayNumber", 3));
        assertEquals("اليوم 4", ((TextView) day.findViewById(R.id.title)).getText().toString());
        ImageView image = (ImageView) day.findViewById(R.id.imageView);
        // dayNumber 3 must map to R.drawable.day4, the entry at index 3 of Program.daysImages.
        assertEquals(R.drawable.day4, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void tipsListsTheNineTips() {
        Tips tips = start(Tips.class, null);
        ListView list = (ListView) tips.findViewById(R.id.listView);
        assertEquals(9, list.getAdapter().getCount());
        for (int i = 0; i < 9; i++) {
            View row = list.getAdapter().getView(i, null, list);
            // Row i must show listOfTexts[i], so the adapter keeps the array order.
            assertEquals(tips.listOfTexts[i], ((TextView) row.findViewById(R.id.text)).getText().toString());
        }
    }

    @Test
    public void testimonialsOpenTheItems() {
        assertOpens(TestimonialItem.class, clickButton(start(Testimonials.class, null)));
    }

    @Test
    public void testimonialItemsArePaged() {
        TestimonialItem first = start(TestimonialItem.class, null);
        assertEquals(View.GONE, first.btnBack.getVisibility());
        // With no page extra the first page is shown: Back is hidden and the label counts from 1
        // of 13.
        assertEquals("النتيجة رقم 1 من 13 نتيجة", first.pagination.getText().toString().trim());
        first.btnNext.performClick();
        Intent next = shadowOf(first).getNextStartedActivity();
        assertOpens(TestimonialItem.class, next);
        // Next starts another TestimonialItem with the page one higher, 0 to 1 here.
        assertEquals(1, next.getIntExtra("page", -1));

        // Page 12 is the thirteenth and last, so Next is hidden and Back shown.
        TestimonialItem last = start(TestimonialItem.class, new Intent().putExtra("page", 12));
        assertEquals(View.GONE, last.btnNext.getVisibility());
        assertEquals(View.VISIBLE, last.btnBack.getVisibility());
    }
}
