/*
 * Shows a list of seven provinces, each row with a name and a coat-of-arms image, and opens a web
 * page for the tapped row. onCreate builds a ProvincieAdapter from the two parallel arrays and
 * attaches it to the list view. The click listener maps the tapped position to a page address and
 * passes a view intent to startActivity.
 */
package activity.francesco.perini.it.ulssveneto;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

public class ProvincieActivity extends Activity {
    /**
     * Parallel to imgId: index k of each array describes the same row, so both arrays must keep
     * the same order and length.
     */
    String [] maintitle = {"Belluno","Padova","Rovigo",
            "Treviso","Venezia","Verona","Vicenza",
    };


    /**
     * Drawable resource ids for the coat-of-arms images, matched to maintitle by index.
     */
    Integer [] imgId = {
            R.drawable.belluno_stemma,R.drawable.padova_stemma,R.drawable.rovigo_stemma,
            R.drawable.treviso_stemma,R.drawable.venezia_stemma,R.drawable.verona_stemma,
            R.drawable.vicenza_stemma
    };

    ListView list;
    ProvincieAdapter adapter;
    /**
     * A field rather than a local so the anonymous click listener can assign it; each click sets
     * it before it is used.
     */
    Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_provincie);

        // The adapter takes its rows from these arrays, so a row's list position equals its array
        // index, which the switch below relies on.
        adapter = new ProvincieAdapter(this,maintitle,imgId);
        list = findViewById(R.id.listview);
        list.setAdapter(adapter);

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Case k opens the site for maintitle[k].
                switch (position){
                    case 0:
                        intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://www.provincia.belluno.it/nqcontent.cfm?a_id=1"));
                        break;

                    case 1:
                        intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://www.provincia.pd.it/"));
                        break;

                    case 2:
                        intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://www.provincia.rovigo.it/myportal/P_RO/home"));
                        break;

                    case 3:
                        intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://www.provincia.treviso.it/"));
                    break;

                    case 4:
                        intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://cittametropolitana.ve.it/"));
                        break;

                    case 5:
                        intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://portale.provincia.vr.it/"));
                        break;
                    case 6:
                        intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://www.provincia.vicenza.it/"));
                }
                // The system resolves an ACTION_VIEW intent with a web address to an app that can
                // show it; for example, tapping row 3 opens the Treviso page.
                startActivity(intent);
            }
        });
    }
}
