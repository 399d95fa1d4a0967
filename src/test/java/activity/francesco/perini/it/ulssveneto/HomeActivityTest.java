/*
 * Robolectric tests for the launcher screen, plus helpers that the other screen tests share.
 * startApp builds HomeActivity from the package's real launch intent, tapRow clicks a list row and
 * returns the intent recorded for it, and openFromHome chains the two and builds the target screen
 * from that intent. The tests check the startup dialog and the 25 rows, then what each kind of row
 * starts: a web address, the dialer, one of the app's screens, or another app, with its store page
 * as the fallback when that app is absent. The last test follows the startup dialog to a nine-item
 * picker and the page chosen there.
 */
package activity.francesco.perini.it.ulssveneto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /** Starts the app as the launcher does: with the launch intent the package manager gives. */
    static HomeActivity startApp() {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        Intent launch = pm.getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        // Checking the launcher target here makes a wrong manifest entry fail once, in this
        // helper, instead of confusing every test that relies on it.
        assertEquals(HomeActivity.class.getName(), launch.getComponent().getClassName());
        // setup() drives the activity through create, start and resume, so the list and the
        // startup dialog already exist when this returns.
        return Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
    }

    /** Taps a row of the list and returns the intent that the tap started. */
    static Intent tapRow(Activity activity, int position) {
        ListView list = activity.findViewById(R.id.listview);
        // performItemClick needs a row view, so one is rendered from the adapter; the position is
        // passed as both position and id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        // This consumes the recorded intent, so a test that taps several rows reads each intent in
        // turn; it is null when the tap started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Opens one of the app's own screens the way the user does: from its home row. */
    static <T extends Activity> T openFromHome(Class<T> screen, int row) {
        Intent intent = tapRow(startApp(), row);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Building the screen from the recorded intent passes on whatever the home row put into
        // it, as in the running app.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void startShowsCovidDialogInFrontOfTheRows() {
        HomeActivity home = startApp();
        // No user action precedes this, so the latest dialog is the one the activity showed during
        // startup.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        ImageView picture = shadowOf(dialog).getView().findViewById(R.id.imageView);
        assertNotNull(picture.getDrawable());

        ListView list = home.findViewById(R.id.listview);
        assertEquals(25, list.getAdapter().getCount());
        for (int i = 0; i < 25; i++) {
            android.view.View row = list.getAdapter().getView(i, null, list);
            assertEquals(home.maintitle[i], ((TextView) row.findViewById(R.id.title)).getText().toString());
            assertEquals(home.subtitle[i], ((TextView) row.findViewById(R.id.subtitle)).getText().toString());
            ImageView icon = row.findViewById(R.id.icon);
            // Rows 0 to 23 must show an icon and the last row, 24, must show none; the row title
            // is the failure message so that a failure names the row.
            if (i < 24) assertNotNull(home.maintitle[i], icon.getDrawable());
            else assertNull(icon.getDrawable());
        }
    }

    @Test
    public void websiteRowOpensItsAddress() {
        Intent intent = tapRow(startApp(), 16);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://www.regione.veneto.it/", intent.getDataString());
    }

    @Test
    public void phoneRowsOpenTheDialer() {
        HomeActivity home = startApp();
        Intent emergency = tapRow(home, 13);
        assertEquals(Intent.ACTION_DIAL, emergency.getAction());
        assertEquals("tel:112", emergency.getDataString());
        assertEquals("tel:800462340", tapRow(home, 20).getDataString());
    }

    @Test
    public void rowsOpenTheAppsOwnScreens() {
        HomeActivity home = startApp();
        assertEquals(ProvincieActivity.class.getName(), tapRow(home, 17).getComponent().getClassName());
        assertEquals(ComuniActivity.class.getName(), tapRow(home, 18).getComponent().getClassName());
        assertEquals(EsenzioniActivity.class.getName(), tapRow(home, 23).getComponent().getClassName());
    }

    @Test
    public void sanitaKmZeroLaunchesTheInstalledApp() {
        ComponentName kmZero = new ComponentName("it.regioneveneto.sanitakmzero", "it.regioneveneto.sanitakmzero.Main");
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        // Registering the activity with a MAIN/LAUNCHER filter lets the package manager resolve a
        // launch intent for that package, which makes the app count as installed.
        shadowOf(pm).addActivityIfNotPresent(kmZero);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(pm).addIntentFilterForActivity(kmZero, filter);

        Intent intent = tapRow(startApp(), 19);
        assertEquals(kmZero, intent.getComponent());
        assertTrue(intent.hasCategory(Intent.CATEGORY_LAUNCHER));
    }

    @Test
    public void sanitaKmZeroOpensTheStoreWhenNotInstalled() {
        // Nothing is registered here, so the same row must fall back to a VIEW intent for the
        // app's store page.
        Intent intent = tapRow(startApp(), 19);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=it.regioneveneto.sanitakmzero", intent.getDataString());
    }

    @Test
    public void covidDialogLeadsToTheChosenUlssVaccinationPage() {
        HomeActivity home = startApp();
        AlertDialog covid = ShadowAlertDialog.getLatestAlertDialog();
        // Clicking the dialog's custom view must close it and open the picker in its place.
        shadowOf(covid).getView().performClick();
        assertFalse(covid.isShowing());

        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(picker.isShowing());
        assertEquals(home.getString(R.string.ulss), shadowOf(picker).getTitle().toString());
        assertEquals(9, shadowOf(picker).getItems().length);
        assertEquals("SCALIGERA", shadowOf(picker).getItems()[8].toString());

        // Choosing an item must start a VIEW intent for that entry's page and close the picker.
        shadowOf(picker).clickOnItem(5);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://vaccinicovid.regione.veneto.it/ulss6", intent.getDataString());
        assertFalse(picker.isShowing());
    }
}
