/*
 * Fills each hoem_cell row with the image and title of one DataModel from the list given to the
 * constructor. BaseQuickAdapter inflates the row and calls convert to bind it.
 */
package deep.movie.gyt.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import deep.movie.gyt.R;
import deep.movie.gyt.entity.DataModel;

import java.util.List;

public class HomeAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public HomeAdapter(List<DataModel> data) {
        super(R.layout.hoem_cell,data);

    }

    @Override
    protected void convert(BaseViewHolder helper, DataModel item) {
        // The placeholder stays in the img view until Glide finishes loading item.img.
        Glide.with(this.getContext())
                .load(item.img)
                .placeholder(R.mipmap.quesheng)
                .into((ImageView)helper.findView(R.id.img));
        helper.setText(R.id.name, item.title);
    }
}
