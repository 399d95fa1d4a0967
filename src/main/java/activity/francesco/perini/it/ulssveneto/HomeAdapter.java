/*
 * Fills each home-list row with a title, an icon and a subtitle taken from three parallel arrays
 * at the same position.
 */
package activity.francesco.perini.it.ulssveneto;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class HomeAdapter extends ArrayAdapter<String> {
    private final Activity context;
    private final String[] maintitle;
    private final String[] subtitle;
    private final Integer[] imgid;
    HomeAdapter(Activity context, String[] maintitle, String[] subtitle, Integer[] imgid) {
        // The row count comes from maintitle, so the other two arrays must be at least as long.
        super(context, R.layout.mylist_home, maintitle);
        this.context=context;
        this.maintitle=maintitle;
        this.subtitle=subtitle;
        this.imgid=imgid;
    }
    public View getView(int position,View view,ViewGroup parent) {
        // A new row view is inflated on every call; the recycled view passed in is not reused.
        View rowView=context.getLayoutInflater().inflate(R.layout.mylist_home, null,true);
        TextView titleText = rowView.findViewById(R.id.title);
        ImageView imageView = rowView.findViewById(R.id.icon);
        TextView subtitleText = rowView.findViewById(R.id.subtitle);
        titleText.setText(maintitle[position]);
        imageView.setImageResource(imgid[position]);
        subtitleText.setText(subtitle[position]);
        return rowView;
    }
}
