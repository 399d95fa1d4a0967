/*
 * Supplies the rows for the province list. Each getView call inflates a row layout and fills its
 * title and icon from the arrays at the requested position. The title array passed to the
 * superclass sets how many rows the list has.
 */
package activity.francesco.perini.it.ulssveneto;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class ProvincieAdapter extends ArrayAdapter<String> {

    private final Activity context;
    private final String[] maintitle;
    private final Integer[] imgid;

    public ProvincieAdapter(Activity context, String[] maintitle,Integer[] imgid) {
        // The superclass counts rows from maintitle, so imgid needs at least as many entries.
        super(context, R.layout.mylist_home, maintitle);
        this.context=context;
        this.maintitle = maintitle;
        this.imgid=imgid;
    }

    @Override
    public View getView(int position,View convertView,ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        // A new row is inflated on every call, and convertView is not reused.
        View rowView = inflater.inflate(R.layout.mylist_provincie, null, true);

        TextView titleText = rowView.findViewById(R.id.title);


        ImageView imageView = rowView.findViewById(R.id.icon);

        titleText.setText(maintitle[position]);

        imageView.setImageResource(imgid[position]);

        return rowView;
    }


}
