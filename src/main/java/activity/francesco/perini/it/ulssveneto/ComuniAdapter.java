/*
 * Shows the municipalities, each row a title and subtitle, and narrows them by a case-insensitive
 * substring match on the title. The adapter draws from values, which starts as the list handed in
 * and is swapped for each filtered result. Once the first filtering has run, filtro_values keeps
 * the full list. Every later search then starts from all items rather than from the last result.
 */
package activity.francesco.perini.it.ulssveneto;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import java.util.ArrayList;

public class ComuniAdapter extends ArrayAdapter<ComuniCollection> {
  private final Context context;
  private final int resourceId;
  /**
   * Holds the rows now shown and is replaced by publishResults. Filtering a null constraint leaves
   * it null, and the null checks below then report an empty list.
   */
  private ArrayList<ComuniCollection> values;
  private ArrayList<ComuniCollection> filtro_values;

  ComuniAdapter(Context context, int textViewResourceId, ArrayList<ComuniCollection> objects) {
    super(context, textViewResourceId, objects);
    this.context = context;
    values = objects;
    resourceId = textViewResourceId;
  }

  @Override
  public int getCount() {
    if (values != null) return values.size();
    else return 0;
  }

  @Override
  public ComuniCollection getItem(int position) {
    if (values != null) return values.get(position);
    else return null;
  }

  @Override
  public long getItemId(int position) {
    // ComuniCollection does not override hashCode, so the id is identity-based and stays with its
    // object as filtering moves it.
    if (values != null) return values.get(position).hashCode();
    else return 0;
  }

  public View getView(int position, View convertView, ViewGroup parent) {
    View view = convertView;
    ViewHolder holder;
    // Only a new row inflates the layout and looks up its two TextViews; a recycled row reuses the
    // holder stored in its tag.
    if (view == null) {
      LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      view = inflater.inflate(this.resourceId, parent, false);
      holder = new ViewHolder();
      holder.titolo = view.findViewById(R.id.title);
      holder.subtitolo = view.findViewById(R.id.subtitle);
      view.setTag(holder);
    } else  holder = (ViewHolder) view.getTag();
    ComuniCollection rowData = values.get(position);
    holder.titolo.setText(rowData.titolo);
    holder.subtitolo.setText(rowData.subtitolo);
    return view;
  }

  public Filter getFilter() {
    return new Filter() {

      @SuppressWarnings("unchecked")
      @Override
      protected void publishResults(CharSequence constraint, FilterResults results) {
        // Runs on the UI thread after performFiltering, and the result list becomes the displayed
        // one.
        values = (ArrayList<ComuniCollection>) results.values;
        notifyDataSetChanged();
      }

      @Override
      protected FilterResults performFiltering(CharSequence constraint) {
        FilterResults results = new FilterResults();
        ArrayList<ComuniCollection> FilteredArrayNames = new ArrayList<ComuniCollection>();
        // copia i valori originali della lista
        if (filtro_values == null)
          filtro_values = values; // prende i valori originali alla prima lettera digitata

        // Every title contains the empty string, so clearing the search restores the whole list.
        // For example, "san" keeps any title containing "San" or "SAN".
        if (constraint != null) {
          if (filtro_values != null && filtro_values.size() > 0) {
            for (final ComuniCollection g : filtro_values) {
              if (g.titolo.toLowerCase().contains(constraint.toString().toLowerCase()))
                FilteredArrayNames.add(g);
            }
          }
          results.values = FilteredArrayNames;
          results.count = FilteredArrayNames.size();
        }
        return results;


      }
    };
  }

  private static class ViewHolder {
    TextView titolo;
    TextView subtitolo;
  }

}
