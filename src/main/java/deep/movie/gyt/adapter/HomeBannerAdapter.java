/*
 * Feeds DataModel items to a banner as full-size image pages. onCreateHolder builds each page as a
 * bare ImageView in code, with no layout file. onBindView then loads the item's image into the
 * view that the holder keeps.
 */
package deep.movie.gyt.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;

import deep.movie.gyt.R;
import deep.movie.gyt.entity.DataModel;

import java.util.List;

public class HomeBannerAdapter extends BannerAdapter<DataModel, HomeBannerAdapter.BannerViewHolder> {

    public HomeBannerAdapter(List<DataModel> mData) {
        super(mData);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(params);
        // CENTER_CROP fills the whole page and crops whatever overflows, so images of other shapes
        // leave no empty bands.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, DataModel data, int position, int size) {
        // Because the request targets this ImageView, Glide replaces any earlier load on it when a
        // page is reused.
        Glide.with(holder.imageView)
                .load(data.img)
                .placeholder(R.mipmap.quesheng)
                .into(holder.imageView);
    }

    /**
     * Keeps the page's ImageView so binding need not look it up.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(ImageView view) {
            super(view);
            this.imageView = view;
        }
    }

}
