/*
 * Builds the start screen. It shows a dialog at once, then a 25-row list of regional health
 * services, each of which opens a web page, the dialer, another screen or an installed app.
 * onCreate passes three parallel arrays to HomeAdapter and maps each row position to an Intent in
 * a switch, so array order and case numbers must stay in step. Tapping the first dialog's view
 * runs onClick, which dismisses that dialog and shows a second dialog listing the nine units from
 * ulss. The shared intent, builder and alertDialog fields carry state between these callbacks.
 */
package activity.francesco.perini.it.ulssveneto;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

public class HomeActivity extends Activity implements View.OnClickListener{
    ListView list;
    HomeAdapter adapter;
    /**
     * Each tap in the list or in the unit dialog overwrites this field and then hands it to
     * startActivity.
     */
    Intent intent;
    PackageManager manager;
    String phone;
    LayoutInflater inflater;
    /**
     * Keeps the startup dialog so that onClick can dismiss it before showing the unit chooser.
     */
    AlertDialog alertDialog;
    /**
     * First builds the startup dialog. onClick then replaces it with a fresh builder for the unit
     * list, because this one already carries the startup view.
     */
    AlertDialog.Builder builder;
    View dialogcovid;
    /**
     * Icons, titles and subtitles are parallel arrays: index i of each describes row i, and the
     * switch in onCreate uses the same i. Each holds 25 entries. The last icon is 0 because the
     * final row has no drawable of its own.
     */
    Integer imageId [] = {
        R.drawable.logo_ulss1_dolomiti,
        R.drawable.logo_ulss2_marcatrevigiana,
        R.drawable.logo_ulss3_serenissima,
        R.drawable.logo_ulss4_venetoorientale,
        R.drawable.logo_ulss5_polesana,
        R.drawable.logo_ulss6_euganea,
        R.drawable.logo_ulss7_pedemontana,
        R.drawable.logo_ulss8_berica,
        R.drawable.logo_ulss9_scaligera,
        R.drawable.logo_azienda_zero,
        R.drawable.logo_aop,
        R.drawable.logo_aov,
        R.drawable.logo_istitutooncologico,
        R.drawable.logo112,
        R.drawable.logo_avisveneto,
        R.drawable.logo_protezionecivileveneto,
        R.drawable.logo_veneto,
        R.drawable.logo_provincie,
        R.drawable.logo_comuni,
        R.drawable.sanita_km_zero,
        R.drawable.covid,
        R.drawable.facebook,
        R.drawable.instangram,
        R.drawable.esenzioni,
        0};
    String [] maintitle = {
        "DOLOMITI",
        "MARCA TREVIGIANA",
        "SERENISSIMA",
        "VENETO ORIENTALE",
        "POLESANA",
        "EUGANEA",
        "PEDEMONTANA",
        "BERICA",
        "SCALIGERA",
        "AZIENDA ZERO",
        "AZIENDA OSPEDALIERA PADOVA",
        "AZIENDA OSPEDALIERA UNIVERSITARIA INTEGRATA DI VERONA",
        "ISTITUTO ONCOLOGICO PADOVA",
        "EMERGENZA SANITARIA",
        "AVIS",
        "PROTEZIONE CIVILE",
        "REGIONE",
        "PROVINCIE",
        "COMUNI",
        "SANITA' KMO",
        "NUMERO REGIONALE",
        "FACEBOOK",
        "INSTAGRAM",
        "CERTIFICATO ESENZIONI TICKET",
        "Situazione dei Pronto Soccorso"
    };
    /**
     * Subtitles that list several places join them with the platform line separator. For example,
     * the first row shows its two towns on separate lines.
     */
    String [] subtitle = {
        "Belluno" + System.getProperty("line.separator") + "Feltre",
        "Treviso"+ System.getProperty("line.separator") +"Soligo"+ System.getProperty("line.separator") +"Asolo",
        "Venezia"+ System.getProperty("line.separator") +"Mirano"+ System.getProperty("line.separator") +"Chioggia",
        "Veneto Orientale",
        "Rovigo"+ System.getProperty("line.separator") +"Adria",
        "Alta Padovana"+ System.getProperty("line.separator") +"Padova"+ System.getProperty("line.separator") +"Este",
        "Alto Vicentino"+ System.getProperty("line.separator") +"Bassano del Grappa",
        "Vicenza"+ System.getProperty("line.separator") +"Ovest Vicentino",
        "Verona"+ System.getProperty("line.separator") +"Legnago"+ System.getProperty("line.separator") +"Bussolengo",
        "A0",
        "AOP",
        "AoUiVr",
        "IOV",
        "Chiamata 118-112",
        "Veneto",
        "Veneto",
        "Veneto",
        "Veneto",
        "Veneto",
        "Ricette",
        "Informazioni CoVid-19",
        "Regione Veneto",
        "Regione Veneto",
        "Regione Veneto",
        "Regione Veneto"
    };

    /**
     * Holds the same nine names as the first nine titles. The index chosen in the unit dialog, 0
     * to 8, picks the page whose path ends in that index plus one; for example, 2 opens the ulss3
     * page.
     */
    String [] ulss = new String [] {"DOLOMITI", "MARCA TREVIGIANA", "SERENISSIMA", "VENETO ORIENTALE", "POLESANA", "EUGANEA", "PEDEMONTANA","BERICA", "SCALIGERA"};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // The startup dialog is cancelable, so back or a touch outside it closes it without
        // showing the unit chooser.
        builder = new AlertDialog.Builder(HomeActivity.this);
        builder.setCancelable(true);
        inflater = getLayoutInflater();
        dialogcovid = inflater.inflate(R.layout.covid_dialog, null);
        // The listener is set on the whole inflated view, so a tap anywhere in the dialog's
        // content triggers onClick.
        dialogcovid.setOnClickListener(this);
        builder.setView(dialogcovid);
        // show() builds and displays the dialog and returns it, so it can be closed later.
        alertDialog = builder.show();
        // The adapter takes its row count from maintitle, so subtitle and imageId need at least as
        // many entries.
        adapter = new HomeAdapter(this, maintitle, subtitle, imageId);
        list = findViewById(R.id.listview);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position equals the array index of the tapped row. Cases 0 to 24 cover all 25
                // rows, and each case assigns intent before startActivity below.
                switch(position) {
                    // Rows 0 to 12 and most of the others use ACTION_VIEW on a web address, which
                    // the system hands to an app that handles links.
                    case 0:
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.aulss1.veneto.it/"));
                        break;
                    case 1:
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.aulss2.veneto.it/"));
                        break;
                    case 2:
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.aulss3.veneto.it/"));
                        break;
                    case 3:
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.aulss4.veneto.it/"));
                        break;
                    case 4:
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.aulss5.veneto.it/"));
                        break;
                    case 5:
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.aulss6.veneto.it/"));
                        break;
                    case 6:
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.aulss7.veneto.it/"));
                        break;
                    case 7:
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.aulss8.veneto.it/"));
                        break;
                    case 8:
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.aulss9.veneto.it/"));
                        break;
                    case 9:
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.azero.veneto.it/"));
                        break;
                    case 10:
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.aopd.veneto.it/"));
                        break;
                    case 11:
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.aovr.veneto.it/"));
                        break;
                    case 12:
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://ioveneto.it/"));
                        break;
                    case 13:
                        // ACTION_DIAL only opens the dialer with the number filled in; the user
                        // still places the call, so no call permission is used.
                        intent = new Intent(Intent.ACTION_DIAL);
                        phone = "tel:112";
                        intent.setData(Uri.parse(phone));
                        break;
                    case 14:
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.avisveneto.it/"));
                        break;
                    case 15:
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.regione.veneto.it/web/protezione-civile"));
                        break;
                    case 16:
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.regione.veneto.it/"));
                        break;
                    case 17:
                        // Rows 17 and 18 open other screens of this app through explicit class
                        // intents.
                        intent = new Intent(HomeActivity.this, ProvincieActivity.class);
                        break;
                    case 18:
                        intent = new Intent(HomeActivity.this, ComuniActivity.class);
                        break;
                    case 19:
                        // Row 19 tries to launch an installed app by its package name and falls
                        // back to that app's store page.
                        manager = getPackageManager();
                        try {
                            intent = manager.getLaunchIntentForPackage("it.regioneveneto.sanitakmzero");
                            if(intent == null){
                                // getLaunchIntentForPackage returns null when the package is
                                // missing or has no launcher activity. Throwing here sends that
                                // case to the same catch block.
                                throw new PackageManager.NameNotFoundException();
                            }
                            intent.addCategory(Intent.CATEGORY_LAUNCHER);
                            // Leaves the switch with the launch intent and skips the fallback.
                            break;
                        } catch (PackageManager.NameNotFoundException e) {
                            // app non installata: apre la pagina dello store
                            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=it.regioneveneto.sanitakmzero"));
                        }
                        // Reached only after the catch has assigned the store-page intent.
                        break;
                    case 20:
                        // Row 20 also uses the dialer, here with the regional number.
                        intent = new Intent(Intent.ACTION_DIAL);
                        phone = "tel:800462340";
                        intent.setData(Uri.parse(phone));
                        break;
                    case 21:
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/RegionedelVeneto/"));
                        break;
                    case 22:
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/regioneveneto/"));
                        break;
                    case 23:
                        // Row 23 shows the exemptions page in this app's own WebView screen rather
                        // than in an outside browser.
                        intent = new Intent(HomeActivity.this, EsenzioniActivity.class);
                        break;
                    case 24:
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://salute.regione.veneto.it/servizi/situazione-nei-pronto-soccorso/"));
                        break;
                }
                // This is the single launch point for all rows: whatever intent the chosen case
                // built is started here.
                startActivity(intent);
            }
        });
    }
    @Override
    public void onClick(View v) {
        // Closes the startup dialog first, so only the unit chooser stays on screen.
        alertDialog.dismiss();
        builder = new AlertDialog.Builder(HomeActivity.this);
        builder.setTitle(R.string.ulss);
        // setItems shows the nine ulss names as a tappable list, and which is the tapped index, 0
        // to 8.
        builder.setItems(ulss, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which){
                    case 0:
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://vaccinicovid.regione.veneto.it/ulss1"));
                        break;
                    case 1:
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://vaccinicovid.regione.veneto.it/ulss2"));
                        break;
                    case 2:
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://vaccinicovid.regione.veneto.it/ulss3"));
                        break;
                    case 3:
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://vaccinicovid.regione.veneto.it/ulss4"));
                        break;
                    case 4:
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://vaccinicovid.regione.veneto.it/ulss5"));
                        break;
                    case 5:
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://vaccinicovid.regione.veneto.it/ulss6"));
                        break;
                    case 6:
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://vaccinicovid.regione.veneto.it/ulss7"));
                        break;
                    case 7:
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://vaccinicovid.regione.veneto.it/ulss8"));
                        break;
                    case 8:
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://vaccinicovid.regione.veneto.it/ulss9"));
                        break;

                }
                // Opens the chosen unit's page and then closes the chooser. Cancelling the chooser
                // with back or an outside tap never reaches this line, so nothing opens.
                startActivity(intent);
                dialog.dismiss();
            }
        });

        // This second dialog is not stored, so only the dismiss above or a user cancel closes it.
        builder.show();
    }
}
