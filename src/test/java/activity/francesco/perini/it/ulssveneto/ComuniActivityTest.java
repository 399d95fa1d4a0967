/*
 * Robolectric test for the screen reached from home row 18, which lists 563 rows and filters them
 * through a SearchView. The row helper renders one adapter row and joins its title and subtitle
 * with a semicolon, so each row is checked as one string. After each query, awaitCount polls until
 * the filtered adapter reaches the expected size.
 */
package activity.francesco.perini.it.ulssveneto;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ComuniActivityTest {

    private static String row(ListView list, int position) {
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(R.id.title)).getText() + ";"
                + ((TextView) row.findViewById(R.id.subtitle)).getText();
    }

    /** The filter publishes from a worker thread through the main looper: wait, about 5 s at most, for the count. */
    private static void awaitCount(ListView list, int count) throws InterruptedException {
        // Each pass idles the main looper so that results posted by the filter's worker get
        // delivered; if the wait runs out, the final assert reports the count actually reached.
        for (int tries = 0; tries < 500 && list.getAdapter().getCount() != count; tries++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(count, list.getAdapter().getCount());
    }

    @Test
    public void listsAndSearchesTheMunicipalities() throws InterruptedException {
        ComuniActivity screen = HomeActivityTest.openFromHome(ComuniActivity.class, 18);
        assertEquals(screen.getString(R.string.comuni), ((TextView) screen.findViewById(R.id.textView)).getText().toString());
        ListView list = screen.findViewById(R.id.listview);
        assertEquals(563, list.getAdapter().getCount());
        assertEquals("Abano Terme;Padova", row(list, 0));

        SearchView search = screen.findViewById(R.id.searchview);
        // The query is in capitals while the expected titles are mixed case, so this also shows
        // that matching ignores letter case, the accented letter included.
        search.setQuery("ARQUÀ", false);
        awaitCount(list, 2);
        assertEquals("Arquà Petrarca;Padova", row(list, 0));
        assertEquals("Arquà Polesine;Rovigo", row(list, 1));

        // Clearing the query must bring back every row, not keep the last filtered result.
        search.setQuery("", false);
        awaitCount(list, 563);
    }
}
