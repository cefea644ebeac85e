/*
 * Renders VideoModel1 items as image-only tab3_cell rows: convert loads item.img through Glide and
 * writes no text.
 */
package deep.movie.gyt.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import deep.movie.gyt.R;
import deep.movie.gyt.entity.VideoModel1;

import java.util.List;

public class Tab3Adapter extends BaseQuickAdapter<VideoModel1, BaseViewHolder> {

    public Tab3Adapter(List<VideoModel1> data) {
        super(R.layout.tab3_cell,data);

    }

    @Override
    protected void convert(BaseViewHolder helper, VideoModel1 item) {
        // Rebinding a recycled row starts a new request on the same img view, which shows the
        // placeholder until the new image loads.
        Glide.with(this.getContext())
                .load(item.img)
                .placeholder(R.mipmap.quesheng)
                .into((ImageView)helper.findView(R.id.img));
    }
}
