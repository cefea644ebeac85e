/*
 * Shows VideoModel items in shi_cell rows, each with the model's image loaded by Glide and its
 * title text.
 */
package deep.movie.gyt.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import deep.movie.gyt.R;
import deep.movie.gyt.entity.VideoModel;

import java.util.List;

public class ShiAdapter extends BaseQuickAdapter<VideoModel, BaseViewHolder> {

    public ShiAdapter(List<VideoModel> data) {
        super(R.layout.shi_cell,data);

    }

    @Override
    protected void convert(BaseViewHolder helper, VideoModel item) {
        // The load is tied to the adapter's context, and the quesheng placeholder fills the view
        // until item.img arrives.
        Glide.with(this.getContext())
                .load(item.img)
                .placeholder(R.mipmap.quesheng)
                .into((ImageView)helper.findView(R.id.img));
        helper.setText(R.id.name, item.title);
    }
}
