/*
 * Binds article rows in a RecyclerView. Each row shows an icon loaded by Picasso from the item's
 * icon value, the trimmed title, and the item's text parsed as HTML by Jsoup so that only the
 * body's plain text is shown. The constructor loads two typefaces once, and each view holder
 * applies them when it is created. Row taps go from the holder to the optional listener set with
 * setClickListener, which receives the adapter position.
 */
package com.evbevia.swordsmod.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evbevia.swordsmod.R;
import com.evbevia.swordsmod.module.ItemListview;
import com.squareup.picasso.Picasso;

import java.util.Collections;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class ListArticleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Typed as Object, but onBindViewHolder casts every element to ItemListview, so binding any
     * other element type throws ClassCastException.
     */
    private List<Object> mData = Collections.emptyList();
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    private Context mContext;

    Typeface type1, type2;

    // data is passed into the constructor
    public ListArticleAdapter(Context context, List<Object> data) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        // Loaded once here and shared by every holder, instead of being read from assets again for
        // each row.
        type1 = Typeface.createFromAsset(mContext.getAssets(), "fonts/HelveticaNeueLTStd-Lt.otf");
        type2 = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Bold.ttf");

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View menuItemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_recyclerview, parent, false);
        return new MenuItemViewHolder(menuItemLayoutView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // This cast holds because onCreateViewHolder only ever returns MenuItemViewHolder.
        MenuItemViewHolder menuItemHolder = (MenuItemViewHolder) holder;

        Picasso.with(mContext).load(((ItemListview) mData.get(position)).getIcon())
                .into(menuItemHolder.img);
        menuItemHolder.title.setText(((ItemListview) mData.get(position)).getTitle().trim());
        // Removes markup from the stored text. For example, "<p>Hi <b>there</b></p>" becomes "Hi
        // there" in the description.
        Document doc = Jsoup.parse(((ItemListview) mData.get(position)).getText());
        String text = doc.body().text();
        menuItemHolder.desc.setText(text);

    }

    // total number of rows
    @Override
    public int getItemCount() {
        return mData.size();
    }

    // stores and recycles views as they are scrolled off screen
    public class MenuItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView img;
        public TextView title;
        public TextView desc;

        public MenuItemViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.imageView1);
            title = itemView.findViewById(R.id.textView1);
            title.setTypeface(type2);
            desc = itemView.findViewById(R.id.description);
            desc.setTypeface(type2);
            // Only the typeface is set on this view. Its text is never set by this adapter.
            TextView textView2 = itemView.findViewById(R.id.textView2);
            textView2.setTypeface(type1);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while a removal is
            // pending layout, and that value is passed on unchanged.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }
    }

    // convenience method for getting data at click position
    public Object getItem(int id) {
        // There is no bounds check, so an out-of-range id throws IndexOutOfBoundsException from
        // List.get.
        return mData.get(id);
    }

    // allows clicks events to be caught
    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    // parent activity will implement this method to respond to click events
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports the same type, so onCreateViewHolder can ignore viewType and always
        // inflate one layout.
        return 1;
    }
}
