package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.egn.dial.R;

import java.util.List;

import org.yy.dial.buy.api.bean.Goods;

/**
 * The goods of the buy screen; one is selected (the first at start), a tap selects another and
 * hands it to the callback.
 */
public class GoodsAdapter extends RecyclerView.Adapter<GoodsAdapter.GoodsHolder> {
    public List<Goods> goodsList;
    public Callback3<Goods> callback;
    public int selected = 0;

    public GoodsAdapter(List<Goods> goodsList, Callback3<Goods> callback) {
        this.goodsList = goodsList;
        this.callback = callback;
    }

    public Goods getSelectedGoods() {
        return goodsList.get(selected);
    }

    @Override
    public GoodsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GoodsHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(GoodsHolder holder, int position) {
        Goods goods = goodsList.get(position);
        holder.nameView.setText(goods.name);
        holder.priceView.setText(goods.price);
        holder.itemView.setSelected(position == selected);
    }

    @Override
    public int getItemCount() {
        return goodsList.size();
    }

    public class GoodsHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView priceView;

        public GoodsHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.goods_name);
            priceView = itemView.findViewById(R.id.goods_price);
            itemView.setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                selected = position;
                notifyDataSetChanged();
                callback.onResult(goodsList.get(position));
            });
        }
    }
}
