/*
 * Adapts a list of favorite articles for a ListView. Each row gets the same content as the
 * RecyclerView article list: a Picasso icon, the trimmed title and HTML-stripped text. getView
 * reuses convertView when one is given and inflates item_view otherwise. It then rebinds every
 * field, because a recycled view still shows the previous row's data. The constructor loads the
 * two typefaces once for all rows.
 */
package com.evbevia.swordsmod.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evbevia.swordsmod.R;
import com.evbevia.swordsmod.module.ItemListview;
import com.squareup.picasso.Picasso;

import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class ListFavoriteArticleAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Kept by reference, not copied. getCount and getView read it on every call, so it must not be
     * null.
     */
    private List<ItemListview> downloadmcpemItemList;

    Typeface type1, type2;

    public ListFavoriteArticleAdapter(Context mContext, List<ItemListview> downloadmcpemItemList) {
        this.mContext = mContext;
        this.downloadmcpemItemList = downloadmcpemItemList;
        type1 = Typeface.createFromAsset(mContext.getAssets(), "fonts/HelveticaNeueLTStd-Lt.otf");
        type2 = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Bold.ttf");

    }

    @Override
    public int getCount() {
        return downloadmcpemItemList.size();
    }

    @Override
    public Object getItem(int position) {
        return downloadmcpemItemList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the item's own id, so the ListView's row id follows the data rather than the
        // position.
        return downloadmcpemItemList.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;

        // Inflates only when there is no recycled view. The parent is passed with attachToRoot
        // false so the row gets the parent's layout params without being added to it.
        if (v == null) {

            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = inflater.inflate(R.layout.item_view, parent, false);

        }
        /**
         *
         * set thumbnail
         */
        ImageView img = v.findViewById(R.id.imageView1);
        Picasso.with(mContext).load(downloadmcpemItemList.get(position).getIcon())
                .into(img);
        TextView txtTitle = v.findViewById(R.id.textView1);
        // Typefaces are reapplied on every call, which also covers recycled views.
        txtTitle.setTypeface(type2);
        txtTitle.setText(downloadmcpemItemList.get(position).getTitle().trim());

        TextView txtDesc = v.findViewById(R.id.description);
        txtDesc.setTypeface(type2);
        // For example, text "<p>Hi <b>there</b></p>" is shown as "Hi there".
        Document doc = Jsoup.parse(downloadmcpemItemList.get(position).getText());
        String text = doc.body().text();
        txtDesc.setText(text);
        TextView textView2 = v.findViewById(R.id.textView2);
        textView2.setTypeface(type1);
        return v;
    }

}
