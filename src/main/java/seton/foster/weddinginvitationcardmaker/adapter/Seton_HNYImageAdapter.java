/*
 * Shows a grid of card thumbnails. The constructor copies the frame models and sizes each cell
 * from the screen width. getView asks the shared ImageLoader to load each model's FramePath into
 * its cell, and reports taps to the hosting activity by position. notifyData swaps the whole list.
 * The Context must be a Seton_CardListActivity, because the click handler casts it to that type.
 */
package seton.foster.weddinginvitationcardmaker.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.util.ArrayList;

import seton.foster.weddinginvitationcardmaker.R;
import seton.foster.weddinginvitationcardmaker.Seton_CardListActivity;
import seton.foster.weddinginvitationcardmaker.model.Seton_FrameModel;

@SuppressLint("InflateParams")
public class Seton_HNYImageAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    ImageLoader imgLoader;
    ArrayList<Seton_FrameModel> photoartList = new ArrayList<>();
    int width, height;


    /**
     * Copies the list's references into this adapter's own list. Later adds or removes on the
     * caller's list are not seen until notifyData is called.
     */
    public Seton_HNYImageAdapter(Context c, ArrayList<Seton_FrameModel> photoartList, ImageLoader imgLoader) {
        mInflater = LayoutInflater.from(c);
        this.photoartList.addAll(photoartList);
        mContext = c;
        DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics();
        int screen_width = displayMetrics.widthPixels;
        // Each cell is a third of the screen wide and 90 px taller than wide. On a 1080 px wide
        // screen that gives 360 by 450.
        width = screen_width / 3;
        height = width + 90;

        this.imgLoader = imgLoader;
    }

    public int getCount() {
        return photoartList.size();
    }

    public Object getItem(int position) {
        return photoartList.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    static class ViewHolder {
        ImageView icon;
        FrameLayout frm;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // Only a newly inflated cell gets its fixed size, image settings and holder. A recycled
        // cell keeps them and only reads the holder back from its tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.seton_img_grid_raw, null);
            convertView.setLayoutParams(new AbsListView.LayoutParams(width, height));
            holder = new ViewHolder();
            holder.frm = convertView.findViewById(R.id.frm);
            holder.icon = convertView.findViewById(R.id.ivpip_tiny);
            holder.icon.setAdjustViewBounds(true);
            holder.icon.setPadding(2, 2, 2, 2);
            holder.icon.setScaleType(ImageView.ScaleType.FIT_XY);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A missing or failed image falls back to bg1. Resetting first keeps a recycled cell from
        // showing the previous card while loading. RGB_565 halves memory compared with ARGB_8888.
        // The fade lasts 1000 ms, except for hits from the memory cache.
        DisplayImageOptions options = new DisplayImageOptions.Builder().showImageForEmptyUri(R.drawable.bg1)
                .showImageOnFail(R.drawable.bg1).resetViewBeforeLoading(true).cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY).bitmapConfig(Bitmap.Config.RGB_565).considerExifParams(true)
                .displayer(new FadeInBitmapDisplayer(1000, true, true, false)).build();

        imgLoader.displayImage(photoartList.get(position).FramePath, holder.icon, options);


        // The listener is set again on every bind, so a recycled cell reports its current position
        // rather than the one it was first made for.
        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                ((Seton_CardListActivity) mContext).itemClickOnGrid(position);
            }
        });

        return convertView;
    }

    /**
     * Replaces the contents in place, then tells the grid to redraw.
     */
    public void notifyData(ArrayList<Seton_FrameModel> updateframeList) {
        photoartList.clear();
        photoartList.addAll(updateframeList);
        notifyDataSetChanged();
    }
}
