/*
 * Fills a list with one row per font name. Each row takes its text from the matching rowTexts
 * entry and its typeface from the matching font file in assets.
 */
package seton.foster.weddinginvitationcardmaker.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import seton.foster.weddinginvitationcardmaker.R;

/**
 * Binds two parallel arrays: fontNames holds font file names under assets/fonts and rowTexts
 * holds the row text. The row count comes from fontNames, so rowTexts must be at least as long.
 */
@SuppressLint("InflateParams")
public class Seton_ListDataBinder extends BaseAdapter {
    private Context mContext;
    private String rowTexts[];
    private String fontNames[];
    LayoutInflater inflater;
    /**
     * A single holder field is overwritten on each getView call, so it only refers to the row
     * currently being bound.
     */
    ViewHolder holder;

    public Seton_ListDataBinder(Context c, String fontNames[], String rowTexts[]) {
        inflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.fontNames = fontNames;
        this.rowTexts = rowTexts;
        mContext = c;


    }

    public int getCount() {
        return fontNames.length;
    }

    /**
     * Rows have no object or id of their own. getItem always returns null and getItemId always
     * returns 0.
     */
    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    static class ViewHolder {
        TextView tv;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        if (convertView == null) {
            vi = inflater.inflate(R.layout.seton_list_row, null);
            holder = new ViewHolder();
            holder.tv = vi.findViewById(R.id.tvCategory);
            vi.setTag(holder);
        } else {
            holder = (ViewHolder) vi.getTag();
        }
        // A new Typeface is built from the asset on every bind, recycled rows included, because
        // the font changes with position.
        Typeface tf = Typeface.createFromAsset(mContext.getAssets(), "fonts/" + fontNames[position]);
        holder.tv.setTypeface(tf);
        // Concatenating with an empty string turns a null entry into the text "null" instead of
        // throwing.
        holder.tv.setText("" + rowTexts[position]);
        return vi;
    }

}
