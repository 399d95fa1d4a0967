/*
 * Robolectric test for the screen opened from home row 17, reached and tapped through the home
 * test's helpers. It checks the seven titles in order and that each row's icon came from the
 * drawable id at the same index of the activity's imgId array. It then checks that tapping the
 * last row opens that name's web address.
 */
package activity.francesco.perini.it.ulssveneto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProvincieActivityTest {

    @Test
    public void listsTheProvincesWithCrestsAndOpensTheirSites() {
        ProvincieActivity screen = HomeActivityTest.openFromHome(ProvincieActivity.class, 17);
        ListView list = screen.findViewById(R.id.listview);
        String[] names = {"Belluno", "Padova", "Rovigo", "Treviso", "Venezia", "Verona", "Vicenza"};
        assertEquals(names.length, list.getAdapter().getCount());
        for (int i = 0; i < names.length; i++) {
            View row = list.getAdapter().getView(i, null, list);
            assertEquals(names[i], ((TextView) row.findViewById(R.id.title)).getText().toString());
            ImageView crest = row.findViewById(R.id.icon);
            // getCreatedFromResId reports which resource the drawable was loaded from, so ids are
            // compared instead of images; intValue unboxes the Integer array entry.
            assertEquals(screen.imgId[i].intValue(), shadowOf(crest.getDrawable()).getCreatedFromResId());
        }

        // Index 6 is the last name, so the expected address also shows that the tapped position
        // selects the site at the same index as the name.
        Intent intent = HomeActivityTest.tapRow(screen, 6);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://www.provincia.vicenza.it/", intent.getDataString());
    }
}
