/*
 * Shows a searchable list of municipalities read from a raw semicolon-separated resource. onCreate
 * parses that resource into ComuniCollection's static list and then builds the adapter on that
 * list. Each change of the search text is passed to the adapter's filter.
 */
package activity.francesco.perini.it.ulssveneto;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Filter;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import java.io.InputStreamReader;

public class ComuniActivity extends Activity implements SearchView.OnQueryTextListener{
    InputStreamReader input_stream = null;
    ComuniReader comunireader;
    ListView listView;
    ComuniAdapter comuniadapter;
    TextView intestaz ;
    SearchView filtro;
    int count = 0;
    Filter filter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comuni);
        listView = findViewById(R.id.listview);
        intestaz = findViewById(R.id.textView);
        filtro = findViewById(R.id.searchview);
        filtro.setOnQueryTextListener(this);
        input_stream = new InputStreamReader(getResources().openRawResource(R.raw.lista_comuni));
        comunireader = new ComuniReader(input_stream);
        // This must run before the adapter is built, because it fills the static list the adapter
        // is given.
        comunireader.getList();
        comuniadapter = new ComuniAdapter(this, R.layout.mylist_comuni, ComuniCollection.csvCollectionArr);
        listView.setAdapter(comuniadapter);
        filter = comuniadapter.getFilter(); //carica il filtro dopo il riempimento della lista
    }

    public boolean onQueryTextChange(String s) {
        // The list is narrowed on every keystroke, so an empty query brings back every row.
        filter.filter(s);
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        // Returning false leaves submit to the search view's default handling; filtering has
        // already happened as the text changed.
        return false;
    }
}
